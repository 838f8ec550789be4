package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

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

public final class PaymentByLinkRenderProto$PaymentByLinkRender extends GeneratedMessageLite implements PaymentByLinkRenderProto$PaymentByLinkRenderOrBuilder {
   public static final int ID_FIELD_NUMBER = 1;
   public static final int HAS_QR_FIELD_NUMBER = 2;
   private Internal.ProtobufList<String> id_ = emptyProtobufList();
   private boolean hasQr_;
   private static final PaymentByLinkRenderProto$PaymentByLinkRender DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private PaymentByLinkRenderProto$PaymentByLinkRender() {
   }

   public String getId(int index) {
      return (String)this.id_.get(index);
   }

   public ByteString getIdBytes(int index) {
      return ByteString.copyFromUtf8((String)this.id_.get(index));
   }

   public int getIdCount() {
      return this.id_.size();
   }

   public List<String> getIdList() {
      return this.id_;
   }

   private void ensureIdIsMutable() {
      Internal.ProtobufList<String> tmp = this.id_;
      if (!tmp.isModifiable()) {
         this.id_ = mutableCopy(tmp);
      }

   }

   private void setId(int index, String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.ensureIdIsMutable();
         this.id_.set(index, value);
      }
   }

   private void addId(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.ensureIdIsMutable();
         this.id_.add(value);
      }
   }

   private void addAllId(Iterable<String> values) {
      this.ensureIdIsMutable();
      addAll(values, this.id_);
   }

   private void clearId() {
      this.id_ = emptyProtobufList();
   }

   private void addIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.ensureIdIsMutable();
      this.id_.add(value.toStringUtf8());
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

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PaymentByLinkRenderProto$PaymentByLinkRender)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(PaymentByLinkRenderProto$PaymentByLinkRender prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PaymentByLinkRenderProto$PaymentByLinkRender defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_BUILDER:
            return new Builder(0);
         case NEW_MUTABLE_INSTANCE:
            return new PaymentByLinkRenderProto$PaymentByLinkRender();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"id_", "hasQr_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PaymentByLinkRenderProto$PaymentByLinkRender.class) {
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

   public static PaymentByLinkRenderProto$PaymentByLinkRender getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PaymentByLinkRenderProto$PaymentByLinkRender> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new PaymentByLinkRenderProto$PaymentByLinkRender();
      registerDefaultInstance(PaymentByLinkRenderProto$PaymentByLinkRender.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements PaymentByLinkRenderProto$PaymentByLinkRenderOrBuilder {
      private Builder() {
         super(PaymentByLinkRenderProto$PaymentByLinkRender.defaultInstance());
      }

      public List getIdList() {
         return Collections.unmodifiableList(((PaymentByLinkRenderProto$PaymentByLinkRender)this.instance).getIdList());
      }

      public int getIdCount() {
         return ((PaymentByLinkRenderProto$PaymentByLinkRender)this.instance).getIdCount();
      }

      public String getId(int index) {
         return ((PaymentByLinkRenderProto$PaymentByLinkRender)this.instance).getId(index);
      }

      public ByteString getIdBytes(int index) {
         return ((PaymentByLinkRenderProto$PaymentByLinkRender)this.instance).getIdBytes(index);
      }

      public boolean getHasQr() {
         return ((PaymentByLinkRenderProto$PaymentByLinkRender)this.instance).getHasQr();
      }

      public Builder(int x0) {
         this();
      }
   }
}
