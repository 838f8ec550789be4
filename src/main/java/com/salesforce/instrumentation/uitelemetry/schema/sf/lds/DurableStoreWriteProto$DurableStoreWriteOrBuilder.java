/*
 * Read accessors that the DurableStoreWrite message and its Builder share; the Builder forwards
 * each call to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DurableStoreWriteProto$DurableStoreWriteOrBuilder extends MessageLiteOrBuilder {
    int getKeyCount();

    String getSegment();

    ByteString getSegmentBytes();

    int getSize();
}
