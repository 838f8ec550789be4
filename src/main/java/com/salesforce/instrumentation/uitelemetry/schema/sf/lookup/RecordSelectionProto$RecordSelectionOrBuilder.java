/*
 * Read-only view of three string fields, shared by the record-selection message and its builder,
 * which forwards each getter to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lookup;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordSelectionProto$RecordSelectionOrBuilder extends MessageLiteOrBuilder {
    String getComponentInstanceId();

    /**
     * The message encodes its stored string into a new UTF-8 ByteString on each call.
     */
    ByteString getComponentInstanceIdBytes();

    String getTargetApiName();

    ByteString getTargetApiNameBytes();

    String getTargetKeyPrefix();

    ByteString getTargetKeyPrefixBytes();
}
