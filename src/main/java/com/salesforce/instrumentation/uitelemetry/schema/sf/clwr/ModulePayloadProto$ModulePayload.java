package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModulePayloadProto$ModulePayload extends GeneratedMessageLite<ModulePayloadProto$ModulePayload, ModulePayloadProto$ModulePayload.Builder> implements ModulePayloadProto$ModulePayloadOrBuilder {
    public static final int BOOTSTRAP_STATS_FIELD_NUMBER = 1;
    private String bootstrapStats_;
    private static final ModulePayloadProto$ModulePayload DEFAULT_INSTANCE;
    private static volatile Parser<ModulePayloadProto$ModulePayload> PARSER;

    private ModulePayloadProto$ModulePayload() {
        this.bootstrapStats_ = "";
    }

    @Override
    public final String getBootstrapStats() {
        return this.bootstrapStats_;
    }

    @Override
    public final ByteString getBootstrapStatsBytes() {
        return ByteString.copyFromUtf8(this.bootstrapStats_);
    }

    private void setBootstrapStats(String value) {
        if (value == null) {
            throw null;
        } else {
            this.bootstrapStats_ = value;
        }
    }

    private void clearBootstrapStats() {
        this.bootstrapStats_ = getDefaultInstance().getBootstrapStats();
    }

    private void setBootstrapStatsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bootstrapStats_ = value.toStringUtf8();
    }

    public static ModulePayloadProto$ModulePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModulePayloadProto$ModulePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModulePayloadProto$ModulePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModulePayloadProto$ModulePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModulePayloadProto$ModulePayload)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModulePayloadProto$ModulePayload prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new ModulePayloadProto$ModulePayload();
        case NEW_BUILDER:
            return new Builder(0);
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bootstrapStats_"};
            // Encoded field layout read by the protobuf runtime
            String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<ModulePayloadProto$ModulePayload> parser = PARSER;
            if (parser == null) {
                synchronized(ModulePayloadProto$ModulePayload.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
        default:
            throw null;
        }
    }

    public static ModulePayloadProto$ModulePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModulePayloadProto$ModulePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModulePayloadProto$ModulePayload> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new ModulePayloadProto$ModulePayload();
        GeneratedMessageLite.registerDefaultInstance(ModulePayloadProto$ModulePayload.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModulePayloadProto$ModulePayload, Builder> implements ModulePayloadProto$ModulePayloadOrBuilder {
        @Override
        public final String getBootstrapStats() {
            return ((ModulePayloadProto$ModulePayload)this.instance).getBootstrapStats();
        }

        @Override
        public final ByteString getBootstrapStatsBytes() {
            return ((ModulePayloadProto$ModulePayload)this.instance).getBootstrapStatsBytes();
        }

        private Builder() {
            super(ModulePayloadProto$ModulePayload.defaultInstance());
        }

        public Builder(int x) {
            this();
        }
    }
}
