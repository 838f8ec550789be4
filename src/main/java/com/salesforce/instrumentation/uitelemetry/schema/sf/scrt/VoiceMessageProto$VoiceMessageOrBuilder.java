/*
 * Read-only field accessors shared by the message and its Builder, which forwards each call to the
 * message it wraps; unset strings read as empty.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceMessageProto$VoiceMessageOrBuilder extends MessageLiteOrBuilder {
    String getChannel();

    /**
     * The message builds a new UTF-8 ByteString from the channel string on each call.
     */
    ByteString getChannelBytes();

    String getContentDocumentId();

    ByteString getContentDocumentIdBytes();

    String getContentVersionId();

    ByteString getContentVersionIdBytes();

    String getConversationId();

    ByteString getConversationIdBytes();

    double getDuration();

    String getEncodingFormat();

    ByteString getEncodingFormatBytes();

    int getFileSize();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getRecordingFormat();

    ByteString getRecordingFormatBytes();
}
