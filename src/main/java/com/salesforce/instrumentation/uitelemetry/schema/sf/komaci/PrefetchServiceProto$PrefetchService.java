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

public final class PrefetchServiceProto$PrefetchService extends GeneratedMessageLite<PrefetchServiceProto$PrefetchService, PrefetchServiceProto$PrefetchService.PrefetchServiceBuilder> implements PrefetchServiceProto$PrefetchServiceOrBuilder {
    public static final int ADDRESS_COUNT_FIELD_NUMBER = 1;
    private static final PrefetchServiceProto$PrefetchService DEFAULT_INSTANCE;
    private static volatile Parser<PrefetchServiceProto$PrefetchService> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 3;
    public static final int START_TIME_FIELD_NUMBER = 2;
    private int addressCount_;
    private String prefetchId_ = "";
    private double startTime_;

    private void clearAddressCount() {
        this.addressCount_ = 0;
    }

    private void clearPrefetchId() {
        this.prefetchId_ = getDefaultInstance().getPrefetchId();
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    public static PrefetchServiceProto$PrefetchService defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrefetchServiceProto$PrefetchService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrefetchServiceProto$PrefetchService> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddressCount(int i) {
        this.addressCount_ = i;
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
                return new PrefetchServiceProto$PrefetchService();
            case NEW_BUILDER:
                return new PrefetchServiceBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0000\u0003\u0208", new Object[]{"addressCount_", "startTime_", "prefetchId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrefetchServiceProto$PrefetchService> parser = PARSER;
                if (parser == null) {
                    synchronized (PrefetchServiceProto$PrefetchService.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
    public int getAddressCount() {
        return this.addressCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
    public double getStartTime() {
        return this.startTime_;
    }

    public static final class PrefetchServiceBuilder extends Builder<PrefetchServiceProto$PrefetchService, PrefetchServiceBuilder> implements PrefetchServiceProto$PrefetchServiceOrBuilder {
        public PrefetchServiceBuilder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
        public final int getAddressCount() {
            return ((PrefetchServiceProto$PrefetchService) instance).getAddressCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
        public final String getPrefetchId() {
            return ((PrefetchServiceProto$PrefetchService) instance).getPrefetchId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
        public final ByteString getPrefetchIdBytes() {
            return ((PrefetchServiceProto$PrefetchService) instance).getPrefetchIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.PrefetchServiceProto$PrefetchServiceOrBuilder
        public final double getStartTime() {
            return ((PrefetchServiceProto$PrefetchService) instance).getStartTime();
        }

        private PrefetchServiceBuilder() {
            super(PrefetchServiceProto$PrefetchService.defaultInstance());
        }
    }

    static {
        PrefetchServiceProto$PrefetchService prefetchServiceProto$PrefetchService = new PrefetchServiceProto$PrefetchService();
        DEFAULT_INSTANCE = prefetchServiceProto$PrefetchService;
        GeneratedMessageLite.registerDefaultInstance(PrefetchServiceProto$PrefetchService.class, prefetchServiceProto$PrefetchService);
    }

    public static PrefetchServiceBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrefetchServiceProto$PrefetchService parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrefetchServiceBuilder newBuilder(PrefetchServiceProto$PrefetchService prefetchServiceProto$PrefetchService) {
        return DEFAULT_INSTANCE.createBuilder(prefetchServiceProto$PrefetchService);
    }

    public static PrefetchServiceProto$PrefetchService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrefetchServiceProto$PrefetchService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchServiceProto$PrefetchService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
