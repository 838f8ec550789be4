package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CustomActionQueryProto$Query extends GeneratedMessageLite implements CustomActionQueryProto$QueryOrBuilder {
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    private static final CustomActionQueryProto$Query DEFAULT_INSTANCE;
    private static volatile Parser<CustomActionQueryProto$Query> PARSER = null;
    public static final int QUERY_NAME_FIELD_NUMBER = 1;
    private String errorMessage_ = "";
    private String queryName_ = "";

    private CustomActionQueryProto$Query() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
    public String getQueryName() {
        return this.queryName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
    public ByteString getQueryNameBytes() {
        return ByteString.copyFromUtf8(this.queryName_);
    }

    private void setQueryName(String str) {
        str.getClass();
        this.queryName_ = str;
    }

    private void clearQueryName() {
        this.queryName_ = getDefaultInstance().getQueryName();
    }

    private void setQueryNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.queryName_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void setErrorMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorMessage_ = byteString.toStringUtf8();
    }

    public static CustomActionQueryProto$Query parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomActionQueryProto$Query parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomActionQueryProto$Query parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomActionQueryProto$Query parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomActionQueryProto$Query parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CustomActionQueryProto$Query parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomActionQueryProto$Query parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomActionQueryProto$Query parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomActionQueryProto$Query parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomActionQueryProto$Query parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomActionQueryProto$Query parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomActionQueryProto$Query parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$Query) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomActionQueryProto$Query customActionQueryProto$Query) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(customActionQueryProto$Query);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements CustomActionQueryProto$QueryOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CustomActionQueryProto$Query.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
        public final String getQueryName() {
            return ((CustomActionQueryProto$Query) this.instance).getQueryName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
        public final ByteString getQueryNameBytes() {
            return ((CustomActionQueryProto$Query) this.instance).getQueryNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
        public final String getErrorMessage() {
            return ((CustomActionQueryProto$Query) this.instance).getErrorMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$QueryOrBuilder
        public final ByteString getErrorMessageBytes() {
            return ((CustomActionQueryProto$Query) this.instance).getErrorMessageBytes();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomActionQueryProto$Query();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"queryName_", "errorMessage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomActionQueryProto$Query> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomActionQueryProto$Query.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static CustomActionQueryProto$Query defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CustomActionQueryProto$Query customActionQueryProto$Query = new CustomActionQueryProto$Query();
        DEFAULT_INSTANCE = customActionQueryProto$Query;
        GeneratedMessageLite.registerDefaultInstance(CustomActionQueryProto$Query.class, customActionQueryProto$Query);
    }

    public static Parser<CustomActionQueryProto$Query> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CustomActionQueryProto$Query getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
