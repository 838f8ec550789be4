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

public final class BatchCoordinatorProto$BatchCoordinator extends GeneratedMessageLite implements BatchCoordinatorProto$BatchCoordinatorOrBuilder {
    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 3;
    private static final BatchCoordinatorProto$BatchCoordinator DEFAULT_INSTANCE;
    private static volatile Parser<BatchCoordinatorProto$BatchCoordinator> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 2;
    public static final int REDUCER_FIELD_NUMBER = 1;
    public static final int RESOLVER_ID_FIELD_NUMBER = 4;
    private String reducer_ = "";
    private String prefetchId_ = "";
    private String bulkResolverId_ = "";
    private String resolverId_ = "";

    private BatchCoordinatorProto$BatchCoordinator() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
    public String getReducer() {
        return this.reducer_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
    public ByteString getReducerBytes() {
        return ByteString.copyFromUtf8(this.reducer_);
    }

    private void setReducer(String value) {
        value.getClass();
        this.reducer_ = value;
    }

    private void clearReducer() {
        this.reducer_ = getDefaultInstance().getReducer();
    }

    private void setReducerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reducer_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
    public String getBulkResolverId() {
        return this.bulkResolverId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
    public String getResolverId() {
        return this.resolverId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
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

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchCoordinatorProto$BatchCoordinator parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchCoordinatorProto$BatchCoordinator) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchCoordinatorBuilder newBuilder() {
        return (BatchCoordinatorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class BatchCoordinatorBuilder extends GeneratedMessageLite.Builder implements BatchCoordinatorProto$BatchCoordinatorOrBuilder {
        public BatchCoordinatorBuilder(int ignored) {
            this();
        }

        private BatchCoordinatorBuilder() {
            super(BatchCoordinatorProto$BatchCoordinator.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final String getReducer() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getReducer();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final ByteString getReducerBytes() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getReducerBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final String getPrefetchId() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getPrefetchId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final ByteString getPrefetchIdBytes() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getPrefetchIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final String getBulkResolverId() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getBulkResolverId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final ByteString getBulkResolverIdBytes() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getBulkResolverIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final String getResolverId() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getResolverId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinatorOrBuilder
        public final ByteString getResolverIdBytes() {
            return ((BatchCoordinatorProto$BatchCoordinator) this.instance).getResolverIdBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchCoordinatorProto$BatchCoordinator();
            case NEW_BUILDER:
                return new BatchCoordinatorBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"reducer_", "prefetchId_", "bulkResolverId_", "resolverId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinator> parser = PARSER;
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinator> parser2 = parser;
                if (parser == null) {
                    synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinator.class) {
                        Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.BatchCoordinatorProto$BatchCoordinator> parser3 = PARSER;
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
        BatchCoordinatorProto$BatchCoordinator batchCoordinatorProto$BatchCoordinator = new BatchCoordinatorProto$BatchCoordinator();
        DEFAULT_INSTANCE = batchCoordinatorProto$BatchCoordinator;
        GeneratedMessageLite.registerDefaultInstance(BatchCoordinatorProto$BatchCoordinator.class, batchCoordinatorProto$BatchCoordinator);
    }

    public static BatchCoordinatorProto$BatchCoordinator defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchCoordinatorProto$BatchCoordinator getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatchCoordinatorProto$BatchCoordinator> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static BatchCoordinatorBuilder newBuilder(BatchCoordinatorProto$BatchCoordinator prototype) {
        return (BatchCoordinatorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
