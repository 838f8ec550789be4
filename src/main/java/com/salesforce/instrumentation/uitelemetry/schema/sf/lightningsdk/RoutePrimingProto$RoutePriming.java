package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoutePrimingProto$RoutePriming extends GeneratedMessageLite implements RoutePrimingProto$RoutePrimingOrBuilder {
    private static final RoutePrimingProto$RoutePriming DEFAULT_INSTANCE;
    private static volatile Parser<RoutePrimingProto$RoutePriming> PARSER;
    public static final int PAGE_REF_COUNT_FIELD_NUMBER = 1;
    private int pageRefCount_;

    public static final class Builder extends GeneratedMessageLite.Builder implements RoutePrimingProto$RoutePrimingOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(RoutePrimingProto$RoutePriming.sharedDefaultInstance());
        }

        @Override
        public final int getPageRefCount() {
            return ((RoutePrimingProto$RoutePriming) this.instance).getPageRefCount();
        }

        public Builder setPageRefsDispatched(int value) {
            copyOnWrite();
            ((RoutePrimingProto$RoutePriming) instance).setPageRefCount(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new RoutePrimingProto$RoutePriming();
        GeneratedMessageLite.registerDefaultInstance(RoutePrimingProto$RoutePriming.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private RoutePrimingProto$RoutePriming() {
    }

    private void clearPageRefCount() {
        this.pageRefCount_ = 0;
    }

    public static void assignPageRefCount(RoutePrimingProto$RoutePriming routePrimingProto$RoutePriming, int value) {
        routePrimingProto$RoutePriming.setPageRefCount(value);
    }

    public static RoutePrimingProto$RoutePriming sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoutePrimingProto$RoutePriming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoutePrimingProto$RoutePriming> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setPageRefCount(int value) {
        this.pageRefCount_ = value;
    }

    @Override
    public int getPageRefCount() {
        return this.pageRefCount_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoutePrimingProto$RoutePriming();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"pageRefCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoutePrimingProto$RoutePriming> parser = PARSER;
                if (parser == null) {
                    synchronized (RoutePrimingProto$RoutePriming.class) {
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

    public static RoutePrimingProto$RoutePriming parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoutePrimingProto$RoutePriming parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoutePrimingProto$RoutePriming parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoutePrimingProto$RoutePriming parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoutePrimingProto$RoutePriming) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(RoutePrimingProto$RoutePriming prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
