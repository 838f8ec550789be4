package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorStatusProto$ErrorStatus extends GeneratedMessageLite implements ErrorStatusProto$ErrorStatusOrBuilder {
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    private static volatile Parser<ErrorStatusProto$ErrorStatus> PARSER = null;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 2;
    private static final ErrorStatusProto$ErrorStatus DEFAULT_INSTANCE = new ErrorStatusProto$ErrorStatus();
    private boolean isSuccess_;
    private String statusMessage_ = "";

    public static final class ErrorStatusBuilder extends GeneratedMessageLite.Builder implements ErrorStatusProto$ErrorStatusOrBuilder {
        public ErrorStatusBuilder(int i) {
            this();
        }

        private ErrorStatusBuilder() {
            super(ErrorStatusProto$ErrorStatus.defaultInstance());
        }

        @Override
        public final boolean getIsSuccess() {
            return ((ErrorStatusProto$ErrorStatus) instance).getIsSuccess();
        }

        @Override
        public final String getStatusMessage() {
            return ((ErrorStatusProto$ErrorStatus) instance).getStatusMessage();
        }

        @Override
        public final ByteString getStatusMessageBytes() {
            return ((ErrorStatusProto$ErrorStatus) instance).getStatusMessageBytes();
        }

        public ErrorStatusBuilder setIsSuccess(boolean value) {
            copyOnWrite();
            ((ErrorStatusProto$ErrorStatus) this.instance).setIsSuccess(value);
            return this;
        }

        public ErrorStatusBuilder setStatusMessage(String value) {
            copyOnWrite();
            ((ErrorStatusProto$ErrorStatus) this.instance).setStatusMessage(value);
            return this;
        }
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorStatusProto$ErrorStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static ErrorStatusProto$ErrorStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorStatusProto$ErrorStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ErrorStatusProto$ErrorStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    private ErrorStatusProto$ErrorStatus() {
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    @Override
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    private void setStatusMessage(String value) {
        value.getClass();
        this.statusMessage_ = value;
    }

    private void setStatusMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.statusMessage_ = value.toStringUtf8();
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    public static ErrorStatusProto$ErrorStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ErrorStatusProto$ErrorStatus> parser() {
        return (Parser<ErrorStatusProto$ErrorStatus>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static ErrorStatusProto$ErrorStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignIsSuccess(ErrorStatusProto$ErrorStatus instance, boolean value) {
        instance.setIsSuccess(value);
    }

    public static void assignStatusMessage(ErrorStatusProto$ErrorStatus instance, String value) {
        instance.setStatusMessage(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorStatusProto$ErrorStatus();
            case NEW_BUILDER:
                return new ErrorStatusBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", new Object[]{"isSuccess_", "statusMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (ErrorStatusProto$ErrorStatus.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static ErrorStatusBuilder newBuilder() {
        return (ErrorStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorStatusBuilder newBuilder(ErrorStatusProto$ErrorStatus prototype) {
        return (ErrorStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorStatusProto$ErrorStatus.class, DEFAULT_INSTANCE);
    }
}
