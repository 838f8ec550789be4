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

public final class PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError extends GeneratedMessageLite<PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError, PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError.Builder> implements PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError> PARSER;
    private String code_ = "";
    private String msg_ = "";

    private PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
    public String getCode() {
        return this.code_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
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

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError, Builder> implements PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
        public final String getCode() {
            return ((PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) this.instance).getCode();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
        public final ByteString getCodeBytes() {
            return ((PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) this.instance).getCodeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
        public final String getMsg() {
            return ((PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) this.instance).getMsg();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder
        public final ByteString getMsgBytes() {
            return ((PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError) this.instance).getMsgBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"code_", "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError.class) {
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
        PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError paymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError = new PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError();
        DEFAULT_INSTANCE = paymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError;
        GeneratedMessageLite.registerDefaultInstance(PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError.class, paymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationError defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
