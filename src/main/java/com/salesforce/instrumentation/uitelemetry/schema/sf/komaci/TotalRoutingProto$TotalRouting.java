package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TotalRoutingProto$TotalRouting extends GeneratedMessageLite<TotalRoutingProto$TotalRouting, TotalRoutingProto$TotalRouting.TotalRoutingBuilder> implements TotalRoutingProto$TotalRoutingOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 1;
    private static final TotalRoutingProto$TotalRouting DEFAULT_INSTANCE;
    private static volatile Parser<TotalRoutingProto$TotalRouting> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 3;
    public static final int START_TIME_FIELD_NUMBER = 2;
    private double duration_;
    private String prefetchId_ = "";
    private double startTime_;

    private void clearDuration() {
        this.duration_ = 0.0d;
    }

    private void clearPrefetchId() {
        this.prefetchId_ = getDefaultInstance().getPrefetchId();
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    public static TotalRoutingProto$TotalRouting defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TotalRoutingProto$TotalRouting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TotalRoutingProto$TotalRouting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDuration(double d2) {
        this.duration_ = d2;
    }

    private void setPrefetchId(String str) {
        str.getClass();
        this.prefetchId_ = str;
    }

    private void setPrefetchIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prefetchId_ = byteString.toStringUtf8();
    }

    private void setStartTime(double d2) {
        this.startTime_ = d2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TotalRoutingProto$TotalRouting();
            case NEW_BUILDER:
                return new TotalRoutingBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0208", new Object[]{"duration_", "startTime_", "prefetchId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TotalRoutingProto$TotalRouting> parser = PARSER;
                if (parser == null) {
                    synchronized (TotalRoutingProto$TotalRouting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
    public double getDuration() {
        return this.duration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
    public double getStartTime() {
        return this.startTime_;
    }

    public static final class TotalRoutingBuilder extends Builder<TotalRoutingProto$TotalRouting, TotalRoutingBuilder> implements TotalRoutingProto$TotalRoutingOrBuilder {
        public TotalRoutingBuilder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
        public final double getDuration() {
            return ((TotalRoutingProto$TotalRouting) instance).getDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
        public final String getPrefetchId() {
            return ((TotalRoutingProto$TotalRouting) instance).getPrefetchId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
        public final ByteString getPrefetchIdBytes() {
            return ((TotalRoutingProto$TotalRouting) instance).getPrefetchIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.TotalRoutingProto$TotalRoutingOrBuilder
        public final double getStartTime() {
            return ((TotalRoutingProto$TotalRouting) instance).getStartTime();
        }

        private TotalRoutingBuilder() {
            super(TotalRoutingProto$TotalRouting.defaultInstance());
        }
    }

    static {
        TotalRoutingProto$TotalRouting totalRoutingProto$TotalRouting = new TotalRoutingProto$TotalRouting();
        DEFAULT_INSTANCE = totalRoutingProto$TotalRouting;
        GeneratedMessageLite.registerDefaultInstance(TotalRoutingProto$TotalRouting.class, totalRoutingProto$TotalRouting);
    }

    public static TotalRoutingBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TotalRoutingProto$TotalRouting parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TotalRoutingBuilder newBuilder(TotalRoutingProto$TotalRouting totalRoutingProto$TotalRouting) {
        return DEFAULT_INSTANCE.createBuilder(totalRoutingProto$TotalRouting);
    }

    public static TotalRoutingProto$TotalRouting parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TotalRoutingProto$TotalRouting parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TotalRoutingProto$TotalRouting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
