/*
 * Read-only accessors shared by the message and its Builder, so callers can read either one; each
 * string field is offered as a String or as its UTF-8 ByteString.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ConversationMessageProto$ConversationMessageOrBuilder extends MessageLiteOrBuilder {
    String getRecordId();

    ByteString getRecordIdBytes();

    String getChannel();

    ByteString getChannelBytes();

    int getCharacterCount();

    int getVoiceMessageCount();

    int getFileCount();

    int getRichContentCount();

    String getConversationId();

    ByteString getConversationIdBytes();

    /**
     * The Builder wraps this list in an unmodifiable view.
     */
    List<String> getMessageIdsList();

    int getMessageIdsCount();

    /**
     * The index must be below getMessageIdsCount().
     */
    String getMessageIds(int index);

    ByteString getMessageIdsBytes(int index);
}
