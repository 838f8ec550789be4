/*
 * Read-only accessors for one admin telemetry record, implemented both by the immutable message
 * and by its builder, so code can read fields from either. The builder answers each getter from
 * the message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AdminProto$AdminOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each string field has a paired Bytes getter; the message builds that ByteString from the
     * stored string's UTF-8 encoding on every call.
     */
    String getClonedTemplateName();

    ByteString getClonedTemplateNameBytes();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    String getGatewayResponseId();

    ByteString getGatewayResponseIdBytes();

    String getGatewaySessionId();

    ByteString getGatewaySessionIdBytes();

    /**
     * Flags have no Bytes variant and read false when never set.
     */
    boolean getIsActivated();

    boolean getIsCustom();

    String getTaskName();

    ByteString getTaskNameBytes();

    String getTemplateName();

    ByteString getTemplateNameBytes();

    String getTemplateType();

    ByteString getTemplateTypeBytes();

    String getUserRole();

    ByteString getUserRoleBytes();

    String getVersionId();

    ByteString getVersionIdBytes();
}
