package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ConversationMessageDeliveryProto$ConversationMessageDelivery extends GeneratedMessageLite implements ConversationMessageDeliveryProto$ConversationMessageDeliveryOrBuilder {
   public static final int CHANNEL_TYPE_FIELD_NUMBER = 8;
   public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 6;
   public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
   public static final int DELIVERY_TIMESTAMP_FIELD_NUMBER = 5;
   public static final int MESSAGE_ID_FIELD_NUMBER = 1;
   public static final int MESSAGING_SESSION_ID_FIELD_NUMBER = 2;
   private static volatile Parser<ConversationMessageDeliveryProto$ConversationMessageDelivery> PARSER;
   public static final int SENDER_TYPE_FIELD_NUMBER = 4;
   public static final int TRANSCRIPTED_TIMESTAMP_FIELD_NUMBER = 7;
   private static final ConversationMessageDeliveryProto$ConversationMessageDelivery DEFAULT_INSTANCE;
   private String channelType_;
   private double clientTimestamp_;
   private String conversationId_;
   private double deliveryTimestamp_;
   private String messageId_;
   private String messagingSessionId_;
   private String senderType_;
   private double transcriptedTimestamp_;

   public static Parser<ConversationMessageDeliveryProto$ConversationMessageDelivery> parser() {
      return (Parser<ConversationMessageDeliveryProto$ConversationMessageDelivery>)DEFAULT_INSTANCE.getParserForType();
   }

   static {
      ConversationMessageDeliveryProto$ConversationMessageDelivery instance = new ConversationMessageDeliveryProto$ConversationMessageDelivery();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ConversationMessageDeliveryProto$ConversationMessageDelivery.class, instance);
   }

   private ConversationMessageDeliveryProto$ConversationMessageDelivery() {
      this.messageId_ = "";
      this.messagingSessionId_ = "";
      this.conversationId_ = "";
      this.senderType_ = "";
      this.channelType_ = "";
   }

   private void clearChannelType() {
      this.channelType_ = getDefaultInstance().getChannelType();
   }

   private void clearClientTimestamp() {
      this.clientTimestamp_ = 0.0D;
   }

   private void clearConversationId() {
      this.conversationId_ = getDefaultInstance().getConversationId();
   }

   private void clearDeliveryTimestamp() {
      this.deliveryTimestamp_ = 0.0D;
   }

   private void clearMessageId() {
      this.messageId_ = getDefaultInstance().getMessageId();
   }

   private void clearMessagingSessionId() {
      this.messagingSessionId_ = getDefaultInstance().getMessagingSessionId();
   }

   private void clearSenderType() {
      this.senderType_ = getDefaultInstance().getSenderType();
   }

   private void clearTranscriptedTimestamp() {
      this.transcriptedTimestamp_ = 0.0D;
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery.ConversationMessageDeliveryBuilder newBuilder() {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery.ConversationMessageDeliveryBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery.ConversationMessageDeliveryBuilder newBuilder(ConversationMessageDeliveryProto$ConversationMessageDelivery prototype) {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery.ConversationMessageDeliveryBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ConversationMessageDeliveryProto$ConversationMessageDelivery parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConversationMessageDeliveryProto$ConversationMessageDelivery)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   private void setChannelType(String value) {
      Objects.requireNonNull(value);
      this.channelType_ = value;
   }

   private void setChannelTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.channelType_ = value.toStringUtf8();
   }

   private void setClientTimestamp(double value) {
      this.clientTimestamp_ = value;
   }

   private void setConversationId(String value) {
      Objects.requireNonNull(value);
      this.conversationId_ = value;
   }

   private void setConversationIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.conversationId_ = value.toStringUtf8();
   }

   private void setDeliveryTimestamp(double value) {
      this.deliveryTimestamp_ = value;
   }

   private void setMessageId(String value) {
      Objects.requireNonNull(value);
      this.messageId_ = value;
   }

   private void setMessageIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.messageId_ = value.toStringUtf8();
   }

   private void setMessagingSessionId(String value) {
      Objects.requireNonNull(value);
      this.messagingSessionId_ = value;
   }

   private void setMessagingSessionIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.messagingSessionId_ = value.toStringUtf8();
   }

   private void setSenderType(String value) {
      Objects.requireNonNull(value);
      this.senderType_ = value;
   }

   private void setSenderTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.senderType_ = value.toStringUtf8();
   }

   private void setTranscriptedTimestamp(double value) {
      this.transcriptedTimestamp_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ConversationMessageDeliveryProto$ConversationMessageDelivery();
      case NEW_BUILDER:
         return new ConversationMessageDeliveryProto$ConversationMessageDelivery.ConversationMessageDeliveryBuilder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"messageId_", "messagingSessionId_", "conversationId_", "senderType_", "deliveryTimestamp_", "clientTimestamp_", "transcriptedTimestamp_", "channelType_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0000\u0006\u0000\u0007\u0000\bȈ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ConversationMessageDeliveryProto$ConversationMessageDelivery.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public String getChannelType() {
      return this.channelType_;
   }

   public ByteString getChannelTypeBytes() {
      return ByteString.copyFromUtf8(this.channelType_);
   }

   public double getClientTimestamp() {
      return this.clientTimestamp_;
   }

   public String getConversationId() {
      return this.conversationId_;
   }

   public ByteString getConversationIdBytes() {
      return ByteString.copyFromUtf8(this.conversationId_);
   }

   public double getDeliveryTimestamp() {
      return this.deliveryTimestamp_;
   }

   public String getMessageId() {
      return this.messageId_;
   }

   public ByteString getMessageIdBytes() {
      return ByteString.copyFromUtf8(this.messageId_);
   }

   public String getMessagingSessionId() {
      return this.messagingSessionId_;
   }

   public ByteString getMessagingSessionIdBytes() {
      return ByteString.copyFromUtf8(this.messagingSessionId_);
   }

   public String getSenderType() {
      return this.senderType_;
   }

   public ByteString getSenderTypeBytes() {
      return ByteString.copyFromUtf8(this.senderType_);
   }

   public double getTranscriptedTimestamp() {
      return this.transcriptedTimestamp_;
   }

   public static final class ConversationMessageDeliveryBuilder extends GeneratedMessageLite.Builder implements ConversationMessageDeliveryProto$ConversationMessageDeliveryOrBuilder {
      private ConversationMessageDeliveryBuilder() {
         super(ConversationMessageDeliveryProto$ConversationMessageDelivery.defaultInstance());
      }

      public ConversationMessageDeliveryBuilder(int unused) {
         this();
      }

      public final String getChannelType() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getChannelType();
      }

      public final ByteString getChannelTypeBytes() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getChannelTypeBytes();
      }

      public final double getClientTimestamp() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getClientTimestamp();
      }

      public final String getConversationId() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getConversationId();
      }

      public final ByteString getConversationIdBytes() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getConversationIdBytes();
      }

      public final double getDeliveryTimestamp() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getDeliveryTimestamp();
      }

      public final String getMessageId() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getMessageId();
      }

      public final ByteString getMessageIdBytes() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getMessageIdBytes();
      }

      public final String getMessagingSessionId() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getMessagingSessionId();
      }

      public final ByteString getMessagingSessionIdBytes() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getMessagingSessionIdBytes();
      }

      public final String getSenderType() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getSenderType();
      }

      public final ByteString getSenderTypeBytes() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getSenderTypeBytes();
      }

      public final double getTranscriptedTimestamp() {
         return ((ConversationMessageDeliveryProto$ConversationMessageDelivery)super.instance).getTranscriptedTimestamp();
      }
   }
}
