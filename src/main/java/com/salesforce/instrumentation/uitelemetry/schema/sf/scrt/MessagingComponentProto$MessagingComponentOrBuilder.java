/*
 * Read-only getters for six string fields, shared by the message and its Builder, which forwards
 * each call to the message it is editing.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

public interface MessagingComponentProto$MessagingComponentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getChannel();

    /**
     * Each Bytes getter returns the UTF-8 encoding of the matching string field, built anew on
     * every call.
     */
    com.google.protobuf.ByteString getChannelBytes();

    String getConversationId();

    com.google.protobuf.ByteString getConversationIdBytes();

    String getDefinitionId();

    com.google.protobuf.ByteString getDefinitionIdBytes();

    String getDefinitionType();

    com.google.protobuf.ByteString getDefinitionTypeBytes();

    String getMessageType();

    com.google.protobuf.ByteString getMessageTypeBytes();

    String getRecordId();

    com.google.protobuf.ByteString getRecordIdBytes();
}
