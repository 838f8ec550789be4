/*
 * Wire protobuf message holding one key/value string pair, both REQUIRED, which serves as the
 * element type of Event's repeated metadata field. It is made through its Builder, whose build()
 * checks that both fields are set, and it is compared and hashed by key and value.
 */
package com.peltara.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Metadata extends Message {

  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_VALUE = "";

  @ProtoField(
    label = Message.Label.REQUIRED,
    tag = 1,
    type = Message.Datatype.STRING
  )
  public final String key;

  @ProtoField(
    label = Message.Label.REQUIRED,
    tag = 2,
    type = Message.Datatype.STRING
  )
  public final String value;

  private Metadata(Builder builder) {
    this(builder.key, builder.value);
    setBuilder(builder);
  }

  public Metadata(Builder builder, byte b) {
    this(builder);
  }

  public Metadata(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Metadata)) return false;
    Metadata other = (Metadata) o;
    return equals(key, other.key)
        && equals(value, other.value);
  }

  @Override
  public final int hashCode() {
    // Cached like Event's hash: the key's hash times 37 plus the value's hash, with null counting
    // as 0. Key "a" and value "b" give 97 * 37 + 98 = 3687.
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Metadata> {

    public String key;

    public String value;

    public Builder() {
    }

    public Builder(Metadata message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.value = message.value;
    }

    public final Builder key(String key) {
      this.key = key;
      return this;
    }

    public final Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public final Metadata build() {
      // Refuses to build unless both key and value have been set, since both are marked REQUIRED.
      checkRequiredFields();
      return new Metadata(this, (byte) 0);
    }
  }
}
