package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DetailsModalProto$DetailsModal extends GeneratedMessageLite implements DetailsModalProto$DetailsModalOrBuilder {
   public static final int ACTION_FIELD_NUMBER = 1;
   public static final int CHN_ID_FIELD_NUMBER = 4;
   private static final DetailsModalProto$DetailsModal DEFAULT_INSTANCE;
   public static final int ELEMENT_VALUE_FIELD_NUMBER = 3;
   private static volatile Parser<DetailsModalProto$DetailsModal> PARSER;
   public static final int STEP_FIELD_NUMBER = 2;
   public static final int TEAM_ID_FIELD_NUMBER = 5;
   public static final int USER_ID_FIELD_NUMBER = 6;
   private String action_;
   private String chnId_;
   private String elementValue_;
   private String step_;
   private String teamId_;
   private String userId_;

   static {
      DetailsModalProto$DetailsModal instance = new DetailsModalProto$DetailsModal();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DetailsModalProto$DetailsModal.class, instance);
   }

   private DetailsModalProto$DetailsModal() {
      this.action_ = "";
      this.step_ = "";
      this.elementValue_ = "";
      this.chnId_ = "";
      this.teamId_ = "";
      this.userId_ = "";
   }

   private void clearAction() {
      this.action_ = getDefaultInstance().getAction();
   }

   private void clearChnId() {
      this.chnId_ = getDefaultInstance().getChnId();
   }

   private void clearElementValue() {
      this.elementValue_ = getDefaultInstance().getElementValue();
   }

   private void clearStep() {
      this.step_ = getDefaultInstance().getStep();
   }

   private void clearTeamId() {
      this.teamId_ = getDefaultInstance().getTeamId();
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   public static DetailsModalProto$DetailsModal defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DetailsModalProto$DetailsModal getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DetailsModalProto$DetailsModal.DetailsModalBuilder newBuilder() {
      return (DetailsModalProto$DetailsModal.DetailsModalBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DetailsModalProto$DetailsModal.DetailsModalBuilder newBuilder(DetailsModalProto$DetailsModal prototype) {
      return (DetailsModalProto$DetailsModal.DetailsModalBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DetailsModalProto$DetailsModal parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DetailsModalProto$DetailsModal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DetailsModalProto$DetailsModal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DetailsModalProto$DetailsModal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DetailsModalProto$DetailsModal parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DetailsModalProto$DetailsModal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DetailsModalProto$DetailsModal parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DetailsModalProto$DetailsModal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DetailsModalProto$DetailsModal parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DetailsModalProto$DetailsModal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DetailsModalProto$DetailsModal parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DetailsModalProto$DetailsModal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DetailsModalProto$DetailsModal)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<DetailsModalProto$DetailsModal> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setAction(String value) {
      value.getClass();
      this.action_ = value;
   }

   private void setActionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.action_ = value.toStringUtf8();
   }

   private void setChnId(String value) {
      value.getClass();
      this.chnId_ = value;
   }

   private void setChnIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.chnId_ = value.toStringUtf8();
   }

   private void setElementValue(String value) {
      value.getClass();
      this.elementValue_ = value;
   }

   private void setElementValueBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.elementValue_ = value.toStringUtf8();
   }

   private void setStep(String value) {
      value.getClass();
      this.step_ = value;
   }

   private void setStepBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.step_ = value.toStringUtf8();
   }

   private void setTeamId(String value) {
      value.getClass();
      this.teamId_ = value;
   }

   private void setTeamIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.teamId_ = value.toStringUtf8();
   }

   private void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DetailsModalProto$DetailsModal();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"action_", "step_", "elementValue_", "chnId_", "teamId_", "userId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", objects);
      case NEW_BUILDER:
         return new DetailsModalProto$DetailsModal.DetailsModalBuilder(0);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DetailsModalProto$DetailsModal.class) {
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

   public String getAction() {
      return this.action_;
   }

   public ByteString getActionBytes() {
      return ByteString.copyFromUtf8(this.action_);
   }

   public String getChnId() {
      return this.chnId_;
   }

   public ByteString getChnIdBytes() {
      return ByteString.copyFromUtf8(this.chnId_);
   }

   public String getElementValue() {
      return this.elementValue_;
   }

   public ByteString getElementValueBytes() {
      return ByteString.copyFromUtf8(this.elementValue_);
   }

   public String getStep() {
      return this.step_;
   }

   public ByteString getStepBytes() {
      return ByteString.copyFromUtf8(this.step_);
   }

   public String getTeamId() {
      return this.teamId_;
   }

   public ByteString getTeamIdBytes() {
      return ByteString.copyFromUtf8(this.teamId_);
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public static final class DetailsModalBuilder extends GeneratedMessageLite.Builder implements DetailsModalProto$DetailsModalOrBuilder {
      public DetailsModalBuilder(int unused) {
         this();
      }

      private DetailsModalBuilder() {
         super(DetailsModalProto$DetailsModal.defaultInstance());
      }

      public final String getAction() {
         return ((DetailsModalProto$DetailsModal)this.instance).getAction();
      }

      public final ByteString getActionBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getActionBytes();
      }

      public final String getChnId() {
         return ((DetailsModalProto$DetailsModal)this.instance).getChnId();
      }

      public final ByteString getChnIdBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getChnIdBytes();
      }

      public final String getElementValue() {
         return ((DetailsModalProto$DetailsModal)this.instance).getElementValue();
      }

      public final ByteString getElementValueBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getElementValueBytes();
      }

      public final String getStep() {
         return ((DetailsModalProto$DetailsModal)this.instance).getStep();
      }

      public final ByteString getStepBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getStepBytes();
      }

      public final String getTeamId() {
         return ((DetailsModalProto$DetailsModal)this.instance).getTeamId();
      }

      public final ByteString getTeamIdBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getTeamIdBytes();
      }

      public final String getUserId() {
         return ((DetailsModalProto$DetailsModal)this.instance).getUserId();
      }

      public final ByteString getUserIdBytes() {
         return ((DetailsModalProto$DetailsModal)this.instance).getUserIdBytes();
      }
   }
}
