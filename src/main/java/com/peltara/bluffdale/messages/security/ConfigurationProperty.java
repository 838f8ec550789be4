/*
 * Immutable Wire protobuf message pairing a required name with a required value, built directly or
 * through a Builder whose build() checks both fields first.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ConfigurationProperty extends Message {

  /**
   * Neither constructor falls back to these defaults; a null argument stays null.
   */
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_VALUE = "";

  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String name;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String value;

  private ConfigurationProperty(Builder builder) {
    this(builder.name, builder.value);
    setBuilder(builder);
  }

  public ConfigurationProperty(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ConfigurationProperty)) return false;
    ConfigurationProperty o = (ConfigurationProperty) obj;
    return equals(name, o.name)
        && equals(value, o.value);
  }

  /**
   * The result is name's hash times 37 plus value's hash, with null counted as 0, cached once
   * nonzero; both fields null gives 0, which is recomputed on every call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = name != null ? name.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ConfigurationProperty> {

    public String name;
    public String value;

    public Builder() {
    }

    /**
     * A null message leaves both fields unset; otherwise both are taken from it.
     */
    public Builder(ConfigurationProperty message) {
      super(message);
      if (message == null) return;
      this.name = message.name;
      this.value = message.value;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override public ConfigurationProperty build() {
      checkRequiredFields();
      return new ConfigurationProperty(this);
    }
  }
}
