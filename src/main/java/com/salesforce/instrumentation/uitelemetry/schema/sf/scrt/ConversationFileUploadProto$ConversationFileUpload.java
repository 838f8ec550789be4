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

public final class ConversationFileUploadProto$ConversationFileUpload
    extends GeneratedMessageLite<ConversationFileUploadProto$ConversationFileUpload, ConversationFileUploadProto$ConversationFileUpload.Builder>
    implements ConversationFileUploadProto$ConversationFileUploadOrBuilder
{
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONTENT_DOCUMENT_ID_FIELD_NUMBER = 4;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 8;
    public static final int CONTENT_VERSION_ID_FIELD_NUMBER = 5;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
    public static final int DOES_EXCEED_MAX_LIMIT_FIELD_NUMBER = 7;
    public static final int FILE_SIZE_FIELD_NUMBER = 6;
    private static volatile Parser<ConversationFileUploadProto$ConversationFileUpload> PARSER;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private static final ConversationFileUploadProto$ConversationFileUpload DEFAULT_INSTANCE = new ConversationFileUploadProto$ConversationFileUpload();
    private boolean doesExceedMaxLimit_;
    private int fileSize_;
    private String recordId_;
    private String channel_;
    private String conversationId_;
    private String contentDocumentId_;
    private String contentVersionId_;
    private String contentType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConversationFileUploadProto$ConversationFileUpload.class, DEFAULT_INSTANCE);
    }

    private ConversationFileUploadProto$ConversationFileUpload() {
        this.recordId_ = "";
        this.channel_ = "";
        this.conversationId_ = "";
        this.contentDocumentId_ = "";
        this.contentVersionId_ = "";
        this.contentType_ = "";
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void clearContentDocumentId() {
        this.contentDocumentId_ = getDefaultInstance().getContentDocumentId();
    }

    private void clearContentType() {
        this.contentType_ = getDefaultInstance().getContentType();
    }

    private void clearContentVersionId() {
        this.contentVersionId_ = getDefaultInstance().getContentVersionId();
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void clearDoesExceedMaxLimit() {
        this.doesExceedMaxLimit_ = false;
    }

    private void clearFileSize() {
        this.fileSize_ = 0;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    public static ConversationFileUploadProto$ConversationFileUpload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConversationFileUploadProto$ConversationFileUpload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final ConversationFileUploadProto$ConversationFileUpload conversationFileUploadProto$ConversationFileUpload) {
        return (Builder) ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE.createBuilder(conversationFileUploadProto$ConversationFileUpload);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, byteString);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, inputStream);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, array);
    }

    public static ConversationFileUploadProto$ConversationFileUpload parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static Parser<ConversationFileUploadProto$ConversationFileUpload> parser() {
        return ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(final String channel_) {
        channel_.getClass();
        this.channel_ = channel_;
    }

    private void setChannelBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.channel_ = byteString.toStringUtf8();
    }

    private void setContentDocumentId(final String contentDocumentId_) {
        contentDocumentId_.getClass();
        this.contentDocumentId_ = contentDocumentId_;
    }

    private void setContentDocumentIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentDocumentId_ = byteString.toStringUtf8();
    }

    private void setContentType(final String contentType_) {
        contentType_.getClass();
        this.contentType_ = contentType_;
    }

    private void setContentTypeBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentType_ = byteString.toStringUtf8();
    }

    private void setContentVersionId(final String contentVersionId_) {
        contentVersionId_.getClass();
        this.contentVersionId_ = contentVersionId_;
    }

    private void setContentVersionIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentVersionId_ = byteString.toStringUtf8();
    }

    private void setConversationId(final String conversationId_) {
        conversationId_.getClass();
        this.conversationId_ = conversationId_;
    }

    private void setConversationIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.conversationId_ = byteString.toStringUtf8();
    }

    private void setDoesExceedMaxLimit(final boolean doesExceedMaxLimit_) {
        this.doesExceedMaxLimit_ = doesExceedMaxLimit_;
    }

    private void setFileSize(final int fileSize_) {
        this.fileSize_ = fileSize_;
    }

    private void setRecordId(final String recordId_) {
        recordId_.getClass();
        this.recordId_ = recordId_;
    }

    private void setRecordIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.recordId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConversationFileUploadProto$ConversationFileUpload();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0007\b\u0208", new Object[] { "recordId_", "channel_", "conversationId_", "contentDocumentId_", "contentVersionId_", "fileSize_", "doesExceedMaxLimit_", "contentType_" });
            }
            case GET_DEFAULT_INSTANCE: {
                return ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<ConversationFileUploadProto$ConversationFileUpload> parser = ConversationFileUploadProto$ConversationFileUpload.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ConversationFileUploadProto$ConversationFileUpload.class) {
                    Parser<ConversationFileUploadProto$ConversationFileUpload> parser2;
                    if ((parser2 = ConversationFileUploadProto$ConversationFileUpload.PARSER) == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<ConversationFileUploadProto$ConversationFileUpload>(ConversationFileUploadProto$ConversationFileUpload.DEFAULT_INSTANCE);
                        ConversationFileUploadProto$ConversationFileUpload.PARSER = parser2;
                    }
                    return parser2;
                }
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            default:
                throw null;
        }
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    @Override
    public String getContentDocumentId() {
        return this.contentDocumentId_;
    }

    @Override
    public ByteString getContentDocumentIdBytes() {
        return ByteString.copyFromUtf8(this.contentDocumentId_);
    }

    @Override
    public String getContentType() {
        return this.contentType_;
    }

    @Override
    public ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(this.contentType_);
    }

    @Override
    public String getContentVersionId() {
        return this.contentVersionId_;
    }

    @Override
    public ByteString getContentVersionIdBytes() {
        return ByteString.copyFromUtf8(this.contentVersionId_);
    }

    @Override
    public String getConversationId() {
        return this.conversationId_;
    }

    @Override
    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    @Override
    public boolean getDoesExceedMaxLimit() {
        return this.doesExceedMaxLimit_;
    }

    @Override
    public int getFileSize() {
        return this.fileSize_;
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConversationFileUploadProto$ConversationFileUpload, Builder> implements ConversationFileUploadProto$ConversationFileUploadOrBuilder
    {
        public Builder(int i) {
            this();
        }

        @Override
        public final String getChannel() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getChannel();
        }

        @Override
        public final ByteString getChannelBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getChannelBytes();
        }

        @Override
        public final String getContentDocumentId() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentDocumentId();
        }

        @Override
        public final ByteString getContentDocumentIdBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentDocumentIdBytes();
        }

        @Override
        public final String getContentType() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentType();
        }

        @Override
        public final ByteString getContentTypeBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentTypeBytes();
        }

        @Override
        public final String getContentVersionId() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentVersionId();
        }

        @Override
        public final ByteString getContentVersionIdBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getContentVersionIdBytes();
        }

        @Override
        public final String getConversationId() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getConversationId();
        }

        @Override
        public final ByteString getConversationIdBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getConversationIdBytes();
        }

        @Override
        public final boolean getDoesExceedMaxLimit() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getDoesExceedMaxLimit();
        }

        @Override
        public final int getFileSize() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getFileSize();
        }

        @Override
        public final String getRecordId() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((ConversationFileUploadProto$ConversationFileUpload)super.instance).getRecordIdBytes();
        }

        private Builder() {
            super(ConversationFileUploadProto$ConversationFileUpload.defaultInstance());
        }
    }
}
