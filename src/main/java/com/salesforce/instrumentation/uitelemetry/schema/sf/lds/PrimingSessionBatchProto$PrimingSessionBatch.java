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

public final class PrimingSessionBatchProto$PrimingSessionBatch extends
GeneratedMessageLite<PrimingSessionBatchProto$PrimingSessionBatch, PrimingSessionBatchProto$PrimingSessionBatch.PrimingSessionBatchBuilder>
implements PrimingSessionBatchProto$PrimingSessionBatchOrBuilder {
    public static final int ID_COUNT_FIELD_NUMBER = 1;
    private int idCount_;
    public static final int SUCCESS_COUNT_FIELD_NUMBER = 2;
    private int successCount_;
    public static final int MISSING_COUNT_FIELD_NUMBER = 3;
    private int missingCount_;
    public static final int CONFLICTED_COUNT_FIELD_NUMBER = 4;
    private int conflictedCount_;
    public static final int WAS_FROM_PAGINATION_FIELD_NUMBER = 5;
    private boolean wasFromPagination_;
    public static final int PAGINATION_COUNT_FIELD_NUMBER = 6;
    private int paginationCount_;
    public static final int INGEST_DURATION_FIELD_NUMBER = 7;
    private double ingestDuration_;
    public static final int CONTAINER_FIELD_NUMBER = 8;
    private String container_ = "";
    private static final PrimingSessionBatchProto$PrimingSessionBatch DEFAULT_INSTANCE = new PrimingSessionBatchProto$PrimingSessionBatch();
    private static volatile Parser<PrimingSessionBatchProto$PrimingSessionBatch> PARSER;

    private PrimingSessionBatchProto$PrimingSessionBatch() {
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch.PrimingSessionBatchBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch.PrimingSessionBatchBuilder newBuilder(PrimingSessionBatchProto$PrimingSessionBatch prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getIdCount() {
        return this.idCount_;
    }

    private void setIdCount(int value) {
        this.idCount_ = value;
    }

    private void clearIdCount() {
        this.idCount_ = 0;
    }

    @Override
    public int getSuccessCount() {
        return this.successCount_;
    }

    private void setSuccessCount(int value) {
        this.successCount_ = value;
    }

    private void clearSuccessCount() {
        this.successCount_ = 0;
    }

    @Override
    public int getMissingCount() {
        return this.missingCount_;
    }

    private void setMissingCount(int value) {
        this.missingCount_ = value;
    }

    private void clearMissingCount() {
        this.missingCount_ = 0;
    }

    @Override
    public int getConflictedCount() {
        return this.conflictedCount_;
    }

    private void setConflictedCount(int value) {
        this.conflictedCount_ = value;
    }

    private void clearConflictedCount() {
        this.conflictedCount_ = 0;
    }

    @Override
    public boolean getWasFromPagination() {
        return this.wasFromPagination_;
    }

    private void setWasFromPagination(boolean value) {
        this.wasFromPagination_ = value;
    }

    private void clearWasFromPagination() {
        this.wasFromPagination_ = false;
    }

    @Override
    public int getPaginationCount() {
        return this.paginationCount_;
    }

    private void setPaginationCount(int value) {
        this.paginationCount_ = value;
    }

    private void clearPaginationCount() {
        this.paginationCount_ = 0;
    }

    @Override
    public double getIngestDuration() {
        return this.ingestDuration_;
    }

    private void setIngestDuration(double value) {
        this.ingestDuration_ = value;
    }

    private void clearIngestDuration() {
        this.ingestDuration_ = 0.0F;
    }

    @Override
    public String getContainer() {
        return this.container_;
    }

    @Override
    public ByteString getContainerBytes() {
        return ByteString.copyFromUtf8(this.container_);
    }

    private void setContainer(String value) {
        value.getClass();
        this.container_ = value;
    }

    private void clearContainer() {
        this.container_ = getDefaultInstance().getContainer();
    }

    private void setContainerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.container_ = value.toStringUtf8();
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrimingSessionBatchProto$PrimingSessionBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrimingSessionBatchProto$PrimingSessionBatch> parser() {
        return (Parser<PrimingSessionBatchProto$PrimingSessionBatch>)DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrimingSessionBatchProto$PrimingSessionBatch();
            case NEW_BUILDER:
                return new PrimingSessionBatchProto$PrimingSessionBatch.PrimingSessionBatchBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"idCount_", "successCount_", "missingCount_", "conflictedCount_",
                        "wasFromPagination_", "paginationCount_", "ingestDuration_", "container_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u000b\u0007\0\b\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PrimingSessionBatchProto$PrimingSessionBatch> parser = PARSER;
                if (parser == null) {
                    synchronized(PrimingSessionBatchProto$PrimingSessionBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PrimingSessionBatchProto$PrimingSessionBatch>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrimingSessionBatchProto$PrimingSessionBatch.class, DEFAULT_INSTANCE);
    }

    public static final class PrimingSessionBatchBuilder extends
    GeneratedMessageLite.Builder<PrimingSessionBatchProto$PrimingSessionBatch, PrimingSessionBatchProto$PrimingSessionBatch.PrimingSessionBatchBuilder> implements PrimingSessionBatchProto$PrimingSessionBatchOrBuilder {
        public PrimingSessionBatchBuilder(int ignored) {
            this();
        }

        private PrimingSessionBatchBuilder() {
            super(PrimingSessionBatchProto$PrimingSessionBatch.defaultInstance());
        }

        @Override
        public final int getConflictedCount() {
            return instance.getConflictedCount();
        }

        @Override
        public final String getContainer() {
            return instance.getContainer();
        }

        @Override
        public final ByteString getContainerBytes() {
            return instance.getContainerBytes();
        }

        @Override
        public final int getIdCount() {
            return instance.getIdCount();
        }

        @Override
        public final double getIngestDuration() {
            return instance.getIngestDuration();
        }

        @Override
        public final int getMissingCount() {
            return instance.getMissingCount();
        }

        @Override
        public final int getPaginationCount() {
            return instance.getPaginationCount();
        }

        @Override
        public final int getSuccessCount() {
            return instance.getSuccessCount();
        }

        @Override
        public final boolean getWasFromPagination() {
            return instance.getWasFromPagination();
        }
    }
}
