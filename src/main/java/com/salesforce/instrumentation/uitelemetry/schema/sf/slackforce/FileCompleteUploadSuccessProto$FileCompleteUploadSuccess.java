package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileCompleteUploadSuccessProto$FileCompleteUploadSuccess extends GeneratedMessageLite<FileCompleteUploadSuccessProto$FileCompleteUploadSuccess, FileCompleteUploadSuccessProto$FileCompleteUploadSuccess.Builder> implements FileCompleteUploadSuccessProto$FileCompleteUploadSuccessOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 2;
    public static final int FILE_COUNT_FIELD_NUMBER = 4;
    public static final int HAS_UPLOAD_MSG_FIELD_NUMBER = 3;
    private static volatile Parser<FileCompleteUploadSuccessProto$FileCompleteUploadSuccess> PARSER;
    public static final int RETRY_COUNT_FIELD_NUMBER = 5;
    public static final int TEAM_ID_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int UPLOAD_SIZE_FIELD_NUMBER = 6;
    public static final int USER_ID_FIELD_NUMBER = 8;
    private static final FileCompleteUploadSuccessProto$FileCompleteUploadSuccess DEFAULT_INSTANCE;
    private int duration_;
    private int fileCount_;
    private boolean hasUploadMsg_;
    private int retryCount_;
    private String teamId_ = "";
    private int type_;
    private int uploadSize_;
    private String userId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FileCompleteUploadSuccessProto$FileCompleteUploadSuccess, Builder> implements FileCompleteUploadSuccessProto$FileCompleteUploadSuccessOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(FileCompleteUploadSuccessProto$FileCompleteUploadSuccess.DEFAULT_INSTANCE);
        }

        @Override
        public final int getType() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getType();
        }

        @Override
        public final int getDuration() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getDuration();
        }

        @Override
        public final boolean getHasUploadMsg() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getHasUploadMsg();
        }

        @Override
        public final int getFileCount() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getFileCount();
        }

        @Override
        public final int getRetryCount() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getRetryCount();
        }

        @Override
        public final int getUploadSize() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getUploadSize();
        }

        @Override
        public final String getTeamId() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) this.instance).getUserIdBytes();
        }
    }

    static {
        FileCompleteUploadSuccessProto$FileCompleteUploadSuccess fileCompleteUploadSuccessProto$FileCompleteUploadSuccess = new FileCompleteUploadSuccessProto$FileCompleteUploadSuccess();
        DEFAULT_INSTANCE = fileCompleteUploadSuccessProto$FileCompleteUploadSuccess;
        GeneratedMessageLite.registerDefaultInstance(FileCompleteUploadSuccessProto$FileCompleteUploadSuccess.class, fileCompleteUploadSuccessProto$FileCompleteUploadSuccess);
    }

    private FileCompleteUploadSuccessProto$FileCompleteUploadSuccess() {
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearFileCount() {
        this.fileCount_ = 0;
    }

    private void clearHasUploadMsg() {
        this.hasUploadMsg_ = false;
    }

    private void clearRetryCount() {
        this.retryCount_ = 0;
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUploadSize() {
        this.uploadSize_ = 0;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FileCompleteUploadSuccessProto$FileCompleteUploadSuccess fileCompleteUploadSuccessProto$FileCompleteUploadSuccess) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(fileCompleteUploadSuccessProto$FileCompleteUploadSuccess);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileCompleteUploadSuccessProto$FileCompleteUploadSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<FileCompleteUploadSuccessProto$FileCompleteUploadSuccess> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setDuration(int i) {
        this.duration_ = i;
    }

    private void setFileCount(int i) {
        this.fileCount_ = i;
    }

    private void setHasUploadMsg(boolean value) {
        this.hasUploadMsg_ = value;
    }

    private void setRetryCount(int i) {
        this.retryCount_ = i;
    }

    private void setTeamId(String str) {
        str.getClass();
        this.teamId_ = str;
    }

    private void setTeamIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.teamId_ = byteString.toStringUtf8();
    }

    private void setType(int i) {
        this.type_ = i;
    }

    private void setUploadSize(int i) {
        this.uploadSize_ = i;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileCompleteUploadSuccessProto$FileCompleteUploadSuccess();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"type_", "duration_", "hasUploadMsg_", "fileCount_", "retryCount_", "uploadSize_", "teamId_", "userId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u000b\u0003\u0007\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0208\b\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FileCompleteUploadSuccessProto$FileCompleteUploadSuccess> parser = PARSER;
                if (parser == null) {
                    synchronized (FileCompleteUploadSuccessProto$FileCompleteUploadSuccess.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public final int getDuration() {
        return this.duration_;
    }

    @Override
    public final int getFileCount() {
        return this.fileCount_;
    }

    @Override
    public final boolean getHasUploadMsg() {
        return this.hasUploadMsg_;
    }

    @Override
    public final int getRetryCount() {
        return this.retryCount_;
    }

    @Override
    public final String getTeamId() {
        return this.teamId_;
    }

    @Override
    public final ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    @Override
    public final int getType() {
        return this.type_;
    }

    @Override
    public final int getUploadSize() {
        return this.uploadSize_;
    }

    @Override
    public final String getUserId() {
        return this.userId_;
    }

    @Override
    public final ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }
}
