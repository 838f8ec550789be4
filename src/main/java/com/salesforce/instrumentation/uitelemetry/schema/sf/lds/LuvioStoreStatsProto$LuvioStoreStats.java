package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LuvioStoreStatsProto$LuvioStoreStats extends
        GeneratedMessageLite<
                LuvioStoreStatsProto$LuvioStoreStats,
                LuvioStoreStatsProto$LuvioStoreStats.Builder> implements
        LuvioStoreStatsProto$LuvioStoreStatsOrBuilder {
    private LuvioStoreStatsProto$LuvioStoreStats() {}
    public static final int SUB_COUNT_FIELD_NUMBER = 1;
    private int subCount_;
    @java.lang.Override
    public int getSubCount() {
        return subCount_;
    }
    private void setSubCount(int value) {

        subCount_ = value;

    }
    private void clearSubCount() {

        subCount_ = 0;
    }

    public static final int RECORD_COUNT_FIELD_NUMBER = 2;
    private int recordCount_;
    @java.lang.Override
    public int getRecordCount() {
        return recordCount_;
    }
    private void setRecordCount(int value) {

        recordCount_ = value;

    }
    private void clearRecordCount() {

        recordCount_ = 0;
    }

    public static final int INGEST_COUNT_FIELD_NUMBER = 3;
    private int ingestCount_;
    @java.lang.Override
    public int getIngestCount() {
        return ingestCount_;
    }
    private void setIngestCount(int value) {

        ingestCount_ = value;

    }
    private void clearIngestCount() {

        ingestCount_ = 0;
    }

    public static final int INGEST_DURATION_FIELD_NUMBER = 4;
    private double ingestDuration_;
    @java.lang.Override
    public double getIngestDuration() {
        return ingestDuration_;
    }
    private void setIngestDuration(double value) {

        ingestDuration_ = value;

    }
    private void clearIngestDuration() {

        ingestDuration_ = 0D;
    }

    public static final int BROADCAST_COUNT_FIELD_NUMBER = 5;
    private int broadcastCount_;
    @java.lang.Override
    public int getBroadcastCount() {
        return broadcastCount_;
    }
    private void setBroadcastCount(int value) {

        broadcastCount_ = value;

    }
    private void clearBroadcastCount() {

        broadcastCount_ = 0;
    }

    public static final int BROADCAST_DURATION_FIELD_NUMBER = 6;
    private double broadcastDuration_;
    @java.lang.Override
    public double getBroadcastDuration() {
        return broadcastDuration_;
    }
    private void setBroadcastDuration(double value) {

        broadcastDuration_ = value;

    }
    private void clearBroadcastDuration() {

        broadcastDuration_ = 0D;
    }

    public static final int LOOKUP_COUNT_FIELD_NUMBER = 7;
    private int lookupCount_;
    @java.lang.Override
    public int getLookupCount() {
        return lookupCount_;
    }
    private void setLookupCount(int value) {

        lookupCount_ = value;

    }
    private void clearLookupCount() {

        lookupCount_ = 0;
    }

    public static final int LOOKUP_DURATION_FIELD_NUMBER = 8;
    private double lookupDuration_;
    @java.lang.Override
    public double getLookupDuration() {
        return lookupDuration_;
    }
    private void setLookupDuration(double value) {

        lookupDuration_ = value;

    }
    private void clearLookupDuration() {

        lookupDuration_ = 0D;
    }


    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LuvioStoreStatsProto$LuvioStoreStats parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LuvioStoreStatsProto$LuvioStoreStats prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LuvioStoreStatsProto$LuvioStoreStats, Builder> implements
            LuvioStoreStatsProto$LuvioStoreStatsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getSubCount() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getSubCount();
        }

        @java.lang.Override
        public int getRecordCount() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getRecordCount();
        }

        @java.lang.Override
        public int getIngestCount() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getIngestCount();
        }

        @java.lang.Override
        public double getIngestDuration() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getIngestDuration();
        }

        @java.lang.Override
        public int getBroadcastCount() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getBroadcastCount();
        }

        @java.lang.Override
        public double getBroadcastDuration() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getBroadcastDuration();
        }

        @java.lang.Override
        public int getLookupCount() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getLookupCount();
        }

        @java.lang.Override
        public double getLookupDuration() {
            return ((LuvioStoreStatsProto$LuvioStoreStats) instance).getLookupDuration();
        }

    }
    // Dispatch point the protobuf lite runtime uses to create instances, builders, schema and parser.
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LuvioStoreStatsProto$LuvioStoreStats();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "subCount_",
                        "recordCount_",
                        "ingestCount_",
                        "ingestDuration_",
                        "broadcastCount_",
                        "broadcastDuration_",
                        "lookupCount_",
                        "lookupDuration_",
                };
                java.lang.String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
                        "\u000b\u0004\u0000\u0005\u000b\u0006\u0000\u0007\u000b\b\u0000";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LuvioStoreStatsProto$LuvioStoreStats> parser = PARSER;
                if (parser == null) {
                    synchronized (LuvioStoreStatsProto$LuvioStoreStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<LuvioStoreStatsProto$LuvioStoreStats>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }


    private static final LuvioStoreStatsProto$LuvioStoreStats DEFAULT_INSTANCE;
    static {
        LuvioStoreStatsProto$LuvioStoreStats defaultInstance = new LuvioStoreStatsProto$LuvioStoreStats();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                LuvioStoreStatsProto$LuvioStoreStats.class, defaultInstance);
    }

    public static LuvioStoreStatsProto$LuvioStoreStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LuvioStoreStatsProto$LuvioStoreStats> PARSER;

    public static com.google.protobuf.Parser<LuvioStoreStatsProto$LuvioStoreStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
