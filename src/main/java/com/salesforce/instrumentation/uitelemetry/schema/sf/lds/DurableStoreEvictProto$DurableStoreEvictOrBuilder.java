/*
 * Read-only view of a segment string and key count, shared by the message and its Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DurableStoreEvictProto$DurableStoreEvictOrBuilder extends MessageLiteOrBuilder {
    int getKeyCount();

    String getSegment();

    ByteString getSegmentBytes();
}
