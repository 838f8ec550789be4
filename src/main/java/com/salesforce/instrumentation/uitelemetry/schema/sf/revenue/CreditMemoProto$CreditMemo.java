package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreditMemoProto$CreditMemo extends GeneratedMessageLite implements CreditMemoProto$CreditMemoOrBuilder {
    private static final CreditMemoProto$CreditMemo DEFAULT_INSTANCE;
    private static volatile Parser<CreditMemoProto$CreditMemo> PARSER;
    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    private String interactionName_ = "";
    public static final int RECORD_ID_FIELD_NUMBER = 2;
    private String recordId_ = "";
    public static final int API_NAME_FIELD_NUMBER = 3;
    private String apiName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements CreditMemoProto$CreditMemoOrBuilder {
        // Called from dynamicMethod; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CreditMemoProto$CreditMemo.getSharedDefaultInstance());
        }

        @Override
        public final String getInteractionName() {
            return ((CreditMemoProto$CreditMemo) this.instance).getInteractionName();
        }

        @Override
        public final ByteString getInteractionNameBytes() {
            return ((CreditMemoProto$CreditMemo) this.instance).getInteractionNameBytes();
        }

        @Override
        public final String getRecordId() {
            return ((CreditMemoProto$CreditMemo) this.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((CreditMemoProto$CreditMemo) this.instance).getRecordIdBytes();
        }

        @Override
        public final String getApiName() {
            return ((CreditMemoProto$CreditMemo) this.instance).getApiName();
        }

        @Override
        public final ByteString getApiNameBytes() {
            return ((CreditMemoProto$CreditMemo) this.instance).getApiNameBytes();
        }
    }

    private CreditMemoProto$CreditMemo() {
    }

    @Override
    public String getInteractionName() {
        return this.interactionName_;
    }

    @Override
    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    private void setInteractionName(String value) {
        value.getClass();
        this.interactionName_ = value;
    }

    private void clearInteractionName() {
        this.interactionName_ = getDefaultInstance().getInteractionName();
    }

    private void setInteractionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactionName_ = value.toStringUtf8();
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void setRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    @Override
    public String getApiName() {
        return this.apiName_;
    }

    @Override
    public ByteString getApiNameBytes() {
        return ByteString.copyFromUtf8(this.apiName_);
    }

    private void setApiName(String value) {
        value.getClass();
        this.apiName_ = value;
    }

    private void clearApiName() {
        this.apiName_ = getDefaultInstance().getApiName();
    }

    private void setApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.apiName_ = value.toStringUtf8();
    }

    public static CreditMemoProto$CreditMemo getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreditMemoProto$CreditMemo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreditMemoProto$CreditMemo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"interactionName_", "recordId_", "apiName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Parser is created lazily with double-checked locking.
                Parser<CreditMemoProto$CreditMemo> parser = PARSER;
                if (parser == null) {
                    Parser parser1;
                    synchronized (CreditMemoProto$CreditMemo.class) {
                        parser1 = PARSER;
                        if (parser1 == null) {
                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static CreditMemoProto$CreditMemo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreditMemoProto$CreditMemo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CreditMemoProto$CreditMemo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreditMemoProto$CreditMemo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreditMemoProto$CreditMemo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreditMemoProto$CreditMemo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreditMemoProto$CreditMemo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CreditMemoProto$CreditMemo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(CreditMemoProto$CreditMemo creditMemoProto$CreditMemo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(creditMemoProto$CreditMemo);
    }

    static {
        CreditMemoProto$CreditMemo creditMemoProto$CreditMemo = new CreditMemoProto$CreditMemo();
        DEFAULT_INSTANCE = creditMemoProto$CreditMemo;
        GeneratedMessageLite.registerDefaultInstance(CreditMemoProto$CreditMemo.class, creditMemoProto$CreditMemo);
    }

    public static Parser<CreditMemoProto$CreditMemo> parser() {
        return (Parser<CreditMemoProto$CreditMemo>) DEFAULT_INSTANCE.getParserForType();
    }
}
