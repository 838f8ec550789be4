package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommerceProductImporterV2Proto$CommerceProductImporterV2 extends GeneratedMessageLite<CommerceProductImporterV2Proto$CommerceProductImporterV2, CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder> implements CommerceProductImporterV2Proto$CommerceProductImporterV2OrBuilder {
   public static final int EVENT_NAME_FIELD_NUMBER = 1;
   public static final int EVENT_STATUS_FIELD_NUMBER = 2;
   private static final CommerceProductImporterV2Proto$CommerceProductImporterV2 DEFAULT_INSTANCE;
   private static volatile Parser<CommerceProductImporterV2Proto$CommerceProductImporterV2> PARSER;
   public static final int WEBSTORE_ID_FIELD_NUMBER = 3;
   private String eventName_ = "";
   private String eventStatus_ = "";
   private String webstoreId_ = "";

   static {
      CommerceProductImporterV2Proto$CommerceProductImporterV2 instance = new CommerceProductImporterV2Proto$CommerceProductImporterV2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CommerceProductImporterV2Proto$CommerceProductImporterV2.class, instance);
   }

   private CommerceProductImporterV2Proto$CommerceProductImporterV2() {
   }

   private void clearEventName() {
      this.eventName_ = getDefaultInstance().getEventName();
   }

   private void clearEventStatus() {
      this.eventStatus_ = getDefaultInstance().getEventStatus();
   }

   private void clearWebstoreId() {
      this.webstoreId_ = getDefaultInstance().getWebstoreId();
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder newBuilder() {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder newBuilder(CommerceProductImporterV2Proto$CommerceProductImporterV2 prototype) {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommerceProductImporterV2Proto$CommerceProductImporterV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommerceProductImporterV2Proto$CommerceProductImporterV2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<CommerceProductImporterV2Proto$CommerceProductImporterV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEventName(String value) {
      value.getClass();
      this.eventName_ = value;
   }

   private void setEventNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.eventName_ = value.toStringUtf8();
   }

   private void setEventStatus(String value) {
      value.getClass();
      this.eventStatus_ = value;
   }

   private void setEventStatusBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.eventStatus_ = value.toStringUtf8();
   }

   private void setWebstoreId(String value) {
      value.getClass();
      this.webstoreId_ = value;
   }

   private void setWebstoreIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.webstoreId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new CommerceProductImporterV2Proto$CommerceProductImporterV2();
      case NEW_BUILDER:
         return new CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder(0);
      case BUILD_MESSAGE_INFO: {
         Object[] fields = new Object[]{"eventName_", "eventStatus_", "webstoreId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<CommerceProductImporterV2Proto$CommerceProductImporterV2> parser = PARSER;
         if (parser == null) {
            synchronized (CommerceProductImporterV2Proto$CommerceProductImporterV2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   @Override
   public String getEventName() {
      return this.eventName_;
   }

   @Override
   public ByteString getEventNameBytes() {
      return ByteString.copyFromUtf8(this.eventName_);
   }

   @Override
   public String getEventStatus() {
      return this.eventStatus_;
   }

   @Override
   public ByteString getEventStatusBytes() {
      return ByteString.copyFromUtf8(this.eventStatus_);
   }

   @Override
   public String getWebstoreId() {
      return this.webstoreId_;
   }

   @Override
   public ByteString getWebstoreIdBytes() {
      return ByteString.copyFromUtf8(this.webstoreId_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CommerceProductImporterV2Proto$CommerceProductImporterV2, CommerceProductImporterV2Proto$CommerceProductImporterV2.Builder> implements CommerceProductImporterV2Proto$CommerceProductImporterV2OrBuilder {
      private Builder() {
         super(CommerceProductImporterV2Proto$CommerceProductImporterV2.defaultInstance());
      }

      // The argument is ignored; used by dynamicMethod for NEW_BUILDER.
      public Builder(int ignored) {
         this();
      }

      @Override
      public final String getEventName() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getEventName();
      }

      @Override
      public final ByteString getEventNameBytes() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getEventNameBytes();
      }

      @Override
      public final String getEventStatus() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getEventStatus();
      }

      @Override
      public final ByteString getEventStatusBytes() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getEventStatusBytes();
      }

      @Override
      public final String getWebstoreId() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getWebstoreId();
      }

      @Override
      public final ByteString getWebstoreIdBytes() {
         return ((CommerceProductImporterV2Proto$CommerceProductImporterV2)this.instance).getWebstoreIdBytes();
      }
   }
}
