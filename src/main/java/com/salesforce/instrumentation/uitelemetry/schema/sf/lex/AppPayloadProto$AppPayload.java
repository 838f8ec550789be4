package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppPayloadProto$AppPayload extends GeneratedMessageLite<AppPayloadProto$AppPayload, AppPayloadProto$AppPayload.AppPayloadBuilder> implements AppPayloadProto$AppPayloadOrBuilder {
    public static final int APP_NAMESPACE_FIELD_NUMBER = 1;
    private String appNamespace_ = "";
    public static final int APP_NAME_FIELD_NUMBER = 2;
    private String appName_ = "";
    public static final int APP_TYPE_FIELD_NUMBER = 3;
    private String appType_ = "";
    public static final int JTBD_NAME_FIELD_NUMBER = 4;
    private String jtbdName_ = "";
    public static final int JTBD_PHASE_FIELD_NUMBER = 5;
    private String jtbdPhase_ = "";
    public static final int JTBD_COUNT_FIELD_NUMBER = 6;
    private int jtbdCount_ = 0;
    private static final AppPayloadProto$AppPayload DEFAULT_INSTANCE = new AppPayloadProto$AppPayload();
    private static volatile Parser<AppPayloadProto$AppPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(AppPayloadProto$AppPayload.class, DEFAULT_INSTANCE);
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearAppNamespace() {
        this.appNamespace_ = getDefaultInstance().getAppNamespace();
    }

    private void clearAppType() {
        this.appType_ = getDefaultInstance().getAppType();
    }

    private void clearJtbdCount() {
        this.jtbdCount_ = 0;
    }

    private void clearJtbdName() {
        this.jtbdName_ = getDefaultInstance().getJtbdName();
    }

    private void clearJtbdPhase() {
        this.jtbdPhase_ = getDefaultInstance().getJtbdPhase();
    }

    public static AppPayloadProto$AppPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppPayloadProto$AppPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppPayloadProto$AppPayload> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void setAppNamespace(String str) {
        str.getClass();
        this.appNamespace_ = str;
    }

    private void setAppNamespaceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appNamespace_ = byteString.toStringUtf8();
    }

    private void setAppType(String str) {
        str.getClass();
        this.appType_ = str;
    }

    private void setAppTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appType_ = byteString.toStringUtf8();
    }

    private void setJtbdCount(int i) {
        this.jtbdCount_ = i;
    }

    private void setJtbdName(String str) {
        str.getClass();
        this.jtbdName_ = str;
    }

    private void setJtbdNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.jtbdName_ = byteString.toStringUtf8();
    }

    private void setJtbdPhase(String str) {
        str.getClass();
        this.jtbdPhase_ = str;
    }

    private void setJtbdPhaseBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.jtbdPhase_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"appNamespace_", "appName_", "appType_", "jtbdName_", "jtbdPhase_", "jtbdCount_"};
                String str = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case GET_PARSER:
                // Shared parser, created lazily under the class lock.
                Parser<AppPayloadProto$AppPayload> parser;
                Parser<AppPayloadProto$AppPayload> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (AppPayloadProto$AppPayload.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceParser;
                            PARSER = parser2;
                        }
                    }
                    parser = parser2;
                } else {
                    parser = parser2;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
            default:
                throw null;
            case NEW_MUTABLE_INSTANCE:
                return new AppPayloadProto$AppPayload();
            case NEW_BUILDER:
                return new AppPayloadProto$AppPayload.AppPayloadBuilder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
        }
    }

    @Override
    public String getAppName() {
        return this.appName_;
    }

    @Override
    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    @Override
    public String getAppNamespace() {
        return this.appNamespace_;
    }

    @Override
    public ByteString getAppNamespaceBytes() {
        return ByteString.copyFromUtf8(this.appNamespace_);
    }

    @Override
    public String getAppType() {
        return this.appType_;
    }

    @Override
    public ByteString getAppTypeBytes() {
        return ByteString.copyFromUtf8(this.appType_);
    }

    @Override
    public int getJtbdCount() {
        return this.jtbdCount_;
    }

    @Override
    public String getJtbdName() {
        return this.jtbdName_;
    }

    @Override
    public ByteString getJtbdNameBytes() {
        return ByteString.copyFromUtf8(this.jtbdName_);
    }

    @Override
    public String getJtbdPhase() {
        return this.jtbdPhase_;
    }

    @Override
    public ByteString getJtbdPhaseBytes() {
        return ByteString.copyFromUtf8(this.jtbdPhase_);
    }

    public static AppPayloadProto$AppPayload.AppPayloadBuilder newBuilder() {
        return (AppPayloadProto$AppPayload.AppPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppPayloadProto$AppPayload.AppPayloadBuilder newBuilder(AppPayloadProto$AppPayload appPayloadProto) {
        return (AppPayloadProto$AppPayload.AppPayloadBuilder) DEFAULT_INSTANCE.createBuilder(appPayloadProto);
    }

    public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppPayloadProto$AppPayload parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppPayloadProto$AppPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AppPayloadProto$AppPayload parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPayloadProto$AppPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppPayloadProto$AppPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppPayloadProto$AppPayload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private AppPayloadProto$AppPayload() {
    }

    public static final class AppPayloadBuilder extends GeneratedMessageLite.Builder<AppPayloadProto$AppPayload, AppPayloadProto$AppPayload.AppPayloadBuilder> implements AppPayloadProto$AppPayloadOrBuilder {
        public AppPayloadBuilder(int i) {
            this();
        }

        private AppPayloadBuilder() {
            super(AppPayloadProto$AppPayload.defaultInstance());
        }

        @Override
        public final String getAppName() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppName();
        }

        @Override
        public final ByteString getAppNameBytes() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppNameBytes();
        }

        @Override
        public final String getAppNamespace() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppNamespace();
        }

        @Override
        public final ByteString getAppNamespaceBytes() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppNamespaceBytes();
        }

        @Override
        public final String getAppType() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppType();
        }

        @Override
        public final ByteString getAppTypeBytes() {
            return ((AppPayloadProto$AppPayload) this.instance).getAppTypeBytes();
        }

        @Override
        public final int getJtbdCount() {
            return ((AppPayloadProto$AppPayload) this.instance).getJtbdCount();
        }

        @Override
        public final String getJtbdName() {
            return ((AppPayloadProto$AppPayload) this.instance).getJtbdName();
        }

        @Override
        public final ByteString getJtbdNameBytes() {
            return ((AppPayloadProto$AppPayload) this.instance).getJtbdNameBytes();
        }

        @Override
        public final String getJtbdPhase() {
            return ((AppPayloadProto$AppPayload) this.instance).getJtbdPhase();
        }

        @Override
        public final ByteString getJtbdPhaseBytes() {
            return ((AppPayloadProto$AppPayload) this.instance).getJtbdPhaseBytes();
        }
    }

}
