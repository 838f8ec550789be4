package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModuleRequestCountProto$ModuleRequestCount extends GeneratedMessageLite<ModuleRequestCountProto$ModuleRequestCount, ModuleRequestCountProto$ModuleRequestCount.Builder> implements ModuleRequestCountProto$ModuleRequestCountOrBuilder {
    public static final int APP_URL_FIELD_NUMBER = 1;
    private static final ModuleRequestCountProto$ModuleRequestCount DEFAULT_INSTANCE = new ModuleRequestCountProto$ModuleRequestCount();
    public static final int MODULE_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<ModuleRequestCountProto$ModuleRequestCount> PARSER = null;
    private String appUrl_ = "";
    private int moduleCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<ModuleRequestCountProto$ModuleRequestCount, Builder> implements ModuleRequestCountProto$ModuleRequestCountOrBuilder {
        // The argument is ignored; delegates to the private constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(ModuleRequestCountProto$ModuleRequestCount.getBuilderDefaultInstance());
        }

        @Override
        public final String getAppUrl() {
            return ((ModuleRequestCountProto$ModuleRequestCount) this.instance).getAppUrl();
        }

        @Override
        public final ByteString getAppUrlBytes() {
            return ((ModuleRequestCountProto$ModuleRequestCount) this.instance).getAppUrlBytes();
        }

        @Override
        public final int getModuleCount() {
            return ((ModuleRequestCountProto$ModuleRequestCount) this.instance).getModuleCount();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ModuleRequestCountProto$ModuleRequestCount.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(ModuleRequestCountProto$ModuleRequestCount prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleRequestCountProto$ModuleRequestCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleRequestCountProto$ModuleRequestCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ModuleRequestCountProto$ModuleRequestCount() {}

    private void clearAppUrl() {
        this.appUrl_ = getDefaultInstance().getAppUrl();
    }

    private void clearModuleCount() {
        this.moduleCount_ = 0;
    }

    public static ModuleRequestCountProto$ModuleRequestCount getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleRequestCountProto$ModuleRequestCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModuleRequestCountProto$ModuleRequestCount> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppUrl(String str) {
        str.getClass();
        this.appUrl_ = str;
    }

    private void setAppUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appUrl_ = byteString.toStringUtf8();
    }

    private void setModuleCount(int value) {
        this.moduleCount_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleRequestCountProto$ModuleRequestCount();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u000b", new Object[]{"appUrl_", "moduleCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModuleRequestCountProto$ModuleRequestCount> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleRequestCountProto$ModuleRequestCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public String getAppUrl() {
        return this.appUrl_;
    }

    @Override
    public ByteString getAppUrlBytes() {
        return ByteString.copyFromUtf8(this.appUrl_);
    }

    @Override
    public int getModuleCount() {
        return this.moduleCount_;
    }
}
