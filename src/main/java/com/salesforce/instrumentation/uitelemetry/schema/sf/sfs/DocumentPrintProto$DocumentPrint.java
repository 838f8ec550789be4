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

public final class DocumentPrintProto$DocumentPrint extends GeneratedMessageLite<DocumentPrintProto$DocumentPrint, DocumentPrintProto$DocumentPrint.DocumentPrintBuilder> implements DocumentPrintProto$DocumentPrintOrBuilder {
    public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
    public static final int IMAGE_COUNT_FIELD_NUMBER = 3;
    public static final int ORIGINAL_PAGE_SIZE_FIELD_NUMBER = 4;
    public static final int PAGE_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<DocumentPrintProto$DocumentPrint> PARSER;
    public static final int POST_PAGINATION_PAGE_SIZE_FIELD_NUMBER = 5;
    private int imageCount_;
    private int originalPageSize_;
    private int pageCount_;
    private int postPaginationPageSize_;
    private static final DocumentPrintProto$DocumentPrint DEFAULT_INSTANCE = new DocumentPrintProto$DocumentPrint();
    private String entityType_ = "";

    public static final class DocumentPrintBuilder extends GeneratedMessageLite.Builder<DocumentPrintProto$DocumentPrint, DocumentPrintProto$DocumentPrint.DocumentPrintBuilder> implements DocumentPrintProto$DocumentPrintOrBuilder {
        public DocumentPrintBuilder(int i) {
            this();
        }

        private DocumentPrintBuilder() {
            super(DocumentPrintProto$DocumentPrint.defaultInstance());
        }

        @Override
        public final String getEntityType() {
            return instance.getEntityType();
        }

        @Override
        public final ByteString getEntityTypeBytes() {
            return instance.getEntityTypeBytes();
        }

        @Override
        public final int getImageCount() {
            return instance.getImageCount();
        }

        @Override
        public final int getOriginalPageSize() {
            return instance.getOriginalPageSize();
        }

        @Override
        public final int getPageCount() {
            return instance.getPageCount();
        }

        @Override
        public final int getPostPaginationPageSize() {
            return instance.getPostPaginationPageSize();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentPrintProto$DocumentPrint.class, DEFAULT_INSTANCE);
    }

    public static DocumentPrintProto$DocumentPrint.DocumentPrintBuilder newBuilder() {
        return (DocumentPrintProto$DocumentPrint.DocumentPrintBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentPrintProto$DocumentPrint parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DocumentPrintProto$DocumentPrint.DocumentPrintBuilder newBuilder(DocumentPrintProto$DocumentPrint documentPrintProto$DocumentPrint) {
        return (DocumentPrintProto$DocumentPrint.DocumentPrintBuilder) DEFAULT_INSTANCE.createBuilder(documentPrintProto$DocumentPrint);
    }

    public static DocumentPrintProto$DocumentPrint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DocumentPrintProto$DocumentPrint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DocumentPrintProto$DocumentPrint() {
    }

    private void clearEntityType() {
        this.entityType_ = getDefaultInstance().getEntityType();
    }

    private void clearImageCount() {
        this.imageCount_ = 0;
    }

    private void clearOriginalPageSize() {
        this.originalPageSize_ = 0;
    }

    private void clearPageCount() {
        this.pageCount_ = 0;
    }

    private void clearPostPaginationPageSize() {
        this.postPaginationPageSize_ = 0;
    }

    public static DocumentPrintProto$DocumentPrint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentPrintProto$DocumentPrint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DocumentPrintProto$DocumentPrint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEntityType(String str) {
        str.getClass();
        this.entityType_ = str;
    }

    private void setEntityTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.entityType_ = byteString.toStringUtf8();
    }

    private void setImageCount(int i) {
        this.imageCount_ = i;
    }

    private void setOriginalPageSize(int i) {
        this.originalPageSize_ = i;
    }

    private void setPageCount(int i) {
        this.pageCount_ = i;
    }

    private void setPostPaginationPageSize(int i) {
        this.postPaginationPageSize_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<DocumentPrintProto$DocumentPrint> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentPrintProto$DocumentPrint();
            case NEW_BUILDER:
                return new DocumentPrintProto$DocumentPrint.DocumentPrintBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"entityType_", "pageCount_", "imageCount_", "originalPageSize_", "postPaginationPageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DocumentPrintProto$DocumentPrint> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DocumentPrintProto$DocumentPrint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getEntityType() {
        return this.entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(this.entityType_);
    }

    @Override
    public int getImageCount() {
        return this.imageCount_;
    }

    @Override
    public int getOriginalPageSize() {
        return this.originalPageSize_;
    }

    @Override
    public int getPageCount() {
        return this.pageCount_;
    }

    @Override
    public int getPostPaginationPageSize() {
        return this.postPaginationPageSize_;
    }
}
