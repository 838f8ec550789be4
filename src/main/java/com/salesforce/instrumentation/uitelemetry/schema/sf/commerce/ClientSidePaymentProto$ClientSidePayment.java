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

public final class ClientSidePaymentProto$ClientSidePayment extends GeneratedMessageLite<ClientSidePaymentProto$ClientSidePayment, ClientSidePaymentProto$ClientSidePayment.Builder> implements ClientSidePaymentProto$ClientSidePaymentOrBuilder {
   public static final int COMPONENT_NAME_FIELD_NUMBER = 1;
   public static final int PAYMENT_METHOD_FIELD_NUMBER = 3;
   public static final int RESULT_CODE_FIELD_NUMBER = 2;
   private static final ClientSidePaymentProto$ClientSidePayment DEFAULT_INSTANCE;
   private static volatile Parser<ClientSidePaymentProto$ClientSidePayment> PARSER;
   private String componentName_ = "";
   private String paymentMethod_ = "";
   private String resultCode_ = "";

   static {
      ClientSidePaymentProto$ClientSidePayment instance = new ClientSidePaymentProto$ClientSidePayment();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ClientSidePaymentProto$ClientSidePayment.class, instance);
   }

   private ClientSidePaymentProto$ClientSidePayment() {
   }

   private void clearComponentName() {
      this.componentName_ = getDefaultInstance().getComponentName();
   }

   private void clearPaymentMethod() {
      this.paymentMethod_ = getDefaultInstance().getPaymentMethod();
   }

   private void clearResultCode() {
      this.resultCode_ = getDefaultInstance().getResultCode();
   }

   public static ClientSidePaymentProto$ClientSidePayment defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ClientSidePaymentProto$ClientSidePayment getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ClientSidePaymentProto$ClientSidePayment.Builder newBuilder() {
      return (ClientSidePaymentProto$ClientSidePayment.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ClientSidePaymentProto$ClientSidePayment.Builder newBuilder(ClientSidePaymentProto$ClientSidePayment prototype) {
      return (ClientSidePaymentProto$ClientSidePayment.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientSidePaymentProto$ClientSidePayment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClientSidePaymentProto$ClientSidePayment)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ClientSidePaymentProto$ClientSidePayment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setComponentName(String value) {
      value.getClass();
      this.componentName_ = value;
   }

   private void setComponentNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.componentName_ = value.toStringUtf8();
   }

   private void setPaymentMethod(String value) {
      value.getClass();
      this.paymentMethod_ = value;
   }

   private void setPaymentMethodBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.paymentMethod_ = value.toStringUtf8();
   }

   private void setResultCode(String value) {
      value.getClass();
      this.resultCode_ = value;
   }

   private void setResultCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.resultCode_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new ClientSidePaymentProto$ClientSidePayment();
      case NEW_BUILDER:
         return new ClientSidePaymentProto$ClientSidePayment.Builder(0);
      case BUILD_MESSAGE_INFO: {
         Object[] fields = new Object[]{"componentName_", "resultCode_", "paymentMethod_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<ClientSidePaymentProto$ClientSidePayment> parser = PARSER;
         if (parser == null) {
            synchronized (ClientSidePaymentProto$ClientSidePayment.class) {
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
   public String getComponentName() {
      return this.componentName_;
   }

   @Override
   public ByteString getComponentNameBytes() {
      return ByteString.copyFromUtf8(this.componentName_);
   }

   @Override
   public String getPaymentMethod() {
      return this.paymentMethod_;
   }

   @Override
   public ByteString getPaymentMethodBytes() {
      return ByteString.copyFromUtf8(this.paymentMethod_);
   }

   @Override
   public String getResultCode() {
      return this.resultCode_;
   }

   @Override
   public ByteString getResultCodeBytes() {
      return ByteString.copyFromUtf8(this.resultCode_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ClientSidePaymentProto$ClientSidePayment, ClientSidePaymentProto$ClientSidePayment.Builder> implements ClientSidePaymentProto$ClientSidePaymentOrBuilder {
      private Builder() {
         super(ClientSidePaymentProto$ClientSidePayment.defaultInstance());
      }

      // The argument is ignored; used by dynamicMethod for NEW_BUILDER.
      public Builder(int ignored) {
         this();
      }

      @Override
      public final String getComponentName() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getComponentName();
      }

      @Override
      public final ByteString getComponentNameBytes() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getComponentNameBytes();
      }

      @Override
      public final String getPaymentMethod() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getPaymentMethod();
      }

      @Override
      public final ByteString getPaymentMethodBytes() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getPaymentMethodBytes();
      }

      @Override
      public final String getResultCode() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getResultCode();
      }

      @Override
      public final ByteString getResultCodeBytes() {
         return ((ClientSidePaymentProto$ClientSidePayment)this.instance).getResultCodeBytes();
      }
   }
}
