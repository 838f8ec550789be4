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

public final class PerfTotalStatsProto$PerfTotalStats extends
GeneratedMessageLite<PerfTotalStatsProto$PerfTotalStats, PerfTotalStatsProto$PerfTotalStats.PerfTotalStatsBuilder>
implements PerfTotalStatsProto$PerfTotalStatsOrBuilder {
    public static final int WIRE_NAME_FIELD_NUMBER = 1;
    private String wireName_ = "";
    public static final int TOTAL_DURATION_FIELD_NUMBER = 2;
    private double totalDuration_;
    public static final int WIRE_COUNT_FIELD_NUMBER = 3;
    private int wireCount_;
    public static final int NETWORK_COUNT_FIELD_NUMBER = 4;
    private int networkCount_;
    public static final int SQL_QUERY_COUNT_FIELD_NUMBER = 5;
    private int sqlQueryCount_;
    public static final int SQL_BATCH_COUNT_FIELD_NUMBER = 6;
    private int sqlBatchCount_;
    private static final PerfTotalStatsProto$PerfTotalStats DEFAULT_INSTANCE = new PerfTotalStatsProto$PerfTotalStats();
    private static volatile Parser<PerfTotalStatsProto$PerfTotalStats> PARSER;

    private PerfTotalStatsProto$PerfTotalStats() {
    }

    public static PerfTotalStatsProto$PerfTotalStats.PerfTotalStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTotalStatsProto$PerfTotalStats.PerfTotalStatsBuilder newBuilder(PerfTotalStatsProto$PerfTotalStats prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTotalStatsProto$PerfTotalStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public String getWireName() {
        return this.wireName_;
    }

    @Override
    public ByteString getWireNameBytes() {
        return ByteString.copyFromUtf8(this.wireName_);
    }

    private void setWireName(String value) {
        value.getClass();
        this.wireName_ = value;
    }

    private void clearWireName() {
        this.wireName_ = getDefaultInstance().getWireName();
    }

    private void setWireNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wireName_ = value.toStringUtf8();
    }

    @Override
    public double getTotalDuration() {
        return this.totalDuration_;
    }

    private void setTotalDuration(double value) {
        this.totalDuration_ = value;
    }

    private void clearTotalDuration() {
        this.totalDuration_ = 0.0F;
    }

    @Override
    public int getWireCount() {
        return this.wireCount_;
    }

    private void setWireCount(int value) {
        this.wireCount_ = value;
    }

    private void clearWireCount() {
        this.wireCount_ = 0;
    }

    @Override
    public int getNetworkCount() {
        return this.networkCount_;
    }

    private void setNetworkCount(int value) {
        this.networkCount_ = value;
    }

    private void clearNetworkCount() {
        this.networkCount_ = 0;
    }

    @Override
    public int getSqlQueryCount() {
        return this.sqlQueryCount_;
    }

    private void setSqlQueryCount(int value) {
        this.sqlQueryCount_ = value;
    }

    private void clearSqlQueryCount() {
        this.sqlQueryCount_ = 0;
    }

    @Override
    public int getSqlBatchCount() {
        return this.sqlBatchCount_;
    }

    private void setSqlBatchCount(int value) {
        this.sqlBatchCount_ = value;
    }

    private void clearSqlBatchCount() {
        this.sqlBatchCount_ = 0;
    }

    public static PerfTotalStatsProto$PerfTotalStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTotalStatsProto$PerfTotalStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTotalStatsProto$PerfTotalStats> parser() {
        return (Parser<PerfTotalStatsProto$PerfTotalStats>) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTotalStatsProto$PerfTotalStats();
            case NEW_BUILDER:
                return new PerfTotalStatsProto$PerfTotalStats.PerfTotalStatsBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"wireName_", "totalDuration_", "wireCount_", "networkCount_", "sqlQueryCount_",
                        "sqlBatchCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\0\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PerfTotalStatsProto$PerfTotalStats> parser = PARSER;
                if (parser == null) {
                    synchronized(PerfTotalStatsProto$PerfTotalStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTotalStatsProto$PerfTotalStats>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PerfTotalStatsProto$PerfTotalStats.class, DEFAULT_INSTANCE);
    }

    public static final class PerfTotalStatsBuilder extends GeneratedMessageLite.Builder<PerfTotalStatsProto$PerfTotalStats, PerfTotalStatsProto$PerfTotalStats.PerfTotalStatsBuilder> implements PerfTotalStatsProto$PerfTotalStatsOrBuilder {
        public PerfTotalStatsBuilder(int ignored) {
            this();
        }

        private PerfTotalStatsBuilder() {
            super(PerfTotalStatsProto$PerfTotalStats.defaultInstance());
        }

        @Override
        public final int getNetworkCount() {
            return instance.getNetworkCount();
        }

        @Override
        public final int getSqlBatchCount() {
            return instance.getSqlBatchCount();
        }

        @Override
        public final int getSqlQueryCount() {
            return instance.getSqlQueryCount();
        }

        @Override
        public final double getTotalDuration() {
            return instance.getTotalDuration();
        }

        @Override
        public final int getWireCount() {
            return instance.getWireCount();
        }

        @Override
        public final String getWireName() {
            return instance.getWireName();
        }

        @Override
        public final ByteString getWireNameBytes() {
            return instance.getWireNameBytes();
        }
    }
}
