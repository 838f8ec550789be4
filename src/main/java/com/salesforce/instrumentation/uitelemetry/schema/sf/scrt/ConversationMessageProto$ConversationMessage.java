package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ConversationMessageProto$ConversationMessage extends
        GeneratedMessageLite<ConversationMessageProto$ConversationMessage, ConversationMessageProto$ConversationMessage.Builder> implements
        ConversationMessageProto$ConversationMessageOrBuilder {
    private int characterCount_;
    private String recordId_ = "";
    private String channel_ = "";
    private String conversationId_ = "";
    private int voiceMessageCount_;
    private int fileCount_;
    private int richContentCount_;
    private Internal.ProtobufList<String> messageIds_ = GeneratedMessageLite.emptyProtobufList();

    private ConversationMessageProto$ConversationMessage() {
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String value) {
        Objects.requireNonNull(value);
        this.recordId_ = value;
    }

    private void setRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void clearRecordId() {
        this.recordId_ = ConversationMessageProto$ConversationMessage.getDefaultInstance().getRecordId();
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        Objects.requireNonNull(value);
        this.channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = ConversationMessageProto$ConversationMessage.getDefaultInstance().getChannel();
    }

    @Override
    public int getCharacterCount() {
        return this.characterCount_;
    }

    private void setCharacterCount(int value) {
        this.characterCount_ = value;
    }

    private void clearCharacterCount() {
        this.characterCount_ = 0;
    }

    @Override
    public int getVoiceMessageCount() {
        return this.voiceMessageCount_;
    }

    private void setVoiceMessageCount(int value) {
        this.voiceMessageCount_ = value;
    }

    private void clearVoiceMessageCount() {
        this.voiceMessageCount_ = 0;
    }

    @Override
    public int getFileCount() {
        return this.fileCount_;
    }

    private void setFileCount(int value) {
        this.fileCount_ = value;
    }

    private void clearFileCount() {
        this.fileCount_ = 0;
    }

    @Override
    public int getRichContentCount() {
        return this.richContentCount_;
    }

    private void setRichContentCount(int value) {
        this.richContentCount_ = value;
    }

    private void clearRichContentCount() {
        this.richContentCount_ = 0;
    }

    @Override
    public String getConversationId() {
        return this.conversationId_;
    }

    @Override
    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String value) {
        Objects.requireNonNull(value);
        this.conversationId_ = value;
    }

    private void setConversationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.conversationId_ = value.toStringUtf8();
    }

    private void clearConversationId() {
        this.conversationId_ = ConversationMessageProto$ConversationMessage.getDefaultInstance().getConversationId();
    }

    @Override
    public List<String> getMessageIdsList() {
        return this.messageIds_;
    }

    @Override
    public int getMessageIdsCount() {
        return this.messageIds_.size();
    }

    @Override
    public String getMessageIds(int index) {
        return this.messageIds_.get(index);
    }

    @Override
    public ByteString getMessageIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.messageIds_.get(index));
    }

    private void ensureMessageIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.messageIds_;
        if (!tmp.isModifiable()) {
            this.messageIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessageIds(int index, String value) {
        Objects.requireNonNull(value);
        this.ensureMessageIdsIsMutable();
        this.messageIds_.set(index, value);
    }

    private void addMessageIds(String value) {
        Objects.requireNonNull(value);
        this.ensureMessageIdsIsMutable();
        this.messageIds_.add(value);
    }

    private void addAllMessageIds(Iterable<String> values) {
        this.ensureMessageIdsIsMutable();
        AbstractMessageLite.addAll(values, this.messageIds_);
    }

    private void clearMessageIds() {
        this.messageIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMessageIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureMessageIdsIsMutable();
        this.messageIds_.add(value.toStringUtf8());
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input);
    }

    public static ConversationMessageProto$ConversationMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input);
    }

    public static ConversationMessageProto$ConversationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationMessageProto$ConversationMessage.Builder newBuilder() {
        return ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationMessageProto$ConversationMessage.Builder newBuilder(ConversationMessageProto$ConversationMessage prototype) {
        return ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConversationMessageProto$ConversationMessage, ConversationMessageProto$ConversationMessage.Builder> implements ConversationMessageProto$ConversationMessageOrBuilder {
        private Builder() {
            super(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE);
        }

        @Override
        public final String getRecordId() {
            return this.instance.getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return this.instance.getRecordIdBytes();
        }

        @Override
        public final String getChannel() {
            return this.instance.getChannel();
        }

        @Override
        public final ByteString getChannelBytes() {
            return this.instance.getChannelBytes();
        }

        @Override
        public final int getCharacterCount() {
            return this.instance.getCharacterCount();
        }

        @Override
        public final int getVoiceMessageCount() {
            return this.instance.getVoiceMessageCount();
        }

        @Override
        public final int getFileCount() {
            return this.instance.getFileCount();
        }

        @Override
        public final int getRichContentCount() {
            return this.instance.getRichContentCount();
        }

        @Override
        public final String getConversationId() {
            return this.instance.getConversationId();
        }

        @Override
        public final ByteString getConversationIdBytes() {
            return this.instance.getConversationIdBytes();
        }

        @Override
        public final List<String> getMessageIdsList() {
            return Collections.unmodifiableList(this.instance.getMessageIdsList());
        }

        @Override
        public final int getMessageIdsCount() {
            return this.instance.getMessageIdsCount();
        }

        @Override
        public final String getMessageIds(int index) {
            return this.instance.getMessageIds(index);
        }

        @Override
        public final ByteString getMessageIdsBytes(int index) {
            return this.instance.getMessageIdsBytes(index);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method){
            case NEW_MUTABLE_INSTANCE: {
                return new ConversationMessageProto$ConversationMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"recordId_", "channel_", "characterCount_", "voiceMessageCount_", "fileCount_", "richContentCount_", "conversationId_", "messageIds_"};
                return GeneratedMessageLite.newMessageInfo(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0208\b\u021a", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConversationMessageProto$ConversationMessage> parser = ConversationMessageProto$ConversationMessage.PARSER;
                if (parser == null) {
                    Class<ConversationMessageProto$ConversationMessage> lock = ConversationMessageProto$ConversationMessage.class;
                    synchronized (lock) {
                        parser = ConversationMessageProto$ConversationMessage.PARSER;
                        if (parser == null) {
                            ConversationMessageProto$ConversationMessage.PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }

    private static final ConversationMessageProto$ConversationMessage DEFAULT_INSTANCE = new ConversationMessageProto$ConversationMessage();
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CHARACTER_COUNT_FIELD_NUMBER = 3;
    public static final int VOICE_MESSAGE_COUNT_FIELD_NUMBER = 4;
    public static final int FILE_COUNT_FIELD_NUMBER = 5;
    public static final int RICH_CONTENT_COUNT_FIELD_NUMBER = 6;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 7;
    public static final int MESSAGE_IDS_FIELD_NUMBER = 8;
    private static volatile Parser<ConversationMessageProto$ConversationMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConversationMessageProto$ConversationMessage.class, ConversationMessageProto$ConversationMessage.DEFAULT_INSTANCE);
    }

    public static ConversationMessageProto$ConversationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConversationMessageProto$ConversationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
