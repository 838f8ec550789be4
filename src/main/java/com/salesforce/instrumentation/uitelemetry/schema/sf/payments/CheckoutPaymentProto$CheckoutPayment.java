package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CheckoutPaymentProto$CheckoutPayment extends GeneratedMessageLite<CheckoutPaymentProto$CheckoutPayment, CheckoutPaymentProto$CheckoutPayment.CheckoutPaymentBuilder> implements CheckoutPaymentProto$CheckoutPaymentOrBuilder {
    public static final int IS_ORDERED_FIELD_NUMBER = 2;
    public static final int IS_PAID_FIELD_NUMBER = 1;
    private static final CheckoutPaymentProto$CheckoutPayment DEFAULT_INSTANCE = new CheckoutPaymentProto$CheckoutPayment();
    private static volatile Parser<CheckoutPaymentProto$CheckoutPayment> PARSER;
    private boolean isOrdered_;
    private boolean isPaid_;

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckoutPaymentProto$CheckoutPayment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class CheckoutPaymentBuilder extends GeneratedMessageLite.Builder<CheckoutPaymentProto$CheckoutPayment, CheckoutPaymentBuilder> implements CheckoutPaymentProto$CheckoutPaymentOrBuilder {
        public CheckoutPaymentBuilder(int i) {
            this();
        }

        private CheckoutPaymentBuilder() {
            super(CheckoutPaymentProto$CheckoutPayment.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.CheckoutPaymentProto$CheckoutPaymentOrBuilder
        public final boolean getIsPaid() {
            return ((CheckoutPaymentProto$CheckoutPayment) this.instance).getIsPaid();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.CheckoutPaymentProto$CheckoutPaymentOrBuilder
        public final boolean getIsOrdered() {
            return ((CheckoutPaymentProto$CheckoutPayment) this.instance).getIsOrdered();
        }
    }

    public static CheckoutPaymentBuilder newBuilder() {
        return (CheckoutPaymentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckoutPaymentBuilder newBuilder(CheckoutPaymentProto$CheckoutPayment prototype) {
        return (CheckoutPaymentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public boolean getIsPaid() {
        return this.isPaid_;
    }

    private void setIsPaid(boolean value) {
        this.isPaid_ = value;
    }

    private void clearIsPaid() {
        this.isPaid_ = false;
    }

    @Override
    public boolean getIsOrdered() {
        return this.isOrdered_;
    }

    private void setIsOrdered(boolean value) {
        this.isOrdered_ = value;
    }

    private void clearIsOrdered() {
        this.isOrdered_ = false;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckoutPaymentProto$CheckoutPayment();
            case NEW_BUILDER:
                return new CheckoutPaymentBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"isPaid_", "isOrdered_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CheckoutPaymentProto$CheckoutPayment> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckoutPaymentProto$CheckoutPayment.class) {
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

    public static CheckoutPaymentProto$CheckoutPayment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CheckoutPaymentProto$CheckoutPayment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private CheckoutPaymentProto$CheckoutPayment() {
    }

    public static Parser<CheckoutPaymentProto$CheckoutPayment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CheckoutPaymentProto$CheckoutPayment.class, DEFAULT_INSTANCE);
    }
}
