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

public final class PaymentByExpressConfirmProto$PaymentByExpressConfirm
        extends GeneratedMessageLite
        implements PaymentByExpressConfirmProto$PaymentByExpressConfirmOrBuilder {

    public static final int METHOD_FIELD_NUMBER = 1;
    public static final int MERCH_ACCT_FIELD_NUMBER = 2;
    public static final int HAD_MAN_CAPT_FIELD_NUMBER = 3;
    public static final int RESULT_FIELD_NUMBER = 4;

    private static final PaymentByExpressConfirmProto$PaymentByExpressConfirm DEFAULT_INSTANCE;

    private static volatile Parser<PaymentByExpressConfirmProto$PaymentByExpressConfirm> PARSER;

    // --- Own instance fields ---
    private String method_;

    private String merchAcct_;

    private boolean hadManCapt_;

    private String result_;

    private PaymentByExpressConfirmProto$PaymentByExpressConfirm() {
        // Initializes fields to their proto3 defaults.
        method_ = "";
        merchAcct_ = "";
        hadManCapt_ = false;
        result_ = "";
    }

    @Override
    public String getMethod() {
        return method_;
    }

    @Override
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(method_);
    }

    private void setMethod(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        method_ = value;
    }

    private void setMethodBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        method_ = value.toStringUtf8();
    }

    private void clearMethod() {
        method_ = getDefaultInstance().getMethod();
    }

    @Override
    public String getMerchAcct() {
        return merchAcct_;
    }

    @Override
    public ByteString getMerchAcctBytes() {
        return ByteString.copyFromUtf8(merchAcct_);
    }

    private void setMerchAcct(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        merchAcct_ = value;
    }

    private void setMerchAcctBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchAcct_ = value.toStringUtf8();
    }

    private void clearMerchAcct() {
        merchAcct_ = getDefaultInstance().getMerchAcct();
    }

    @Override
    public String getResult() {
        return result_;
    }

    @Override
    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(result_);
    }

    private void setResult(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result_ = value;
    }

    private void setResultBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();
    }

    private void clearResult() {
        result_ = getDefaultInstance().getResult();
    }

    @Override
    public boolean getHadManCapt() {
        return hadManCapt_;
    }

    private void setHadManCapt(boolean value) {
        hadManCapt_ = value;
    }

    private void clearHadManCapt() {
        hadManCapt_ = false;
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentByExpressConfirmProto$PaymentByExpressConfirm prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements PaymentByExpressConfirmProto$PaymentByExpressConfirmOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getMethod() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getMethod();
        }

        @Override
        public ByteString getMethodBytes() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getMethodBytes();
        }

        @Override
        public String getMerchAcct() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getMerchAcct();
        }

        @Override
        public ByteString getMerchAcctBytes() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getMerchAcctBytes();
        }

        @Override
        public boolean getHadManCapt() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getHadManCapt();
        }

        @Override
        public String getResult() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getResult();
        }

        @Override
        public ByteString getResultBytes() {
            return ((PaymentByExpressConfirmProto$PaymentByExpressConfirm) instance).getResultBytes();
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentByExpressConfirmProto$PaymentByExpressConfirm();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                String info =
"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004"
+ "\u0208";
                Object[] objects = new Object[] {
                        "method_",
                        "merchAcct_",
                        "hadManCapt_",
                        "result_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PaymentByExpressConfirmProto$PaymentByExpressConfirm> p = PARSER;
                if (p == null) {
                    synchronized (PaymentByExpressConfirmProto$PaymentByExpressConfirm.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentByExpressConfirmProto$PaymentByExpressConfirm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentByExpressConfirmProto$PaymentByExpressConfirm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PaymentByExpressConfirmProto$PaymentByExpressConfirm defaultInstance = new PaymentByExpressConfirmProto$PaymentByExpressConfirm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PaymentByExpressConfirmProto$PaymentByExpressConfirm.class,
                defaultInstance);
    }
}
