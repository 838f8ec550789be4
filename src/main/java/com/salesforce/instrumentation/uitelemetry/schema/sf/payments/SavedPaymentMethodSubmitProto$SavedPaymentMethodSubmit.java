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

public final class SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit extends GeneratedMessageLite
        implements SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmitOrBuilder {
    public static final int GATEWAY_FIELD_NUMBER = 3;
    public static final int MERCH_ACCT_FIELD_NUMBER = 1;
    private static volatile Parser<SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit> PARSER;
    public static final int PM_TYPE_FIELD_NUMBER = 4;
    public static final int RESULT_FIELD_NUMBER = 2;
    private static final SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit DEFAULT_INSTANCE = new SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit();
    private String merchAcct_ = "";
    private String result_ = "";
    private String gateway_ = "";
    private String pmType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.class, DEFAULT_INSTANCE);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.Builder newBuilder() {
        return (SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.Builder newBuilder(SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit prototype) {
        return (SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensions);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensions);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(byte[] input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    private SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit() {
    }

    private void clearGateway() {
        this.gateway_ = getDefaultInstance().getGateway();
    }

    private void clearMerchAcct() {
        this.merchAcct_ = getDefaultInstance().getMerchAcct();
    }

    private void clearPmType() {
        this.pmType_ = getDefaultInstance().getPmType();
    }

    private void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGateway(String value) {
        value.getClass();
        this.gateway_ = value;
    }

    private void setGatewayBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gateway_ = value.toStringUtf8();
    }

    private void setMerchAcct(String value) {
        value.getClass();
        this.merchAcct_ = value;
    }

    private void setMerchAcctBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.merchAcct_ = value.toStringUtf8();
    }

    private void setPmType(String value) {
        value.getClass();
        this.pmType_ = value;
    }

    private void setPmTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pmType_ = value.toStringUtf8();
    }

    private void setResult(String value) {
        value.getClass();
        this.result_ = value;
    }

    private void setResultBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.result_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit();
            case NEW_BUILDER:
                return new SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"merchAcct_", "result_", "gateway_", "pmType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit> parser2;
                synchronized (SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getGateway() {
        return this.gateway_;
    }

    @Override
    public ByteString getGatewayBytes() {
        return ByteString.copyFromUtf8(this.gateway_);
    }

    @Override
    public String getMerchAcct() {
        return this.merchAcct_;
    }

    @Override
    public ByteString getMerchAcctBytes() {
        return ByteString.copyFromUtf8(this.merchAcct_);
    }

    @Override
    public String getPmType() {
        return this.pmType_;
    }

    @Override
    public ByteString getPmTypeBytes() {
        return ByteString.copyFromUtf8(this.pmType_);
    }

    @Override
    public String getResult() {
        return this.result_;
    }

    @Override
    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmitOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit.defaultInstance());
        }

        @Override
        public final String getMerchAcct() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getMerchAcct();
        }

        @Override
        public final ByteString getMerchAcctBytes() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getMerchAcctBytes();
        }

        @Override
        public final String getResult() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getResult();
        }

        @Override
        public final ByteString getResultBytes() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getResultBytes();
        }

        @Override
        public final String getGateway() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getGateway();
        }

        @Override
        public final ByteString getGatewayBytes() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getGatewayBytes();
        }

        @Override
        public final String getPmType() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getPmType();
        }

        @Override
        public final ByteString getPmTypeBytes() {
            return ((SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmit) this.instance).getPmTypeBytes();
        }
    }
}
