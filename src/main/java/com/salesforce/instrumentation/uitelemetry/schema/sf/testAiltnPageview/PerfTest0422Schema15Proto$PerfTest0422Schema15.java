package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfTest0422Schema15Proto$PerfTest0422Schema15 extends GeneratedMessageLite<PerfTest0422Schema15Proto$PerfTest0422Schema15, PerfTest0422Schema15Proto$PerfTest0422Schema15.Builder> implements PerfTest0422Schema15Proto$PerfTest0422Schema15OrBuilder {
    public static final int CACHE_KEY_VALUE_TYPE_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final PerfTest0422Schema15Proto$PerfTest0422Schema15 DEFAULT_INSTANCE;
    private static volatile Parser<PerfTest0422Schema15Proto$PerfTest0422Schema15> PARSER;
    private int count_;
    private String cacheKeyValueType_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema15Proto$PerfTest0422Schema15, Builder> implements PerfTest0422Schema15Proto$PerfTest0422Schema15OrBuilder {
        // The argument is ignored; this overload is what dynamicMethod calls.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema15Proto$PerfTest0422Schema15.defaultInstance());
        }

        @Override
        public final String getCacheKeyValueType() {
            return ((PerfTest0422Schema15Proto$PerfTest0422Schema15) instance).getCacheKeyValueType();
        }

        @Override
        public final ByteString getCacheKeyValueTypeBytes() {
            return ((PerfTest0422Schema15Proto$PerfTest0422Schema15) instance).getCacheKeyValueTypeBytes();
        }

        @Override
        public final int getCount() {
            return ((PerfTest0422Schema15Proto$PerfTest0422Schema15) instance).getCount();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema15Proto$PerfTest0422Schema15();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cacheKeyValueType_", "count_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema15Proto$PerfTest0422Schema15> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema15Proto$PerfTest0422Schema15.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema15Proto$PerfTest0422Schema15>(DEFAULT_INSTANCE);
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
        PerfTest0422Schema15Proto$PerfTest0422Schema15 defaultInstance = new PerfTest0422Schema15Proto$PerfTest0422Schema15();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema15Proto$PerfTest0422Schema15.class, defaultInstance);
    }

    private PerfTest0422Schema15Proto$PerfTest0422Schema15() {
    }

    private void setCacheKeyValueType(String value) {
        value.getClass();
        this.cacheKeyValueType_ = value;
    }

    private void clearCacheKeyValueType() {
        this.cacheKeyValueType_ = getDefaultInstance().getCacheKeyValueType();
    }

    private void setCacheKeyValueTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cacheKeyValueType_ = value.toStringUtf8();
    }

    @Override
    public String getCacheKeyValueType() {
        return this.cacheKeyValueType_;
    }

    @Override
    public ByteString getCacheKeyValueTypeBytes() {
        return ByteString.copyFromUtf8(this.cacheKeyValueType_);
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    @Override
    public int getCount() {
        return this.count_;
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema15Proto$PerfTest0422Schema15) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PerfTest0422Schema15Proto$PerfTest0422Schema15 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Default instance handed to new builders.
    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema15Proto$PerfTest0422Schema15 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema15Proto$PerfTest0422Schema15> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
