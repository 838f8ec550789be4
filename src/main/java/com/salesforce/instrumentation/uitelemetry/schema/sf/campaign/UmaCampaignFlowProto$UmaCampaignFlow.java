package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UmaCampaignFlowProto$UmaCampaignFlow extends GeneratedMessageLite<UmaCampaignFlowProto$UmaCampaignFlow, UmaCampaignFlowProto$UmaCampaignFlow.Builder> implements UmaCampaignFlowProto$UmaCampaignFlowOrBuilder {
   public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
   public static final int CAMPAIGN_TEMPLATE_TYPE_FIELD_NUMBER = 7;
   private static final UmaCampaignFlowProto$UmaCampaignFlow DEFAULT_INSTANCE;
   public static final int FLOW_ID_FIELD_NUMBER = 4;
   public static final int FLOW_PROGRESS_STATUS_FIELD_NUMBER = 3;
   public static final int FLOW_TRIGGER_TYPE_FIELD_NUMBER = 6;
   public static final int IS_FLOW_ACTIVATED_FIELD_NUMBER = 5;
   public static final int MESSAGE_FIELD_NUMBER = 8;
   private static volatile Parser<UmaCampaignFlowProto$UmaCampaignFlow> PARSER;
   private String campaignId_ = "";
   private String campaignTemplateType_ = "";
   private String flowId_ = "";
   private String flowProgressStatus_ = "";
   private String flowTriggerType_ = "";
   private boolean isFlowActivated_;
   private String message_ = "";

   private UmaCampaignFlowProto$UmaCampaignFlow() {
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow.Builder newBuilder(UmaCampaignFlowProto$UmaCampaignFlow flow) {
      return DEFAULT_INSTANCE.createBuilder(flow);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(byte[] bs) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, extensionRegistry);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void clearCampaignId() {
      this.campaignId_ = getDefaultInstance().getCampaignId();
   }

   private void clearCampaignTemplateType() {
      this.campaignTemplateType_ = getDefaultInstance().getCampaignTemplateType();
   }

   private void clearFlowId() {
      this.flowId_ = getDefaultInstance().getFlowId();
   }

   private void clearFlowProgressStatus() {
      this.flowProgressStatus_ = getDefaultInstance().getFlowProgressStatus();
   }

   private void clearFlowTriggerType() {
      this.flowTriggerType_ = getDefaultInstance().getFlowTriggerType();
   }

   private void clearIsFlowActivated() {
      this.isFlowActivated_ = false;
   }

   private void clearMessage() {
      this.message_ = getDefaultInstance().getMessage();
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UmaCampaignFlowProto$UmaCampaignFlow getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<UmaCampaignFlowProto$UmaCampaignFlow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCampaignId(String campaignId_) {
      campaignId_.getClass();
      this.campaignId_ = campaignId_;
   }

   private void setCampaignIdBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.campaignId_ = string.toStringUtf8();
   }

   private void setCampaignTemplateType(String campaignTemplateType_) {
      campaignTemplateType_.getClass();
      this.campaignTemplateType_ = campaignTemplateType_;
   }

   private void setCampaignTemplateTypeBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.campaignTemplateType_ = string.toStringUtf8();
   }

   private void setFlowId(String flowId_) {
      flowId_.getClass();
      this.flowId_ = flowId_;
   }

   private void setFlowIdBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.flowId_ = string.toStringUtf8();
   }

   private void setFlowProgressStatus(String flowProgressStatus_) {
      flowProgressStatus_.getClass();
      this.flowProgressStatus_ = flowProgressStatus_;
   }

   private void setFlowProgressStatusBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.flowProgressStatus_ = string.toStringUtf8();
   }

   private void setFlowTriggerType(String flowTriggerType_) {
      flowTriggerType_.getClass();
      this.flowTriggerType_ = flowTriggerType_;
   }

   private void setFlowTriggerTypeBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.flowTriggerType_ = string.toStringUtf8();
   }

   private void setIsFlowActivated(boolean isFlowActivated_) {
      this.isFlowActivated_ = isFlowActivated_;
   }

   private void setMessage(String message_) {
      message_.getClass();
      this.message_ = message_;
   }

   private void setMessageBytes(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
      this.message_ = string.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new UmaCampaignFlowProto$UmaCampaignFlow();
      case NEW_BUILDER:
         return new UmaCampaignFlowProto$UmaCampaignFlow.Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"campaignId_", "flowProgressStatus_", "flowId_", "isFlowActivated_", "flowTriggerType_", "campaignTemplateType_", "message_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0002\b\u0007\0\0\0\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<UmaCampaignFlowProto$UmaCampaignFlow> parser = PARSER;
         if(parser == null) {
            synchronized(UmaCampaignFlowProto$UmaCampaignFlow.class) {
               Parser<UmaCampaignFlowProto$UmaCampaignFlow> lockedParser = PARSER;
               if(lockedParser == null) {
                  lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<UmaCampaignFlowProto$UmaCampaignFlow>(DEFAULT_INSTANCE);
                  PARSER = lockedParser;
               }

               return lockedParser;
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      default:
         throw null;
      }
   }

   @Override
   public String getCampaignId() {
      return this.campaignId_;
   }

   @Override
   public ByteString getCampaignIdBytes() {
      return ByteString.copyFromUtf8(this.campaignId_);
   }

   @Override
   public String getCampaignTemplateType() {
      return this.campaignTemplateType_;
   }

   @Override
   public ByteString getCampaignTemplateTypeBytes() {
      return ByteString.copyFromUtf8(this.campaignTemplateType_);
   }

   @Override
   public String getFlowId() {
      return this.flowId_;
   }

   @Override
   public ByteString getFlowIdBytes() {
      return ByteString.copyFromUtf8(this.flowId_);
   }

   @Override
   public String getFlowProgressStatus() {
      return this.flowProgressStatus_;
   }

   @Override
   public ByteString getFlowProgressStatusBytes() {
      return ByteString.copyFromUtf8(this.flowProgressStatus_);
   }

   @Override
   public String getFlowTriggerType() {
      return this.flowTriggerType_;
   }

   @Override
   public ByteString getFlowTriggerTypeBytes() {
      return ByteString.copyFromUtf8(this.flowTriggerType_);
   }

   @Override
   public boolean getIsFlowActivated() {
      return this.isFlowActivated_;
   }

   @Override
   public String getMessage() {
      return this.message_;
   }

   @Override
   public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(this.message_);
   }

   static {
      UmaCampaignFlowProto$UmaCampaignFlow instance = new UmaCampaignFlowProto$UmaCampaignFlow();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UmaCampaignFlowProto$UmaCampaignFlow.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<UmaCampaignFlowProto$UmaCampaignFlow, UmaCampaignFlowProto$UmaCampaignFlow.Builder> implements UmaCampaignFlowProto$UmaCampaignFlowOrBuilder {
      public Builder(int i) {
         this();
      }

      private Builder() {
         super(UmaCampaignFlowProto$UmaCampaignFlow.defaultInstance());
      }

      @Override
      public final String getCampaignId() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getCampaignId();
      }

      @Override
      public final ByteString getCampaignIdBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getCampaignIdBytes();
      }

      @Override
      public final String getCampaignTemplateType() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getCampaignTemplateType();
      }

      @Override
      public final ByteString getCampaignTemplateTypeBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getCampaignTemplateTypeBytes();
      }

      @Override
      public final String getFlowId() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowId();
      }

      @Override
      public final ByteString getFlowIdBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowIdBytes();
      }

      @Override
      public final String getFlowProgressStatus() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowProgressStatus();
      }

      @Override
      public final ByteString getFlowProgressStatusBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowProgressStatusBytes();
      }

      @Override
      public final String getFlowTriggerType() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowTriggerType();
      }

      @Override
      public final ByteString getFlowTriggerTypeBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getFlowTriggerTypeBytes();
      }

      @Override
      public final boolean getIsFlowActivated() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getIsFlowActivated();
      }

      @Override
      public final String getMessage() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getMessage();
      }

      @Override
      public final ByteString getMessageBytes() {
         return ((UmaCampaignFlowProto$UmaCampaignFlow)this.instance).getMessageBytes();
      }
   }
}
