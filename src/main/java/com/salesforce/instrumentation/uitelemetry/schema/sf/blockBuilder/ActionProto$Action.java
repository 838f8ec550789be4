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

public final class ActionProto$Action extends GeneratedMessageLite<ActionProto$Action, ActionProto$Action.Builder> implements ActionProto$ActionOrBuilder {
    public static final int BLOCK_TYPE_FIELD_NUMBER = 6;
    public static final int CONTENT_BUILDER_ACTION_FIELD_NUMBER = 5;
    public static final int CONTENT_TYPE_FQN_FIELD_NUMBER = 1;
    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.ActionProto$Action DEFAULT_INSTANCE = new com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.ActionProto$Action();
    public static final int MODE_FIELD_NUMBER = 2;
    public static final int OWNER_FIELD_NUMBER = 7;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder.ActionProto$Action> PARSER = null;
    public static final int PREV_ACTION_FIELD_NUMBER = 8;
    public static final int VARIANT_ID_FIELD_NUMBER = 4;
    public static final int WS_OR_FOLDER_ID_FIELD_NUMBER = 3;
    private String blockType_ = "";
    private String contentBuilderAction_ = "";
    private String contentTypeFqn_ = "";
    private String mode_ = "";
    private String owner_ = "";
    private String prevAction_ = "";
    private String variantId_ = "";
    private String wsOrFolderId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ActionProto$Action, Builder> implements ActionProto$ActionOrBuilder {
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
        public final String getContentBuilderAction() {
            return instance.getContentBuilderAction();
        }

        @Override
        public final ByteString getContentBuilderActionBytes() {
            return instance.getContentBuilderActionBytes();
        }

        @Override
        public final String getContentTypeFqn() {
            return instance.getContentTypeFqn();
        }

        @Override
        public final ByteString getContentTypeFqnBytes() {
            return instance.getContentTypeFqnBytes();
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
        public final String getOwner() {
            return instance.getOwner();
        }

        @Override
        public final ByteString getOwnerBytes() {
            return instance.getOwnerBytes();
        }

        @Override
        public final String getPrevAction() {
            return instance.getPrevAction();
        }

        @Override
        public final ByteString getPrevActionBytes() {
            return instance.getPrevActionBytes();
        }

        @Override
        public final String getVariantId() {
            return instance.getVariantId();
        }

        @Override
        public final ByteString getVariantIdBytes() {
            return instance.getVariantIdBytes();
        }

        @Override
        public final String getWsOrFolderId() {
            return instance.getWsOrFolderId();
        }

        @Override
        public final ByteString getWsOrFolderIdBytes() {
            return instance.getWsOrFolderIdBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionProto$Action.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionProto$Action prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActionProto$Action parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto$Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionProto$Action parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto$Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ActionProto$Action() {
    }

    @Override
    public String getContentTypeFqn() {
        return this.contentTypeFqn_;
    }

    @Override
    public ByteString getContentTypeFqnBytes() {
        return ByteString.copyFromUtf8(this.contentTypeFqn_);
    }

    private void setContentTypeFqn(String value) {
        value.getClass();
        this.contentTypeFqn_ = value;
    }

    private void clearContentTypeFqn() {
        this.contentTypeFqn_ = getDefaultInstance().getContentTypeFqn();
    }

    private void setContentTypeFqnBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contentTypeFqn_ = value.toStringUtf8();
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

    @Override
    public String getWsOrFolderId() {
        return this.wsOrFolderId_;
    }

    @Override
    public ByteString getWsOrFolderIdBytes() {
        return ByteString.copyFromUtf8(this.wsOrFolderId_);
    }

    private void setWsOrFolderId(String value) {
        value.getClass();
        this.wsOrFolderId_ = value;
    }

    private void clearWsOrFolderId() {
        this.wsOrFolderId_ = getDefaultInstance().getWsOrFolderId();
    }

    private void setWsOrFolderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wsOrFolderId_ = value.toStringUtf8();
    }

    @Override
    public String getVariantId() {
        return this.variantId_;
    }

    @Override
    public ByteString getVariantIdBytes() {
        return ByteString.copyFromUtf8(this.variantId_);
    }

    private void setVariantId(String value) {
        value.getClass();
        this.variantId_ = value;
    }

    private void clearVariantId() {
        this.variantId_ = getDefaultInstance().getVariantId();
    }

    private void setVariantIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.variantId_ = value.toStringUtf8();
    }

    @Override
    public String getContentBuilderAction() {
        return this.contentBuilderAction_;
    }

    @Override
    public ByteString getContentBuilderActionBytes() {
        return ByteString.copyFromUtf8(this.contentBuilderAction_);
    }

    private void setContentBuilderAction(String value) {
        value.getClass();
        this.contentBuilderAction_ = value;
    }

    private void clearContentBuilderAction() {
        this.contentBuilderAction_ = getDefaultInstance().getContentBuilderAction();
    }

    private void setContentBuilderActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contentBuilderAction_ = value.toStringUtf8();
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
    public String getOwner() {
        return this.owner_;
    }

    @Override
    public ByteString getOwnerBytes() {
        return ByteString.copyFromUtf8(this.owner_);
    }

    private void setOwner(String value) {
        value.getClass();
        this.owner_ = value;
    }

    private void clearOwner() {
        this.owner_ = getDefaultInstance().getOwner();
    }

    private void setOwnerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.owner_ = value.toStringUtf8();
    }

    @Override
    public String getPrevAction() {
        return this.prevAction_;
    }

    @Override
    public ByteString getPrevActionBytes() {
        return ByteString.copyFromUtf8(this.prevAction_);
    }

    private void setPrevAction(String value) {
        value.getClass();
        this.prevAction_ = value;
    }

    private void clearPrevAction() {
        this.prevAction_ = getDefaultInstance().getPrevAction();
    }

    private void setPrevActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.prevAction_ = value.toStringUtf8();
    }

    public static ActionProto$Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionProto$Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionProto$Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionProto$Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionProto$Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionProto$Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionProto$Action parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto$Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto$Action) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionProto$Action getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActionProto$Action> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionProto$Action();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"contentTypeFqn_", "mode_", "wsOrFolderId_", "variantId_", "contentBuilderAction_", "blockType_", "owner_", "prevAction_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionProto$Action> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionProto$Action.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ActionProto$Action>(DEFAULT_INSTANCE);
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
