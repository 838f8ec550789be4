package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PaymentByExpressRenderProto$PaymentByExpressRender
        extends GeneratedMessageLite
        implements PaymentByExpressRenderProto$PaymentByExpressRenderOrBuilder {

    public static final int METHODS_FIELD_NUMBER = 1;
    public static final int MERCH_ACCT_FIELD_NUMBER = 2;

    private static final PaymentByExpressRenderProto$PaymentByExpressRender DEFAULT_INSTANCE;

    private static volatile Parser<PaymentByExpressRenderProto$PaymentByExpressRender> PARSER;

    // --- Own instance fields ---
    private Internal.ProtobufList<String> methods_;

    private String merchAcct_;

    private PaymentByExpressRenderProto$PaymentByExpressRender() {
        // Initializes fields to their proto3 defaults.
        methods_ = GeneratedMessageLite.emptyProtobufList();
        merchAcct_ = "";
    }

    @Override
    public List<String> getMethodsList() {
        return methods_;
    }

    @Override
    public int getMethodsCount() {
        return methods_.size();
    }

    @Override
    public String getMethods(int index) {
        return methods_.get(index);
    }

    @Override
    public ByteString getMethodsBytes(int index) {
        return ByteString.copyFromUtf8(methods_.get(index));
    }

    private void ensureMethodsIsMutable() {
        Internal.ProtobufList<String> methods = methods_;
        if (!methods.isModifiable()) {
            methods_ = GeneratedMessageLite.mutableCopy(methods);
        }
    }

    private void setMethods(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMethodsIsMutable();
        methods_.set(index, value);
    }

    private void addMethods(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMethodsIsMutable();
        methods_.add(value);
    }

    private void addAllMethods(Iterable<String> values) {
        ensureMethodsIsMutable();
        AbstractMessageLite.addAll(values, methods_);
    }

    private void clearMethods() {
        methods_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMethodsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMethodsIsMutable();
        methods_.add(value.toStringUtf8());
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

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentByExpressRenderProto$PaymentByExpressRender prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements PaymentByExpressRenderProto$PaymentByExpressRenderOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<String> getMethodsList() {
            return Collections.unmodifiableList(
                    ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMethodsList());
        }

        @Override
        public int getMethodsCount() {
            return ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMethodsCount();
        }

        @Override
        public String getMethods(int index) {
            return ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMethods(index);
        }

        @Override
        public ByteString getMethodsBytes(int index) {
            return ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMethodsBytes(index);
        }

        @Override
        public String getMerchAcct() {
            return ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMerchAcct();
        }

        @Override
        public ByteString getMerchAcctBytes() {
            return ((PaymentByExpressRenderProto$PaymentByExpressRender) instance).getMerchAcctBytes();
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentByExpressRenderProto$PaymentByExpressRender();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                String info =
"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021A\u0002"
+ "\u0208";
                Object[] objects = new Object[] {
                        "methods_",
                        "merchAcct_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PaymentByExpressRenderProto$PaymentByExpressRender> p = PARSER;
                if (p == null) {
                    synchronized (PaymentByExpressRenderProto$PaymentByExpressRender.class) {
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

    public static PaymentByExpressRenderProto$PaymentByExpressRender defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentByExpressRenderProto$PaymentByExpressRender getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentByExpressRenderProto$PaymentByExpressRender> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PaymentByExpressRenderProto$PaymentByExpressRender defaultInstance = new PaymentByExpressRenderProto$PaymentByExpressRender();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PaymentByExpressRenderProto$PaymentByExpressRender.class,
                defaultInstance);
    }
}
