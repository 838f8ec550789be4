package com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DigitalWalletViewProto$DigitalWalletView extends GeneratedMessageLite implements DigitalWalletViewProto$DigitalWalletViewOrBuilder {
    public static final int FLEX1_FIELD_NUMBER = 5;
    public static final int FLEX2_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int RESULTS_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VIEW_NAME_FIELD_NUMBER = 1;
    private static final DigitalWalletViewProto$DigitalWalletView DEFAULT_INSTANCE;
    private static volatile Parser<DigitalWalletViewProto$DigitalWalletView> PARSER;
    private String flex1_;
    private String flex2_;
    private String message_;
    private int results_;
    private String status_;
    private String viewName_;

    public static final class DigitalWalletViewBuilder extends GeneratedMessageLite.Builder implements DigitalWalletViewProto$DigitalWalletViewOrBuilder {
        // The argument carries no value; this constructor is what dynamicMethod uses.
        public DigitalWalletViewBuilder(int ignored) {
            this();
        }

        private DigitalWalletViewBuilder() {
            super(DigitalWalletViewProto$DigitalWalletView.defaultInstance());
        }

        @Override
        public final String getViewName() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getViewName();
        }

        @Override
        public final ByteString getViewNameBytes() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getViewNameBytes();
        }

        @Override
        public final String getMessage() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getMessageBytes();
        }

        @Override
        public final String getStatus() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getStatus();
        }

        @Override
        public final ByteString getStatusBytes() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getStatusBytes();
        }

        @Override
        public final int getResults() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getResults();
        }

        @Override
        public final String getFlex1() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getFlex1();
        }

        @Override
        public final ByteString getFlex1Bytes() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getFlex1Bytes();
        }

        @Override
        public final String getFlex2() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getFlex2();
        }

        @Override
        public final ByteString getFlex2Bytes() {
            return ((DigitalWalletViewProto$DigitalWalletView) this.instance).getFlex2Bytes();
        }
    }

    private DigitalWalletViewProto$DigitalWalletView() {
        this.viewName_ = "";
        this.message_ = "";
        this.status_ = "";
        this.flex1_ = "";
        this.flex2_ = "";
    }

    @Override
    public String getViewName() {
        return this.viewName_;
    }

    @Override
    public ByteString getViewNameBytes() {
        return ByteString.copyFromUtf8(this.viewName_);
    }

    private void setViewName(String value) {
        value.getClass();
        this.viewName_ = value;
    }

    private void clearViewName() {
        this.viewName_ = getDefaultInstance().getViewName();
    }

    private void setViewNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.viewName_ = value.toStringUtf8();
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    private void setStatus(String value) {
        value.getClass();
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.status_ = value.toStringUtf8();
    }

    @Override
    public int getResults() {
        return this.results_;
    }

    private void setResults(int value) {
        this.results_ = value;
    }

    private void clearResults() {
        this.results_ = 0;
    }

    @Override
    public String getFlex1() {
        return this.flex1_;
    }

    @Override
    public ByteString getFlex1Bytes() {
        return ByteString.copyFromUtf8(this.flex1_);
    }

    private void setFlex1(String value) {
        value.getClass();
        this.flex1_ = value;
    }

    private void clearFlex1() {
        this.flex1_ = getDefaultInstance().getFlex1();
    }

    private void setFlex1Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flex1_ = value.toStringUtf8();
    }

    @Override
    public String getFlex2() {
        return this.flex2_;
    }

    @Override
    public ByteString getFlex2Bytes() {
        return ByteString.copyFromUtf8(this.flex2_);
    }

    private void setFlex2(String value) {
        value.getClass();
        this.flex2_ = value;
    }

    private void clearFlex2() {
        this.flex2_ = getDefaultInstance().getFlex2();
    }

    private void setFlex2Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flex2_ = value.toStringUtf8();
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalWalletViewProto$DigitalWalletView parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DigitalWalletViewProto$DigitalWalletView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalWalletViewBuilder newBuilder() {
        return (DigitalWalletViewBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DigitalWalletViewBuilder newBuilder(DigitalWalletViewProto$DigitalWalletView prototype) {
        return (DigitalWalletViewBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DigitalWalletViewProto$DigitalWalletView();
            case NEW_BUILDER:
                return new DigitalWalletViewBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"viewName_", "message_", "status_", "results_", "flex1_", "flex2_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DigitalWalletViewProto$DigitalWalletView> parser = PARSER;
                if (parser == null) {
                    synchronized (DigitalWalletViewProto$DigitalWalletView.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static DigitalWalletViewProto$DigitalWalletView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DigitalWalletViewProto$DigitalWalletView> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static DigitalWalletViewProto$DigitalWalletView defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DigitalWalletViewProto$DigitalWalletView digitalWalletViewProto$DigitalWalletView = new DigitalWalletViewProto$DigitalWalletView();
        DEFAULT_INSTANCE = digitalWalletViewProto$DigitalWalletView;
        GeneratedMessageLite.registerDefaultInstance(DigitalWalletViewProto$DigitalWalletView.class, digitalWalletViewProto$DigitalWalletView);
    }
}
