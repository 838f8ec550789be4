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

public final class ConversationTransferProto$ConversationTransfer
        extends GeneratedMessageLite<ConversationTransferProto$ConversationTransfer, ConversationTransferProto$ConversationTransfer.ConversationTransferBuilder>
        implements ConversationTransferProto$ConversationTransferOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
    private static final ConversationTransferProto$ConversationTransfer DEFAULT_INSTANCE;
    private static volatile Parser<ConversationTransferProto$ConversationTransfer> PARSER;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    public static final int TRANSFER_DESTINATION_FIELD_NUMBER = 4;
    private String channel_ = "";
    private String conversationId_ = "";
    private String recordId_ = "";
    private String transferDestination_ = "";

    static {
        ConversationTransferProto$ConversationTransfer conversationTransfer = new ConversationTransferProto$ConversationTransfer();
        DEFAULT_INSTANCE = conversationTransfer;
        GeneratedMessageLite.registerDefaultInstance(ConversationTransferProto$ConversationTransfer.class, conversationTransfer);
    }

    private ConversationTransferProto$ConversationTransfer() {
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
    public String getTransferDestination() {
        return this.transferDestination_;
    }

    @Override
    public ByteString getTransferDestinationBytes() {
        return ByteString.copyFromUtf8(this.transferDestination_);
    }

    private void setTransferDestination(String str) {
        str.getClass();
        this.transferDestination_ = str;
    }

    private void setTransferDestinationBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.transferDestination_ = byteString.toStringUtf8();
    }

    private void clearTransferDestination() {
        this.transferDestination_ = getDefaultInstance().getTransferDestination();
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConversationTransferProto$ConversationTransfer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ConversationTransferProto$ConversationTransfer parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationTransferProto$ConversationTransfer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConversationTransferProto$ConversationTransfer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConversationTransferBuilder newBuilder() {
        return (ConversationTransferBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationTransferBuilder newBuilder(ConversationTransferProto$ConversationTransfer prototype) {
        return (ConversationTransferBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ConversationTransferBuilder extends GeneratedMessageLite.Builder<ConversationTransferProto$ConversationTransfer, ConversationTransferBuilder>
            implements ConversationTransferProto$ConversationTransferOrBuilder {
        public ConversationTransferBuilder(int i) {
            this();
        }

        private ConversationTransferBuilder() {
            super(ConversationTransferProto$ConversationTransfer.defaultInstance());
        }

        @Override
        public final String getChannel() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getChannel();
        }

        @Override
        public final ByteString getChannelBytes() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getChannelBytes();
        }

        @Override
        public final String getConversationId() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getConversationId();
        }

        @Override
        public final ByteString getConversationIdBytes() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getConversationIdBytes();
        }

        @Override
        public final String getRecordId() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getRecordIdBytes();
        }

        @Override
        public final String getTransferDestination() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getTransferDestination();
        }

        @Override
        public final ByteString getTransferDestinationBytes() {
            return ((ConversationTransferProto$ConversationTransfer) this.instance).getTransferDestinationBytes();
        }
    }

    // Dispatch used by the protobuf lite runtime for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConversationTransferProto$ConversationTransfer();
            case NEW_BUILDER:
                return new ConversationTransferBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"recordId_", "channel_", "conversationId_", "transferDestination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConversationTransferProto$ConversationTransfer> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationTransferProto$ConversationTransfer.class) {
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

    public static ConversationTransferProto$ConversationTransfer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConversationTransferProto$ConversationTransfer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConversationTransferProto$ConversationTransfer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
