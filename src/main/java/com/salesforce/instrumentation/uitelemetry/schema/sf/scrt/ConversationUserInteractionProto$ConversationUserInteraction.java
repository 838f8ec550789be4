package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConversationUserInteractionProto$ConversationUserInteraction
        extends GeneratedMessageLite<ConversationUserInteractionProto$ConversationUserInteraction, ConversationUserInteractionProto$ConversationUserInteraction.ConversationUserInteractionBuilder>
        implements ConversationUserInteractionProto$ConversationUserInteractionOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 5;
    private static final ConversationUserInteractionProto$ConversationUserInteraction DEFAULT_INSTANCE;
    public static final int INTERACTION_FIELD_NUMBER = 4;
    private static volatile Parser<ConversationUserInteractionProto$ConversationUserInteraction> PARSER;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    public static final int ROLE_FIELD_NUMBER = 3;
    private String channel_ = "";
    private String conversationId_ = "";
    private String interaction_ = "";
    private String recordId_ = "";
    private String role_ = "";

    static {
        ConversationUserInteractionProto$ConversationUserInteraction conversationUserInteraction = new ConversationUserInteractionProto$ConversationUserInteraction();
        DEFAULT_INSTANCE = conversationUserInteraction;
        GeneratedMessageLite.registerDefaultInstance(ConversationUserInteractionProto$ConversationUserInteraction.class, conversationUserInteraction);
    }

    private ConversationUserInteractionProto$ConversationUserInteraction() {
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String str) {
        str.getClass();
        this.channel_ = str;
    }

    private void setChannelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.channel_ = byteString.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    @Override
    public String getConversationId() {
        return this.conversationId_;
    }

    @Override
    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String str) {
        str.getClass();
        this.conversationId_ = str;
    }

    private void setConversationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.conversationId_ = byteString.toStringUtf8();
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    @Override
    public String getInteraction() {
        return this.interaction_;
    }

    @Override
    public ByteString getInteractionBytes() {
        return ByteString.copyFromUtf8(this.interaction_);
    }

    private void setInteraction(String str) {
        str.getClass();
        this.interaction_ = str;
    }

    private void setInteractionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.interaction_ = byteString.toStringUtf8();
    }

    private void clearInteraction() {
        this.interaction_ = getDefaultInstance().getInteraction();
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String str) {
        str.getClass();
        this.recordId_ = str;
    }

    private void setRecordIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.recordId_ = byteString.toStringUtf8();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    @Override
    public String getRole() {
        return this.role_;
    }

    @Override
    public ByteString getRoleBytes() {
        return ByteString.copyFromUtf8(this.role_);
    }

    private void setRole(String str) {
        str.getClass();
        this.role_ = str;
    }

    private void setRoleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.role_ = byteString.toStringUtf8();
    }

    private void clearRole() {
        this.role_ = getDefaultInstance().getRole();
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationUserInteractionProto$ConversationUserInteraction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConversationUserInteractionBuilder newBuilder() {
        return (ConversationUserInteractionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationUserInteractionBuilder newBuilder(ConversationUserInteractionProto$ConversationUserInteraction prototype) {
        return (ConversationUserInteractionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ConversationUserInteractionBuilder extends GeneratedMessageLite.Builder<ConversationUserInteractionProto$ConversationUserInteraction, ConversationUserInteractionProto$ConversationUserInteraction.ConversationUserInteractionBuilder>
            implements ConversationUserInteractionProto$ConversationUserInteractionOrBuilder {
        public ConversationUserInteractionBuilder(int i) {
            this();
        }

        private ConversationUserInteractionBuilder() {
            super(ConversationUserInteractionProto$ConversationUserInteraction.defaultInstance());
        }

        @Override
        public final String getChannel() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getChannel();
        }

        @Override
        public final ByteString getChannelBytes() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getChannelBytes();
        }

        @Override
        public final String getConversationId() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getConversationId();
        }

        @Override
        public final ByteString getConversationIdBytes() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getConversationIdBytes();
        }

        @Override
        public final String getInteraction() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getInteraction();
        }

        @Override
        public final ByteString getInteractionBytes() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getInteractionBytes();
        }

        @Override
        public final String getRecordId() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getRecordIdBytes();
        }

        @Override
        public final String getRole() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getRole();
        }

        @Override
        public final ByteString getRoleBytes() {
            return ((ConversationUserInteractionProto$ConversationUserInteraction) this.instance).getRoleBytes();
        }
    }

    // Dispatch used by the protobuf lite runtime for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConversationUserInteractionProto$ConversationUserInteraction();
            case NEW_BUILDER:
                return new ConversationUserInteractionBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"recordId_", "channel_", "role_", "interaction_", "conversationId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConversationUserInteractionProto$ConversationUserInteraction> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationUserInteractionProto$ConversationUserInteraction.class) {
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

    public static ConversationUserInteractionProto$ConversationUserInteraction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConversationUserInteractionProto$ConversationUserInteraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConversationUserInteractionProto$ConversationUserInteraction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
