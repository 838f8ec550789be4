package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfTest0422Schema16Proto$PerfTest0422Schema16 extends GeneratedMessageLite<PerfTest0422Schema16Proto$PerfTest0422Schema16, PerfTest0422Schema16Proto$PerfTest0422Schema16.Builder> implements PerfTest0422Schema16Proto$PerfTest0422Schema16OrBuilder {
    public static final int ITEM_COUNT_FIELD_NUMBER = 1;
    private static final PerfTest0422Schema16Proto$PerfTest0422Schema16 DEFAULT_INSTANCE;
    private static volatile Parser<PerfTest0422Schema16Proto$PerfTest0422Schema16> PARSER;
    private int itemCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema16Proto$PerfTest0422Schema16, Builder> implements PerfTest0422Schema16Proto$PerfTest0422Schema16OrBuilder {
        // The argument is ignored; this overload is what dynamicMethod calls.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema16Proto$PerfTest0422Schema16.defaultInstance());
        }

        @Override
        public final int getItemCount() {
            return ((PerfTest0422Schema16Proto$PerfTest0422Schema16) instance).getItemCount();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema16Proto$PerfTest0422Schema16();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"itemCount_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema16Proto$PerfTest0422Schema16> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema16Proto$PerfTest0422Schema16.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema16Proto$PerfTest0422Schema16>(DEFAULT_INSTANCE);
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

    static {
        PerfTest0422Schema16Proto$PerfTest0422Schema16 defaultInstance = new PerfTest0422Schema16Proto$PerfTest0422Schema16();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema16Proto$PerfTest0422Schema16.class, defaultInstance);
    }

    private PerfTest0422Schema16Proto$PerfTest0422Schema16() {
    }

    private void setItemCount(int value) {
        this.itemCount_ = value;
    }

    private void clearItemCount() {
        this.itemCount_ = 0;
    }

    @Override
    public int getItemCount() {
        return this.itemCount_;
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema16Proto$PerfTest0422Schema16) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PerfTest0422Schema16Proto$PerfTest0422Schema16 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Default instance handed to new builders.
    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema16Proto$PerfTest0422Schema16 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema16Proto$PerfTest0422Schema16> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
