package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class AdgResolveProto$AdgResolve extends GeneratedMessageLite<AdgResolveProto$AdgResolve, AdgResolveProto$AdgResolve.AdgResolveBuilder> implements AdgResolveProto$AdgResolveOrBuilder {
    public static final int RESOLVER_ID_FIELD_NUMBER = 1;
    private String resolverId_ = "";
    public static final int ROOT_ADG_ID_FIELD_NUMBER = 2;
    private String rootAdgId_ = "";
    public static final int PREFETCH_ID_FIELD_NUMBER = 3;
    private String prefetchId_ = "";
    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 4;
    private String bulkResolverId_ = "";
    public static final int DURATION_FIELD_NUMBER = 5;
    private double duration_;
    public static final int START_TIME_FIELD_NUMBER = 6;
    private double startTime_;
    public static final int TRIMMED_NODES_FIELD_NUMBER = 7;
    private int trimmedNodes_;
    public static final int WIRES_EXECUTED_FIELD_NUMBER = 8;
    private int wiresExecuted_;
    public static final int UNRESOLVED_WIRES_FIELD_NUMBER = 9;
    private int unresolvedWires_;
    private static final  AdgResolveProto$AdgResolve DEFAULT_INSTANCE;
    private static volatile Parser<AdgResolveProto$AdgResolve> PARSER;

    private AdgResolveProto$AdgResolve() {
    }

    @Override
    public  String getResolverId() {
        return this.resolverId_;
    }

    @Override
    public  ByteString getResolverIdBytes() {
        return ByteString.copyFromUtf8(this.resolverId_);
    }

    private  void setResolverId(String value) {
        value.getClass();
        this.resolverId_ = value;
    }

    private  void clearResolverId() {
        this.resolverId_ = AdgResolveProto$AdgResolve.getDefaultInstance().getResolverId();
    }

    private  void setResolverIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.resolverId_ = value.toStringUtf8();
    }

    @Override
    public  String getRootAdgId() {
        return this.rootAdgId_;
    }

    @Override
    public  ByteString getRootAdgIdBytes() {
        return ByteString.copyFromUtf8(this.rootAdgId_);
    }

    private  void setRootAdgId(String value) {
        value.getClass();
        this.rootAdgId_ = value;
    }

    private  void clearRootAdgId() {
        this.rootAdgId_ = AdgResolveProto$AdgResolve.getDefaultInstance().getRootAdgId();
    }

    private  void setRootAdgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.rootAdgId_ = value.toStringUtf8();
    }

    @Override
    public  String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override
    public  ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    private  void setPrefetchId(String value) {
        value.getClass();
        this.prefetchId_ = value;
    }

    private  void clearPrefetchId() {
        this.prefetchId_ = AdgResolveProto$AdgResolve.getDefaultInstance().getPrefetchId();
    }

    private  void setPrefetchIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.prefetchId_ = value.toStringUtf8();
    }

    @Override
    public  String getBulkResolverId() {
        return this.bulkResolverId_;
    }

    @Override
    public  ByteString getBulkResolverIdBytes() {
        return ByteString.copyFromUtf8(this.bulkResolverId_);
    }

    private  void setBulkResolverId(String value) {
        value.getClass();
        this.bulkResolverId_ = value;
    }

    private  void clearBulkResolverId() {
        this.bulkResolverId_ = AdgResolveProto$AdgResolve.getDefaultInstance().getBulkResolverId();
    }

    private  void setBulkResolverIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bulkResolverId_ = value.toStringUtf8();
    }

    @Override
    public  double getDuration() {
        return this.duration_;
    }

    private  void setDuration(double value) {
        this.duration_ = value;
    }

    private  void clearDuration() {
        this.duration_ = 0.0;
    }

    @Override
    public  double getStartTime() {
        return this.startTime_;
    }

    private  void setStartTime(double value) {
        this.startTime_ = value;
    }

    private  void clearStartTime() {
        this.startTime_ = 0.0;
    }

    @Override
    public  int getTrimmedNodes() {
        return this.trimmedNodes_;
    }

    private  void setTrimmedNodes(int value) {
        this.trimmedNodes_ = value;
    }

    private  void clearTrimmedNodes() {
        this.trimmedNodes_ = 0;
    }

    @Override
    public  int getWiresExecuted() {
        return this.wiresExecuted_;
    }

    private  void setWiresExecuted(int value) {
        this.wiresExecuted_ = value;
    }

    private  void clearWiresExecuted() {
        this.wiresExecuted_ = 0;
    }

    @Override
    public  int getUnresolvedWires() {
        return this.unresolvedWires_;
    }

    private  void setUnresolvedWires(int value) {
        this.unresolvedWires_ = value;
    }

    private  void clearUnresolvedWires() {
        this.unresolvedWires_ = 0;
    }

    // Default instance handed to the builder's constructor.
    public static  AdgResolveProto$AdgResolve defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static  AdgResolveProto$AdgResolve getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static  Parser<AdgResolveProto$AdgResolve> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static  AdgResolveBuilder newBuilder() {
        return (AdgResolveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static  AdgResolveBuilder newBuilder(AdgResolveProto$AdgResolve prototype) {
        return (AdgResolveBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        AdgResolveProto$AdgResolve adgResolveProtoAdgResolve = new AdgResolveProto$AdgResolve();
        DEFAULT_INSTANCE = adgResolveProtoAdgResolve;
        GeneratedMessageLite.registerDefaultInstance(AdgResolveProto$AdgResolve.class, adgResolveProtoAdgResolve);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdgResolveProto$AdgResolve();
            case NEW_BUILDER:
                return new AdgResolveBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"resolverId_", "rootAdgId_", "prefetchId_", "bulkResolverId_", "duration_", "startTime_", "trimmedNodes_", "wiresExecuted_", "unresolvedWires_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0000\u0006\u0000\u0007\u000b\b\u000b\t\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdgResolveProto$AdgResolve> parser = PARSER;
                if (parser == null) {
                    synchronized (AdgResolveProto$AdgResolve.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static  AdgResolveProto$AdgResolve parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  AdgResolveProto$AdgResolve parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static  AdgResolveProto$AdgResolve parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static  AdgResolveProto$AdgResolve parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final  class AdgResolveBuilder extends GeneratedMessageLite.Builder<AdgResolveProto$AdgResolve, AdgResolveBuilder> implements AdgResolveProto$AdgResolveOrBuilder {
        @Override
        public final String getResolverId() {
            return ((AdgResolveProto$AdgResolve) this.instance).getResolverId();
        }

        @Override
        public final ByteString getResolverIdBytes() {
            return ((AdgResolveProto$AdgResolve) this.instance).getResolverIdBytes();
        }

        @Override
        public final String getRootAdgId() {
            return ((AdgResolveProto$AdgResolve) this.instance).getRootAdgId();
        }

        @Override
        public final ByteString getRootAdgIdBytes() {
            return ((AdgResolveProto$AdgResolve) this.instance).getRootAdgIdBytes();
        }

        @Override
        public final String getPrefetchId() {
            return ((AdgResolveProto$AdgResolve) this.instance).getPrefetchId();
        }

        @Override
        public final ByteString getPrefetchIdBytes() {
            return ((AdgResolveProto$AdgResolve) this.instance).getPrefetchIdBytes();
        }

        @Override
        public final String getBulkResolverId() {
            return ((AdgResolveProto$AdgResolve) this.instance).getBulkResolverId();
        }

        @Override
        public final ByteString getBulkResolverIdBytes() {
            return ((AdgResolveProto$AdgResolve) this.instance).getBulkResolverIdBytes();
        }

        @Override
        public final double getDuration() {
            return ((AdgResolveProto$AdgResolve) this.instance).getDuration();
        }

        @Override
        public final double getStartTime() {
            return ((AdgResolveProto$AdgResolve) this.instance).getStartTime();
        }

        @Override
        public final int getTrimmedNodes() {
            return ((AdgResolveProto$AdgResolve) this.instance).getTrimmedNodes();
        }

        @Override
        public final int getWiresExecuted() {
            return ((AdgResolveProto$AdgResolve) this.instance).getWiresExecuted();
        }

        @Override
        public final int getUnresolvedWires() {
            return ((AdgResolveProto$AdgResolve) this.instance).getUnresolvedWires();
        }

        public AdgResolveBuilder(int i) {
            this();
        }

        private  AdgResolveBuilder() {
            super(AdgResolveProto$AdgResolve.defaultInstanceForBuilder());
        }
    }
}
