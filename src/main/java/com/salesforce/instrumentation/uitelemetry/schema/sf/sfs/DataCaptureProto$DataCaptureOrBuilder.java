/*
 * Read-only view that both the DataCapture message and its builder implement, so callers can read
 * fields from either; each of the eight text fields comes as a String and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataCaptureProto$DataCaptureOrBuilder extends MessageLiteOrBuilder {
    String getErrorCode();

    ByteString getErrorCodeBytes();

    String getFlowApiName();

    ByteString getFlowApiNameBytes();

    String getIssueType();

    ByteString getIssueTypeBytes();

    String getMessage();

    ByteString getMessageBytes();

    String getProcessType();

    ByteString getProcessTypeBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getStack();

    ByteString getStackBytes();

    String getTraceId();

    ByteString getTraceIdBytes();
}
