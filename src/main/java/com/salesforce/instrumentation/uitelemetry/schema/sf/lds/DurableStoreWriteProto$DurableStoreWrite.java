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

public final class DurableStoreWriteProto$DurableStoreWrite extends GeneratedMessageLite<DurableStoreWriteProto$DurableStoreWrite, DurableStoreWriteProto$DurableStoreWrite.Builder> implements DurableStoreWriteProto$DurableStoreWriteOrBuilder {
    public static final int KEY_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<DurableStoreWriteProto$DurableStoreWrite> PARSER = null;
    public static final int SEGMENT_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 3;
    private static final DurableStoreWriteProto$DurableStoreWrite DEFAULT_INSTANCE = new DurableStoreWriteProto$DurableStoreWrite();
    private int keyCount_;
    private int size_;
    private String segment_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<DurableStoreWriteProto$DurableStoreWrite, Builder> implements DurableStoreWriteProto$DurableStoreWriteOrBuilder {
        public Builder(int marker) {
            this();
        }

        private Builder() {
            super(DurableStoreWriteProto$DurableStoreWrite.defaultInstance());
        }

        @Override
        public final String getSegment() {
            return ((DurableStoreWriteProto$DurableStoreWrite) this.instance).getSegment();
        }

        @Override
        public final ByteString getSegmentBytes() {
            return ((DurableStoreWriteProto$DurableStoreWrite) this.instance).getSegmentBytes();
        }

        @Override
        public final int getKeyCount() {
            return ((DurableStoreWriteProto$DurableStoreWrite) this.instance).getKeyCount();
        }

        @Override
        public final int getSize() {
            return ((DurableStoreWriteProto$DurableStoreWrite) this.instance).getSize();
        }
    }

    private DurableStoreWriteProto$DurableStoreWrite() {
    }

    private void clearKeyCount() {
        this.keyCount_ = 0;
    }

    private void clearSegment() {
        this.segment_ = getDefaultInstance().getSegment();
    }

    private void clearSize() {
        this.size_ = 0;
    }

    @Override
    public String getSegment() {
        return this.segment_;
    }

    @Override
    public ByteString getSegmentBytes() {
        return ByteString.copyFromUtf8(this.segment_);
    }

    private void setSegment(String str) {
        if (str == null) {
            throw null;
        }
        this.segment_ = str;
    }

    private void setSegmentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.segment_ = byteString.toStringUtf8();
    }

    @Override
    public int getKeyCount() {
        return this.keyCount_;
    }

    private void setKeyCount(int i) {
        this.keyCount_ = i;
    }

    @Override
    public int getSize() {
        return this.size_;
    }

    private void setSize(int i) {
        this.size_ = i;
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DurableStoreWriteProto$DurableStoreWrite parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreWriteProto$DurableStoreWrite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DurableStoreWriteProto$DurableStoreWrite durableStoreWriteProto$DurableStoreWrite) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(durableStoreWriteProto$DurableStoreWrite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DurableStoreWriteProto$DurableStoreWrite();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u000b", new Object[]{"segment_", "keyCount_", "size_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DurableStoreWriteProto$DurableStoreWrite.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DurableStoreWriteProto$DurableStoreWrite.class, DEFAULT_INSTANCE);
    }

    public static DurableStoreWriteProto$DurableStoreWrite defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DurableStoreWriteProto$DurableStoreWrite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DurableStoreWriteProto$DurableStoreWrite> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
