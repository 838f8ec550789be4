package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentByLinkSubmitProto$PaymentByLinkSubmit extends GeneratedMessageLite implements PaymentByLinkSubmitProto$PaymentByLinkSubmitOrBuilder {
   public static final int ID_FIELD_NUMBER = 1;
   private String id_ = "";
   public static final int RESULT_FIELD_NUMBER = 2;
   private String result_ = "";
   public static final int HAS_QR_FIELD_NUMBER = 3;
   private boolean hasQr_;
   private static final PaymentByLinkSubmitProto$PaymentByLinkSubmit DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private PaymentByLinkSubmitProto$PaymentByLinkSubmit() {
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   private void setId(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.id_ = value;
      }
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void setIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   public String getResult() {
      return this.result_;
   }

   public ByteString getResultBytes() {
      return ByteString.copyFromUtf8(this.result_);
   }

   private void setResult(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.result_ = value;
      }
   }

   private void clearResult() {
      this.result_ = getDefaultInstance().getResult();
   }

   private void setResultBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.result_ = value.toStringUtf8();
   }

   public boolean getHasQr() {
      return this.hasQr_;
   }

   private void setHasQr(boolean value) {
      this.hasQr_ = value;
   }

   private void clearHasQr() {
      this.hasQr_ = false;
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkSubmitProto$PaymentByLinkSubmit)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(PaymentByLinkSubmitProto$PaymentByLinkSubmit prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_BUILDER:
            return new Builder(0);
         case NEW_MUTABLE_INSTANCE:
            return new PaymentByLinkSubmitProto$PaymentByLinkSubmit();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"id_", "result_", "hasQr_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PaymentByLinkSubmitProto$PaymentByLinkSubmit.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         default:
            throw null;
      }
   }

   public static PaymentByLinkSubmitProto$PaymentByLinkSubmit getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PaymentByLinkSubmitProto$PaymentByLinkSubmit> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new PaymentByLinkSubmitProto$PaymentByLinkSubmit();
      registerDefaultInstance(PaymentByLinkSubmitProto$PaymentByLinkSubmit.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements PaymentByLinkSubmitProto$PaymentByLinkSubmitOrBuilder {
      private Builder() {
         super(PaymentByLinkSubmitProto$PaymentByLinkSubmit.defaultInstance());
      }

      public String getId() {
         return ((PaymentByLinkSubmitProto$PaymentByLinkSubmit)this.instance).getId();
      }

      public ByteString getIdBytes() {
         return ((PaymentByLinkSubmitProto$PaymentByLinkSubmit)this.instance).getIdBytes();
      }

      public String getResult() {
         return ((PaymentByLinkSubmitProto$PaymentByLinkSubmit)this.instance).getResult();
      }

      public ByteString getResultBytes() {
         return ((PaymentByLinkSubmitProto$PaymentByLinkSubmit)this.instance).getResultBytes();
      }

      public boolean getHasQr() {
         return ((PaymentByLinkSubmitProto$PaymentByLinkSubmit)this.instance).getHasQr();
      }

      public Builder(int x0) {
         this();
      }
   }
}
