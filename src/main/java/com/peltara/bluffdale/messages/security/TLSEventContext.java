/*
 * A Wire protocol-buffer message grouping a repeated list of ProbingResult messages with one
 * nested NetworkContext. The nested Builder gathers both, and build() constructs directly because
 * neither field is REQUIRED. Equality and the cached hashCode compare the list first, then the
 * network context.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

@SuppressWarnings("UnusedDeclaration")
public final class TLSEventContext extends Message {

  /**
   * An empty list for readers to fall back on when probing_results is absent; the constructor does
   * not use it.
   */
  public static final List<ProbingResult> DEFAULT_PROBING_RESULTS = Collections.emptyList();

  @ProtoField(tag = 1, messageType = ProbingResult.class, label = REPEATED)
  public final List<ProbingResult> probing_results;

  /**
   * No datatype is given, so the annotation default applies and the field's class names the nested
   * message.
   */
  @ProtoField(tag = 2)
  public final NetworkContext network_context;

  private TLSEventContext(Builder builder) {
    this(builder.probing_results, builder.network_context);
    setBuilder(builder);
  }

  public TLSEventContext(List<ProbingResult> probing_results, NetworkContext network_context) {
    // The list is stored through immutableCopyOf, not the caller's reference.
    this.probing_results = immutableCopyOf(probing_results);
    this.network_context = network_context;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TLSEventContext)) return false;
    TLSEventContext o = (TLSEventContext) other;
    return equals(probing_results, o.probing_results)
        && equals(network_context, o.network_context);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list seeds the hash with 1 rather than 0. Example: a list hash P and null
      // network_context give P*37; a null list with null context gives 37.
      result = probing_results != null ? probing_results.hashCode() : 1;
      result = result * 37 + (network_context != null ? network_context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TLSEventContext> {

    public List<ProbingResult> probing_results;

    public NetworkContext network_context;

    public Builder() {
    }

    public Builder(TLSEventContext message) {
      super(message);
      if (message == null) return;
      // The list goes through copyOf while network_context is assigned directly.
      this.probing_results = copyOf(message.probing_results);
      this.network_context = message.network_context;
    }

    public Builder probing_results(List<ProbingResult> probing_results) {
      // The list is passed through checkForNulls before it is stored.
      this.probing_results = checkForNulls(probing_results);
      return this;
    }

    public Builder network_context(NetworkContext network_context) {
      this.network_context = network_context;
      return this;
    }

    @Override
    public TLSEventContext build() {
      return new TLSEventContext(this);
    }
  }
}
