/*
 * Getters shared by the SQLite store stats message and its Builder, which forwards each call to
 * its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder extends MessageLiteOrBuilder {
    double getBatchAvgDuration();

    int getBatchDeleteCount();

    int getBatchErrorCount();

    int getBatchTotalCount();

    int getBatchUpsertCount();

    double getQueryAvgDuration();

    int getQueryErrorCount();

    int getQueryTotalCount();

    String getWireName();

    /**
     * Returns a fresh UTF-8 encoding of the wire name string on each call.
     */
    ByteString getWireNameBytes();
}
