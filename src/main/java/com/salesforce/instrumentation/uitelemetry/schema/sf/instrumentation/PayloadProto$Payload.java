package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PayloadProto$Payload extends GeneratedMessageLite<PayloadProto$Payload, PayloadProto$Payload.Builder> implements PayloadProto$PayloadOrBuilder {
    private static final PayloadProto$Payload DEFAULT_INSTANCE;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static volatile Parser<PayloadProto$Payload> PARSER = null;
    public static final int SCHEMA_NAME_FIELD_NUMBER = 1;
    private ByteString payload_;
    private String schemaName_;

    public static final class Builder extends GeneratedMessageLite.Builder<PayloadProto$Payload, Builder> implements PayloadProto$PayloadOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PayloadProto$Payload.getDefaultPayload());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
        public final String getSchemaName() {
            return ((PayloadProto$Payload) this.instance).getSchemaName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
        public final ByteString getSchemaNameBytes() {
            return ((PayloadProto$Payload) this.instance).getSchemaNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
        public final ByteString getPayload() {
            return ((PayloadProto$Payload) this.instance).getPayload();
        }

        public Builder setSchemaName(String value) {
            copyOnWrite();
            ((PayloadProto$Payload) instance).setSchemaName(value);
            return this;
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            ((PayloadProto$Payload) instance).setPayload(value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((PayloadProto$Payload) instance).setPayload(value);
            return this;
        }

        public ByteString getBytes() {
            return ((PayloadProto$Payload) instance).getPayload();
        }

        public Builder setBytes(ByteString value) {
            copyOnWrite();
            ((PayloadProto$Payload) instance).setPayload(value);
            return this;
        }

    }

    static {
        PayloadProto$Payload instance = new PayloadProto$Payload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PayloadProto$Payload.class, instance);
    }

    private PayloadProto$Payload() {
        String str = "";
        this.schemaName_ = str;
        this.payload_ = ByteString.EMPTY;
    }

    private void setSchemaName(String str) {
        str.getClass();
        this.schemaName_ = str;
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    public static PayloadProto$Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadProto$Payload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PayloadProto$Payload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PayloadProto$Payload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayloadProto$Payload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
    public final String getSchemaName() {
        return this.schemaName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
    public final ByteString getSchemaNameBytes() {
        return ByteString.copyFromUtf8(this.schemaName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.PayloadProto$PayloadOrBuilder
    public final ByteString getPayload() {
        return this.payload_;
    }

    public static Builder newBuilder(PayloadProto$Payload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PayloadProto$Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayloadProto$Payload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayloadProto$Payload parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PayloadProto$Payload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PayloadProto$Payload parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PayloadProto$Payload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PayloadProto$Payload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PayloadProto$Payload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadProto$Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<PayloadProto$Payload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignPayload(PayloadProto$Payload payload, ByteString byteString) {
        payload.setPayload(byteString);
    }

    public static void assignSchemaName(PayloadProto$Payload payload, String str) {
        payload.setSchemaName(str);
    }

    private void setSchemaNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.schemaName_ = byteString.toStringUtf8();
    }

    private void setPayload(ByteString byteString) {
        byteString.getClass();
        this.payload_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadProto$Payload();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\n", new Object[]{"schemaName_", "payload_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<PayloadProto$Payload> parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadProto$Payload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PayloadProto$Payload>(DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static PayloadProto$Payload getDefaultPayload() {
        return DEFAULT_INSTANCE;
    }

    private void clearSchemaName() {
        this.schemaName_ = getDefaultInstance().getSchemaName();
    }
}
