/*
 * Defines the wire message for one URL detection report and its nested categorization context,
 * both immutable value objects built through mutable Builder classes. A caller fills a Builder
 * with chained setters, then build() passes the builder to a private constructor that copies every
 * field into final fields. The nested URLUserResponse and URLCategorizationContext messages and
 * the URLReportingReason and URLDeviceResponse enums make up the payload. equals and hashCode
 * cover all twelve fields, and the hash is cached in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class URLDetectionEvent extends Message {

  /**
   * The constructors never read these DEFAULT_* constants, so a field left unset on the Builder
   * stays null in the built message rather than taking these values.
   */
  public static final String DEFAULT_URL = "";
  public static final String DEFAULT_USER_AGENT = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_POLICY_GUID = "";
  public static final URLReportingReason DEFAULT_REASON = URLReportingReason.OBJECTIONABLE_CONTENT;
  public static final URLDeviceResponse DEFAULT_RESPONSE = URLDeviceResponse.NONE;
  public static final String DEFAULT_SOURCE_APP_BUNDLE = "";
  public static final ByteString DEFAULT_SOURCE_APP_SHASUM = ByteString.EMPTY;
  public static final Integer DEFAULT_COUNT = 0;

  /**
   * Tag numbers, not field names, identify each field in the encoded protobuf, so they must stay
   * unchanged for data already written; they are grouped as 1 to 5, 10 to 12, 20 to 22 and 100.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String url;

  @ProtoField(tag = 2, type = STRING)
  public final String user_agent;

  @ProtoField(tag = 3, type = STRING)
  public final String timestamp;

  @ProtoField(tag = 4, type = STRING)
  public final String event_guid;

  @ProtoField(tag = 5, type = STRING)
  public final String policy_guid;

  @ProtoField(tag = 10, type = ENUM)
  public final URLReportingReason reason;

  @ProtoField(tag = 11, type = ENUM)
  public final URLDeviceResponse response;

  /**
   * Declared without a type attribute, unlike the scalar and enum fields, because its value is a
   * whole URLUserResponse message.
   */
  @ProtoField(tag = 12)
  public final URLUserResponse user_response;

  @ProtoField(tag = 20, type = STRING)
  public final String source_app_bundle;

  @ProtoField(tag = 21, type = BYTES)
  public final ByteString source_app_shasum;

  /**
   * Boxed Integer, so an unset count is null rather than 0.
   */
  @ProtoField(tag = 22, type = INT32)
  public final Integer count;

  @ProtoField(tag = 100)
  public final URLCategorizationContext context;

  /**
   * Reached only from Builder.build(); it delegates to the public constructor so field assignment
   * lives in one place, then registers the builder with the base class.
   */
  private URLDetectionEvent(Builder builder) {
    this(builder.url, builder.user_agent, builder.timestamp, builder.event_guid, builder.policy_guid, builder.reason, builder.response, builder.user_response, builder.source_app_bundle, builder.source_app_shasum, builder.count, builder.context);
    setBuilder(builder);
  }

  /**
   * Stores each argument as given, with no null check or default substitution; the ByteString and
   * nested messages are kept by reference.
   */
  public URLDetectionEvent(String url, String user_agent, String timestamp, String event_guid, String policy_guid, URLReportingReason reason, URLDeviceResponse response, URLUserResponse user_response, String source_app_bundle, ByteString source_app_shasum, Integer count, URLCategorizationContext context) {
    this.url = url;
    this.user_agent = user_agent;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
    this.policy_guid = policy_guid;
    this.reason = reason;
    this.response = response;
    this.user_response = user_response;
    this.source_app_bundle = source_app_bundle;
    this.source_app_shasum = source_app_shasum;
    this.count = count;
    this.context = context;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof URLDetectionEvent)) return false;
    URLDetectionEvent o = (URLDetectionEvent) other;
    // Two events are equal only when all twelve fields match pairwise through the inherited
    // two-argument equals helper.
    return equals(url, o.url)
        && equals(user_agent, o.user_agent)
        && equals(timestamp, o.timestamp)
        && equals(event_guid, o.event_guid)
        && equals(policy_guid, o.policy_guid)
        && equals(reason, o.reason)
        && equals(response, o.response)
        && equals(user_response, o.user_response)
        && equals(source_app_bundle, o.source_app_bundle)
        && equals(source_app_shasum, o.source_app_shasum)
        && equals(count, o.count)
        && equals(context, o.context);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not computed yet, so an event whose mix comes out to 0, such as
    // one with every field null, is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0: url hash 5 and user_agent hash 2 give 5*37+2 = 187 after two fields;
      // overflow wraps under int arithmetic.
      result = url != null ? url.hashCode() : 0;
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (policy_guid != null ? policy_guid.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (response != null ? response.hashCode() : 0);
      result = result * 37 + (user_response != null ? user_response.hashCode() : 0);
      result = result * 37 + (source_app_bundle != null ? source_app_bundle.hashCode() : 0);
      result = result * 37 + (source_app_shasum != null ? source_app_shasum.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable counterpart with public fields; setters return this for chaining, and each build()
   * call makes a new event from the current field values.
   */
  public static final class Builder extends Message.Builder<URLDetectionEvent> {

    public String url;
    public String user_agent;
    public String timestamp;
    public String event_guid;
    public String policy_guid;
    public URLReportingReason reason;
    public URLDeviceResponse response;
    public URLUserResponse user_response;
    public String source_app_bundle;
    public ByteString source_app_shasum;
    public Integer count;
    public URLCategorizationContext context;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing event to make a modified copy; a null message leaves every
     * field null, as with the no-argument constructor.
     */
    public Builder(URLDetectionEvent message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.user_agent = message.user_agent;
      this.timestamp = message.timestamp;
      this.event_guid = message.event_guid;
      this.policy_guid = message.policy_guid;
      this.reason = message.reason;
      this.response = message.response;
      this.user_response = message.user_response;
      this.source_app_bundle = message.source_app_bundle;
      this.source_app_shasum = message.source_app_shasum;
      this.count = message.count;
      this.context = message.context;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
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

    public Builder policy_guid(String policy_guid) {
      this.policy_guid = policy_guid;
      return this;
    }

    public Builder reason(URLReportingReason reason) {
      this.reason = reason;
      return this;
    }

    public Builder response(URLDeviceResponse response) {
      this.response = response;
      return this;
    }

    public Builder user_response(URLUserResponse user_response) {
      this.user_response = user_response;
      return this;
    }

    public Builder source_app_bundle(String source_app_bundle) {
      this.source_app_bundle = source_app_bundle;
      return this;
    }

    public Builder source_app_shasum(ByteString source_app_shasum) {
      this.source_app_shasum = source_app_shasum;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder context(URLCategorizationContext context) {
      this.context = context;
      return this;
    }

    @Override
    public URLDetectionEvent build() {
      return new URLDetectionEvent(this);
    }
  }

  /**
   * Categorization attached at tag 100: a vendor_authority string and a repeated list of 64-bit
   * category codes.
   */
  public static final class URLCategorizationContext extends Message {

    public static final String DEFAULT_VENDOR_AUTHORITY = "";
    public static final List<Long> DEFAULT_CATEGORIES = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String vendor_authority;

    @ProtoField(tag = 10, type = INT64, label = REPEATED)
    public final List<Long> categories;

    private URLCategorizationContext(Builder builder) {
      this(builder.vendor_authority, builder.categories);
      setBuilder(builder);
    }

    public URLCategorizationContext(String vendor_authority, List<Long> categories) {
      this.vendor_authority = vendor_authority;
      // Unlike the scalar field, the list goes through immutableCopyOf instead of being stored
      // directly.
      this.categories = immutableCopyOf(categories);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof URLCategorizationContext)) return false;
      URLCategorizationContext o = (URLCategorizationContext) other;
      return equals(vendor_authority, o.vendor_authority)
          && equals(categories, o.categories);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = vendor_authority != null ? vendor_authority.hashCode() : 0;
        // A null list contributes 1, not the 0 used for a null string: with both fields null the
        // hash is 0*37+1 = 1, which is non-zero and so gets cached.
        result = result * 37 + (categories != null ? categories.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<URLCategorizationContext> {

      public String vendor_authority;
      public List<Long> categories;

      public Builder() {
      }

      public Builder(URLCategorizationContext message) {
        super(message);
        if (message == null) return;
        this.vendor_authority = message.vendor_authority;
        // Goes through copyOf rather than sharing message.categories directly.
        this.categories = copyOf(message.categories);
      }

      public Builder vendor_authority(String vendor_authority) {
        this.vendor_authority = vendor_authority;
        return this;
      }

      public Builder categories(List<Long> categories) {
        // Only this setter checks its argument, passing the list through checkForNulls;
        // vendor_authority is stored unchecked.
        this.categories = checkForNulls(categories);
        return this;
      }

      @Override
      public URLCategorizationContext build() {
        return new URLCategorizationContext(this);
      }
    }
  }

}
