/*
 * Getters shared by the stats message and its builder, whose getters read the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTotalStatsProto$PerfTotalStatsOrBuilder extends MessageLiteOrBuilder {
    String getWireName();

    /**
     * Same wire name, encoded as UTF-8 bytes.
     */
    ByteString getWireNameBytes();

    double getTotalDuration();

    int getWireCount();

    int getNetworkCount();

    int getSqlQueryCount();

    int getSqlBatchCount();
}
