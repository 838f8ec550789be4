package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapsLiteConfigProto$MapsLiteConfig extends GeneratedMessageLite<MapsLiteConfigProto$MapsLiteConfig, MapsLiteConfigProto$MapsLiteConfig.Builder> implements MapsLiteConfigProto$MapsLiteConfigOrBuilder {
    public static final int IS_ENABLED_FIELD_NUMBER = 1;
    private static final MapsLiteConfigProto$MapsLiteConfig DEFAULT_INSTANCE;
    private static volatile Parser<MapsLiteConfigProto$MapsLiteConfig> PARSER;
    private boolean isEnabled_;

    public static final class Builder extends GeneratedMessageLite.Builder<MapsLiteConfigProto$MapsLiteConfig, Builder> implements MapsLiteConfigProto$MapsLiteConfigOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override
        public final boolean getIsEnabled() {
            return ((MapsLiteConfigProto$MapsLiteConfig) this.instance).getIsEnabled();
        }

        private Builder() {
            super(MapsLiteConfigProto$MapsLiteConfig.getDefaultInstanceForBuilder());
        }
    }

    private MapsLiteConfigProto$MapsLiteConfig() {
    }

    @Override
    public boolean getIsEnabled() {
        return this.isEnabled_;
    }

    private void setIsEnabled(boolean z) {
        this.isEnabled_ = z;
    }

    private void clearIsEnabled() {
        this.isEnabled_ = false;
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapsLiteConfigProto$MapsLiteConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MapsLiteConfigProto$MapsLiteConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MapsLiteConfigProto$MapsLiteConfig mapsLiteConfigProto$MapsLiteConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mapsLiteConfigProto$MapsLiteConfig);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MapsLiteConfigProto$MapsLiteConfig();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"isEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapsLiteConfigProto$MapsLiteConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (MapsLiteConfigProto$MapsLiteConfig.class) {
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

    public static MapsLiteConfigProto$MapsLiteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MapsLiteConfigProto$MapsLiteConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        MapsLiteConfigProto$MapsLiteConfig mapsLiteConfigProto$MapsLiteConfig = new MapsLiteConfigProto$MapsLiteConfig();
        DEFAULT_INSTANCE = mapsLiteConfigProto$MapsLiteConfig;
        GeneratedMessageLite.registerDefaultInstance(MapsLiteConfigProto$MapsLiteConfig.class, mapsLiteConfigProto$MapsLiteConfig);
    }

    public static MapsLiteConfigProto$MapsLiteConfig getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
