package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ComponentLoadProto$ComponentLoad extends GeneratedMessageLite implements ComponentLoadProto$ComponentLoadOrBuilder {
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private static final ComponentLoadProto$ComponentLoad DEFAULT_INSTANCE = new ComponentLoadProto$ComponentLoad();
    private static volatile Parser<ComponentLoadProto$ComponentLoad> PARSER;
    private String requestId_ = "";

    public static final class ComponentLoadBuilder extends GeneratedMessageLite.Builder implements ComponentLoadProto$ComponentLoadOrBuilder {
        public ComponentLoadBuilder(int i) {
            this();
        }

        private ComponentLoadBuilder() {
            super(ComponentLoadProto$ComponentLoad.defaultInstance());
        }

        @Override
        public final String getRequestId() {
            return ((ComponentLoadProto$ComponentLoad) this.instance).getRequestId();
        }

        @Override
        public final ByteString getRequestIdBytes() {
            return ((ComponentLoadProto$ComponentLoad) this.instance).getRequestIdBytes();
        }
    }

    public static ComponentLoadBuilder newBuilder() {
        return (ComponentLoadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ComponentLoadBuilder newBuilder(ComponentLoadProto$ComponentLoad componentLoadProto$ComponentLoad) {
        return (ComponentLoadBuilder) DEFAULT_INSTANCE.createBuilder(componentLoadProto$ComponentLoad);
    }

    public static ComponentLoadProto$ComponentLoad parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentLoadProto$ComponentLoad parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ComponentLoadProto$ComponentLoad parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private ComponentLoadProto$ComponentLoad() {}

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    public static ComponentLoadProto$ComponentLoad defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComponentLoadProto$ComponentLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ComponentLoadProto$ComponentLoad> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ComponentLoadProto$ComponentLoad();
            case NEW_BUILDER:
                return new ComponentLoadBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime, paired with the field names below
                Object[] objArr = new Object[]{"requestId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ComponentLoadProto$ComponentLoad.class) {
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

    @Override
    public String getRequestId() {
        return this.requestId_;
    }

    @Override
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentLoadProto$ComponentLoad.class, DEFAULT_INSTANCE);
    }
}
