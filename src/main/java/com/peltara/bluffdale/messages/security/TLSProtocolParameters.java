/*
 * Immutable protocol-buffer message holding a TLS version string and a cipher suite string, both
 * REQUIRED fields with tags 1 and 2. Values are set on the nested Builder and turned into a
 * message by build(), which checks the required fields before calling the builder constructor; the
 * two-string constructor skips that check.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

final public class TLSProtocolParameters extends Message {

  public final static String DEFAULT_CIPHER_SUITE = "";
  public final static String DEFAULT_VERSION = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  final public String version;

  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  final public String cipher_suite;

  /**
   * Takes both values from the builder through the public constructor, then hands the builder to
   * the Message base class.
   */
  private TLSProtocolParameters(TLSProtocolParameters.Builder builder) {
    this(builder.version, builder.cipher_suite);
    setBuilder(builder);
  }

  public TLSProtocolParameters(TLSProtocolParameters.Builder builder, byte b) {
    this(builder);
  }

  public TLSProtocolParameters(String version, String cipher_suite) {
    this.version = version;
    this.cipher_suite = cipher_suite;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TLSProtocolParameters)) return false;
    final TLSProtocolParameters proto = (TLSProtocolParameters) o;
    return equals(version, proto.version) && equals(cipher_suite, proto.cipher_suite);
  }

  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
    // version "a" and a null cipher_suite the result is 97 * 37 + 0 = 3589.
    int hc = this.hashCode;
    if (hc == 0) {
      hc = ((version != null) ? version.hashCode() : 0);
      hc = hc * 37 + ((cipher_suite != null) ? cipher_suite.hashCode() : 0);
      this.hashCode = hc;
    }
    return hc;
  }

  final public static class Builder extends Message.Builder<TLSProtocolParameters> {

    public String version;
    public String cipher_suite;

    public Builder() {
    }

    public Builder(TLSProtocolParameters message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.cipher_suite = message.cipher_suite;
    }

    public final Builder version(String version) {
      this.version = version;
      return this;
    }

    public final Builder cipher_suite(String cipher_suite) {
      this.cipher_suite = cipher_suite;
      return this;
    }

    @Override
    public final TLSProtocolParameters build() {
      // Fails the build when version or cipher_suite is still unset, since both are labelled
      // REQUIRED.
      checkRequiredFields();
      return new TLSProtocolParameters(this, (byte) 0);
    }
  }
}
