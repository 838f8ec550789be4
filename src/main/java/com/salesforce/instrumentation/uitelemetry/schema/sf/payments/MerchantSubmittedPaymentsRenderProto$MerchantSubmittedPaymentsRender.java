package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender extends GeneratedMessageLite<MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender, MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder> implements MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRenderOrBuilder {
   private static final MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender DEFAULT_INSTANCE;
   private static volatile Parser<MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender> PARSER;
   public static final int RECORD_TYPE_FIELD_NUMBER = 2;
   private String recordType_ = "";

   static {
      MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender instance = new MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.class, instance);
   }

   private MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender() {
   }

   private void clearRecordType() {
      this.recordType_ = getDefaultInstance().getRecordType();
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder newBuilder() {
      return (MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder newBuilder(MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender render) {
      return (MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder)DEFAULT_INSTANCE.createBuilder(render);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static Parser<MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setRecordType(String recordType) {
      recordType.getClass();
      this.recordType_ = recordType;
   }

   private void setRecordTypeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.recordType_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender();
         case NEW_BUILDER:
            return new MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder(0);
         case BUILD_MESSAGE_INFO: {
            Object[] fieldNames = {"recordType_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002Ȉ", fieldNames);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender> parser = PARSER;
            if (parser == null) {
               synchronized (MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.class) {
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
   public String getRecordType() {
      return this.recordType_;
   }

   @Override
   public ByteString getRecordTypeBytes() {
      return ByteString.copyFromUtf8(this.recordType_);
   }

   public static final class RenderBuilder extends GeneratedMessageLite.Builder<MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender, MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.RenderBuilder> implements MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRenderOrBuilder {
      // Accessible constructor used by the enclosing message; the argument is ignored.
      public RenderBuilder(int i) {
         this();
      }

      private RenderBuilder() {
         super(MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender.defaultInstance());
      }

      @Override
      public final String getRecordType() {
         return ((MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender)this.instance).getRecordType();
      }

      @Override
      public final ByteString getRecordTypeBytes() {
         return ((MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRender)this.instance).getRecordTypeBytes();
      }
   }
}
