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
import java.util.Objects;

public final class SyncStatusProto$SyncStatus extends GeneratedMessageLite<SyncStatusProto$SyncStatus, SyncStatusProto$SyncStatus.Builder> implements SyncStatusProto$SyncStatusOrBuilder {
    public static final int IS_SUCCESS_FIELD_NUMBER = 3;
    private static volatile Parser<SyncStatusProto$SyncStatus> PARSER = null;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 4;
    public static final int SUCCESS_COUNT_FIELD_NUMBER = 2;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 1;
    private static final SyncStatusProto$SyncStatus DEFAULT_INSTANCE = new SyncStatusProto$SyncStatus();
    private boolean isSuccess_;
    private int successCount_;
    private int totalCount_;
    private String statusMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncStatusProto$SyncStatus.class, DEFAULT_INSTANCE);
    }

    private SyncStatusProto$SyncStatus() {
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    private void clearSuccessCount() {
        this.successCount_ = 0;
    }

    private void clearTotalCount() {
        this.totalCount_ = 0;
    }

    public static SyncStatusProto$SyncStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Same instance as getDefaultInstance(); used by the builder.
    public static SyncStatusProto$SyncStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncStatusProto$SyncStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SyncStatusProto$SyncStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncStatusProto$SyncStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncStatusProto$SyncStatus parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncStatusProto$SyncStatus parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncStatusProto$SyncStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncStatusProto$SyncStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncStatusProto$SyncStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncStatusProto$SyncStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncStatusProto$SyncStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncStatusProto$SyncStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static SyncStatusProto$SyncStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncStatusProto$SyncStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncStatusProto$SyncStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void setStatusMessage(String value) {
        Objects.requireNonNull(value);
        this.statusMessage_ = value;
    }

    private void setStatusMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.statusMessage_ = value.toStringUtf8();
    }

    private void setSuccessCount(int value) {
        this.successCount_ = value;
    }

    private void setTotalCount(int value) {
        this.totalCount_ = value;
    }

    public static Parser<SyncStatusProto$SyncStatus> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override //com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncStatusProto$SyncStatus();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0007\u0004\u0208", new Object[]{"totalCount_", "successCount_", "isSuccess_", "statusMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SyncStatusProto$SyncStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncStatusProto$SyncStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
    public int getSuccessCount() {
        return this.successCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
    public int getTotalCount() {
        return this.totalCount_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncStatusProto$SyncStatus, Builder> implements SyncStatusProto$SyncStatusOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
        public boolean getIsSuccess() {
            return ((SyncStatusProto$SyncStatus) this.instance).getIsSuccess();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
        public String getStatusMessage() {
            return ((SyncStatusProto$SyncStatus) this.instance).getStatusMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
        public ByteString getStatusMessageBytes() {
            return ((SyncStatusProto$SyncStatus) this.instance).getStatusMessageBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
        public int getSuccessCount() {
            return ((SyncStatusProto$SyncStatus) this.instance).getSuccessCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.SyncStatusProto$SyncStatusOrBuilder
        public int getTotalCount() {
            return ((SyncStatusProto$SyncStatus) this.instance).getTotalCount();
        }

        private Builder() {
            super(SyncStatusProto$SyncStatus.defaultInstance());
        }

        public Builder setTotalCount(int value) {
            copyOnWrite();
            ((SyncStatusProto$SyncStatus) this.instance).setTotalCount(value);
            return this;
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((SyncStatusProto$SyncStatus) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setSuccessCount(int value) {
            copyOnWrite();
            ((SyncStatusProto$SyncStatus) this.instance).setSuccessCount(value);
            return this;
        }

        public Builder setStatusMessage(String value) {
            copyOnWrite();
            ((SyncStatusProto$SyncStatus) this.instance).setStatusMessage(value);
            return this;
        }
    }

    // Static accessors for the private setters.
    public static void setTotalCountOf(SyncStatusProto$SyncStatus status, int value) {
        status.setTotalCount(value);
    }

    public static void setSuccessCountOf(SyncStatusProto$SyncStatus status, int value) {
        status.setSuccessCount(value);
    }

    public static void setIsSuccessOf(SyncStatusProto$SyncStatus status, boolean value) {
        status.setIsSuccess(value);
    }

    public static void setStatusMessageOf(SyncStatusProto$SyncStatus status, String value) {
        status.setStatusMessage(value);
    }
}
