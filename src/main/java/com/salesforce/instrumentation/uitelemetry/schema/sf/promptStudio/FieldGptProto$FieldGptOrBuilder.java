/*
 * Read-only accessors for the eleven FieldGpt fields, implemented by both the message and its
 * builder, whose getters read through to the message it wraps. Each string getter has a Bytes twin
 * that returns the same value encoded as UTF-8.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FieldGptProto$FieldGptOrBuilder extends MessageLiteOrBuilder {
    String getErrorMessage();

    ByteString getErrorMessageBytes();

    String getFieldApiId();

    ByteString getFieldApiIdBytes();

    String getFieldId();

    ByteString getFieldIdBytes();

    String getGatewayResponseId();

    ByteString getGatewayResponseIdBytes();

    String getGatewaySessionId();

    ByteString getGatewaySessionIdBytes();

    /**
     * Only the two booleans lack a Bytes twin, and they read false until set.
     */
    boolean getIsCustom();

    boolean getIsWaitingForResponse();

    String getJobSessionId();

    ByteString getJobSessionIdBytes();

    String getTaskName();

    ByteString getTaskNameBytes();

    String getTemplateName();

    ByteString getTemplateNameBytes();

    String getTemplateType();

    ByteString getTemplateTypeBytes();
}
