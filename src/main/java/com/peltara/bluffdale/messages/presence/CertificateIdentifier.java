/*
 * A Wire message that pairs a required public_key_sha1 (tag 100) with an optional signature_sha1
 * (tag 200), both held as okio ByteStrings. Builder gathers the values, and build() checks the
 * required field before going through the private constructor to the two-argument one. Equality
 * and hashing use both fields, so two identifiers with the same key but different signatures are
 * different values.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class CertificateIdentifier extends Message {

  @ProtoField(tag = 100, type = Datatype.BYTES, label = Label.REQUIRED)
  public final ByteString public_key_sha1;

  @ProtoField(tag = 200, type = Datatype.BYTES)
  public final ByteString signature_sha1;

  /**
   * The constructors never apply these defaults; a field left unset stays null on the message.
   */
  public static final ByteString DEFAULT_PUBLIC_KEY_SHA1 = ByteString.EMPTY;
  public static final ByteString DEFAULT_SIGNATURE_SHA1 = ByteString.EMPTY;

  private CertificateIdentifier(final Builder builder) {
    this(builder.public_key_sha1, builder.signature_sha1);
    setBuilder(builder);
  }

  /**
   * The byte is unused; this overload exists so that build() can reach the private constructor.
   */
  public CertificateIdentifier(final Builder builder, final byte marker) {
    this(builder);
  }

  public CertificateIdentifier(final ByteString public_key_sha1,
      final ByteString signature_sha1) {
    this.public_key_sha1 = public_key_sha1;
    this.signature_sha1 = signature_sha1;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertificateIdentifier)) {
      return false;
    }
    final CertificateIdentifier other = (CertificateIdentifier) o;
    return equals(public_key_sha1, other.public_key_sha1)
        && equals(signature_sha1, other.signature_sha1);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = public_key_sha1 != null ? public_key_sha1.hashCode() : 0;
      // Folds the two hashes as keyHash * 37 + signatureHash, with null counting as 0. For
      // example, a null signature leaves the key's hash times 37. The result is cached unless it
      // comes out as 0.
      result = result * 37 + (signature_sha1 != null
          ? signature_sha1.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<CertificateIdentifier> {

    public ByteString public_key_sha1;
    public ByteString signature_sha1;

    public Builder() {
      super();
    }

    /**
     * Copies references only; ByteString is immutable, so the builder and the message can share
     * the same values.
     */
    public Builder(final CertificateIdentifier message) {
      super(message);
      if (message == null) {
        return;
      }
      public_key_sha1 = message.public_key_sha1;
      signature_sha1 = message.signature_sha1;
    }

    public final Builder public_key_sha1(final ByteString public_key_sha1) {
      this.public_key_sha1 = public_key_sha1;
      return this;
    }

    public final Builder signature_sha1(final ByteString signature_sha1) {
      this.signature_sha1 = signature_sha1;
      return this;
    }

    @Override
    public final CertificateIdentifier build() {
      // Throws if public_key_sha1 is still null; signature_sha1 may stay unset.
      checkRequiredFields();
      return new CertificateIdentifier(this, (byte) 0);
    }
  }

}
