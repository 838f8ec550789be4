/*
 * Read-only accessors shared by the delivery message and its builder; the builder's getters
 * forward to the message it wraps, so callers can read either alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationMessageDeliveryProto$ConversationMessageDeliveryOrBuilder extends MessageLiteOrBuilder {
   String getChannelType();

   /**
    * The message builds a new UTF-8 ByteString from its stored string on every call.
    */
   ByteString getChannelTypeBytes();

   double getClientTimestamp();

   String getConversationId();

   ByteString getConversationIdBytes();

   double getDeliveryTimestamp();

   String getMessageId();

   ByteString getMessageIdBytes();

   String getMessagingSessionId();

   ByteString getMessagingSessionIdBytes();

   String getSenderType();

   ByteString getSenderTypeBytes();

   double getTranscriptedTimestamp();
}
