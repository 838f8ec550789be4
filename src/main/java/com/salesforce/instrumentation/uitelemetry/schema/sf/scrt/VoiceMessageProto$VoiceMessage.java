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

public final class VoiceMessageProto$VoiceMessage extends GeneratedMessageLite implements VoiceMessageProto$VoiceMessageOrBuilder {
   public static final int            CHANNEL_FIELD_NUMBER            = 2;
   public static final int            CONTENT_DOCUMENT_ID_FIELD_NUMBER = 6;
   public static final int            CONTENT_VERSION_ID_FIELD_NUMBER = 7;
   public static final int            CONVERSATION_ID_FIELD_NUMBER    = 5;
   private static final VoiceMessageProto$VoiceMessage DEFAULT_INSTANCE;
   public static final int            DURATION_FIELD_NUMBER           = 4;
   public static final int            ENCODING_FORMAT_FIELD_NUMBER    = 9;
   public static final int            FILE_SIZE_FIELD_NUMBER          = 3;
   private static volatile Parser<VoiceMessageProto$VoiceMessage> PARSER;
   public static final int            RECORDING_FORMAT_FIELD_NUMBER   = 8;
   public static final int            RECORD_ID_FIELD_NUMBER          = 1;
   private double                 duration_;
   private int                    fileSize_;
   private String               recordId_;
   private String               channel_;
   private String               conversationId_;
   private String               contentDocumentId_;
   private String               contentVersionId_;
   private String               recordingFormat_;
   private String               encodingFormat_;

   static {
      VoiceMessageProto$VoiceMessage instance = new VoiceMessageProto$VoiceMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(VoiceMessageProto$VoiceMessage.class, instance);
   }

   private VoiceMessageProto$VoiceMessage() {
      this.recordId_ = "";
      this.channel_ = "";
      this.conversationId_ = "";
      this.contentDocumentId_ = "";
      this.contentVersionId_ = "";
      this.recordingFormat_ = "";
      this.encodingFormat_ = "";
   }

   private void clearChannel() {
      this.channel_ = getDefaultInstance().getChannel();
   }

   private void clearContentDocumentId() {
      this.contentDocumentId_ = getDefaultInstance().getContentDocumentId();
   }

   private void clearContentVersionId() {
      this.contentVersionId_ = getDefaultInstance().getContentVersionId();
   }

   private void clearConversationId() {
      this.conversationId_ = getDefaultInstance().getConversationId();
   }

   private void clearDuration() {
      this.duration_ = 0.0D;
   }

   private void clearEncodingFormat() {
      this.encodingFormat_ = getDefaultInstance().getEncodingFormat();
   }

   private void clearFileSize() {
      this.fileSize_ = 0;
   }

   private void clearRecordId() {
      this.recordId_ = getDefaultInstance().getRecordId();
   }

   private void clearRecordingFormat() {
      this.recordingFormat_ = getDefaultInstance().getRecordingFormat();
   }

   public static VoiceMessageProto$VoiceMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VoiceMessageProto$VoiceMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VoiceMessageProto$VoiceMessage.Builder newBuilder() {
      return (VoiceMessageProto$VoiceMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VoiceMessageProto$VoiceMessage.Builder newBuilder(VoiceMessageProto$VoiceMessage prototype) {
      return (VoiceMessageProto$VoiceMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static VoiceMessageProto$VoiceMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static VoiceMessageProto$VoiceMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VoiceMessageProto$VoiceMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VoiceMessageProto$VoiceMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<VoiceMessageProto$VoiceMessage> parser() {
      return (Parser<VoiceMessageProto$VoiceMessage>)(Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setChannel(String value) {
      value.getClass();
      this.channel_ = value;
   }

   private void setChannelBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.channel_ = value.toStringUtf8();
   }

   private void setContentDocumentId(String value) {
      value.getClass();
      this.contentDocumentId_ = value;
   }

   private void setContentDocumentIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contentDocumentId_ = value.toStringUtf8();
   }

   private void setContentVersionId(String value) {
      value.getClass();
      this.contentVersionId_ = value;
   }

   private void setContentVersionIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contentVersionId_ = value.toStringUtf8();
   }

   private void setConversationId(String value) {
      value.getClass();
      this.conversationId_ = value;
   }

   private void setConversationIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.conversationId_ = value.toStringUtf8();
   }

   private void setDuration(double value) {
      this.duration_ = value;
   }

   private void setEncodingFormat(String value) {
      value.getClass();
      this.encodingFormat_ = value;
   }

   private void setEncodingFormatBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.encodingFormat_ = value.toStringUtf8();
   }

   private void setFileSize(int value) {
      this.fileSize_ = value;
   }

   private void setRecordId(String value) {
      value.getClass();
      this.recordId_ = value;
   }

   private void setRecordIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.recordId_ = value.toStringUtf8();
   }

