/*
 * Read-only view of seven text fields, each as a String and as UTF-8 bytes, implemented by both
 * the message and its Builder so callers can read either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EuFileUploadProto$EuFileUploadOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    /**
     * UTF-8 encoding of getActionName; the message builds a fresh copy on each call.
     */
    ByteString getActionNameBytes();

    String getContentDocumentId();

    ByteString getContentDocumentIdBytes();

    String getContentDocumentName();

    ByteString getContentDocumentNameBytes();

    String getContentType();

    ByteString getContentTypeBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getNamespace();

    ByteString getNamespaceBytes();

    String getRecordId();

    ByteString getRecordIdBytes();
}
