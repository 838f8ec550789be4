package com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddBlockProto$AddBlock extends GeneratedMessageLite<AddBlockProto$AddBlock, AddBlockProto$AddBlock.Builder> implements AddBlockProto$AddBlockOrBuilder {
    public static final int BLOCK_TYPE_FIELD_NUMBER = 1;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 3;
    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.AddBlockProto$AddBlock DEFAULT_INSTANCE = new com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.AddBlockProto$AddBlock();
    public static final int MODE_FIELD_NUMBER = 4;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.AddBlockProto$AddBlock> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private String blockType_ = "";
    private String contentType_ = "";
    private String mode_ = "";
    private String source_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AddBlockProto$AddBlock, Builder> implements AddBlockProto$AddBlockOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final String getBlockType() {
            return instance.getBlockType();
        }

        @Override
        public final ByteString getBlockTypeBytes() {
            return instance.getBlockTypeBytes();
        }

        @Override
        public final String getContentType() {
            return instance.getContentType();
        }

        @Override
        public final ByteString getContentTypeBytes() {
            return instance.getContentTypeBytes();
        }

        @Override
        public final String getMode() {
            return instance.getMode();
        }

        @Override
        public final ByteString getModeBytes() {
            return instance.getModeBytes();
        }

        @Override
        public final String getSource() {
            return instance.getSource();
        }

        @Override
        public final ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AddBlockProto$AddBlock.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddBlockProto$AddBlock prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddBlockProto$AddBlock parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddBlockProto$AddBlock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddBlockProto$AddBlock parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddBlockProto$AddBlock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private AddBlockProto$AddBlock() {
    }

    @Override
    public String getBlockType() {
        return this.blockType_;
    }

    @Override
    public ByteString getBlockTypeBytes() {
        return ByteString.copyFromUtf8(this.blockType_);
    }

    private void setBlockType(String value) {
        value.getClass();
        this.blockType_ = value;
    }

    private void clearBlockType() {
        this.blockType_ = getDefaultInstance().getBlockType();
    }

    private void setBlockTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.blockType_ = value.toStringUtf8();
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        value.getClass();
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    @Override
    public String getContentType() {
        return this.contentType_;
    }

    @Override
    public ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(this.contentType_);
    }

    private void setContentType(String value) {
        value.getClass();
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = getDefaultInstance().getContentType();
    }

    private void setContentTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contentType_ = value.toStringUtf8();
    }

    @Override
    public String getMode() {
        return this.mode_;
    }

    @Override
    public ByteString getModeBytes() {
        return ByteString.copyFromUtf8(this.mode_);
    }

    private void setMode(String value) {
        value.getClass();
        this.mode_ = value;
    }

    private void clearMode() {
        this.mode_ = getDefaultInstance().getMode();
    }

    private void setModeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mode_ = value.toStringUtf8();
    }

    public static AddBlockProto$AddBlock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddBlockProto$AddBlock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddBlockProto$AddBlock parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddBlockProto$AddBlock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddBlockProto$AddBlock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddBlockProto$AddBlock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddBlockProto$AddBlock parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddBlockProto$AddBlock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddBlockProto$AddBlock) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddBlockProto$AddBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddBlockProto$AddBlock> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddBlockProto$AddBlock();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"blockType_", "source_", "contentType_", "mode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddBlockProto$AddBlock> parser = PARSER;
                if (parser == null) {
                    synchronized (AddBlockProto$AddBlock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AddBlockProto$AddBlock>(DEFAULT_INSTANCE);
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
}
