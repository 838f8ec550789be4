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

public final class MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender extends GeneratedMessageLite<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender, MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender.MyAccountPaymentSheetRenderBuilder> implements MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRenderOrBuilder {
    public static final int MERCH_ACCT_FIELD_NUMBER = 2;
    public static final int METHODS_FIELD_NUMBER = 1;
    private static volatile Parser<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender> PARSER;
    private static final MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender DEFAULT_INSTANCE = new MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender();
    private Internal.ProtobufList<String> methods_ = GeneratedMessageLite.emptyProtobufList();
    private String merchAcct_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender.class, DEFAULT_INSTANCE);
    }

    private MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender() {
    }

    public static final class MyAccountPaymentSheetRenderBuilder extends GeneratedMessageLite.Builder<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender, MyAccountPaymentSheetRenderBuilder> implements MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRenderOrBuilder {
        public MyAccountPaymentSheetRenderBuilder(int i) {
            this();
        }

        private MyAccountPaymentSheetRenderBuilder() {
            super(MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender.defaultInstance());
        }

        @Override
        public final List<String> getMethodsList() {
            return Collections.unmodifiableList(((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMethodsList());
        }

        @Override
        public final int getMethodsCount() {
            return ((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMethodsCount();
        }

        @Override
        public final String getMethods(int i) {
            return ((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMethods(i);
        }

        @Override
        public final ByteString getMethodsBytes(int i) {
            return ((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMethodsBytes(i);
        }

        @Override
        public final String getMerchAcct() {
            return ((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMerchAcct();
        }

        @Override
        public final ByteString getMerchAcctBytes() {
            return ((MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) this.instance).getMerchAcctBytes();
        }
    }

    @Override
    public List<String> getMethodsList() {
        return this.methods_;
    }

    @Override
    public int getMethodsCount() {
        return this.methods_.size();
    }

    @Override
    public String getMethods(int i) {
        return this.methods_.get(i);
    }

    @Override
    public ByteString getMethodsBytes(int i) {
        return ByteString.copyFromUtf8(this.methods_.get(i));
    }

    private void setMethods(int i, String str) {
        str.getClass();
        ensureMethodsIsMutable();
        this.methods_.set(i, str);
    }

    private void addMethods(String str) {
        str.getClass();
        ensureMethodsIsMutable();
        this.methods_.add(str);
    }

    private void addAllMethods(Iterable<String> iterable) {
        ensureMethodsIsMutable();
        AbstractMessageLite.addAll(iterable, this.methods_);
    }

    private void clearMethods() {
        this.methods_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMethodsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureMethodsIsMutable();
        this.methods_.add(byteString.toStringUtf8());
    }

    private void ensureMethodsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.methods_;
        if (!protobufList.isModifiable()) {
            this.methods_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender();
            case NEW_BUILDER:
                return new MyAccountPaymentSheetRenderBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Field layout for the lite runtime: repeated string methods, string merchAcct
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208", new Object[]{"methods_", "merchAcct_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender>(DEFAULT_INSTANCE);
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

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MyAccountPaymentSheetRenderBuilder newBuilder() {
        return (MyAccountPaymentSheetRenderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MyAccountPaymentSheetRenderBuilder newBuilder(MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender myAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender) {
        return (MyAccountPaymentSheetRenderBuilder) DEFAULT_INSTANCE.createBuilder(myAccountPaymentSheetRenderProto$MyAccountPaymentSheetRender);
    }
}
