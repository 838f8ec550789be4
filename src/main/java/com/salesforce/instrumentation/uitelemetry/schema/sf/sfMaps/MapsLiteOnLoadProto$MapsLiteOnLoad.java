package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapsLiteOnLoadProto$MapsLiteOnLoad extends GeneratedMessageLite<MapsLiteOnLoadProto$MapsLiteOnLoad, MapsLiteOnLoadProto$MapsLiteOnLoad.Builder>
        implements MapsLiteOnLoadProto$MapsLiteOnLoadOrBuilder {
    public static final int DID_PAGE_LOAD_FIELD_NUMBER = 1;
    private static volatile Parser<MapsLiteOnLoadProto$MapsLiteOnLoad> PARSER;
    private static final MapsLiteOnLoadProto$MapsLiteOnLoad DEFAULT_INSTANCE;
    private boolean didPageLoad_;

    static {
        MapsLiteOnLoadProto$MapsLiteOnLoad instance = new MapsLiteOnLoadProto$MapsLiteOnLoad();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MapsLiteOnLoadProto$MapsLiteOnLoad.class, instance);
    }

    private MapsLiteOnLoadProto$MapsLiteOnLoad() {
    }

    private void clearDidPageLoad() {
        this.didPageLoad_ = false;
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad.Builder newBuilder() {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad.Builder newBuilder(
            MapsLiteOnLoadProto$MapsLiteOnLoad prototype) {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype));
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseDelimitedFrom(InputStream input,
                                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(ByteBuffer data,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(ByteString data,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteOnLoadProto$MapsLiteOnLoad parseFrom(byte[] data,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteOnLoadProto$MapsLiteOnLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MapsLiteOnLoadProto$MapsLiteOnLoad> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setDidPageLoad(boolean value) {
        this.didPageLoad_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapsLiteOnLoadProto$MapsLiteOnLoad();
            case NEW_BUILDER:
                return new MapsLiteOnLoadProto$MapsLiteOnLoad.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"didPageLoad_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapsLiteOnLoadProto$MapsLiteOnLoad> parser = PARSER;
                if (parser == null) {
                    synchronized (MapsLiteOnLoadProto$MapsLiteOnLoad.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public boolean getDidPageLoad() {
        return this.didPageLoad_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MapsLiteOnLoadProto$MapsLiteOnLoad, MapsLiteOnLoadProto$MapsLiteOnLoad.Builder> implements MapsLiteOnLoadProto$MapsLiteOnLoadOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(MapsLiteOnLoadProto$MapsLiteOnLoad.defaultInstance());
        }

        @Override
        public final boolean getDidPageLoad() {
            return ((MapsLiteOnLoadProto$MapsLiteOnLoad) this.instance).getDidPageLoad();
        }

    }
}
