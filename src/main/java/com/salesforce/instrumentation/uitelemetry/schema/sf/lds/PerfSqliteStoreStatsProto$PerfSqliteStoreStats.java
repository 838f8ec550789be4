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
import java.util.Objects;

public final class PerfSqliteStoreStatsProto$PerfSqliteStoreStats extends GeneratedMessageLite<PerfSqliteStoreStatsProto$PerfSqliteStoreStats, PerfSqliteStoreStatsProto$PerfSqliteStoreStats.Builder> implements PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder {
    public static final int BATCH_AVG_DURATION_FIELD_NUMBER = 5;
    public static final int BATCH_DELETE_COUNT_FIELD_NUMBER = 4;
    public static final int BATCH_ERROR_COUNT_FIELD_NUMBER = 6;
    public static final int BATCH_TOTAL_COUNT_FIELD_NUMBER = 2;
    public static final int BATCH_UPSERT_COUNT_FIELD_NUMBER = 3;
    private static volatile Parser<PerfSqliteStoreStatsProto$PerfSqliteStoreStats> PARSER = null;
    public static final int QUERY_AVG_DURATION_FIELD_NUMBER = 9;
    public static final int QUERY_ERROR_COUNT_FIELD_NUMBER = 8;
    public static final int QUERY_TOTAL_COUNT_FIELD_NUMBER = 7;
    public static final int WIRE_NAME_FIELD_NUMBER = 1;
    private static final PerfSqliteStoreStatsProto$PerfSqliteStoreStats DEFAULT_INSTANCE = new PerfSqliteStoreStatsProto$PerfSqliteStoreStats();
    private double batchAvgDuration_;
    private int batchDeleteCount_;
    private int batchErrorCount_;
    private int batchTotalCount_;
    private int batchUpsertCount_;
    private double queryAvgDuration_;
    private int queryErrorCount_;
    private int queryTotalCount_;
    private String wireName_ = "";

    private PerfSqliteStoreStatsProto$PerfSqliteStoreStats() {
    }

    private void clearBatchAvgDuration() {
        this.batchAvgDuration_ = 0.0d;
    }

    private void clearBatchDeleteCount() {
        this.batchDeleteCount_ = 0;
    }

    private void clearBatchErrorCount() {
        this.batchErrorCount_ = 0;
    }

    private void clearBatchTotalCount() {
        this.batchTotalCount_ = 0;
    }

    private void clearBatchUpsertCount() {
        this.batchUpsertCount_ = 0;
    }

    private void clearQueryAvgDuration() {
        this.queryAvgDuration_ = 0.0d;
    }

    private void clearQueryErrorCount() {
        this.queryErrorCount_ = 0;
    }

    private void clearQueryTotalCount() {
        this.queryTotalCount_ = 0;
    }

    private void clearWireName() {
        this.wireName_ = getDefaultInstance().getWireName();
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void setBatchAvgDuration(double value) {
        this.batchAvgDuration_ = value;
    }

    private void setBatchDeleteCount(int value) {
        this.batchDeleteCount_ = value;
    }

    private void setBatchErrorCount(int value) {
        this.batchErrorCount_ = value;
    }

    private void setBatchTotalCount(int value) {
        this.batchTotalCount_ = value;
    }

    private void setBatchUpsertCount(int value) {
        this.batchUpsertCount_ = value;
    }

    private void setQueryAvgDuration(double value) {
        this.queryAvgDuration_ = value;
    }

    private void setQueryErrorCount(int value) {
        this.queryErrorCount_ = value;
    }

    private void setQueryTotalCount(int value) {
        this.queryTotalCount_ = value;
    }

    private void setWireName(String value) {
        Objects.requireNonNull(value);
        this.wireName_ = value;
    }

    private void setWireNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wireName_ = value.toStringUtf8();
    }

    public static Builder newBuilder(PerfSqliteStoreStatsProto$PerfSqliteStoreStats prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PerfSqliteStoreStatsProto$PerfSqliteStoreStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfSqliteStoreStatsProto$PerfSqliteStoreStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfSqliteStoreStatsProto$PerfSqliteStoreStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfSqliteStoreStatsProto$PerfSqliteStoreStats();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"wireName_", "batchTotalCount_", "batchUpsertCount_", "batchDeleteCount_",
                        "batchAvgDuration_", "batchErrorCount_", "queryTotalCount_", "queryErrorCount_",
                        "queryAvgDuration_"};
                // Encoded field schema for the fields listed above
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b\u0005\0\u0006\u000b\u0007\u000b\b\u000b\t\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfSqliteStoreStatsProto$PerfSqliteStoreStats> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfSqliteStoreStatsProto$PerfSqliteStoreStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfSqliteStoreStatsProto$PerfSqliteStoreStats>(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public double getBatchAvgDuration() {
        return this.batchAvgDuration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getBatchDeleteCount() {
        return this.batchDeleteCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getBatchErrorCount() {
        return this.batchErrorCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getBatchTotalCount() {
        return this.batchTotalCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getBatchUpsertCount() {
        return this.batchUpsertCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public double getQueryAvgDuration() {
        return this.queryAvgDuration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getQueryErrorCount() {
        return this.queryErrorCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public int getQueryTotalCount() {
        return this.queryTotalCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public String getWireName() {
        return this.wireName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
    public ByteString getWireNameBytes() {
        return ByteString.copyFromUtf8(this.wireName_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PerfSqliteStoreStatsProto$PerfSqliteStoreStats, Builder> implements PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder {
        private Builder() {
            super(PerfSqliteStoreStatsProto$PerfSqliteStoreStats.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final double getBatchAvgDuration() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getBatchAvgDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getBatchDeleteCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getBatchDeleteCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getBatchErrorCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getBatchErrorCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getBatchTotalCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getBatchTotalCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getBatchUpsertCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getBatchUpsertCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final double getQueryAvgDuration() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getQueryAvgDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getQueryErrorCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getQueryErrorCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final int getQueryTotalCount() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getQueryTotalCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final String getWireName() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getWireName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfSqliteStoreStatsProto$PerfSqliteStoreStatsOrBuilder
        public final ByteString getWireNameBytes() {
            return ((PerfSqliteStoreStatsProto$PerfSqliteStoreStats) this.instance).getWireNameBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfSqliteStoreStatsProto$PerfSqliteStoreStats.class, DEFAULT_INSTANCE);
    }
}
