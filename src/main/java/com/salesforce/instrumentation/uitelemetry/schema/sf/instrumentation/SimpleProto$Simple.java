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

public final class SimpleProto$Simple extends GeneratedMessageLite<SimpleProto$Simple, SimpleProto$Simple.Builder> implements SimpleProto$SimpleOrBuilder {
    private static final SimpleProto$Simple DEFAULT_INSTANCE;
    private static volatile Parser<SimpleProto$Simple> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SimpleProto$Simple, Builder> implements SimpleProto$SimpleOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SimpleProto$Simple.getDefaultSimple());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.SimpleProto$SimpleOrBuilder
        public final String getText() {
            return ((SimpleProto$Simple) this.instance).getText();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.SimpleProto$SimpleOrBuilder
        public final ByteString getTextBytes() {
            return ((SimpleProto$Simple) this.instance).getTextBytes();
        }

        public Builder setText(String value) {
            copyOnWrite();
            ((SimpleProto$Simple) this.instance).setText(value);
            return this;
        }

        // The called forms setName/setHtml write the message's one text field.
        public Builder setName(String value) {
            return setText(value);
        }

        public Builder setHtml(String value) {
            return setText(value);
        }
    }

    static {
        SimpleProto$Simple instance = new SimpleProto$Simple();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SimpleProto$Simple.class, instance);
    }

    private SimpleProto$Simple() {
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    public static SimpleProto$Simple getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SimpleProto$Simple parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SimpleProto$Simple parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SimpleProto$Simple parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SimpleProto$Simple parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.SimpleProto$SimpleOrBuilder
    public final String getText() {
        return this.text_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.SimpleProto$SimpleOrBuilder
    public final ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static Builder newBuilder(SimpleProto$Simple prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SimpleProto$Simple parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SimpleProto$Simple parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SimpleProto$Simple parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SimpleProto$Simple parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SimpleProto$Simple parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SimpleProto$Simple parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SimpleProto$Simple parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SimpleProto$Simple parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SimpleProto$Simple) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<SimpleProto$Simple> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignText(SimpleProto$Simple simple, String str) {
        simple.setText(str);
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SimpleProto$Simple();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"text_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<SimpleProto$Simple> parser = PARSER;
                if (parser == null) {
                    synchronized (SimpleProto$Simple.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<SimpleProto$Simple>(DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static SimpleProto$Simple getDefaultSimple() {
        return DEFAULT_INSTANCE;
    }
}
