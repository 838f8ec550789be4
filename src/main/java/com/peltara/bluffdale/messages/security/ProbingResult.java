/*
 * A Wire protocol-buffer message recording one probe of an endpoint: the endpoint string, the
 * address it resolved to, the certificate chain as HostCertificate messages, and the negotiated
 * TLSProtocolParameters. Callers either fill the nested Builder and call build(), which checks the
 * REQUIRED fields before passing itself to the private constructor, or call the public
 * four-argument constructor, which does no such check. Equality compares all four fields, and
 * hashCode stores its result in the inherited hashCode field so later calls skip the arithmetic.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

@SuppressWarnings("UnusedDeclaration")
public final class ProbingResult extends Message {

  public static final String DEFAULT_ENDPOINT = "";
  public static final String DEFAULT_RESOLVED_IP_ADDRESS = "";
  /**
   * An empty list, so a reader wanting a non-null chain can use this when certificate_chain is
   * absent; the constructor itself never substitutes it.
   */
  public static final List<HostCertificate> DEFAULT_CERTIFICATE_CHAIN = Collections.emptyList();

  /**
   * Tags 1 and 2 are labelled REQUIRED, so build() rejects a Builder where either is still null,
   * while the public constructor accepts null here.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String endpoint;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String resolved_ip_address;

  /**
   * Repeated field of nested HostCertificate messages; the constructor stores it through
   * immutableCopyOf rather than keeping the caller's list reference.
   */
  @ProtoField(tag = 3, messageType = HostCertificate.class, label = REPEATED)
  public final List<HostCertificate> certificate_chain;

  /**
   * No datatype is given, so the annotation default applies and the field's own class supplies the
   * nested message type.
   */
  @ProtoField(tag = 4)
  public final TLSProtocolParameters negotiated_tls_parameters;

  /**
   * Reached only from build(); field assignment is delegated to the public constructor, then
   * setBuilder hands the builder to the base Message.
   */
  private ProbingResult(Builder builder) {
    this(builder.endpoint, builder.resolved_ip_address, builder.certificate_chain, builder.negotiated_tls_parameters);
    setBuilder(builder);
  }

  public ProbingResult(String endpoint, String resolved_ip_address, List<HostCertificate> certificate_chain, TLSProtocolParameters negotiated_tls_parameters) {
    this.endpoint = endpoint;
    this.resolved_ip_address = resolved_ip_address;
    this.certificate_chain = immutableCopyOf(certificate_chain);
    this.negotiated_tls_parameters = negotiated_tls_parameters;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProbingResult)) return false;
    ProbingResult o = (ProbingResult) other;
    return equals(endpoint, o.endpoint)
        && equals(resolved_ip_address, o.resolved_ip_address)
        && equals(certificate_chain, o.certificate_chain)
        && equals(negotiated_tls_parameters, o.negotiated_tls_parameters);
  }

  @Override
  public int hashCode() {
    // A cached 0 means "not yet computed", so a message whose combined hash truly is 0 recomputes
    // on every call. A null certificate_chain adds 1 rather than 0. Example: endpoint hash E,
    // address hash R, chain hash C and null parameters give ((E*37+R)*37+C)*37, with int overflow
    // wrapping.
    int result = hashCode;
    if (result == 0) {
      result = endpoint != null ? endpoint.hashCode() : 0;
      result = result * 37 + (resolved_ip_address != null ? resolved_ip_address.hashCode() : 0);
      result = result * 37 + (certificate_chain != null ? certificate_chain.hashCode() : 1);
      result = result * 37 + (negotiated_tls_parameters != null ? negotiated_tls_parameters.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProbingResult> {

    public String endpoint;

    public String resolved_ip_address;

    public List<HostCertificate> certificate_chain;

    public TLSProtocolParameters negotiated_tls_parameters;

    public Builder() {
    }

    public Builder(ProbingResult message) {
      super(message);
      // A null source leaves every field null, the same state as the no-argument constructor.
      if (message == null) return;
      this.endpoint = message.endpoint;
      this.resolved_ip_address = message.resolved_ip_address;
      // The list goes through copyOf while the other three fields are assigned directly.
      this.certificate_chain = copyOf(message.certificate_chain);
      this.negotiated_tls_parameters = message.negotiated_tls_parameters;
    }

    public Builder endpoint(String endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    public Builder resolved_ip_address(String resolved_ip_address) {
      this.resolved_ip_address = resolved_ip_address;
      return this;
    }

    public Builder certificate_chain(List<HostCertificate> certificate_chain) {
      this.certificate_chain = checkForNulls(certificate_chain);
      return this;
    }

    public Builder negotiated_tls_parameters(TLSProtocolParameters negotiated_tls_parameters) {
      this.negotiated_tls_parameters = negotiated_tls_parameters;
      return this;
    }

    @Override
    public ProbingResult build() {
      // Must run before construction so a missing endpoint or resolved_ip_address fails here
      // instead of producing a message without them.
      checkRequiredFields();
      return new ProbingResult(this);
    }
  }
}
