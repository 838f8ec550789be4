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

public final class ReactionAddedProto$ReactionAdded extends GeneratedMessageLite implements
        ReactionAddedProto$ReactionAddedOrBuilder {
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 3;
    public static final int CHN_TYPE_FIELD_NUMBER = 2;
    private static final ReactionAddedProto$ReactionAdded DEFAULT_INSTANCE;
    public static final int MESSAGE_TS_FIELD_NUMBER = 4;
    private static volatile Parser<ReactionAddedProto$ReactionAdded> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private int chnPrivType_;
    private String chnId_;
    private String chnType_;
    private String messageTs_;
    private String teamId_;
    private String userId_;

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

    public static ReactionAddedProto$ReactionAdded.ReactionAddedBuilder newBuilder() {
        return (ReactionAddedProto$ReactionAdded.ReactionAddedBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static ReactionAddedProto$ReactionAdded
    parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(ByteBuffer buffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ReactionAddedProto$ReactionAdded.ReactionAddedBuilder newBuilder(
            ReactionAddedProto$ReactionAdded prototype) {
        return (ReactionAddedProto$ReactionAdded.ReactionAddedBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static ReactionAddedProto$ReactionAdded parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionAddedProto$ReactionAdded parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ReactionAddedProto$ReactionAdded() {
        this.chnId_ = "";
        this.chnType_ = "";
        this.messageTs_ = "";
        this.teamId_ = "";
        this.userId_ = "";
    }

    private final void clearChnId() {
        this.chnId_ = getDefaultInstance().getChnId();
    }

    private final void clearChnPrivType() {
        this.chnPrivType_ = 0;
    }

    private final void clearChnType() {
        this.chnType_ = getDefaultInstance().getChnType();
    }

    private final void clearMessageTs() {
        this.messageTs_ = getDefaultInstance().getMessageTs();
    }

    private final void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private final void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static ReactionAddedProto$ReactionAdded defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionAddedProto$ReactionAdded getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReactionAddedProto$ReactionAdded> parser() {
        return (Parser<ReactionAddedProto$ReactionAdded>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private final void setChnId(String chnId) {
        chnId.getClass();
        this.chnId_ = chnId;
    }

    private final void setChnIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.chnId_ = bytes.toStringUtf8();
    }

    private final void setChnPrivType(int chnPrivType) {
        this.chnPrivType_ = chnPrivType;
    }

    private final void setChnType(String chnType) {
        chnType.getClass();
        this.chnType_ = chnType;
    }

    private final void setChnTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.chnType_ = bytes.toStringUtf8();
    }

    private final void setMessageTs(String messageTs) {
        messageTs.getClass();
        this.messageTs_ = messageTs;
    }

    private final void setMessageTsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.messageTs_ = bytes.toStringUtf8();
    }

    private final void setTeamId(String teamId) {
        teamId.getClass();
        this.teamId_ = teamId;
    }

    private final void setTeamIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.teamId_ = bytes.toStringUtf8();
    }

    private final void setUserId(String userId) {
        userId.getClass();
        this.userId_ = userId;
    }

    private final void setUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReactionAddedProto$ReactionAdded();
            case NEW_BUILDER:
                return new ReactionAddedProto$ReactionAdded.ReactionAddedBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objs = new Object[]{"chnId_", "chnType_", "chnPrivType_", "messageTs_",
                        "teamId_", "userId_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                                + "\u0003\u000b\u0004\u0208"
                                + "\u0005\u0208\u0006\u0208", objs);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser;
                if ((parser = PARSER) == null) {
                    synchronized (ReactionAddedProto$ReactionAdded.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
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

    static {
        ReactionAddedProto$ReactionAdded instance = new ReactionAddedProto$ReactionAdded();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReactionAddedProto$ReactionAdded.class,
                instance);
    }

    public static final class ReactionAddedBuilder extends GeneratedMessageLite.Builder implements
            ReactionAddedProto$ReactionAddedOrBuilder {
        private ReactionAddedBuilder() {
            super(ReactionAddedProto$ReactionAdded.defaultInstance());
        }

        @Override
        public final String getChnId() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getChnIdBytes();
        }

        @Override
        public final int getChnPrivType() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getChnPrivType();
        }

        @Override
        public final String getChnType() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getChnType();
        }

        @Override
        public final ByteString getChnTypeBytes() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getChnTypeBytes();
        }

        @Override
        public final String getMessageTs() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getMessageTs();
        }

        @Override
        public final ByteString getMessageTsBytes() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getMessageTsBytes();
        }

        @Override
        public final String getTeamId() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((ReactionAddedProto$ReactionAdded) this.instance).getUserIdBytes();
        }

        // Entry point used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public ReactionAddedBuilder(int unused) {
            this();
        }
    }
}
