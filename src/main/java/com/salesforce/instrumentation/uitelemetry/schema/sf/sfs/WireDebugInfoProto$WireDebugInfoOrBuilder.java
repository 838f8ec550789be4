/*
 * Read-only accessors implemented by both the wire debug message and its builder; each string
 * field also has a ByteString form, encoded as UTF-8 anew on each call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WireDebugInfoProto$WireDebugInfoOrBuilder extends MessageLiteOrBuilder {
    String getCachePolicy();

    ByteString getCachePolicyBytes();

    String getCallId();

    ByteString getCallIdBytes();

    /**
     * The index must lie from 0 to getFieldsCount() minus one; otherwise the backing list's get
     * throws.
     */
    String getFields(int i);

    ByteString getFieldsBytes(int i);

    int getFieldsCount();

    List<String> getFieldsList();

    String getPriority();

    ByteString getPriorityBytes();

    String getState();

    ByteString getStateBytes();

    String getWireName();

    ByteString getWireNameBytes();
}
