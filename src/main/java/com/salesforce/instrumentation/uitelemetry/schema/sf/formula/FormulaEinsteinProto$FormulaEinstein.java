package com.salesforce.instrumentation.uitelemetry.schema.sf.formula;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class FormulaEinsteinProto$FormulaEinstein extends GeneratedMessageLite<FormulaEinsteinProto$FormulaEinstein, FormulaEinsteinProto$FormulaEinstein.FormulaEinsteinBuilder> implements FormulaEinsteinProto$FormulaEinsteinOrBuilder {
   public static final int ERROR_MESSAGE_FIELD_NUMBER = 8;
   public static final int FEATURE_FIELD_NUMBER = 5;
   public static final int FIELD_RETURN_TYPE_FIELD_NUMBER = 7;
   public static final int GATEWAY_RESPONSE_ID_FIELD_NUMBER = 3;
   public static final int GATEWAY_SESSION_ID_FIELD_NUMBER = 4;
   public static final int JOB_SESSION_ID_FIELD_NUMBER = 2;
   public static final int SOBJECT_NAME_FIELD_NUMBER = 6;
   public static final int TASK_NAME_FIELD_NUMBER = 1;
   private static final FormulaEinsteinProto$FormulaEinstein DEFAULT_INSTANCE = new FormulaEinsteinProto$FormulaEinstein();
   private String errorMessage_ = "";
   private String feature_ = "";
   private String fieldReturnType_ = "";
   private String gatewayResponseId_ = "";
   private String gatewaySessionId_ = "";
   private String jobSessionId_ = "";
   private String sobjectName_ = "";
   private String taskName_ = "";
   private static volatile Parser<FormulaEinsteinProto$FormulaEinstein> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(FormulaEinsteinProto$FormulaEinstein.class, DEFAULT_INSTANCE);
   }

   private FormulaEinsteinProto$FormulaEinstein() {
   }

   @Override
   public String getErrorMessage() {
      return this.errorMessage_;
   }

   @Override
   public com.google.protobuf.ByteString getErrorMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.errorMessage_);
   }

   private void setErrorMessage(String value) {
      value.getClass();
      this.errorMessage_ = value;
   }

   private void setErrorMessageBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.errorMessage_ = value.toStringUtf8();
   }

   private void clearErrorMessage() {
      this.errorMessage_ = getDefaultInstance().getErrorMessage();
   }

   @Override
   public String getFeature() {
      return this.feature_;
   }

   @Override
   public com.google.protobuf.ByteString getFeatureBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.feature_);
   }

   private void setFeature(String value) {
      value.getClass();
      this.feature_ = value;
   }

   private void setFeatureBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.feature_ = value.toStringUtf8();
   }

   private void clearFeature() {
      this.feature_ = getDefaultInstance().getFeature();
   }

   @Override
   public String getFieldReturnType() {
      return this.fieldReturnType_;
   }

   @Override
   public com.google.protobuf.ByteString getFieldReturnTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.fieldReturnType_);
   }

   private void setFieldReturnType(String value) {
      value.getClass();
      this.fieldReturnType_ = value;
   }

   private void setFieldReturnTypeBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.fieldReturnType_ = value.toStringUtf8();
   }

   private void clearFieldReturnType() {
      this.fieldReturnType_ = getDefaultInstance().getFieldReturnType();
   }

   @Override
   public String getGatewayResponseId() {
      return this.gatewayResponseId_;
   }

   @Override
   public com.google.protobuf.ByteString getGatewayResponseIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.gatewayResponseId_);
   }

   private void setGatewayResponseId(String value) {
      value.getClass();
      this.gatewayResponseId_ = value;
   }

   private void setGatewayResponseIdBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gatewayResponseId_ = value.toStringUtf8();
   }

   private void clearGatewayResponseId() {
      this.gatewayResponseId_ = getDefaultInstance().getGatewayResponseId();
   }

   @Override
   public String getGatewaySessionId() {
      return this.gatewaySessionId_;
   }

   @Override
   public com.google.protobuf.ByteString getGatewaySessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.gatewaySessionId_);
   }

   private void setGatewaySessionId(String value) {
      value.getClass();
      this.gatewaySessionId_ = value;
   }

   private void setGatewaySessionIdBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gatewaySessionId_ = value.toStringUtf8();
   }

   private void clearGatewaySessionId() {
      this.gatewaySessionId_ = getDefaultInstance().getGatewaySessionId();
   }

   @Override
   public String getJobSessionId() {
      return this.jobSessionId_;
   }

   @Override
   public com.google.protobuf.ByteString getJobSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.jobSessionId_);
   }

   private void setJobSessionId(String value) {
      value.getClass();
      this.jobSessionId_ = value;
   }

   private void setJobSessionIdBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.jobSessionId_ = value.toStringUtf8();
   }

   private void clearJobSessionId() {
      this.jobSessionId_ = getDefaultInstance().getJobSessionId();
   }

   @Override
   public String getSobjectName() {
      return this.sobjectName_;
   }

   @Override
   public com.google.protobuf.ByteString getSobjectNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.sobjectName_);
   }

   private void setSobjectName(String value) {
      value.getClass();
      this.sobjectName_ = value;
   }

   private void setSobjectNameBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sobjectName_ = value.toStringUtf8();
   }

   private void clearSobjectName() {
      this.sobjectName_ = getDefaultInstance().getSobjectName();
   }

   @Override
   public String getTaskName() {
      return this.taskName_;
   }

   @Override
   public com.google.protobuf.ByteString getTaskNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.taskName_);
   }

   private void setTaskName(String value) {
      value.getClass();
      this.taskName_ = value;
   }

   private void setTaskNameBytes(com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.taskName_ = value.toStringUtf8();
   }

   private void clearTaskName() {
      this.taskName_ = getDefaultInstance().getTaskName();
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseDelimitedFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FormulaEinsteinProto$FormulaEinstein parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FormulaEinsteinProto$FormulaEinstein.FormulaEinsteinBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static FormulaEinsteinProto$FormulaEinstein.FormulaEinsteinBuilder newBuilder(FormulaEinsteinProto$FormulaEinstein prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FormulaEinsteinProto$FormulaEinstein defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FormulaEinsteinProto$FormulaEinstein getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<FormulaEinsteinProto$FormulaEinstein> parser() {
      return (Parser<FormulaEinsteinProto$FormulaEinstein>)DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new FormulaEinsteinProto$FormulaEinstein();
         case NEW_BUILDER:
            return new FormulaEinsteinProto$FormulaEinstein.FormulaEinsteinBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{
               "taskName_",
               "jobSessionId_",
               "gatewayResponseId_",
               "gatewaySessionId_",
               "feature_",
               "sobjectName_",
               "fieldReturnType_",
               "errorMessage_"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<FormulaEinsteinProto$FormulaEinstein> parser = PARSER;
            if (parser == null) {
               synchronized (FormulaEinsteinProto$FormulaEinstein.class) {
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
      }

      throw null;
   }

   public static final class FormulaEinsteinBuilder
      extends GeneratedMessageLite.Builder<FormulaEinsteinProto$FormulaEinstein, FormulaEinsteinProto$FormulaEinstein.FormulaEinsteinBuilder>
      implements FormulaEinsteinProto$FormulaEinsteinOrBuilder {
      public FormulaEinsteinBuilder(int unused) {
         this();
      }

      private FormulaEinsteinBuilder() {
         super(FormulaEinsteinProto$FormulaEinstein.DEFAULT_INSTANCE);
      }

      @Override
      public final String getErrorMessage() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getErrorMessage();
      }

      @Override
      public final com.google.protobuf.ByteString getErrorMessageBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getErrorMessageBytes();
      }

      @Override
      public final String getFeature() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getFeature();
      }

      @Override
      public final com.google.protobuf.ByteString getFeatureBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getFeatureBytes();
      }

      @Override
      public final String getFieldReturnType() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getFieldReturnType();
      }

      @Override
      public final com.google.protobuf.ByteString getFieldReturnTypeBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getFieldReturnTypeBytes();
      }

      @Override
      public final String getGatewayResponseId() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getGatewayResponseId();
      }

      @Override
      public final com.google.protobuf.ByteString getGatewayResponseIdBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getGatewayResponseIdBytes();
      }

      @Override
      public final String getGatewaySessionId() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getGatewaySessionId();
      }

      @Override
      public final com.google.protobuf.ByteString getGatewaySessionIdBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getGatewaySessionIdBytes();
      }

      @Override
      public final String getJobSessionId() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getJobSessionId();
      }

      @Override
      public final com.google.protobuf.ByteString getJobSessionIdBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getJobSessionIdBytes();
      }

      @Override
      public final String getSobjectName() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getSobjectName();
      }

      @Override
      public final com.google.protobuf.ByteString getSobjectNameBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getSobjectNameBytes();
      }

      @Override
      public final String getTaskName() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getTaskName();
      }

      @Override
      public final com.google.protobuf.ByteString getTaskNameBytes() {
         return ((FormulaEinsteinProto$FormulaEinstein)this.instance).getTaskNameBytes();
      }
   }
}
