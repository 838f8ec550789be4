/*
 * Read-only view of an envelope holding a list of message bundles plus optional diagnostics,
 * metrics and static attributes sub-messages.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$CoreEnvelopeOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes run from 0 to getBundlesCount() minus one.
     */
    CoreEnvelopeProto$MessageBundle getBundles(int i);

    int getBundlesCount();

    List<CoreEnvelopeProto$MessageBundle> getBundlesList();

    CoreEnvelopeProto$CoreEnvelopeDiagnostics getDiagnostics();

    CoreEnvelopeProto$Metrics getMetrics();

    CoreEnvelopeProto$StaticAttributes getStaticAttributes();

    boolean hasDiagnostics();

    boolean hasMetrics();

    boolean hasStaticAttributes();
}
