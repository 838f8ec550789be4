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

public final class PaymentSheetConfirmProto$PaymentSheetConfirm extends GeneratedMessageLite<PaymentSheetConfirmProto$PaymentSheetConfirm, PaymentSheetConfirmProto$PaymentSheetConfirm.Builder> implements PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder {
    private static final PaymentSheetConfirmProto$PaymentSheetConfirm DEFAULT_INSTANCE;
    public static final int HAD_MAN_CAPT_FIELD_NUMBER = 3;
    public static final int MERCH_ACCT_FIELD_NUMBER = 2;
    public static final int METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<PaymentSheetConfirmProto$PaymentSheetConfirm> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 4;
    private boolean hadManCapt_;
    private String method_ = "";
    private String merchAcct_ = "";
    private String result_ = "";

    private PaymentSheetConfirmProto$PaymentSheetConfirm() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public String getMethod() {
        return this.method_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(this.method_);
    }

    private void setMethod(String value) {
        value.getClass();
        this.method_ = value;
    }

    private void clearMethod() {
        this.method_ = getDefaultInstance().getMethod();
    }

    private void setMethodBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.method_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public String getMerchAcct() {
        return this.merchAcct_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public ByteString getMerchAcctBytes() {
        return ByteString.copyFromUtf8(this.merchAcct_);
    }

    private void setMerchAcct(String value) {
        value.getClass();
        this.merchAcct_ = value;
    }

    private void clearMerchAcct() {
        this.merchAcct_ = getDefaultInstance().getMerchAcct();
    }

    private void setMerchAcctBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.merchAcct_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public boolean getHadManCapt() {
        return this.hadManCapt_;
    }

    private void setHadManCapt(boolean value) {
        this.hadManCapt_ = value;
    }

    private void clearHadManCapt() {
        this.hadManCapt_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public String getResult() {
        return this.result_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    private void setResult(String value) {
        value.getClass();
        this.result_ = value;
    }

    private void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    private void setResultBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.result_ = value.toStringUtf8();
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PaymentSheetConfirmProto$PaymentSheetConfirm) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentSheetConfirmProto$PaymentSheetConfirm, Builder> implements PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PaymentSheetConfirmProto$PaymentSheetConfirm.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final String getMethod() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getMethod();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final ByteString getMethodBytes() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getMethodBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final String getMerchAcct() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getMerchAcct();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final ByteString getMerchAcctBytes() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getMerchAcctBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final boolean getHadManCapt() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getHadManCapt();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final String getResult() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getResult();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder
        public final ByteString getResultBytes() {
            return ((PaymentSheetConfirmProto$PaymentSheetConfirm) this.instance).getResultBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentSheetConfirmProto$PaymentSheetConfirm();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208", new Object[]{"method_", "merchAcct_", "hadManCapt_", "result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentSheetConfirmProto$PaymentSheetConfirm> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentSheetConfirmProto$PaymentSheetConfirm.class) {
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
        PaymentSheetConfirmProto$PaymentSheetConfirm paymentSheetConfirmProto$PaymentSheetConfirm = new PaymentSheetConfirmProto$PaymentSheetConfirm();
        DEFAULT_INSTANCE = paymentSheetConfirmProto$PaymentSheetConfirm;
        GeneratedMessageLite.registerDefaultInstance(PaymentSheetConfirmProto$PaymentSheetConfirm.class, paymentSheetConfirmProto$PaymentSheetConfirm);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentSheetConfirmProto$PaymentSheetConfirm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentSheetConfirmProto$PaymentSheetConfirm prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentSheetConfirmProto$PaymentSheetConfirm defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
