package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BulkResolveProto$BulkResolve extends GeneratedMessageLite 
    implements BulkResolveProto$BulkResolveOrBuilder {
    private BulkResolveProto$BulkResolve() {
        prefetchId_ = "";
        bulkResolverId_ = "";
    }
    public static final int KEY_COUNT_FIELD_NUMBER = 1;
    private int keyCount_;
    @Override
    public int getKeyCount() {
        return keyCount_;
    }
    private void setKeyCount(int value) {
        
        keyCount_ = value;
    }
    private void clearKeyCount() {
        
        keyCount_ = 0;
    }
    public static final int DURATION_FIELD_NUMBER = 2;
    private double duration_;
    @Override
    public double getDuration() {
        return duration_;
    }
    private void setDuration(double value) {
        
        duration_ = value;
    }
    private void clearDuration() {
        
        duration_ = (double) 0;
    }
    public static final int START_TIME_FIELD_NUMBER = 3;
    private double startTime_;
    @Override
    public double getStartTime() {
        return startTime_;
    }
    private void setStartTime(double value) {
        
        startTime_ = value;
    }
    private void clearStartTime() {
        
        startTime_ = (double) 0;
    }
    public static final int PREFETCH_ID_FIELD_NUMBER = 4;
    private String prefetchId_;
    @Override
    public String getPrefetchId() {
        return prefetchId_;
    }
    @Override
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(prefetchId_);
    }
    private void setPrefetchId(
        String value) {
        value.getClass();
  
        prefetchId_ = value;
    }
    private void setPrefetchIdBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        prefetchId_ = value.toStringUtf8();
    }
    private void clearPrefetchId() {
        
        prefetchId_ = getDefaultInstance().getPrefetchId();
    }
    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 5;
    private String bulkResolverId_;
    @Override
    public String getBulkResolverId() {
        return bulkResolverId_;
    }
    @Override
    public ByteString getBulkResolverIdBytes() {
        return ByteString.copyFromUtf8(bulkResolverId_);
    }
    private void setBulkResolverId(
        String value) {
        value.getClass();
  
        bulkResolverId_ = value;
    }
    private void setBulkResolverIdBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        bulkResolverId_ = value.toStringUtf8();
    }
    private void clearBulkResolverId() {
        
        bulkResolverId_ = getDefaultInstance().getBulkResolverId();
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BulkResolveProto$BulkResolve parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BulkResolveProto$BulkResolve parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BulkResolveProto$BulkResolve parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BulkResolveProto$BulkResolve parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BulkResolveProto$BulkResolve parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BulkResolveProto$BulkResolve parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BulkResolveProto$BulkResolve parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BulkResolveBuilder newBuilder() {
        return (BulkResolveBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BulkResolveBuilder newBuilder(BulkResolveProto$BulkResolve prototype) {
        return (BulkResolveBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class BulkResolveBuilder extends GeneratedMessageLite.Builder
        implements BulkResolveProto$BulkResolveOrBuilder {

        public BulkResolveBuilder(int i) {
            this();
        }

        private BulkResolveBuilder() {
            super(BulkResolveProto$BulkResolve.defaultInstance());
        }
    @Override
    public final int getKeyCount() {
        return ((BulkResolveProto$BulkResolve) instance).getKeyCount();
    }
    @Override
    public final double getDuration() {
        return ((BulkResolveProto$BulkResolve) instance).getDuration();
    }
    @Override
    public final double getStartTime() {
        return ((BulkResolveProto$BulkResolve) instance).getStartTime();
    }
    @Override
    public final String getPrefetchId() {
        return ((BulkResolveProto$BulkResolve) instance).getPrefetchId();
    }
    @Override
    public final ByteString getPrefetchIdBytes() {
        return ((BulkResolveProto$BulkResolve) instance).getPrefetchIdBytes();
    }
    @Override
    public final String getBulkResolverId() {
        return ((BulkResolveProto$BulkResolve) instance).getBulkResolverId();
    }
    @Override
    public final ByteString getBulkResolverIdBytes() {
        return ((BulkResolveProto$BulkResolve) instance).getBulkResolverIdBytes();
    }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BulkResolveProto$BulkResolve();
            }
            case NEW_BUILDER: {
                return new BulkResolveBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "keyCount_",
                    "duration_",
                    "startTime_",
                    "prefetchId_",
                    "bulkResolverId_",
                };
                String info =
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000" +
                    "\u0001\u000b\u0002\u0000\u0003\u0000\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

  
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BulkResolveProto$BulkResolve> parser = PARSER;
                if (parser == null) {
                    synchronized (BulkResolveProto$BulkResolve.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = 
                                new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = PARSER;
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

    private static final BulkResolveProto$BulkResolve DEFAULT_INSTANCE;
    static {
        BulkResolveProto$BulkResolve defaultInstance = new BulkResolveProto$BulkResolve();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            BulkResolveProto$BulkResolve.class, defaultInstance);
    }
    public static BulkResolveProto$BulkResolve defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BulkResolveProto$BulkResolve getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BulkResolveProto$BulkResolve> PARSER;

    public static Parser<BulkResolveProto$BulkResolve> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
