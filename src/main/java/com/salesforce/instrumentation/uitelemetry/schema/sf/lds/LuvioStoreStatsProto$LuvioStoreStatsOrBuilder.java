/*
 * Getters shared by the message and its Builder; counts are ints, durations are doubles, and each
 * reads zero until set.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

public interface LuvioStoreStatsProto$LuvioStoreStatsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getSubCount();

    int getRecordCount();

    int getIngestCount();

    double getIngestDuration();

    int getBroadcastCount();

    double getBroadcastDuration();

    int getLookupCount();

    double getLookupDuration();
}
