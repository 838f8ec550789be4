/*
 * Read-only accessors for the drill-in telemetry message, implemented by both the message and its
 * builder so either can be read the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lists;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RelatedListDrillinProto$RelatedListDrillinOrBuilder extends MessageLiteOrBuilder {
    int getDrillInDepth();

    String getEventName();

    /**
     * Each Bytes getter returns its string field encoded as UTF-8, copied anew on every call.
     */
    ByteString getEventNameBytes();

    String getParentObject();

    ByteString getParentObjectBytes();

    int getPlOptCount();

    String getRelatedListObject();

    ByteString getRelatedListObjectBytes();
}
