package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError extends GeneratedMessageLite<PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError, PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError.Builder> implements PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError> PARSER;
    private static final PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError DEFAULT_INSTANCE = new PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError();
    private String code_ = "";
    private String msg_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError.class, DEFAULT_INSTANCE);
    }

    private PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError() {
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
    public String getCode() {
        return this.code_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError, Builder> implements PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError.DEFAULT_INSTANCE);
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
        public final String getCode() {
            return ((PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) instance).getCode();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
        public final ByteString getCodeBytes() {
            return ((PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) instance).getCodeBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
        public final String getMsg() {
            return ((PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) instance).getMsg();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadErrorOrBuilder
        public final ByteString getMsgBytes() {
            return ((PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError) instance).getMsgBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"code_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = PARSER;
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

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError f() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentSheetScriptLoadErrorProto$PaymentSheetScriptLoadError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
