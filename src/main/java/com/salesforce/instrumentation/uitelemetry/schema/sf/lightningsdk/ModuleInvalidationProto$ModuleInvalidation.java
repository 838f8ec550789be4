package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModuleInvalidationProto$ModuleInvalidation extends GeneratedMessageLite implements ModuleInvalidationProto$ModuleInvalidationOrBuilder {
   public static final int NAME_FIELD_NUMBER = 1;
   public static final int NEW_HASH_FIELD_NUMBER = 3;
   public static final int OLD_HASH_FIELD_NUMBER = 2;
   private static final ModuleInvalidationProto$ModuleInvalidation DEFAULT_INSTANCE = new ModuleInvalidationProto$ModuleInvalidation();
   private static volatile Parser<ModuleInvalidationProto$ModuleInvalidation> PARSER = null;
   private String name_ = "";
   private String newHash_ = "";
   private String oldHash_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ModuleInvalidationProto$ModuleInvalidation.class, DEFAULT_INSTANCE);
   }

   private ModuleInvalidationProto$ModuleInvalidation() {
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearNewHash() {
      this.newHash_ = getDefaultInstance().getNewHash();
   }

   private void clearOldHash() {
      this.oldHash_ = getDefaultInstance().getOldHash();
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ModuleInvalidationProto$ModuleInvalidation.Builder newBuilder(ModuleInvalidationProto$ModuleInvalidation invalidation) {
      return (ModuleInvalidationProto$ModuleInvalidation.Builder)DEFAULT_INSTANCE.createBuilder(invalidation);
   }

   public static ModuleInvalidationProto$ModuleInvalidation.Builder newBuilder() {
      return (ModuleInvalidationProto$ModuleInvalidation.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ModuleInvalidationProto$ModuleInvalidation parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   // Static entry point to the private setter.
   public static void assignName(ModuleInvalidationProto$ModuleInvalidation invalidation, String value) {
      invalidation.setName(value);
   }

   // Default instance the builder starts from.
   public static ModuleInvalidationProto$ModuleInvalidation defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ModuleInvalidationProto$ModuleInvalidation getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ModuleInvalidationProto$ModuleInvalidation> parser() {
      return (Parser<ModuleInvalidationProto$ModuleInvalidation>) (Parser) DEFAULT_INSTANCE.getParserForType();
   }

   private void setOldHashBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.oldHash_ = bytes.toStringUtf8();
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.name_ = bytes.toStringUtf8();
   }

   private void setNewHash(String value) {
      value.getClass();
      this.newHash_ = value;
   }

   private void setNewHashBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.newHash_ = bytes.toStringUtf8();
   }

   private void setOldHash(String value) {
      value.getClass();
      this.oldHash_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ModuleInvalidationProto$ModuleInvalidation();
      case NEW_BUILDER:
         return new ModuleInvalidationProto$ModuleInvalidation.Builder(0);
      case BUILD_MESSAGE_INFO:
         // Field layout for the runtime schema, in field-number order.
         Object[] fieldNames = new Object[]{"name_", "oldHash_", "newHash_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser result = current;
         if(current == null) {
            Class lock = ModuleInvalidationProto$ModuleInvalidation.class;
            synchronized(lock) {
               current = PARSER;
               result = current;
               if(current == null) {
                  result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser)result;
               }
            }
         }

         return result;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      default:
         throw null;
      }
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public String getNewHash() {
      return this.newHash_;
   }

   @Override
   public ByteString getNewHashBytes() {
      return ByteString.copyFromUtf8(this.newHash_);
   }

   @Override
   public String getOldHash() {
      return this.oldHash_;
   }

   @Override
   public ByteString getOldHashBytes() {
      return ByteString.copyFromUtf8(this.oldHash_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements ModuleInvalidationProto$ModuleInvalidationOrBuilder {
      public Builder(int ignored) {
         this();
      }

      private Builder() {
         super(ModuleInvalidationProto$ModuleInvalidation.defaultInstance());
      }

      @Override
      public final String getName() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getName();
      }

      @Override
      public final ByteString getNameBytes() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getNameBytes();
      }

      @Override
      public final String getNewHash() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getNewHash();
      }

      @Override
      public final ByteString getNewHashBytes() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getNewHashBytes();
      }

      @Override
      public final String getOldHash() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getOldHash();
      }

      @Override
      public final ByteString getOldHashBytes() {
         return ((ModuleInvalidationProto$ModuleInvalidation)this.instance).getOldHashBytes();
      }

       public Builder setName(String value) {
           copyOnWrite();
           ((ModuleInvalidationProto$ModuleInvalidation) instance).setName(value);
           return this;
       }

   }
}
