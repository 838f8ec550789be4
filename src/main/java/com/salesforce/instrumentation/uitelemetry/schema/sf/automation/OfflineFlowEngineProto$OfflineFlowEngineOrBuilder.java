/*
 * Declares the read-only accessors shared by the telemetry message and its builder, giving each of
 * ten text fields as a String and as UTF-8 bytes, so callers can read either without knowing which
 * they hold.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OfflineFlowEngineProto$OfflineFlowEngineOrBuilder extends MessageLiteOrBuilder {
   String getErrorCode();

   /**
    * The shown message encodes its String field anew with copyFromUtf8 on every call, so this form
    * costs an encoding each time.
    */
   ByteString getErrorCodeBytes();

   String getFlowApiName();

   ByteString getFlowApiNameBytes();

   String getFlowNode();

   ByteString getFlowNodeBytes();

   String getIssueType();

   ByteString getIssueTypeBytes();

   String getMessage();

   ByteString getMessageBytes();

   String getNodeApiName();

   ByteString getNodeApiNameBytes();

   String getProcessType();

   ByteString getProcessTypeBytes();

   String getRecordId();

   ByteString getRecordIdBytes();

   String getStack();

   ByteString getStackBytes();

   String getTraceId();

   ByteString getTraceIdBytes();
}
