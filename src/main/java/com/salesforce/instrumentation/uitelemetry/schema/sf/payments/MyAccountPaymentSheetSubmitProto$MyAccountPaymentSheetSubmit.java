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

public final class MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit extends GeneratedMessageLite<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit, MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit.MyAccountPaymentSheetSubmitBuilder> implements MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmitOrBuilder {
    public static final int MERCH_ACCT_FIELD_NUMBER = 2;
    public static final int METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit> PARSER;
    public static final int RESULT_FIELD_NUMBER = 3;
    private static final MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit DEFAULT_INSTANCE = new MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit();
    private String method_ = "";
    private String merchAcct_ = "";
    private String result_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit.class, DEFAULT_INSTANCE);
    }

    private MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit() {
    }

    public static final class MyAccountPaymentSheetSubmitBuilder extends GeneratedMessageLite.Builder<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit, MyAccountPaymentSheetSubmitBuilder> implements MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmitOrBuilder {
        public MyAccountPaymentSheetSubmitBuilder(int i) {
            this();
        }

        private MyAccountPaymentSheetSubmitBuilder() {
            super(MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit.defaultInstance());
        }

        @Override
        public final String getMethod() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getMethod();
        }

        @Override
        public final ByteString getMethodBytes() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getMethodBytes();
        }

        @Override
        public final String getMerchAcct() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getMerchAcct();
        }

        @Override
        public final ByteString getMerchAcctBytes() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getMerchAcctBytes();
        }

        @Override
        public final String getResult() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getResult();
        }

        @Override
        public final ByteString getResultBytes() {
            return ((MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) this.instance).getResultBytes();
        }
    }

    @Override
    public String getMethod() {
        return this.method_;
    }

    @Override
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(this.method_);
    }

    private void setMethod(String str) {
        str.getClass();
        this.method_ = str;
    }

    private void clearMethod() {
        this.method_ = getDefaultInstance().getMethod();
    }

    private void setMethodBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.method_ = byteString.toStringUtf8();
    }

    @Override
    public String getMerchAcct() {
        return this.merchAcct_;
    }

    @Override
    public ByteString getMerchAcctBytes() {
        return ByteString.copyFromUtf8(this.merchAcct_);
    }

    private void setMerchAcct(String str) {
        str.getClass();
        this.merchAcct_ = str;
    }

    private void clearMerchAcct() {
        this.merchAcct_ = getDefaultInstance().getMerchAcct();
    }

    private void setMerchAcctBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.merchAcct_ = byteString.toStringUtf8();
    }

    @Override
    public String getResult() {
        return this.result_;
    }

    @Override
    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    private void setResult(String str) {
        str.getClass();
        this.result_ = str;
    }

    private void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    private void setResultBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.result_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit();
            case NEW_BUILDER:
                return new MyAccountPaymentSheetSubmitBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Field layout for the lite runtime: string method, string merchAcct, string result
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"method_", "merchAcct_", "result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetSubmitBuilder newBuilder() {
        return (MyAccountPaymentSheetSubmitBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MyAccountPaymentSheetSubmitBuilder newBuilder(MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit myAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit) {
        return (MyAccountPaymentSheetSubmitBuilder) DEFAULT_INSTANCE.createBuilder(myAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmit);
    }
}
