package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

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

public final class PaymentSheetRenderProto$PaymentSheetRender extends GeneratedMessageLite implements PaymentSheetRenderProto$PaymentSheetRenderOrBuilder {
   public static final int METHODS_FIELD_NUMBER = 1;
   public static final int MERCH_ACCT_FIELD_NUMBER = 2;
   private static final PaymentSheetRenderProto$PaymentSheetRender DEFAULT_INSTANCE;
   private static volatile Parser<PaymentSheetRenderProto$PaymentSheetRender> PARSER;
   private Internal.ProtobufList<String> methods_;
   private String merchAcct_;

   private PaymentSheetRenderProto$PaymentSheetRender() {
      this.methods_ = emptyProtobufList();
      this.merchAcct_ = "";
   }

   private void addAllMethods(Iterable<String> values) {
      this.ensureMethodsIsMutable();
      addAll(values, this.methods_);
   }

   private void addMethods(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.ensureMethodsIsMutable();
         this.methods_.add(value);
      }
   }

   private void addMethodsBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureMethodsIsMutable();
      this.methods_.add(value.toStringUtf8());
   }

   private void clearMerchAcct() {
      this.merchAcct_ = getDefaultInstance().getMerchAcct();
   }

   private void clearMethods() {
      this.methods_ = emptyProtobufList();
   }

   private void ensureMethodsIsMutable() {
      Internal.ProtobufList<String> tmp = this.methods_;
      if (!tmp.isModifiable()) {
         this.methods_ = mutableCopy(tmp);
      }

   }

   public static PaymentSheetRenderProto$PaymentSheetRender defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PaymentSheetRenderProto$PaymentSheetRender getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(PaymentSheetRenderProto$PaymentSheetRender paymentSheetRender) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(paymentSheetRender);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentSheetRenderProto$PaymentSheetRender parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentSheetRenderProto$PaymentSheetRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<PaymentSheetRenderProto$PaymentSheetRender> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setMerchAcct(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.merchAcct_ = value;
      }
   }

   private void setMerchAcctBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.merchAcct_ = value.toStringUtf8();
   }

   private void setMethods(int index, String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.ensureMethodsIsMutable();
         this.methods_.set(index, value);
      }
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PaymentSheetRenderProto$PaymentSheetRender();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"methods_", "merchAcct_"};
         String info = "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<PaymentSheetRenderProto$PaymentSheetRender> PARSER = PaymentSheetRenderProto$PaymentSheetRender.PARSER;
         if (PARSER == null) {
            synchronized(PaymentSheetRenderProto$PaymentSheetRender.class) {
               PARSER = PaymentSheetRenderProto$PaymentSheetRender.PARSER;
               if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PaymentSheetRenderProto$PaymentSheetRender.PARSER = PARSER;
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
   public String getMerchAcct() {
      return this.merchAcct_;
   }

   @Override
   public ByteString getMerchAcctBytes() {
      return ByteString.copyFromUtf8(this.merchAcct_);
   }

   @Override
   public String getMethods(int index) {
      return this.methods_.get(index);
   }

   @Override
   public ByteString getMethodsBytes(int index) {
      return ByteString.copyFromUtf8(this.methods_.get(index));
   }

   @Override
   public int getMethodsCount() {
      return this.methods_.size();
   }

   @Override
   public List<String> getMethodsList() {
      return this.methods_;
   }

   static {
      PaymentSheetRenderProto$PaymentSheetRender instance = new PaymentSheetRenderProto$PaymentSheetRender();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(PaymentSheetRenderProto$PaymentSheetRender.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements PaymentSheetRenderProto$PaymentSheetRenderOrBuilder {
      private Builder() {
         super(PaymentSheetRenderProto$PaymentSheetRender.defaultInstance());
      }

      @Override
      public final String getMerchAcct() {
         return ((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMerchAcct();
      }

      @Override
      public final ByteString getMerchAcctBytes() {
         return ((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMerchAcctBytes();
      }

      @Override
      public final String getMethods(int index) {
         return ((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMethods(index);
      }

      @Override
      public final ByteString getMethodsBytes(int index) {
         return ((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMethodsBytes(index);
      }

      @Override
      public final int getMethodsCount() {
         return ((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMethodsCount();
      }

      @Override
      public final List<String> getMethodsList() {
         return Collections.unmodifiableList(((PaymentSheetRenderProto$PaymentSheetRender)this.instance).getMethodsList());
      }

      public Builder(int i) {
         this();
      }
   }
}
