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

public final class PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError extends GeneratedMessageLite implements PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetErrorOrBuilder {
   public static final int CODE_FIELD_NUMBER = 1;
   public static final int MSG_FIELD_NUMBER = 2;
   private static final PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError DEFAULT_INSTANCE;
   private static volatile Parser<PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError> PARSER;
   private String code_;
   private String msg_;

   private PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError() {
      this.code_ = "";
      this.msg_ = "";
   }

   private void clearCode() {
      this.code_ = getDefaultInstance().getCode();
   }

   private void clearMsg() {
      this.msg_ = getDefaultInstance().getMsg();
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError paymentSheetPaymentMethodSetError) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(paymentSheetPaymentMethodSetError);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setCode(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.code_ = value;
      }
   }

   private void setCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.code_ = value.toStringUtf8();
   }

   private void setMsg(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.msg_ = value;
      }
   }

   private void setMsgBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.msg_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"code_", "msg_"};
         String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError> PARSER = PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.PARSER;
         if (PARSER == null) {
            synchronized(PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.class) {
               PARSER = PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.PARSER;
               if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.PARSER = PARSER;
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
   public String getCode() {
      return this.code_;
   }

   @Override
   public ByteString getCodeBytes() {
      return ByteString.copyFromUtf8(this.code_);
   }

   @Override
   public String getMsg() {
      return this.msg_;
   }

   @Override
   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   static {
      PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError instance = new PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetErrorOrBuilder {
      private Builder() {
         super(PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError.defaultInstance());
      }

      @Override
      public final String getCode() {
         return ((PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)this.instance).getCode();
      }

      @Override
      public final ByteString getCodeBytes() {
         return ((PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)this.instance).getCodeBytes();
      }

      @Override
      public final String getMsg() {
         return ((PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)this.instance).getMsg();
      }

      @Override
      public final ByteString getMsgBytes() {
         return ((PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetError)this.instance).getMsgBytes();
      }

      public Builder(int i) {
         this();
      }
   }
}
