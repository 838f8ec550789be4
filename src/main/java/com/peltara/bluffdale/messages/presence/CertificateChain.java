/*
 * A Wire protobuf message that holds a repeated list of certificate identifiers under tag 100.
 * Builder.build() and the public list constructor both end in that list constructor, which stores
 * an immutable copy of the list. When a Builder is seeded from a message, it takes its own copy of
 * the list, so edits to the builder stay out of the source message.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CertificateChain extends Message {

  public static final List<CertificateIdentifier> DEFAULT_CERTIFICATE_IDENTIFIERS = Collections
      .emptyList();

  @ProtoField(tag = 100, messageType = CertificateIdentifier.class, label = Label.REPEATED)
  public final List<CertificateIdentifier> certificate_identifiers;

  /**
   * Sends the builder's list through the list constructor, then setBuilder carries the builder's
   * remaining state, such as unknown fields, onto the new message.
   */
  private CertificateChain(final Builder builder) {
    this(builder.certificate_identifiers);
    setBuilder(builder);
  }

  /**
   * The byte argument is ignored; this overload only gives build() a way into the private builder
   * constructor.
   */
  public CertificateChain(final Builder builder, final byte marker) {
    this(builder);
  }

  public CertificateChain(
      final List<CertificateIdentifier> certificate_identifiers) {
    this.certificate_identifiers = immutableCopyOf(certificate_identifiers);
  }

  public static List copyCertificateIdentifiers(final List list) {
    return copyOf(list);
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertificateChain)) {
      return false;
    }
    final CertificateChain other = (CertificateChain) o;
    return equals(certificate_identifiers, other.certificate_identifiers);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, which is also an empty list's hash. The result is cached in the
      // inherited field, but a result of 0 is never cached and is recomputed on each call.
      result = certificate_identifiers != null ? certificate_identifiers
          .hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends
      Message.Builder<CertificateChain> {

    public List<CertificateIdentifier> certificate_identifiers;

    public Builder() {
      super();
    }

    public Builder(final CertificateChain message) {
      super(message);
      if (message == null) {
        return;
      }
      certificate_identifiers = copyCertificateIdentifiers(message.certificate_identifiers);
    }

    public final Builder certificate_identifiers(
        final List<CertificateIdentifier> certificate_identifiers) {
      // checkForNulls rejects a list that holds a null element, so a bad entry fails when it is
      // set rather than later.
      this.certificate_identifiers = checkForNulls(certificate_identifiers);
      return this;
    }

    @Override
    public final CertificateChain build() {
      return new CertificateChain(this, (byte) 0);
    }
  }
}
