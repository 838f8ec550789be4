package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StatusProto$Status extends GeneratedMessageLite<StatusProto$Status, StatusProto$Status.StatusBuilder> implements StatusProto$StatusOrBuilder {
    public static final int CACHE_POLICY_FIELD_NUMBER = 3;
    private static final StatusProto$Status DEFAULT_INSTANCE;
    public static final int IS_FORCED_REFRESH_FIELD_NUMBER = 5;
    public static final int IS_FROM_CACHE_FIELD_NUMBER = 4;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    private static volatile Parser<StatusProto$Status> PARSER = null;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 2;
    private String cachePolicy_ = "";
    private boolean isForcedRefresh_;
    private boolean isFromCache_;
    private boolean isSuccess_;
    private String statusMessage_ = "";

    public static final class StatusBuilder extends GeneratedMessageLite.Builder<StatusProto$Status, StatusBuilder> implements StatusProto$StatusOrBuilder {
        public StatusBuilder(int i) {
            this();
        }

        private StatusBuilder() {
            super(StatusProto$Status.accessDefaultInstance());
        }

        @Override
        public final String getCachePolicy() {
            return instance.getCachePolicy();
        }

        @Override
        public final ByteString getCachePolicyBytes() {
            return instance.getCachePolicyBytes();
        }

        @Override
        public final boolean getIsForcedRefresh() {
            return instance.getIsForcedRefresh();
        }

        @Override
        public final boolean getIsFromCache() {
            return instance.getIsFromCache();
        }

        @Override
        public final boolean getIsSuccess() {
            return instance.getIsSuccess();
        }

        @Override
        public final String getStatusMessage() {
            return instance.getStatusMessage();
        }

        @Override
        public final ByteString getStatusMessageBytes() {
            return instance.getStatusMessageBytes();
        }

        public StatusBuilder setIsSuccess(boolean value) {
            copyOnWrite();
            ((StatusProto$Status) this.instance).setIsSuccess(value);
            return this;
        }

        public StatusBuilder setStatusMessage(String value) {
            copyOnWrite();
            ((StatusProto$Status) this.instance).setStatusMessage(value);
            return this;
        }

        public StatusBuilder setCachePolicy(String value) {
            copyOnWrite();
            ((StatusProto$Status) this.instance).setCachePolicy(value);
            return this;
        }

        public StatusBuilder setIsFromCache(boolean value) {
            copyOnWrite();
            ((StatusProto$Status) this.instance).setIsFromCache(value);
            return this;
        }

        public StatusBuilder setIsForcedRefresh(boolean value) {
            copyOnWrite();
            ((StatusProto$Status) this.instance).setIsForcedRefresh(value);
            return this;
        }
    }

    public static StatusBuilder newBuilder() {
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusBuilder newBuilder(StatusProto$Status status) {
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder(status);
    }

    public static StatusProto$Status parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static StatusProto$Status parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static StatusProto$Status parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static StatusProto$Status parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static StatusProto$Status parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static StatusProto$Status parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static StatusProto$Status parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StatusProto$Status parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static StatusProto$Status parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static StatusProto$Status parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static StatusProto$Status parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatusProto$Status parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private StatusProto$Status() {}

    private void clearCachePolicy() {
        cachePolicy_ = getDefaultInstance().getCachePolicy();
    }

    private void clearIsForcedRefresh() {
        isForcedRefresh_ = false;
    }

    private void clearIsFromCache() {
        isFromCache_ = false;
    }

    private void clearIsSuccess() {
        isSuccess_ = false;
    }

    private void clearStatusMessage() {
        statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    // Static entry points that let code outside this class reach the private setters.
    public static void accessSetCachePolicy(StatusProto$Status status, String value) {
        status.setCachePolicy(value);
    }

    public static void accessSetIsForcedRefresh(StatusProto$Status status, boolean value) {
        status.setIsForcedRefresh(value);
    }

    public static StatusProto$Status getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetIsFromCache(StatusProto$Status status, boolean value) {
        status.setIsFromCache(value);
    }

    public static void accessSetIsSuccess(StatusProto$Status status, boolean value) {
        status.setIsSuccess(value);
    }

    public static void accessSetStatusMessage(StatusProto$Status status, String value) {
        status.setStatusMessage(value);
    }

    static StatusProto$Status accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setCachePolicy(String cachePolicy) {
        cachePolicy.getClass();
        this.cachePolicy_ = cachePolicy;
    }

    private void setCachePolicyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cachePolicy_ = value.toStringUtf8();
    }

    private void setIsForcedRefresh(boolean isForcedRefresh) {
        this.isForcedRefresh_ = isForcedRefresh;
    }

    private void setIsFromCache(boolean isFromCache) {
        this.isFromCache_ = isFromCache;
    }

    private void setIsSuccess(boolean isSuccess) {
        this.isSuccess_ = isSuccess;
    }

    private void setStatusMessage(String statusMessage) {
        statusMessage.getClass();
        this.statusMessage_ = statusMessage;
    }

    private void setStatusMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        statusMessage_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    @Override
    public String getCachePolicy() {
        return this.cachePolicy_;
    }

    @Override
    public ByteString getCachePolicyBytes() {
        return ByteString.copyFromUtf8(this.cachePolicy_);
    }

    @Override
    public boolean getIsFromCache() {
        return this.isFromCache_;
    }

    @Override
    public boolean getIsForcedRefresh() {
        return this.isForcedRefresh_;
    }

    public static Parser<StatusProto$Status> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StatusProto$Status();
            case NEW_BUILDER:
                return new StatusBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0007", new Object[]{"isSuccess_", "statusMessage_", "cachePolicy_", "isFromCache_", "isForcedRefresh_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StatusProto$Status> parser = PARSER;
                if (parser == null) {
                    synchronized (StatusProto$Status.class) {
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

    static {
        StatusProto$Status statusProto$Status = new StatusProto$Status();
        DEFAULT_INSTANCE = statusProto$Status;
        GeneratedMessageLite.registerDefaultInstance(StatusProto$Status.class, statusProto$Status);
    }
}
