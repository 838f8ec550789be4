/*
 * Read-only view of nine telemetry fields shared by the message and its builder, whose getters
 * read the same stored values: four strings, each also exposed as UTF-8 bytes, two doubles and
 * three ints.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface  AdgResolveProto$AdgResolveOrBuilder extends MessageLiteOrBuilder {
    String getBulkResolverId();

    /**
     * In the shown message class, each bytes getter re-encodes the stored string as UTF-8 on every
     * call.
     */
    ByteString getBulkResolverIdBytes();

    double getDuration();

    String getPrefetchId();

    ByteString getPrefetchIdBytes();

    String getResolverId();

    ByteString getResolverIdBytes();

    String getRootAdgId();

    ByteString getRootAdgIdBytes();

    double getStartTime();

    int getTrimmedNodes();

    int getUnresolvedWires();

    int getWiresExecuted();
}
