/*
 * Getters shared by the message and its Builder, whose getters read from the instance being built.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

public interface EvictExpiredEntriesProto$EvictExpiredEntriesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getExpiredInDays();

    int getEvictedCount();

    boolean getIsCanceled();
}
