/*
 * Defines the immutable wire message for a user's response to a URL event, carried inside
 * URLDetectionEvent at tag 12 and holding a url, timestamp, event_guid and URLUserActionType. A
 * Builder collects fields through chained setters, and build() hands itself to a private
 * constructor that copies them into final fields. equals and hashCode cover all four fields.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class URLUserResponse extends Message {

  /**
   * The constructors never read these defaults, so unset fields stay null.
   */
  public static final String DEFAULT_URL = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final URLUserActionType DEFAULT_USER_ACTION = URLUserActionType.BACK_TO_SAFETY;

  @ProtoField(tag = 1, type = STRING)
  public final String url;

  @ProtoField(tag = 2, type = STRING)
  public final String timestamp;

  @ProtoField(tag = 3, type = STRING)
  public final String event_guid;

  @ProtoField(tag = 10, type = ENUM)
  public final URLUserActionType user_action;

  /**
   * Reached only through build(); it delegates to the public constructor, then registers the
   * builder with the base class.
   */
  private URLUserResponse(Builder builder) {
    this(builder.url, builder.timestamp, builder.event_guid, builder.user_action);
    setBuilder(builder);
  }

  public URLUserResponse(String url, String timestamp, String event_guid, URLUserActionType user_action) {
    this.url = url;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
    this.user_action = user_action;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof URLUserResponse)) return false;
    URLUserResponse o = (URLUserResponse) other;
    return equals(url, o.url)
        && equals(timestamp, o.timestamp)
        && equals(event_guid, o.event_guid)
        && equals(user_action, o.user_action);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed: with all four fields null the mix is 0, so it is redone
    // on every call, while url hash 3 with the rest null gives 3*37*37*37 = 151959.
    int result = hashCode;
    if (result == 0) {
      result = url != null ? url.hashCode() : 0;
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (user_action != null ? user_action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<URLUserResponse> {

    public String url;
    public String timestamp;
    public String event_guid;
    public URLUserActionType user_action;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise all four fields are taken by reference for
     * editing.
     */
    public Builder(URLUserResponse message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.timestamp = message.timestamp;
      this.event_guid = message.event_guid;
      this.user_action = message.user_action;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder user_action(URLUserActionType user_action) {
      this.user_action = user_action;
      return this;
    }

    @Override
    public URLUserResponse build() {
      return new URLUserResponse(this);
    }
  }

}
