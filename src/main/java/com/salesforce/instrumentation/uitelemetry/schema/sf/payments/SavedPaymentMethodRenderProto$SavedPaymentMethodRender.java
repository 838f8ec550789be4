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

public final class SavedPaymentMethodRenderProto$SavedPaymentMethodRender extends GeneratedMessageLite<SavedPaymentMethodRenderProto$SavedPaymentMethodRender, SavedPaymentMethodRenderProto$SavedPaymentMethodRender.Builder> implements SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder {
    private static final SavedPaymentMethodRenderProto$SavedPaymentMethodRender DEFAULT_INSTANCE = new SavedPaymentMethodRenderProto$SavedPaymentMethodRender();
    private static volatile Parser<SavedPaymentMethodRenderProto$SavedPaymentMethodRender> PARSER = null;
    public static final int RECORD_TYPE_FIELD_NUMBER = 2;
    private String recordType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SavedPaymentMethodRenderProto$SavedPaymentMethodRender.class, DEFAULT_INSTANCE);
    }

    private SavedPaymentMethodRenderProto$SavedPaymentMethodRender() {
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder
    public String getRecordType() {
        return this.recordType_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder
    public ByteString getRecordTypeBytes() {
        return ByteString.copyFromUtf8(this.recordType_);
    }

    private void setRecordType(String value) {
        value.getClass();
        this.recordType_ = value;
    }

    private void clearRecordType() {
        this.recordType_ = getDefaultInstance().getRecordType();
    }

    private void setRecordTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordType_ = value.toStringUtf8();
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SavedPaymentMethodRenderProto$SavedPaymentMethodRender) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SavedPaymentMethodRenderProto$SavedPaymentMethodRender prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SavedPaymentMethodRenderProto$SavedPaymentMethodRender, Builder> implements SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SavedPaymentMethodRenderProto$SavedPaymentMethodRender.DEFAULT_INSTANCE);
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder
        public final String getRecordType() {
            return ((SavedPaymentMethodRenderProto$SavedPaymentMethodRender) instance).getRecordType();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.payments.SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder
        public final ByteString getRecordTypeBytes() {
            return ((SavedPaymentMethodRenderProto$SavedPaymentMethodRender) instance).getRecordTypeBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SavedPaymentMethodRenderProto$SavedPaymentMethodRender();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"recordType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SavedPaymentMethodRenderProto$SavedPaymentMethodRender> parser = PARSER;
                if (parser == null) {
                    synchronized (SavedPaymentMethodRenderProto$SavedPaymentMethodRender.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = PARSER;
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

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender f() {
        return DEFAULT_INSTANCE;
    }

    public static SavedPaymentMethodRenderProto$SavedPaymentMethodRender getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SavedPaymentMethodRenderProto$SavedPaymentMethodRender> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
