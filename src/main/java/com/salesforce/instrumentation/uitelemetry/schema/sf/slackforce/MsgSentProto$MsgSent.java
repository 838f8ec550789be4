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

public final class MsgSentProto$MsgSent extends GeneratedMessageLite<MsgSentProto$MsgSent, MsgSentProto$MsgSent.Builder> implements MsgSentProto$MsgSentOrBuilder {
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 3;
    public static final int CHN_TYPE_FIELD_NUMBER = 2;
    public static final int MESSAGE_TS_FIELD_NUMBER = 4;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private static final MsgSentProto$MsgSent DEFAULT_INSTANCE = new MsgSentProto$MsgSent();
    private static volatile Parser<MsgSentProto$MsgSent> PARSER;
    private String chnId_ = "";
    private int chnPrivType_;
    private String chnType_ = "";
    private String messageTs_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MsgSentProto$MsgSent, Builder> implements MsgSentProto$MsgSentOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(MsgSentProto$MsgSent.defaultInstance());
        }

        @Override
        public final String getChnId() {
            return ((MsgSentProto$MsgSent) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((MsgSentProto$MsgSent) this.instance).getChnIdBytes();
        }

        @Override
        public final int getChnPrivType() {
            return ((MsgSentProto$MsgSent) this.instance).getChnPrivType();
        }

        @Override
        public final String getChnType() {
            return ((MsgSentProto$MsgSent) this.instance).getChnType();
        }

        @Override
        public final ByteString getChnTypeBytes() {
            return ((MsgSentProto$MsgSent) this.instance).getChnTypeBytes();
        }

        @Override
        public final String getMessageTs() {
            return ((MsgSentProto$MsgSent) this.instance).getMessageTs();
        }

        @Override
        public final ByteString getMessageTsBytes() {
            return ((MsgSentProto$MsgSent) this.instance).getMessageTsBytes();
        }

        @Override
        public final String getTeamId() {
            return ((MsgSentProto$MsgSent) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((MsgSentProto$MsgSent) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((MsgSentProto$MsgSent) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((MsgSentProto$MsgSent) this.instance).getUserIdBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MsgSentProto$MsgSent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MsgSentProto$MsgSent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MsgSentProto$MsgSent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(MsgSentProto$MsgSent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MsgSentProto$MsgSent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MsgSentProto$MsgSent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MsgSentProto$MsgSent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MsgSentProto$MsgSent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MsgSentProto$MsgSent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MsgSentProto$MsgSent parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MsgSentProto$MsgSent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MsgSentProto$MsgSent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MsgSentProto$MsgSent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MsgSentProto$MsgSent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    private MsgSentProto$MsgSent() {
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

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static MsgSentProto$MsgSent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MsgSentProto$MsgSent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgSentProto$MsgSent> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setChnId(String str) {
        str.getClass();
        this.chnId_ = str;
    }

    private void setChnIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chnId_ = byteString.toStringUtf8();
    }

    private void setChnPrivType(int i) {
        this.chnPrivType_ = i;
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

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MsgSentProto$MsgSent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"chnId_", "chnType_", "chnPrivType_", "messageTs_", "teamId_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgSentProto$MsgSent> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgSentProto$MsgSent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public String getChnId() {
        return this.chnId_;
    }

    @Override
    public ByteString getChnIdBytes() {
        return ByteString.copyFromUtf8(this.chnId_);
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
}
