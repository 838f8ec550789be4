package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppInfoProto$AppInfo extends GeneratedMessageLite<AppInfoProto$AppInfo, AppInfoProto$AppInfo.Builder> implements AppInfoProto$AppInfoOrBuilder {
    private static final AppInfoProto$AppInfo DEFAULT_INSTANCE;
    public static final int IS_LDS_ON_FIELD_NUMBER = 1;
    private static volatile Parser<AppInfoProto$AppInfo> PARSER;
    private boolean isLdsOn_;

    static {
        AppInfoProto$AppInfo appInfoProto$AppInfo = new AppInfoProto$AppInfo();
        DEFAULT_INSTANCE = appInfoProto$AppInfo;
        GeneratedMessageLite.registerDefaultInstance(AppInfoProto$AppInfo.class, appInfoProto$AppInfo);
    }

    private AppInfoProto$AppInfo() {
    }

    public static AppInfoProto$AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppInfoProto$AppInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<AppInfoProto$AppInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearIsLdsOn() {
        this.isLdsOn_ = false;
    }

    private void setIsLdsOn(boolean isLdsOn) {
        this.isLdsOn_ = isLdsOn;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.AppInfoProto$AppInfoOrBuilder
    public boolean getIsLdsOn() {
        return this.isLdsOn_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppInfoProto$AppInfo, Builder> implements AppInfoProto$AppInfoOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.AppInfoProto$AppInfoOrBuilder
        public final boolean getIsLdsOn() {
            return ((AppInfoProto$AppInfo) this.instance).getIsLdsOn();
        }

        private Builder() {
            super(AppInfoProto$AppInfo.getInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppInfoProto$AppInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"isLdsOn_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppInfoProto$AppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfoProto$AppInfo.class) {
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

    public static AppInfoProto$AppInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(AppInfoProto$AppInfo appInfoProto$AppInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(appInfoProto$AppInfo);
    }

    public static AppInfoProto$AppInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppInfoProto$AppInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppInfoProto$AppInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppInfoProto$AppInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppInfoProto$AppInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppInfoProto$AppInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppInfoProto$AppInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppInfoProto$AppInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AppInfoProto$AppInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppInfoProto$AppInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppInfoProto$AppInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
