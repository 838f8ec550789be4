package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail extends GeneratedMessageLite
   implements ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFailOrBuilder {
   public static final int ENTITY_TYPE_FIELD_NUMBER = 6;
   private String entityType_ = "";
   public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 2;
   private String errorDescription_ = "";
   public static final int ERROR_TYPE_FIELD_NUMBER = 1;
   private String errorType_ = "";
   public static final int MODE_FIELD_NUMBER = 5;
   private String mode_ = "";
   private static final ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail DEFAULT_INSTANCE;
   private static volatile Parser<ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail> PARSER;
   public static final int RECORD_ID_FIELD_NUMBER = 3;
   private String recordId_ = "";
   public static final int TEMPLATE_ID_FIELD_NUMBER = 4;
   private String templateId_ = "";

   private ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail() {
   }

   private void clearEntityType() {
      this.entityType_ = getDefaultInstance().getEntityType();
   }

   private void clearErrorDescription() {
      this.errorDescription_ = getDefaultInstance().getErrorDescription();
   }

   private void clearErrorType() {
      this.errorType_ = getDefaultInstance().getErrorType();
   }

   private void clearMode() {
      this.mode_ = getDefaultInstance().getMode();
   }

   private void clearRecordId() {
      this.recordId_ = getDefaultInstance().getRecordId();
   }

   private void clearTemplateId() {
      this.templateId_ = getDefaultInstance().getTemplateId();
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.Builder newBuilder() {
      return (ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.Builder newBuilder(
      ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail prototype
   ) {
      return (ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry
   ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEntityType(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.entityType_ = value;
      }
   }

   private void setEntityTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.entityType_ = value.toStringUtf8();
   }

   private void setErrorDescription(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.errorDescription_ = value;
      }
   }

   private void setErrorDescriptionBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.errorDescription_ = value.toStringUtf8();
   }

   private void setErrorType(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.errorType_ = value;
      }
   }

   private void setErrorTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.errorType_ = value.toStringUtf8();
   }

   private void setMode(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.mode_ = value;
      }
   }

   private void setModeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.mode_ = value.toStringUtf8();
   }

   private void setRecordId(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.recordId_ = value;
      }
   }

   private void setRecordIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.recordId_ = value.toStringUtf8();
   }

   private void setTemplateId(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.templateId_ = value;
      }
   }

   private void setTemplateIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.templateId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail();
         case NEW_BUILDER:
            return new ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.Builder(0);
         case BUILD_MESSAGE_INFO: {
            // Field names in field-number order, as referenced by the encoded message info
            Object[] objects = {"errorType_", "errorDescription_", "recordId_", "templateId_", "mode_", "entityType_"};
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208",
               objects
            );
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (PARSER == null) {
               synchronized (ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         default:
            throw null;
      }
   }

   @Override
   public String getEntityType() {
      return this.entityType_;
   }

   @Override
   public ByteString getEntityTypeBytes() {
      return ByteString.copyFromUtf8(this.entityType_);
   }

   @Override
   public String getErrorDescription() {
      return this.errorDescription_;
   }

   @Override
   public ByteString getErrorDescriptionBytes() {
      return ByteString.copyFromUtf8(this.errorDescription_);
   }

   @Override
   public String getErrorType() {
      return this.errorType_;
   }

   @Override
   public ByteString getErrorTypeBytes() {
      return ByteString.copyFromUtf8(this.errorType_);
   }

   @Override
   public String getMode() {
      return this.mode_;
   }

   @Override
   public ByteString getModeBytes() {
      return ByteString.copyFromUtf8(this.mode_);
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
   public String getTemplateId() {
      return this.templateId_;
   }

   @Override
   public ByteString getTemplateIdBytes() {
      return ByteString.copyFromUtf8(this.templateId_);
   }

   static {
      ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail defaultInstance = new ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.class, defaultInstance);
   }

public static final class Builder extends GeneratedMessageLite.Builder
   implements ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFailOrBuilder {
   public Builder(int i) {
      this();
   }

   private Builder() {
      super(ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail.defaultInstance());
   }

   @Override
   public final String getEntityType() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getEntityType();
   }

   @Override
   public final ByteString getEntityTypeBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getEntityTypeBytes();
   }

   @Override
   public final String getErrorDescription() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getErrorDescription();
   }

   @Override
   public final ByteString getErrorDescriptionBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getErrorDescriptionBytes();
   }

   @Override
   public final String getErrorType() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getErrorType();
   }

   @Override
   public final ByteString getErrorTypeBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getErrorTypeBytes();
   }

   @Override
   public final String getMode() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getMode();
   }

   @Override
   public final ByteString getModeBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getModeBytes();
   }

   @Override
   public final String getRecordId() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getRecordId();
   }

   @Override
   public final ByteString getRecordIdBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getRecordIdBytes();
   }

   @Override
   public final String getTemplateId() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getTemplateId();
   }

   @Override
   public final ByteString getTemplateIdBytes() {
      return ((ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFail)this.instance).getTemplateIdBytes();
   }
}
}
