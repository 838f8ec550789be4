/*
 * Read-only view shared by the RlmCmpSession message and its builder; each String getter pairs
 * with a Bytes getter giving its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RlmCmpSessionProto$RlmCmpSessionOrBuilder extends MessageLiteOrBuilder {
    String getRecordId();

    ByteString getRecordIdBytes();

    String getObjectName();

    ByteString getObjectNameBytes();

    String getCmpName();

    ByteString getCmpNameBytes();

    String getActionName();

    ByteString getActionNameBytes();
}
