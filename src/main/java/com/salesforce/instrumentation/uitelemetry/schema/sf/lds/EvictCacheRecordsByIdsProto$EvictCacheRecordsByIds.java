package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds extends GeneratedMessageLite<EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds, EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds.Builder> implements EvictCacheRecordsByIdsProto$EvictCacheRecordsByIdsOrBuilder {
    public static final int EVICTED_COUNT_FIELD_NUMBER = 2;
    public static final int ID_COUNT_FIELD_NUMBER = 1;
    public static final int IS_CANCELED_FIELD_NUMBER = 4;
    private static volatile Parser<EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds> PARSER = null;
    public static final int SKIPPED_COUNT_FIELD_NUMBER = 3;
    private static final EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds DEFAULT_INSTANCE = new EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds();
    private int evictedCount_;
    private int idCount_;
    private boolean isCanceled_;
    private int skippedCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds, Builder> implements EvictCacheRecordsByIdsProto$EvictCacheRecordsByIdsOrBuilder {
        public Builder(int marker) {
            this();
        }

        private Builder() {
            super(EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds.defaultInstance());
        }

        @Override
        public final int getIdCount() {
            return ((EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) this.instance).getIdCount();
        }

        @Override
        public final int getEvictedCount() {
            return ((EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) this.instance).getEvictedCount();
        }

        @Override
        public final int getSkippedCount() {
            return ((EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) this.instance).getSkippedCount();
        }

        @Override
        public final boolean getIsCanceled() {
            return ((EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) this.instance).getIsCanceled();
        }
    }

    private EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds() {
    }

    private void clearEvictedCount() {
        this.evictedCount_ = 0;
    }

    private void clearIdCount() {
        this.idCount_ = 0;
    }

    private void clearIsCanceled() {
        this.isCanceled_ = false;
    }

    private void clearSkippedCount() {
        this.skippedCount_ = 0;
    }

    @Override
    public int getIdCount() {
        return this.idCount_;
    }

    private void setIdCount(int i) {
        this.idCount_ = i;
    }

    @Override
    public int getEvictedCount() {
        return this.evictedCount_;
    }

    private void setEvictedCount(int i) {
        this.evictedCount_ = i;
    }

    @Override
    public int getSkippedCount() {
        return this.skippedCount_;
    }

    private void setSkippedCount(int i) {
        this.skippedCount_ = i;
    }

    @Override
    public boolean getIsCanceled() {
        return this.isCanceled_;
    }

    private void setIsCanceled(boolean z) {
        this.isCanceled_ = z;
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds evictCacheRecordsByIdsProto$EvictCacheRecordsByIds) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(evictCacheRecordsByIdsProto$EvictCacheRecordsByIds);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007", new Object[]{"idCount_", "evictedCount_", "skippedCount_", "isCanceled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds.class) {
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
        GeneratedMessageLite.registerDefaultInstance(EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds.class, DEFAULT_INSTANCE);
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EvictCacheRecordsByIdsProto$EvictCacheRecordsByIds> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
