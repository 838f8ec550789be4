/*
 * Read access to five string fields, shared by the ConversationUserInteraction message and its
 * builder, which forwards each call to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationUserInteractionProto$ConversationUserInteractionOrBuilder extends MessageLiteOrBuilder {
    String getChannel();

    /**
     * The message builds this by UTF-8 encoding its stored String on each call.
     */
    ByteString getChannelBytes();

    String getConversationId();

    ByteString getConversationIdBytes();

    String getInteraction();

    ByteString getInteractionBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getRole();

    ByteString getRoleBytes();
}
