package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UmaCampaignContentProto$UmaCampaignContent extends GeneratedMessageLite<UmaCampaignContentProto$UmaCampaignContent, UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder> implements UmaCampaignContentProto$UmaCampaignContentOrBuilder {
   public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
   public static final int CONTENT_KEYS_FIELD_NUMBER = 4;
   public static final int CONTENT_TYPE_FIELD_NUMBER = 5;
   public static final int FLOW_ID_FIELD_NUMBER = 3;
   public static final int MESSAGE_FIELD_NUMBER = 6;
   private static volatile Parser<UmaCampaignContentProto$UmaCampaignContent> PARSER;
   private static final UmaCampaignContentProto$UmaCampaignContent DEFAULT_INSTANCE;
   private String campaignId_ = "";
   private Internal.ProtobufList<String> contentKeys_;
   private Internal.ProtobufList<String> contentType_;
   private String flowId_ = "";
   private String message_ = "";

   static {
      UmaCampaignContentProto$UmaCampaignContent instance = new UmaCampaignContentProto$UmaCampaignContent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UmaCampaignContentProto$UmaCampaignContent.class, instance);
   }

   private UmaCampaignContentProto$UmaCampaignContent() {
      Internal.ProtobufList emptyList = emptyProtobufList();
      this.contentKeys_ = emptyList;
      this.contentType_ = emptyList;
   }

   private void addAllContentKeys(Iterable<String> values) {
      this.ensureContentKeysIsMutable();
      AbstractMessageLite.addAll(values, this.contentKeys_);
   }

   private void addAllContentType(Iterable<String> values) {
      this.ensureContentTypeIsMutable();
      AbstractMessageLite.addAll(values, this.contentType_);
   }

   private void addContentKeys(String value) {
      value.getClass();
      this.ensureContentKeysIsMutable();
      this.contentKeys_.add(value);
   }

   private void addContentKeysBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureContentKeysIsMutable();
      this.contentKeys_.add(value.toStringUtf8());
   }

   private void addContentType(String value) {
      value.getClass();
      this.ensureContentTypeIsMutable();
      this.contentType_.add(value);
   }

   private void addContentTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureContentTypeIsMutable();
      this.contentType_.add(value.toStringUtf8());
   }

   private void clearCampaignId() {
      this.campaignId_ = getDefaultInstance().getCampaignId();
   }

   private void clearContentKeys() {
      this.contentKeys_ = emptyProtobufList();
   }

   private void clearContentType() {
      this.contentType_ = emptyProtobufList();
   }

   private void clearFlowId() {
      this.flowId_ = getDefaultInstance().getFlowId();
   }

   private void clearMessage() {
      this.message_ = getDefaultInstance().getMessage();
   }

   private void ensureContentKeysIsMutable() {
      Internal.ProtobufList list = this.contentKeys_;
      if(!list.isModifiable()) {
         this.contentKeys_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureContentTypeIsMutable() {
      Internal.ProtobufList list = this.contentType_;
      if(!list.isModifiable()) {
         this.contentType_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static UmaCampaignContentProto$UmaCampaignContent defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UmaCampaignContentProto$UmaCampaignContent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder newBuilder() {
      return (UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder newBuilder(UmaCampaignContentProto$UmaCampaignContent prototype) {
      return (UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UmaCampaignContentProto$UmaCampaignContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UmaCampaignContentProto$UmaCampaignContent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<UmaCampaignContentProto$UmaCampaignContent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCampaignId(String value) {
      value.getClass();
      this.campaignId_ = value;
   }

   private void setCampaignIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.campaignId_ = value.toStringUtf8();
   }

   private void setContentKeys(int index, String value) {
      value.getClass();
      this.ensureContentKeysIsMutable();
      this.contentKeys_.set(index, value);
   }

   private void setContentType(int index, String value) {
      value.getClass();
      this.ensureContentTypeIsMutable();
      this.contentType_.set(index, value);
   }

   private void setFlowId(String value) {
      value.getClass();
      this.flowId_ = value;
   }

   private void setFlowIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.flowId_ = value.toStringUtf8();
   }

   private void setMessage(String value) {
      value.getClass();
      this.message_ = value;
   }

   private void setMessageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.message_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new UmaCampaignContentProto$UmaCampaignContent();
      case NEW_BUILDER:
         return new UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"campaignId_", "flowId_", "contentKeys_", "contentType_", "message_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0002\u0006\u0005\0\u0002\0\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u021a\u0006\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(UmaCampaignContentProto$UmaCampaignContent.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      default:
         throw null;
      }
   }

   public String getCampaignId() {
      return this.campaignId_;
   }

   public ByteString getCampaignIdBytes() {
      return ByteString.copyFromUtf8(this.campaignId_);
   }

   public String getContentKeys(int index) {
      return (String)this.contentKeys_.get(index);
   }

   public ByteString getContentKeysBytes(int index) {
      return ByteString.copyFromUtf8((String)this.contentKeys_.get(index));
   }

   public int getContentKeysCount() {
      return this.contentKeys_.size();
   }

   public List<String> getContentKeysList() {
      return this.contentKeys_;
   }

   public String getContentType(int index) {
      return (String)this.contentType_.get(index);
   }

   public ByteString getContentTypeBytes(int index) {
      return ByteString.copyFromUtf8((String)this.contentType_.get(index));
   }

   public int getContentTypeCount() {
      return this.contentType_.size();
   }

   public List<String> getContentTypeList() {
      return this.contentType_;
   }

   public String getFlowId() {
      return this.flowId_;
   }

   public ByteString getFlowIdBytes() {
      return ByteString.copyFromUtf8(this.flowId_);
   }

   public String getMessage() {
      return this.message_;
   }

   public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(this.message_);
   }

   public static final class UmaCampaignContentBuilder extends GeneratedMessageLite.Builder<UmaCampaignContentProto$UmaCampaignContent, UmaCampaignContentProto$UmaCampaignContent.UmaCampaignContentBuilder> implements UmaCampaignContentProto$UmaCampaignContentOrBuilder {
      private UmaCampaignContentBuilder() {
         super(UmaCampaignContentProto$UmaCampaignContent.defaultInstance());
      }

      public UmaCampaignContentBuilder(int unused) {
         this();
      }

      public String getCampaignId() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getCampaignId();
      }

      public ByteString getCampaignIdBytes() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getCampaignIdBytes();
      }

      public String getContentKeys(int index) {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentKeys(index);
      }

      public ByteString getContentKeysBytes(int index) {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentKeysBytes(index);
      }

      public int getContentKeysCount() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentKeysCount();
      }

      public List<String> getContentKeysList() {
         return Collections.unmodifiableList(((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentKeysList());
      }

      public String getContentType(int index) {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentType(index);
      }

      public ByteString getContentTypeBytes(int index) {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentTypeBytes(index);
      }

      public int getContentTypeCount() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentTypeCount();
      }

      public List<String> getContentTypeList() {
         return Collections.unmodifiableList(((UmaCampaignContentProto$UmaCampaignContent)this.instance).getContentTypeList());
      }

      public String getFlowId() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getFlowId();
      }

      public ByteString getFlowIdBytes() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getFlowIdBytes();
      }

      public String getMessage() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getMessage();
      }

      public ByteString getMessageBytes() {
         return ((UmaCampaignContentProto$UmaCampaignContent)this.instance).getMessageBytes();
      }
   }
}