   private void setRecordingFormat(String value) {
      value.getClass();
      this.recordingFormat_ = value;
   }

   private void setRecordingFormatBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.recordingFormat_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method){
      case NEW_MUTABLE_INSTANCE:
         return new VoiceMessageProto$VoiceMessage();
      case NEW_BUILDER:
         return new VoiceMessageProto$VoiceMessage.Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"recordId_", "channel_", "fileSize_", "duration_", "conversationId_", "contentDocumentId_", "contentVersionId_", "recordingFormat_", "encodingFormat_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004\u0000\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u0208\tȈ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<VoiceMessageProto$VoiceMessage> parser = PARSER;
         if (parser == null) {
            synchronized(VoiceMessageProto$VoiceMessage.class) {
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

   @Override
   public String getChannel() {
      return this.channel_;
   }

   @Override
   public ByteString getChannelBytes() {
      return ByteString.copyFromUtf8(this.channel_);
   }

   @Override
   public String getContentDocumentId() {
      return this.contentDocumentId_;
   }

   @Override
   public ByteString getContentDocumentIdBytes() {
      return ByteString.copyFromUtf8(this.contentDocumentId_);
   }

   @Override
   public String getContentVersionId() {
      return this.contentVersionId_;
   }

   @Override
   public ByteString getContentVersionIdBytes() {
      return ByteString.copyFromUtf8(this.contentVersionId_);
   }

   @Override
   public String getConversationId() {
      return this.conversationId_;
   }

   @Override
   public ByteString getConversationIdBytes() {
      return ByteString.copyFromUtf8(this.conversationId_);
   }

   @Override
   public double getDuration() {
      return this.duration_;
   }

   @Override
   public String getEncodingFormat() {
      return this.encodingFormat_;
   }

   @Override
   public ByteString getEncodingFormatBytes() {
      return ByteString.copyFromUtf8(this.encodingFormat_);
   }

   @Override
   public int getFileSize() {
      return this.fileSize_;
   }

   @Override
   public String getRecordId() {
      return this.recordId_;
   }

   @Override
   public ByteString getRecordIdBytes() {
      return ByteString.copyFromUtf8(this.recordId_);
   }

   @Override
   public String getRecordingFormat() {
      return this.recordingFormat_;
   }

   @Override
   public ByteString getRecordingFormatBytes() {
      return ByteString.copyFromUtf8(this.recordingFormat_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements VoiceMessageProto$VoiceMessageOrBuilder {
      private Builder() {
         super(VoiceMessageProto$VoiceMessage.defaultInstance());
      }

      public Builder(int unused) {
         this();
      }

      @Override
      public final String getChannel() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getChannel();
      }

      @Override
      public final ByteString getChannelBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getChannelBytes();
      }

      @Override
      public final String getContentDocumentId() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getContentDocumentId();
      }

      @Override
      public final ByteString getContentDocumentIdBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getContentDocumentIdBytes();
      }

      @Override
      public final String getContentVersionId() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getContentVersionId();
      }

      @Override
      public final ByteString getContentVersionIdBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getContentVersionIdBytes();
      }

      @Override
      public final String getConversationId() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getConversationId();
      }

      @Override
      public final ByteString getConversationIdBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getConversationIdBytes();
      }

      @Override
      public final double getDuration() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getDuration();
      }

      @Override
      public final String getEncodingFormat() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getEncodingFormat();
      }

      @Override
      public final ByteString getEncodingFormatBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getEncodingFormatBytes();
      }

      @Override
      public final int getFileSize() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getFileSize();
      }

      @Override
      public final String getRecordId() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getRecordId();
      }

      @Override
      public final ByteString getRecordIdBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getRecordIdBytes();
      }

      @Override
      public final String getRecordingFormat() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getRecordingFormat();
      }

      @Override
      public final ByteString getRecordingFormatBytes() {
         return ((VoiceMessageProto$VoiceMessage)this.instance).getRecordingFormatBytes();
      }
   }
}
