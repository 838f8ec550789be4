/*
 * Immutable Wire protobuf message carrying an encoded certificate, a trust flag and a hash of the
 * certificate's public key info, all three marked REQUIRED. Values arrive either through the
 * public constructor, which stores them unchanged, or through the Builder, whose build() checks
 * that none is unset before the private constructor runs and hands the builder to the base
 * Message. The hash code is computed once from the three fields and then cached.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * A host certificate and whether it is trusted.
 */
public final class HostCertificate extends Message {

  /**
   * Must stay declared above DEFAULT_SPKI_HASH, which reads it during static initialization; Java
   * rejects that forward reference by simple name.
   */
  public static final ByteString DEFAULT_ENCODED_CERTIFICATE = ByteString.EMPTY;
  /**
   * Required fields get no fallback here: neither constructor applies these defaults.
   */
  public static final Boolean DEFAULT_TRUSTED = false;
  // same empty default as encoded_certificate
  public static final ByteString DEFAULT_SPKI_HASH = DEFAULT_ENCODED_CERTIFICATE;

  /**
   * The encoded certificate.
   */
  @ProtoField(tag = 1, type = BYTES, label = REQUIRED)
  public final ByteString encoded_certificate;

  /**
   * Whether or not the certificate is trusted.
   */
  @ProtoField(tag = 2, type = BOOL, label = REQUIRED)
  public final Boolean trusted;

  /**
   * The hash of the certificate's SPKI (SubjectPublicKeyInfo).
   */
  @ProtoField(tag = 3, type = BYTES, label = REQUIRED)
  public final ByteString spki_hash;


  private HostCertificate(Builder builder) {
    this(builder.encoded_certificate, builder.trusted, builder.spki_hash);
    setBuilder(builder);
  }

  /**
   * Parameter order is certificate, flag, hash; both ByteString parameters share a type, so
   * swapping them still compiles.
   */
  public HostCertificate(ByteString encoded_certificate, Boolean trusted, ByteString spki_hash) {
    this.encoded_certificate = encoded_certificate;
    this.trusted = trusted;
    this.spki_hash = spki_hash;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof HostCertificate)) return false;
    HostCertificate o = (HostCertificate) obj;
    return equals(encoded_certificate, o.encoded_certificate)
        && equals(trusted, o.trusted)
        && equals(spki_hash, o.spki_hash);
  }

  /**
   * The result is encoded_certificate's hash times 1369 plus trusted's hash times 37 plus
   * spki_hash's hash, with nulls counted as 0; trusted true contributes 1231*37 = 45547.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = encoded_certificate != null ? encoded_certificate.hashCode() : 0;
      result = result * 37 + (trusted != null ? trusted.hashCode() : 0);
      result = result * 37 + (spki_hash != null ? spki_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<HostCertificate> {

    public ByteString encoded_certificate;
    public Boolean trusted;
    public ByteString spki_hash;

    public Builder() {
    }

    public Builder(HostCertificate message) {
      super(message);
      if (message == null) return;
      this.encoded_certificate = message.encoded_certificate;
      this.trusted = message.trusted;
      this.spki_hash = message.spki_hash;
    }

    /**
     * The encoded certificate.
     */
    public Builder encoded_certificate(ByteString encoded_certificate) {
      this.encoded_certificate = encoded_certificate;
      return this;
    }

    /**
     * Whether or not the certificate is trusted.
     */
    public Builder trusted(Boolean trusted) {
      this.trusted = trusted;
      return this;
    }

    /**
     * The hash of the certificate's SPKI (SubjectPublicKeyInfo).
     */
    public Builder spki_hash(ByteString spki_hash) {
      this.spki_hash = spki_hash;
      return this;
    }

    @Override public HostCertificate build() {
      checkRequiredFields();
      return new HostCertificate(this);
    }
  }
}
