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

public final class ModuleDownloadProto$ModuleDownload extends GeneratedMessageLite implements ModuleDownloadProto$ModuleDownloadOrBuilder {
   public static final int OWN_HASH_FIELD_NUMBER = 4;
   public static final int SIGNATURE_FIELD_NUMBER = 5;
   public static final int SPECIFIER_FIELD_NUMBER = 2;
   public static final int URL_FIELD_NUMBER = 1;
   public static final int VERSION_FIELD_NUMBER = 3;
   private static final ModuleDownloadProto$ModuleDownload DEFAULT_INSTANCE = new ModuleDownloadProto$ModuleDownload();
   private static volatile Parser<ModuleDownloadProto$ModuleDownload> PARSER = null;
   private String ownHash_ = "";
   private String signature_ = "";
   private String specifier_ = "";
   private String url_ = "";
   private String version_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ModuleDownloadProto$ModuleDownload.class, DEFAULT_INSTANCE);
   }

   private ModuleDownloadProto$ModuleDownload() {
   }

   private void clearOwnHash() {
      this.ownHash_ = getDefaultInstance().getOwnHash();
   }

   private void clearSignature() {
      this.signature_ = getDefaultInstance().getSignature();
   }

   private void clearSpecifier() {
      this.specifier_ = getDefaultInstance().getSpecifier();
   }

   private void clearUrl() {
      this.url_ = getDefaultInstance().getUrl();
   }

   private void clearVersion() {
      this.version_ = getDefaultInstance().getVersion();
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ModuleDownloadProto$ModuleDownload.Builder newBuilder(ModuleDownloadProto$ModuleDownload download) {
      return (ModuleDownloadProto$ModuleDownload.Builder)DEFAULT_INSTANCE.createBuilder(download);
   }

   // Static entry point to the private setter.
   public static void assignSpecifier(ModuleDownloadProto$ModuleDownload download, String value) {
      download.setSpecifier(value);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ModuleDownloadProto$ModuleDownload parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ModuleDownloadProto$ModuleDownload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ModuleDownloadProto$ModuleDownload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ModuleDownloadProto$ModuleDownload.Builder newBuilder() {
      return (ModuleDownloadProto$ModuleDownload.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   private void setUrlBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.url_ = bytes.toStringUtf8();
   }

   // Static entry point to the private setter.
   public static void assignUrl(ModuleDownloadProto$ModuleDownload download, String value) {
      download.setUrl(value);
   }

   // Static entry point to the private setter.
   public static void assignVersion(ModuleDownloadProto$ModuleDownload download, String value) {
      download.setVersion(value);
   }

   public static ModuleDownloadProto$ModuleDownload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Default instance the builder starts from.
   public static ModuleDownloadProto$ModuleDownload defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ModuleDownloadProto$ModuleDownload> parser() {
      return (Parser<ModuleDownloadProto$ModuleDownload>) (Parser) DEFAULT_INSTANCE.getParserForType();
   }

   private void setOwnHash(String value) {
      value.getClass();
      this.ownHash_ = value;
   }

   private void setOwnHashBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ownHash_ = bytes.toStringUtf8();
   }

   private void setSignature(String value) {
      value.getClass();
      this.signature_ = value;
   }

   private void setSignatureBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.signature_ = bytes.toStringUtf8();
   }

   private void setSpecifier(String value) {
      value.getClass();
      this.specifier_ = value;
   }

   private void setSpecifierBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.specifier_ = bytes.toStringUtf8();
   }

   private void setUrl(String value) {
      value.getClass();
      this.url_ = value;
   }

   private void setVersion(String value) {
      value.getClass();
      this.version_ = value;
   }

   private void setVersionBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.version_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ModuleDownloadProto$ModuleDownload();
      case NEW_BUILDER:
         return new ModuleDownloadProto$ModuleDownload.Builder(0);
      case BUILD_MESSAGE_INFO:
         // Field layout for the runtime schema, in field-number order.
         Object[] fieldNames = new Object[]{"url_", "specifier_", "version_", "ownHash_", "signature_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser result = current;
         if(current == null) {
            Class lock = ModuleDownloadProto$ModuleDownload.class;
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
   public String getOwnHash() {
      return this.ownHash_;
   }

   @Override
   public ByteString getOwnHashBytes() {
      return ByteString.copyFromUtf8(this.ownHash_);
   }

   @Override
   public String getSignature() {
      return this.signature_;
   }

   @Override
   public ByteString getSignatureBytes() {
      return ByteString.copyFromUtf8(this.signature_);
   }

   @Override
   public String getSpecifier() {
      return this.specifier_;
   }

   @Override
   public ByteString getSpecifierBytes() {
      return ByteString.copyFromUtf8(this.specifier_);
   }

   @Override
   public String getUrl() {
      return this.url_;
   }

   @Override
   public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
   }

   @Override
   public String getVersion() {
      return this.version_;
   }

   @Override
   public ByteString getVersionBytes() {
      return ByteString.copyFromUtf8(this.version_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements ModuleDownloadProto$ModuleDownloadOrBuilder {
      public Builder(int ignored) {
         this();
      }

      private Builder() {
         super(ModuleDownloadProto$ModuleDownload.defaultInstance());
      }

      @Override
      public final String getOwnHash() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getOwnHash();
      }

      @Override
      public final ByteString getOwnHashBytes() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getOwnHashBytes();
      }

      @Override
      public final String getSignature() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getSignature();
      }

      @Override
      public final ByteString getSignatureBytes() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getSignatureBytes();
      }

      @Override
      public final String getSpecifier() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getSpecifier();
      }

      @Override
      public final ByteString getSpecifierBytes() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getSpecifierBytes();
      }

      @Override
      public final String getUrl() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getUrl();
      }

      @Override
      public final ByteString getUrlBytes() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getUrlBytes();
      }

      @Override
      public final String getVersion() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getVersion();
      }

      @Override
      public final ByteString getVersionBytes() {
         return ((ModuleDownloadProto$ModuleDownload)this.instance).getVersionBytes();
      }

       public Builder setUrl(String value) {
           copyOnWrite();
           ((ModuleDownloadProto$ModuleDownload) instance).setUrl(value);
           return this;
       }

       public Builder setSpecifiers(String value) {
           copyOnWrite();
           ((ModuleDownloadProto$ModuleDownload) instance).setSpecifier(value);
           return this;
       }

       public Builder setVersions(String value) {
           copyOnWrite();
           ((ModuleDownloadProto$ModuleDownload) instance).setVersion(value);
           return this;
       }

   }
}
