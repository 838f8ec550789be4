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

public final class NavigationProto$Navigation extends GeneratedMessageLite<NavigationProto$Navigation,
        NavigationProto$Navigation.NavigationBuilder> implements NavigationProto$NavigationOrBuilder {
    private static volatile Parser<NavigationProto$Navigation> PARSER;
    public static final int PR_QA_NAME_FIELD_NUMBER = 2;
    public static final int PR_RECORD_ID_FIELD_NUMBER = 3;
    public static final int PR_TYPE_FIELD_NUMBER = 1;
    private static final NavigationProto$Navigation DEFAULT_INSTANCE;
    private String prQaName_;
    private String prRecordId_;
    private String prType_;

    static {
        NavigationProto$Navigation defaultInstance = new NavigationProto$Navigation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NavigationProto$Navigation.class, defaultInstance);
    }

    private NavigationProto$Navigation() {
        this.prType_ = "";
        this.prQaName_ = "";
        this.prRecordId_ = "";
    }

    public static void assignPrQaName(NavigationProto$Navigation navigationProto$Navigation, String str) {
        navigationProto$Navigation.setPrQaName(str);
    }

    public static void assignPrRecordId(NavigationProto$Navigation navigationProto$Navigation, String str) {
        navigationProto$Navigation.setPrRecordId(str);
    }

    public static void assignPrType(NavigationProto$Navigation navigationProto$Navigation, String str) {
        navigationProto$Navigation.setPrType(str);
    }

    private void clearPrQaName() {
        this.prQaName_ = getDefaultInstance().getPrQaName();
    }

    private void clearPrRecordId() {
        this.prRecordId_ = getDefaultInstance().getPrRecordId();
    }

    private void clearPrType() {
        this.prType_ = getDefaultInstance().getPrType();
    }

    public static NavigationProto$Navigation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationProto$Navigation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationBuilder newBuilder() {
        return (NavigationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NavigationBuilder newBuilder(NavigationProto$Navigation navigationProto$Navigation) {
        return (NavigationBuilder) DEFAULT_INSTANCE
                .createBuilder(navigationProto$Navigation);
    }

    public static NavigationProto$Navigation parseDelimitedFrom(
            InputStream inputStream) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static NavigationProto$Navigation parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static NavigationProto$Navigation parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static NavigationProto$Navigation parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistry);
    }

    public static NavigationProto$Navigation parseFrom(
            CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static NavigationProto$Navigation parseFrom(
            CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistry);
    }

    public static NavigationProto$Navigation parseFrom(
            ByteString byteString) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static NavigationProto$Navigation parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistry);
    }

    public static NavigationProto$Navigation parseFrom(
            InputStream inputStream) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static NavigationProto$Navigation parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static NavigationProto$Navigation parseFrom(
            byte[] bArr) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr);
    }

    public static NavigationProto$Navigation parseFrom(
            byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NavigationProto$Navigation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr, extensionRegistry);
    }

    public static Parser<NavigationProto$Navigation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPrQaName(String str) {
        str.getClass();
        this.prQaName_ = str;
    }

    private void setPrQaNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prQaName_ = byteString.toStringUtf8();
    }

    private void setPrRecordId(String str) {
        str.getClass();
        this.prRecordId_ = str;
    }

    private void setPrRecordIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prRecordId_ = byteString.toStringUtf8();
    }

    private void setPrType(String str) {
        str.getClass();
        this.prType_ = str;
    }

    private void setPrTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prType_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj,
                                      Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NavigationProto$Navigation();
            case NEW_BUILDER:
                return new NavigationBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{
                        "prType_", "prQaName_", "prRecordId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NavigationProto$Navigation> parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationProto$Navigation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public String getPrQaName() {
        return this.prQaName_;
    }

    @Override
    public ByteString getPrQaNameBytes() {
        return ByteString.copyFromUtf8(this.prQaName_);
    }

    @Override
    public String getPrRecordId() {
        return this.prRecordId_;
    }

    @Override
    public ByteString getPrRecordIdBytes() {
        return ByteString.copyFromUtf8(this.prRecordId_);
    }

    @Override
    public String getPrType() {
        return this.prType_;
    }

    @Override
    public ByteString getPrTypeBytes() {
        return ByteString.copyFromUtf8(this.prType_);
    }

    public static final class NavigationBuilder extends GeneratedMessageLite.Builder<NavigationProto$Navigation,
            NavigationBuilder> implements NavigationProto$NavigationOrBuilder {
        // Entry point used by the enclosing message to create a builder.
        public NavigationBuilder(int i) {
            this();
        }

        private NavigationBuilder() {
            super(NavigationProto$Navigation.defaultInstance());
        }

        @Override
        public final String getPrQaName() {
            return ((NavigationProto$Navigation) instance).getPrQaName();
        }

        @Override
        public final ByteString getPrQaNameBytes() {
            return ((NavigationProto$Navigation) instance).getPrQaNameBytes();
        }

        @Override
        public final String getPrRecordId() {
            return ((NavigationProto$Navigation) instance).getPrRecordId();
        }

        @Override
        public final ByteString getPrRecordIdBytes() {
            return ((NavigationProto$Navigation) instance).getPrRecordIdBytes();
        }

        @Override
        public final String getPrType() {
            return ((NavigationProto$Navigation) instance).getPrType();
        }

        @Override
        public final ByteString getPrTypeBytes() {
            return ((NavigationProto$Navigation) instance).getPrTypeBytes();
        }

        public NavigationBuilder setPrQaName(String value) {
            copyOnWrite();
            NavigationProto$Navigation.assignPrQaName((NavigationProto$Navigation) instance, value);
            return this;
        }

        public NavigationBuilder setPrRecordId(String value) {
            copyOnWrite();
            NavigationProto$Navigation.assignPrRecordId((NavigationProto$Navigation) instance, value);
            return this;
        }

        public NavigationBuilder setPrType(String value) {
            copyOnWrite();
            NavigationProto$Navigation.assignPrType((NavigationProto$Navigation) instance, value);
            return this;
        }
    }
}
