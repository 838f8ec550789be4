/*
 * Read access to four string fields, shared by the ConversationTransfer message and its builder,
 * which forwards each call to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationTransferProto$ConversationTransferOrBuilder extends MessageLiteOrBuilder {
    String getChannel();

    /**
     * The message builds this by UTF-8 encoding its stored String on each call.
     */
    ByteString getChannelBytes();

    String getConversationId();

    ByteString getConversationIdBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getTransferDestination();

    ByteString getTransferDestinationBytes();
}
