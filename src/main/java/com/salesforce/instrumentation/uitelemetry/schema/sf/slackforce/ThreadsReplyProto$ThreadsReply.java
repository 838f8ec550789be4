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

public final class ThreadsReplyProto$ThreadsReply extends GeneratedMessageLite
        implements ThreadsReplyProto$ThreadsReplyOrBuilder {
    public static final int CHN_ID_FIELD_NUMBER = 2;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 4;
    public static final int CHN_TYPE_FIELD_NUMBER = 3;
    public static final int MESSAGE_TS_FIELD_NUMBER = 5;
    public static final int MSGS_COUNT_FIELD_NUMBER = 6;
    public static final int PARENT_MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int TEAM_ID_FIELD_NUMBER = 7;
    public static final int USER_ID_FIELD_NUMBER = 8;
    private static final ThreadsReplyProto$ThreadsReply DEFAULT_INSTANCE;
    private static volatile Parser<ThreadsReplyProto$ThreadsReply> PARSER;
    private int chnPrivType_;
    private int msgsCount_;
    private String parentMessageId_ = "";
    private String chnId_ = "";
    private String chnType_ = "";
    private String messageTs_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    public static Parser<ThreadsReplyProto$ThreadsReply> parser() {
        return (Parser<ThreadsReplyProto$ThreadsReply>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public String getChnId() {
        return this.chnId_;
    }

    @Override
    public int getChnPrivType() {
        return this.chnPrivType_;
    }

    @Override
    public String getChnType() {
        return this.chnType_;
    }

    @Override
    public ByteString getChnTypeBytes() {
        return ByteString.copyFromUtf8(this.chnType_);
    }

    @Override
    public String getMessageTs() {
        return this.messageTs_;
    }

    @Override
    public ByteString getMessageTsBytes() {
        return ByteString.copyFromUtf8(this.messageTs_);
    }

    @Override
    public int getMsgsCount() {
        return this.msgsCount_;
    }

    @Override
    public String getParentMessageId() {
        return this.parentMessageId_;
    }

    @Override
    public ByteString getParentMessageIdBytes() {
        return ByteString.copyFromUtf8(this.parentMessageId_);
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
    public ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    @Override
    public ByteString getChnIdBytes() {
        return ByteString.copyFromUtf8(this.chnId_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ThreadsReplyProto$ThreadsReply parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearChnId() {
        this.chnId_ = getDefaultInstance().getChnId();
    }

    private void clearChnPrivType() {
        this.chnPrivType_ = 0;
    }

    private void clearChnType() {
        this.chnType_ = getDefaultInstance().getChnType();
    }

    private void clearMessageTs() {
        this.messageTs_ = getDefaultInstance().getMessageTs();
    }

    private void clearMsgsCount() {
        this.msgsCount_ = 0;
    }

    private void clearParentMessageId() {
        this.parentMessageId_ = getDefaultInstance().getParentMessageId();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static ThreadsReplyProto$ThreadsReply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThreadsReplyProto$ThreadsReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setChnId(String str) {
        str.getClass();
        this.chnId_ = str;
    }

    private void setChnIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chnId_ = byteString.toStringUtf8();
    }

    private void setChnPrivType(int value) {
        this.chnPrivType_ = value;
    }

    private void setChnType(String str) {
        str.getClass();
        this.chnType_ = str;
    }

    private void setChnTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chnType_ = byteString.toStringUtf8();
    }

    private void setMessageTs(String str) {
        str.getClass();
        this.messageTs_ = str;
    }

    private void setMessageTsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.messageTs_ = byteString.toStringUtf8();
    }

    private void setMsgsCount(int value) {
        this.msgsCount_ = value;
    }

    private void setParentMessageId(String str) {
        str.getClass();
        this.parentMessageId_ = str;
    }

    private void setParentMessageIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.parentMessageId_ = byteString.toStringUtf8();
    }

    private void setTeamId(String str) {
        str.getClass();
        this.teamId_ = str;
    }

    private void setTeamIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.teamId_ = byteString.toStringUtf8();
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    public static ThreadsReplyProto$ThreadsReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    private ThreadsReplyProto$ThreadsReply() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object obj, Object obj2) {
        switch (dynamicMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ThreadsReplyProto$ThreadsReply();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"parentMessageId_", "chnId_", "chnType_", "chnPrivType_", "messageTs_", "msgsCount_", "teamId_", "userId_"};
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u000b\u0007\u0208\b\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThreadsReplyProto$ThreadsReply> parser = PARSER;
                if (parser == null) {
                    Parser createdParser;
                    synchronized (ThreadsReplyProto$ThreadsReply.class) {
                        createdParser = PARSER;
                        if (createdParser == null) {
                            createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = createdParser;
                        }
                    }
                    return createdParser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Builder newBuilder(ThreadsReplyProto$ThreadsReply threadsReplyProto$ThreadsReply) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(threadsReplyProto$ThreadsReply);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ThreadsReplyProto$ThreadsReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThreadsReplyProto$ThreadsReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    static {
        ThreadsReplyProto$ThreadsReply threadsReplyProto$ThreadsReply = new ThreadsReplyProto$ThreadsReply();
        DEFAULT_INSTANCE = threadsReplyProto$ThreadsReply;
        GeneratedMessageLite.registerDefaultInstance(ThreadsReplyProto$ThreadsReply.class, threadsReplyProto$ThreadsReply);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ThreadsReplyProto$ThreadsReplyOrBuilder {
        public Builder(int ignored) {
            this();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getChnIdBytes();
        }

        @Override
        public final int getChnPrivType() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getChnPrivType();
        }

        @Override
        public final String getChnType() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getChnType();
        }

        @Override
        public final ByteString getChnTypeBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getChnTypeBytes();
        }

        @Override
        public final String getMessageTs() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getMessageTs();
        }

        @Override
        public final ByteString getMessageTsBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getMessageTsBytes();
        }

        @Override
        public final int getMsgsCount() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getMsgsCount();
        }

        @Override
        public final String getParentMessageId() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getParentMessageId();
        }

        @Override
        public final ByteString getParentMessageIdBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getParentMessageIdBytes();
        }

        @Override
        public final String getTeamId() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getUserIdBytes();
        }

        @Override
        public final String getChnId() {
            return ((ThreadsReplyProto$ThreadsReply) this.instance).getChnId();
        }

        private Builder() {
            super(ThreadsReplyProto$ThreadsReply.defaultInstance());
        }
    }
}
