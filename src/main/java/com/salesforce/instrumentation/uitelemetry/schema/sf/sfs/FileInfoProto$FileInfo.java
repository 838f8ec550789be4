package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileInfoProto$FileInfo extends GeneratedMessageLite implements FileInfoProto$FileInfoOrBuilder {
   public static final int FILE_SIZE_BYTE_FIELD_NUMBER = 1;
   public static final int IS_CACHED_FIELD_NUMBER = 3;
   public static final int IS_LDS_FIELD_NUMBER = 4;
   public static final int MIME_TYPE_FIELD_NUMBER = 2;
   private static final FileInfoProto$FileInfo DEFAULT_INSTANCE;
   private static volatile Parser<FileInfoProto$FileInfo> PARSER;
   private long fileSizeByte_;
   private boolean isCached_;
   private boolean isLds_;
   private String mimeType_ = "";

   static {
      FileInfoProto$FileInfo instance = new FileInfoProto$FileInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FileInfoProto$FileInfo.class, instance);
   }

   private FileInfoProto$FileInfo() {
   }

   private void clearFileSizeByte() {
      this.fileSizeByte_ = 0L;
   }

   private void clearIsCached() {
      this.isCached_ = false;
   }

   private void clearIsLds() {
      this.isLds_ = false;
   }

   private void clearMimeType() {
      this.mimeType_ = getDefaultInstance().getMimeType();
   }

   public static FileInfoProto$FileInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FileInfoProto$FileInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<FileInfoProto$FileInfo> parser() {
      return (Parser<FileInfoProto$FileInfo>) (Parser) DEFAULT_INSTANCE.getParserForType();
   }

   public static FileInfoBuilder newBuilder() {
      return (FileInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FileInfoBuilder newBuilder(FileInfoProto$FileInfo info) {
      return (FileInfoBuilder)DEFAULT_INSTANCE.createBuilder(info);
   }

   public static FileInfoProto$FileInfo parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FileInfoProto$FileInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static FileInfoProto$FileInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static FileInfoProto$FileInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static FileInfoProto$FileInfo parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
   }

   public static FileInfoProto$FileInfo parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
   }

   public static FileInfoProto$FileInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FileInfoProto$FileInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static FileInfoProto$FileInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FileInfoProto$FileInfo parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static FileInfoProto$FileInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FileInfoProto$FileInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   private void setFileSizeByte(long fileSizeByte) {
      this.fileSizeByte_ = fileSizeByte;
   }

   private void setIsCached(boolean isCached) {
      this.isCached_ = isCached;
   }

   private void setIsLds(boolean isLds) {
      this.isLds_ = isLds;
   }

   private void setMimeType(String mimeType) {
      mimeType.getClass();
      this.mimeType_ = mimeType;
   }

   private void setMimeTypeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.mimeType_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FileInfoProto$FileInfo();
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"fileSizeByte_", "mimeType_", "isCached_", "isLds_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0007\u0004\u0007", fieldNames);
      case NEW_BUILDER:
         return new FileInfoBuilder(0);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily created parser, double-checked under the class lock
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FileInfoProto$FileInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = newParser;
                  return newParser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   @Override
   public long getFileSizeByte() {
      return this.fileSizeByte_;
   }

   @Override
   public boolean getIsCached() {
      return this.isCached_;
   }

   @Override
   public boolean getIsLds() {
      return this.isLds_;
   }

   @Override
   public String getMimeType() {
      return this.mimeType_;
   }

   @Override
   public ByteString getMimeTypeBytes() {
      return ByteString.copyFromUtf8(this.mimeType_);
   }

   public static final class FileInfoBuilder extends GeneratedMessageLite.Builder implements FileInfoProto$FileInfoOrBuilder {
      private FileInfoBuilder() {
         super(FileInfoProto$FileInfo.defaultInstance());
      }

      public FileInfoBuilder(int unused) {
         this();
      }

      @Override
      public final long getFileSizeByte() {
         return ((FileInfoProto$FileInfo) instance).getFileSizeByte();
      }

      @Override
      public final boolean getIsCached() {
         return ((FileInfoProto$FileInfo) instance).getIsCached();
      }

      @Override
      public final boolean getIsLds() {
         return ((FileInfoProto$FileInfo) instance).getIsLds();
      }

      @Override
      public final String getMimeType() {
         return ((FileInfoProto$FileInfo) instance).getMimeType();
      }

      @Override
      public final ByteString getMimeTypeBytes() {
         return ((FileInfoProto$FileInfo) instance).getMimeTypeBytes();
      }
   }
}
