package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

public final class MessagingComponentProto$MessagingComponent extends com.google.protobuf.GeneratedMessageLite<MessagingComponentProto$MessagingComponent, MessagingComponentProto$MessagingComponent.Builder> implements MessagingComponentProto$MessagingComponentOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 6;
    private static final MessagingComponentProto$MessagingComponent DEFAULT_INSTANCE = new MessagingComponentProto$MessagingComponent();
    public static final int DEFINITION_ID_FIELD_NUMBER = 3;
    public static final int DEFINITION_TYPE_FIELD_NUMBER = 4;
    public static final int MESSAGE_TYPE_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<MessagingComponentProto$MessagingComponent> PARSER = null;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private String recordId_ = "";
    private String channel_ = "";
    private String definitionId_ = "";
    private String definitionType_ = "";
    private String messageType_ = "";
    private String conversationId_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MessagingComponentProto$MessagingComponent.class, DEFAULT_INSTANCE);
    }

    private MessagingComponentProto$MessagingComponent() {
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public com.google.protobuf.ByteString getRecordIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String str) {
        if (str != null) {
            this.recordId_ = str;
            return;
        }
        throw null;
    }

    private void setRecordIdBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.recordId_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public com.google.protobuf.ByteString getChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String str) {
        if (str != null) {
            this.channel_ = str;
            return;
        }
        throw null;
    }

    private void setChannelBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.channel_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    @Override
    public String getDefinitionId() {
        return this.definitionId_;
    }

    @Override
    public com.google.protobuf.ByteString getDefinitionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.definitionId_);
    }

    private void setDefinitionId(String str) {
        if (str != null) {
            this.definitionId_ = str;
            return;
        }
        throw null;
    }

    private void setDefinitionIdBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.definitionId_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearDefinitionId() {
        this.definitionId_ = getDefaultInstance().getDefinitionId();
    }

    @Override
    public String getDefinitionType() {
        return this.definitionType_;
    }

    @Override
    public com.google.protobuf.ByteString getDefinitionTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.definitionType_);
    }

    private void setDefinitionType(String str) {
        if (str != null) {
            this.definitionType_ = str;
            return;
        }
        throw null;
    }

    private void setDefinitionTypeBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.definitionType_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearDefinitionType() {
        this.definitionType_ = getDefaultInstance().getDefinitionType();
    }

    @Override
    public String getMessageType() {
        return this.messageType_;
    }

    @Override
    public com.google.protobuf.ByteString getMessageTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.messageType_);
    }

    private void setMessageType(String str) {
        if (str != null) {
            this.messageType_ = str;
            return;
        }
        throw null;
    }

    private void setMessageTypeBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.messageType_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearMessageType() {
        this.messageType_ = getDefaultInstance().getMessageType();
    }

    @Override
    public String getConversationId() {
        return this.conversationId_;
    }

    @Override
    public com.google.protobuf.ByteString getConversationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String str) {
        if (str != null) {
            this.conversationId_ = str;
            return;
        }
        throw null;
    }

    private void setConversationIdBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.conversationId_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(java.nio.ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(java.nio.ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(com.google.protobuf.ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(java.io.InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(java.io.InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent parseDelimitedFrom(java.io.InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessagingComponentProto$MessagingComponent parseDelimitedFrom(java.io.InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MessagingComponentProto$MessagingComponent) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessagingComponentProto$MessagingComponent parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MessagingComponentProto$MessagingComponent) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessagingComponentProto$MessagingComponent.Builder newBuilder() {
        return (MessagingComponentProto$MessagingComponent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MessagingComponentProto$MessagingComponent, MessagingComponentProto$MessagingComponent.Builder> implements MessagingComponentProto$MessagingComponentOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(MessagingComponentProto$MessagingComponent.defaultInstance());
        }

        @Override
        public final String getRecordId() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getRecordId();
        }

        @Override
        public final com.google.protobuf.ByteString getRecordIdBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getRecordIdBytes();
        }

        @Override
        public final String getChannel() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getChannel();
        }

        @Override
        public final com.google.protobuf.ByteString getChannelBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getChannelBytes();
        }

        @Override
        public final String getDefinitionId() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getDefinitionId();
        }

        @Override
        public final com.google.protobuf.ByteString getDefinitionIdBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getDefinitionIdBytes();
        }

        @Override
        public final String getDefinitionType() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getDefinitionType();
        }

        @Override
        public final com.google.protobuf.ByteString getDefinitionTypeBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getDefinitionTypeBytes();
        }

        @Override
        public final String getMessageType() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getMessageType();
        }

        @Override
        public final com.google.protobuf.ByteString getMessageTypeBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getMessageTypeBytes();
        }

        @Override
        public final String getConversationId() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getConversationId();
        }

        @Override
        public final com.google.protobuf.ByteString getConversationIdBytes() {
            return ((MessagingComponentProto$MessagingComponent) this.instance).getConversationIdBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessagingComponentProto$MessagingComponent();
            case NEW_BUILDER:
                return new MessagingComponentProto$MessagingComponent.Builder(0);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", new java.lang.Object[]{"recordId_", "channel_", "definitionId_", "definitionType_", "messageType_", "conversationId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<MessagingComponentProto$MessagingComponent> parser = PARSER;
                if (parser == null) {
                    synchronized (MessagingComponentProto$MessagingComponent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static MessagingComponentProto$MessagingComponent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MessagingComponentProto$MessagingComponent> parser() {
        return (com.google.protobuf.Parser<MessagingComponentProto$MessagingComponent>) DEFAULT_INSTANCE.getParserForType();
    }

    public static MessagingComponentProto$MessagingComponent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessagingComponentProto$MessagingComponent.Builder newBuilder(MessagingComponentProto$MessagingComponent messagingComponentProto$MessagingComponent) {
        return (MessagingComponentProto$MessagingComponent.Builder) DEFAULT_INSTANCE.createBuilder(messagingComponentProto$MessagingComponent);
    }
}
