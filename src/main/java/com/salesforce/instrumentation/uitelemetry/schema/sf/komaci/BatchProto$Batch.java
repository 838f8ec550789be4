package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatchProto$Batch extends GeneratedMessageLite implements BatchProto$BatchOrBuilder {
    public static final int ADAPTER_FIELD_NUMBER = 3;
    public static final int BATCH_ADAPTER_FIELD_NUMBER = 2;
    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 7;
    public static final int CONSTITUENT_COUNT_FIELD_NUMBER = 1;
    private static final BatchProto$Batch DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 4;
    private static volatile Parser<BatchProto$Batch> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 6;
    public static final int RESOLVER_ID_FIELD_NUMBER = 8;
    public static final int START_TIME_FIELD_NUMBER = 5;
    private double duration_;
    private double startTime_;
    private int constituentCount_;
    private String batchAdapter_ = "";
    private String adapter_ = "";
    private String prefetchId_ = "";
    private String bulkResolverId_ = "";
    private String resolverId_ = "";

    private BatchProto$Batch() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public int getConstituentCount() {
        return this.constituentCount_;
    }

    private void setConstituentCount(int value) {
        this.constituentCount_ = value;
    }

    private void clearConstituentCount() {
        this.constituentCount_ = 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public String getBatchAdapter() {
        return this.batchAdapter_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public ByteString getBatchAdapterBytes() {
        return ByteString.copyFromUtf8(this.batchAdapter_);
    }

    private void setBatchAdapter(String value) {
        value.getClass();
        this.batchAdapter_ = value;
    }

    private void clearBatchAdapter() {
        this.batchAdapter_ = getDefaultInstance().getBatchAdapter();
    }

    private void setBatchAdapterBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.batchAdapter_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public String getAdapter() {
        return this.adapter_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public ByteString getAdapterBytes() {
        return ByteString.copyFromUtf8(this.adapter_);
    }

    private void setAdapter(String value) {
        value.getClass();
        this.adapter_ = value;
    }

    private void clearAdapter() {
        this.adapter_ = getDefaultInstance().getAdapter();
    }

    private void setAdapterBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.adapter_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public double getDuration() {
        return this.duration_;
    }

    private void setDuration(double value) {
        this.duration_ = value;
    }

    private void clearDuration() {
        this.duration_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public double getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(double value) {
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    private void setPrefetchId(String value) {
        value.getClass();
        this.prefetchId_ = value;
    }

    private void clearPrefetchId() {
        this.prefetchId_ = getDefaultInstance().getPrefetchId();
    }

    private void setPrefetchIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.prefetchId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public String getBulkResolverId() {
        return this.bulkResolverId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public ByteString getBulkResolverIdBytes() {
        return ByteString.copyFromUtf8(this.bulkResolverId_);
    }

    private void setBulkResolverId(String value) {
        value.getClass();
        this.bulkResolverId_ = value;
    }

    private void clearBulkResolverId() {
        this.bulkResolverId_ = getDefaultInstance().getBulkResolverId();
    }

    private void setBulkResolverIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bulkResolverId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public String getResolverId() {
        return this.resolverId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
    public ByteString getResolverIdBytes() {
        return ByteString.copyFromUtf8(this.resolverId_);
    }

    private void setResolverId(String value) {
        value.getClass();
        this.resolverId_ = value;
    }

    private void clearResolverId() {
        this.resolverId_ = getDefaultInstance().getResolverId();
    }

    private void setResolverIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.resolverId_ = value.toStringUtf8();
    }

    public static BatchProto$Batch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchProto$Batch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchProto$Batch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchProto$Batch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchProto$Batch parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchProto$Batch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchProto$Batch parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchProto$Batch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchProto$Batch parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchProto$Batch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchProto$Batch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchProto$Batch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchProto$Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchBuilder newBuilder() {
        return (BatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class BatchBuilder extends GeneratedMessageLite.Builder implements BatchProto$BatchOrBuilder {
        public BatchBuilder(int ignored) {
            this();
        }

        private BatchBuilder() {
            super(BatchProto$Batch.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final int getConstituentCount() {
            return ((BatchProto$Batch) this.instance).getConstituentCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final String getBatchAdapter() {
            return ((BatchProto$Batch) this.instance).getBatchAdapter();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final ByteString getBatchAdapterBytes() {
            return ((BatchProto$Batch) this.instance).getBatchAdapterBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final String getAdapter() {
            return ((BatchProto$Batch) this.instance).getAdapter();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final ByteString getAdapterBytes() {
            return ((BatchProto$Batch) this.instance).getAdapterBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final double getDuration() {
            return ((BatchProto$Batch) this.instance).getDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final double getStartTime() {
            return ((BatchProto$Batch) this.instance).getStartTime();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final String getPrefetchId() {
            return ((BatchProto$Batch) this.instance).getPrefetchId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final ByteString getPrefetchIdBytes() {
            return ((BatchProto$Batch) this.instance).getPrefetchIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final String getBulkResolverId() {
            return ((BatchProto$Batch) this.instance).getBulkResolverId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final ByteString getBulkResolverIdBytes() {
            return ((BatchProto$Batch) this.instance).getBulkResolverIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final String getResolverId() {
            return ((BatchProto$Batch) this.instance).getResolverId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$BatchOrBuilder
        public final ByteString getResolverIdBytes() {
            return ((BatchProto$Batch) this.instance).getResolverIdBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchProto$Batch();
            case NEW_BUILDER:
                return new BatchBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"constituentCount_", "batchAdapter_", "adapter_", "duration_", "startTime_", "prefetchId_", "bulkResolverId_", "resolverId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004\u0000\u0005\u0000\u0006Ȉ\u0007Ȉ\bȈ", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$Batch> parser = PARSER;
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$Batch> parser2 = parser;
                if (parser == null) {
                    synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$Batch.class) {
                        Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchProto$Batch> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        BatchProto$Batch batchProto$Batch = new BatchProto$Batch();
        DEFAULT_INSTANCE = batchProto$Batch;
        GeneratedMessageLite.registerDefaultInstance(BatchProto$Batch.class, batchProto$Batch);
    }

    public static BatchProto$Batch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchProto$Batch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatchProto$Batch> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static BatchBuilder newBuilder(BatchProto$Batch prototype) {
        return (BatchBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
