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

public final class PerfNetworkStatsProto$PerfNetworkStats extends GeneratedMessageLite<PerfNetworkStatsProto$PerfNetworkStats, PerfNetworkStatsProto$PerfNetworkStats.Builder> implements PerfNetworkStatsProto$PerfNetworkStatsOrBuilder {
    public static final int AVERAGE_DURATION_FIELD_NUMBER = 3;
    public static final int ERROR_COUNT_FIELD_NUMBER = 4;
    public static final int NETWORK_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<PerfNetworkStatsProto$PerfNetworkStats> PARSER = null;
    public static final int WIRE_NAME_FIELD_NUMBER = 1;
    private static final PerfNetworkStatsProto$PerfNetworkStats DEFAULT_INSTANCE = new PerfNetworkStatsProto$PerfNetworkStats();
    private double averageDuration_;
    private int errorCount_;
    private int networkCount_;
    private String wireName_ = "";

    private PerfNetworkStatsProto$PerfNetworkStats() {
    }

    private void clearAverageDuration() {
        this.averageDuration_ = 0.0d;
    }

    private void clearErrorCount() {
        this.errorCount_ = 0;
    }

    private void clearNetworkCount() {
        this.networkCount_ = 0;
    }

    private void clearWireName() {
        this.wireName_ = getDefaultInstance().getWireName();
    }

    public static PerfNetworkStatsProto$PerfNetworkStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void setAverageDuration(double value) {
        this.averageDuration_ = value;
    }

    private void setErrorCount(int value) {
        this.errorCount_ = value;
    }

    private void setNetworkCount(int value) {
        this.networkCount_ = value;
    }

    private void setWireName(String value) {
        Objects.requireNonNull(value);
        this.wireName_ = value;
    }

    private void setWireNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wireName_ = value.toStringUtf8();
    }

    public static Builder newBuilder(PerfNetworkStatsProto$PerfNetworkStats prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PerfNetworkStatsProto$PerfNetworkStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PerfNetworkStatsProto$PerfNetworkStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfNetworkStatsProto$PerfNetworkStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfNetworkStatsProto$PerfNetworkStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfNetworkStatsProto$PerfNetworkStats();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"wireName_", "networkCount_", "averageDuration_", "errorCount_"};
                // Encoded field schema for the fields listed above
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u000b\u0003\0\u0004\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfNetworkStatsProto$PerfNetworkStats> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfNetworkStatsProto$PerfNetworkStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfNetworkStatsProto$PerfNetworkStats>(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
    public double getAverageDuration() {
        return this.averageDuration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
    public int getErrorCount() {
        return this.errorCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
    public int getNetworkCount() {
        return this.networkCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
    public String getWireName() {
        return this.wireName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
    public ByteString getWireNameBytes() {
        return ByteString.copyFromUtf8(this.wireName_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PerfNetworkStatsProto$PerfNetworkStats, Builder> implements PerfNetworkStatsProto$PerfNetworkStatsOrBuilder {
        private Builder() {
            super(PerfNetworkStatsProto$PerfNetworkStats.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
        public final double getAverageDuration() {
            return ((PerfNetworkStatsProto$PerfNetworkStats) this.instance).getAverageDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
        public final int getErrorCount() {
            return ((PerfNetworkStatsProto$PerfNetworkStats) this.instance).getErrorCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
        public final int getNetworkCount() {
            return ((PerfNetworkStatsProto$PerfNetworkStats) this.instance).getNetworkCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
        public final String getWireName() {
            return ((PerfNetworkStatsProto$PerfNetworkStats) this.instance).getWireName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.PerfNetworkStatsProto$PerfNetworkStatsOrBuilder
        public final ByteString getWireNameBytes() {
            return ((PerfNetworkStatsProto$PerfNetworkStats) this.instance).getWireNameBytes();
        }

        public Builder(int i) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfNetworkStatsProto$PerfNetworkStats.class, DEFAULT_INSTANCE);
    }
}
