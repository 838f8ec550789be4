/*
 * Defines an immutable protobuf message that pairs a byte string, an int32 and a string under tags
 * 100, 200 and 300, all three REQUIRED, with a Builder whose build() refuses to proceed until each
 * field is set. The public constructor does no such check and accepts nulls.
 */
package com.peltara.binacq_priority;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Priority extends Message {

  public static final String DEFAULT_TOKEN = "";

  public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;

  /**
   * This class never applies the DEFAULT_ constants, so unset fields remain null.
   */
  public static final Integer DEFAULT_PRIORITY = 0;

  @ProtoField(
      tag = 100,
      label = REQUIRED,
      type = BYTES
  )

  public final ByteString sha1;

  @ProtoField(
      tag = 200,
      type = INT32,
      label = REQUIRED
  )

  public final Integer priority;

  @ProtoField(
      tag = 300,
      type = STRING,
      label = REQUIRED
  )

  public final String token;

  private Priority(final Builder builder) {
    this(builder.sha1, builder.priority, builder.token);
    setBuilder(builder);
  }

  public Priority(ByteString sha1, Integer priority, String token) {
    this.sha1 = sha1;
    this.priority = priority;
    this.token = token;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Priority)) return false;
    Priority o = (Priority) other;
    // Compares all three fields in declaration order, treating null as equal only to null.
    return equals(sha1, o.sha1) && equals(priority, o.priority) && equals(token, o.token);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    // Worked example: with sha1 null, priority 5 and token null, the result is 0, then 0*37+5 = 5,
    // then 5*37+0 = 185, which is cached. A total of 0 is not cached and is recomputed on each
    // call.
    if (result == 0) {
      result = sha1 != null ? sha1.hashCode() : 0;
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Priority> {

    public ByteString sha1;

    public Integer priority;

    public String token;

    public Builder() {
    }

    public Builder(Priority message) {
      super(message);
      if (message == null) return;
      this.sha1 = message.sha1;
      this.priority = message.priority;
      this.token = message.token;
    }

    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Priority build() {
      // Throws when sha1, priority or token is null, so instances made through the Builder always
      // carry all three fields.
      checkRequiredFields();
      return new Priority(this);
    }
  }
}
