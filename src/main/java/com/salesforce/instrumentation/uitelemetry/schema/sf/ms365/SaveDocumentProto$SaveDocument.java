package com.salesforce.instrumentation.uitelemetry.schema.sf.ms365;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SaveDocumentProto$SaveDocument extends GeneratedMessageLite implements SaveDocumentProto$SaveDocumentOrBuilder {
    private static final SaveDocumentProto$SaveDocument DEFAULT_INSTANCE;
    public static final int EXT_DOCUMENT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<SaveDocumentProto$SaveDocument> PARSER;
    private String extDocumentId_;

    static {
        DEFAULT_INSTANCE = new SaveDocumentProto$SaveDocument();
        GeneratedMessageLite.registerDefaultInstance(SaveDocumentProto$SaveDocument.class, DEFAULT_INSTANCE);
    }

    public static SaveDocumentProto$SaveDocument.Builder newBuilder() {
        return (SaveDocumentProto$SaveDocument.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SaveDocumentProto$SaveDocument parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveDocumentProto$SaveDocument.Builder newBuilder(SaveDocumentProto$SaveDocument prototype) {
        return (SaveDocumentProto$SaveDocument.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SaveDocumentProto$SaveDocument parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveDocumentProto$SaveDocument parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private SaveDocumentProto$SaveDocument() {
        this.extDocumentId_ = "";
    }

    private void clearExtDocumentId() {
        this.extDocumentId_ = SaveDocumentProto$SaveDocument.getDefaultInstance().getExtDocumentId();
    }

    public static SaveDocumentProto$SaveDocument defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SaveDocumentProto$SaveDocument getDefaultInstance() {
        return SaveDocumentProto$SaveDocument.DEFAULT_INSTANCE;
    }

    public static Parser<SaveDocumentProto$SaveDocument> parser() {
        return (Parser<SaveDocumentProto$SaveDocument>) SaveDocumentProto$SaveDocument.DEFAULT_INSTANCE
                .getParserForType();
    }

    private void setExtDocumentId(String value) {
        value.getClass();
        this.extDocumentId_ = value;
    }

    private void setExtDocumentIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.extDocumentId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SaveDocumentProto$SaveDocument();
            case NEW_BUILDER:
                return new SaveDocumentProto$SaveDocument.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = { "extDocumentId_" };
                return GeneratedMessageLite.newMessageInfo(SaveDocumentProto$SaveDocument.DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return SaveDocumentProto$SaveDocument.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SaveDocumentProto$SaveDocument> parser = SaveDocumentProto$SaveDocument.PARSER;
                if (parser == null) {
                    synchronized (SaveDocumentProto$SaveDocument.class) {
                        parser = SaveDocumentProto$SaveDocument.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(SaveDocumentProto$SaveDocument.DEFAULT_INSTANCE);
                            SaveDocumentProto$SaveDocument.PARSER = parser;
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

    public String getExtDocumentId() {
        return this.extDocumentId_;
    }

    public ByteString getExtDocumentIdBytes() {
        return ByteString.copyFromUtf8(this.extDocumentId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements SaveDocumentProto$SaveDocumentOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(SaveDocumentProto$SaveDocument.defaultInstance());
        }

        public String getExtDocumentId() {
            return ((SaveDocumentProto$SaveDocument)this.instance).getExtDocumentId();
        }

        public ByteString getExtDocumentIdBytes() {
            return ((SaveDocumentProto$SaveDocument)this.instance).getExtDocumentIdBytes();
        }
    }
}
