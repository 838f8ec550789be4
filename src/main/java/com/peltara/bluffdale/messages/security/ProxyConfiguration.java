/*
 * A Wire protocol-buffer message describing a proxy by address, port and an optional protocol
 * string. The nested Builder collects the three values and build() checks the REQUIRED address and
 * port before calling the private constructor. Equality and the cached hashCode cover the same
 * three fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

@SuppressWarnings("UnusedDeclaration")
public final class ProxyConfiguration extends Message {

  public static final String DEFAULT_ADDRESS = "";
  public static final String DEFAULT_PROTOCOL = "";
  public static final Integer DEFAULT_PORT = 0;

  /**
   * address and port are REQUIRED, so build() rejects a Builder missing either one; only protocol
   * may be left null.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String address;

  /**
   * INT32, so the value is not limited to a port range; 0 or a negative number passes unchanged.
   */
  @ProtoField(tag = 2, type = INT32, label = REQUIRED)
  public final Integer port;

  @ProtoField(tag = 3, type = STRING)
  public final String protocol;

  private ProxyConfiguration(Builder builder) {
    this(builder.address, builder.port, builder.protocol);
    setBuilder(builder);
  }

  public ProxyConfiguration(String address, Integer port, String protocol) {
    this.address = address;
    this.port = port;
    this.protocol = protocol;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyConfiguration)) return false;
    ProxyConfiguration o = (ProxyConfiguration) other;
    return equals(address, o.address)
        && equals(port, o.port)
        && equals(protocol, o.protocol);
  }

  /**
   * Example: address hash A, port 8080 and a null protocol give (A*37+8080)*37, because
   * Integer.hashCode returns the value itself and null adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = address != null ? address.hashCode() : 0;
      result = result * 37 + (port != null ? port.hashCode() : 0);
      result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProxyConfiguration> {

    public String address;

    public Integer port;

    public String protocol;

    public Builder() {
    }

    public Builder(ProxyConfiguration message) {
      super(message);
      // A null message returns early, leaving all fields null.
      if (message == null) return;
      this.address = message.address;
      this.port = message.port;
      this.protocol = message.protocol;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    public Builder protocol(String protocol) {
      this.protocol = protocol;
      return this;
    }

    @Override
    public ProxyConfiguration build() {
      // Runs before construction, so an incomplete Builder throws here instead of yielding a
      // message missing address or port.
      checkRequiredFields();
      return new ProxyConfiguration(this);
    }
  }
}
