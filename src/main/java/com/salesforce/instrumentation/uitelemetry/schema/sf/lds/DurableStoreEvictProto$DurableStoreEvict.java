package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DurableStoreEvictProto$DurableStoreEvict extends GeneratedMessageLite<DurableStoreEvictProto$DurableStoreEvict, DurableStoreEvictProto$DurableStoreEvict.Builder> implements DurableStoreEvictProto$DurableStoreEvictOrBuilder {
    private static final DurableStoreEvictProto$DurableStoreEvict DEFAULT_INSTANCE;
    public static final int KEY_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<DurableStoreEvictProto$DurableStoreEvict> PARSER;
    public static final int SEGMENT_FIELD_NUMBER = 1;
    private int keyCount_;
    private String segment_ = "";

    private DurableStoreEvictProto$DurableStoreEvict() {
    }

    @Override
    public String getSegment() {
        return this.segment_;
    }

    @Override
    public ByteString getSegmentBytes() {
        return ByteString.copyFromUtf8(this.segment_);
    }

    private void setSegment(String value) {
        value.getClass();
        this.segment_ = value;
    }

    private void setSegmentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.segment_ = value.toStringUtf8();
    }

    private void clearSegment() {
        this.segment_ = getDefaultInstance().getSegment();
    }

    @Override
    public int getKeyCount() {
        return this.keyCount_;
    }

    private void setKeyCount(int value) {
        this.keyCount_ = value;
    }

    private void clearKeyCount() {
        this.keyCount_ = 0;
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DurableStoreEvictProto$DurableStoreEvict parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DurableStoreEvictProto$DurableStoreEvict) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DurableStoreEvictProto$DurableStoreEvict prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DurableStoreEvictProto$DurableStoreEvict, Builder> implements DurableStoreEvictProto$DurableStoreEvictOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DurableStoreEvictProto$DurableStoreEvict.defaultInstanceForBuilder());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.DurableStoreEvictProto$DurableStoreEvictOrBuilder
        public final String getSegment() {
            return ((DurableStoreEvictProto$DurableStoreEvict) this.instance).getSegment();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.DurableStoreEvictProto$DurableStoreEvictOrBuilder
        public final ByteString getSegmentBytes() {
            return ((DurableStoreEvictProto$DurableStoreEvict) this.instance).getSegmentBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.DurableStoreEvictProto$DurableStoreEvictOrBuilder
        public final int getKeyCount() {
            return ((DurableStoreEvictProto$DurableStoreEvict) this.instance).getKeyCount();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DurableStoreEvictProto$DurableStoreEvict();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b", new Object[]{"segment_", "keyCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DurableStoreEvictProto$DurableStoreEvict> parser = PARSER;
                if (parser == null) {
                    synchronized (DurableStoreEvictProto$DurableStoreEvict.class) {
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

    static {
        DurableStoreEvictProto$DurableStoreEvict defaultInstance = new DurableStoreEvictProto$DurableStoreEvict();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DurableStoreEvictProto$DurableStoreEvict.class, defaultInstance);
    }

    public static DurableStoreEvictProto$DurableStoreEvict defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static DurableStoreEvictProto$DurableStoreEvict getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DurableStoreEvictProto$DurableStoreEvict> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
