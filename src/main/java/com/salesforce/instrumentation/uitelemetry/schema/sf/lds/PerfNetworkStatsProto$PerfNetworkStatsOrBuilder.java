/*
 * Getters shared by the network stats message and its Builder, which forwards each call to the
 * message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfNetworkStatsProto$PerfNetworkStatsOrBuilder extends MessageLiteOrBuilder {
    double getAverageDuration();

    int getErrorCount();

    int getNetworkCount();

    String getWireName();

    ByteString getWireNameBytes();
}
