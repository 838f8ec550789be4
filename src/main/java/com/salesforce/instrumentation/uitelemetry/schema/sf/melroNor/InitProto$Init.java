package com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InitProto$Init extends GeneratedMessageLite<InitProto$Init, InitProto$Init.InitBuilder> implements InitProto$InitOrBuilder {
    public static final int COMPONENT_INSTANCE_ID_FIELD_NUMBER = 3;
    public static final int INITIAL_OBJECT_API_NAME_FIELD_NUMBER = 1;
    public static final int INITIAL_OBJECT_KEY_PREFIX_FIELD_NUMBER = 2;
    private static final InitProto$Init DEFAULT_INSTANCE = new InitProto$Init();
    private static volatile Parser<InitProto$Init> PARSER;
    private String componentInstanceId_ = "";
    private String initialObjectApiName_ = "";
    private String initialObjectKeyPrefix_ = "";

    public static final class InitBuilder extends GeneratedMessageLite.Builder<InitProto$Init, InitProto$Init.InitBuilder> implements InitProto$InitOrBuilder {
        private InitBuilder() {
            super(InitProto$Init.getDefault());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public String getInitialObjectApiName() {
            return ((InitProto$Init) this.instance).getInitialObjectApiName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public ByteString getInitialObjectApiNameBytes() {
            return ((InitProto$Init) this.instance).getInitialObjectApiNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public String getInitialObjectKeyPrefix() {
            return ((InitProto$Init) this.instance).getInitialObjectKeyPrefix();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public ByteString getInitialObjectKeyPrefixBytes() {
            return ((InitProto$Init) this.instance).getInitialObjectKeyPrefixBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public String getComponentInstanceId() {
            return ((InitProto$Init) this.instance).getComponentInstanceId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
        public ByteString getComponentInstanceIdBytes() {
            return ((InitProto$Init) this.instance).getComponentInstanceIdBytes();
        }

        public InitBuilder(int i) {
            this();
        }
    }

    private InitProto$Init() {
    }

    private void clearComponentInstanceId() {
        this.componentInstanceId_ = getDefaultInstance().getComponentInstanceId();
    }

    private void setComponentInstanceId(String str) {
        str.getClass();
        this.componentInstanceId_ = str;
    }

    private void setComponentInstanceIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.componentInstanceId_ = byteString.toStringUtf8();
    }

    private void clearInitialObjectApiName() {
        this.initialObjectApiName_ = getDefaultInstance().getInitialObjectApiName();
    }

    private void setInitialObjectApiName(String str) {
        str.getClass();
        this.initialObjectApiName_ = str;
    }

    private void setInitialObjectApiNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.initialObjectApiName_ = byteString.toStringUtf8();
    }

    private void clearInitialObjectKeyPrefix() {
        this.initialObjectKeyPrefix_ = getDefaultInstance().getInitialObjectKeyPrefix();
    }

    private void setInitialObjectKeyPrefix(String str) {
        str.getClass();
        this.initialObjectKeyPrefix_ = str;
    }

    private void setInitialObjectKeyPrefixBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.initialObjectKeyPrefix_ = byteString.toStringUtf8();
    }

    public static InitProto$Init getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InitBuilder newBuilder() {
        return (InitBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InitBuilder newBuilder(InitProto$Init initProto$Init) {
        return (InitBuilder) DEFAULT_INSTANCE.createBuilder(initProto$Init);
    }

    public static InitProto$Init parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InitProto$Init parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InitProto$Init parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InitProto$Init parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InitProto$Init parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InitProto$Init parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InitProto$Init parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InitProto$Init parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static InitProto$Init parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InitProto$Init parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static InitProto$Init parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InitProto$Init parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InitProto$Init) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InitProto$Init getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InitProto$Init> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InitProto$Init();
            case NEW_BUILDER:
                return new InitBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"initialObjectApiName_", "initialObjectKeyPrefix_", "componentInstanceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InitProto$Init> parser = PARSER;
                if (parser == null) {
                    synchronized (InitProto$Init.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public String getInitialObjectApiName() {
        return this.initialObjectApiName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public ByteString getInitialObjectApiNameBytes() {
        return ByteString.copyFromUtf8(this.initialObjectApiName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public String getInitialObjectKeyPrefix() {
        return this.initialObjectKeyPrefix_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public ByteString getInitialObjectKeyPrefixBytes() {
        return ByteString.copyFromUtf8(this.initialObjectKeyPrefix_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public String getComponentInstanceId() {
        return this.componentInstanceId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor.InitProto$InitOrBuilder
    public ByteString getComponentInstanceIdBytes() {
        return ByteString.copyFromUtf8(this.componentInstanceId_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InitProto$Init.class, DEFAULT_INSTANCE);
    }
}
