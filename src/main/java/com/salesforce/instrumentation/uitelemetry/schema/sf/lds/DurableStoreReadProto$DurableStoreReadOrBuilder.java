/*
 * Read-only accessors shared by the message and its Builder, which delegates each call to its held
 * message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DurableStoreReadProto$DurableStoreReadOrBuilder extends MessageLiteOrBuilder {
    String getSegment();

    /**
     * Segment text encoded as UTF-8 bytes.
     */
    ByteString getSegmentBytes();

    int getKeyCount();

    boolean getIsAllFound();

    int getResultCount();

    int getResultSize();
}
