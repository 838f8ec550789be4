package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorProto$Error extends GeneratedMessageLite<ErrorProto$Error, ErrorProto$Error.Builder> implements ErrorProto$ErrorOrBuilder {
    private static final ErrorProto$Error DEFAULT_INSTANCE;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    private static volatile Parser<ErrorProto$Error> PARSER = null;
    public static final int STATUS_CODE_FIELD_NUMBER = 2;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 3;
    private boolean isSuccess_;
    private String statusCode_ = "";
    private String statusMessage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorProto$Error, ErrorProto$Error.Builder> implements ErrorProto$ErrorOrBuilder {
        @Override
        public final boolean getIsSuccess() {
            return ((ErrorProto$Error) this.instance).getIsSuccess();
        }

        @Override
        public final String getStatusCode() {
            return ((ErrorProto$Error) this.instance).getStatusCode();
        }

        @Override
        public final ByteString getStatusCodeBytes() {
            return ((ErrorProto$Error) this.instance).getStatusCodeBytes();
        }

        @Override
        public final String getStatusMessage() {
            return ((ErrorProto$Error) this.instance).getStatusMessage();
        }

        @Override
        public final ByteString getStatusMessageBytes() {
            return ((ErrorProto$Error) this.instance).getStatusMessageBytes();
        }

        // The argument is ignored; this only exposes the private constructor.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ErrorProto$Error.defaultInstance());
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((ErrorProto$Error) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setStatusCode(String value) {
            copyOnWrite();
            ((ErrorProto$Error) this.instance).setStatusCode(value);
            return this;
        }

        public Builder setStatusMessage(String value) {
            copyOnWrite();
            ((ErrorProto$Error) this.instance).setStatusMessage(value);
            return this;
        }
    }

    private ErrorProto$Error() {
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void clearStatusCode() {
        this.statusCode_ = getDefaultInstance().getStatusCode();
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    public static void assignIsSuccess(ErrorProto$Error error, boolean value) {
        error.setIsSuccess(value);
    }

    public static void assignStatusCode(ErrorProto$Error error, String value) {
        error.setStatusCode(value);
    }

    public static ErrorProto$Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignStatusMessage(ErrorProto$Error error, String value) {
        error.setStatusMessage(value);
    }

    public static ErrorProto$Error parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void setStatusCode(String value) {
        if (value != null) {
            this.statusCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setStatusCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.statusCode_ = value.toStringUtf8();
    }

    private void setStatusMessage(String value) {
        if (value != null) {
            this.statusMessage_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setStatusMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.statusMessage_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorProto$Error();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                String[] strArr = new String[3];
                strArr[0] = "isSuccess_";
                strArr[1] = "statusCode_";
                strArr[2] = "statusMessage_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ErrorProto$Error> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorProto$Error.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorProto$Error>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override
    public String getStatusCode() {
        return this.statusCode_;
    }

    @Override
    public ByteString getStatusCodeBytes() {
        return ByteString.copyFromUtf8(this.statusCode_);
    }

    @Override
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    public static ErrorProto$Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ErrorProto$Error prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorProto$Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorProto$Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorProto$Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorProto$Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorProto$Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorProto$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ErrorProto$Error defaultInstance = new ErrorProto$Error();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ErrorProto$Error.class, defaultInstance);
    }

    public static Parser<ErrorProto$Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
