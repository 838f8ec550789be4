package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MsgSubmittedMentionsProto$MsgSubmittedMentions extends GeneratedMessageLite
        implements MsgSubmittedMentionsProto$MsgSubmittedMentionsOrBuilder {

    public static final int CHN_ID_FIELD_NUMBER = 4;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 6;
    public static final int CHN_TYPE_FIELD_NUMBER = 5;
    private static final MsgSubmittedMentionsProto$MsgSubmittedMentions DEFAULT_INSTANCE;
    private static volatile Parser<MsgSubmittedMentionsProto$MsgSubmittedMentions> PARSER = null;
    public static final int MENTIONS_COUNT_FIELD_NUMBER = 1;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 3;

    private String chnId_ = "";
    private int chnPrivType_;
    private String chnType_ = "";
    private int mentionsCount_;
    private String teamId_ = "";
    private String userId_ = "";

    private MsgSubmittedMentionsProto$MsgSubmittedMentions() {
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

    private void clearMentionsCount() {
        this.mentionsCount_ = 0;
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgSubmittedMentionsProto$MsgSubmittedMentions> parser() {
        return (Parser<MsgSubmittedMentionsProto$MsgSubmittedMentions>) DEFAULT_INSTANCE.getParserForType();
    }

    private void setChnId(String value) {
        if (value != null) {
            this.chnId_ = value;
            return;
        }
        throw null;
    }

    private void setChnIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chnId_ = value.toStringUtf8();
    }

    private void setChnPrivType(int value) {
        this.chnPrivType_ = value;
    }

    private void setChnType(String value) {
        if (value != null) {
            this.chnType_ = value;
            return;
        }
        throw null;
    }

    private void setChnTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chnType_ = value.toStringUtf8();
    }

    private void setMentionsCount(int value) {
        this.mentionsCount_ = value;
    }

    private void setTeamId(String value) {
        if (value != null) {
            this.teamId_ = value;
            return;
        }
        throw null;
    }

    private void setTeamIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.teamId_ = value.toStringUtf8();
    }

    private void setUserId(String value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw null;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MsgSubmittedMentionsProto$MsgSubmittedMentions();
            case NEW_BUILDER:
                return new MsgSubmittedMentionsProto$MsgSubmittedMentions.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"mentionsCount_", "teamId_", "userId_", "chnId_", "chnType_", "chnPrivType_"};
                // Encoded field layout: field 1 and 6 are ints, fields 2 to 5 are UTF-8 strings
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u000b",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgSubmittedMentionsProto$MsgSubmittedMentions> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgSubmittedMentionsProto$MsgSubmittedMentions.class) {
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
    public int getMentionsCount() {
        return this.mentionsCount_;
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

    static {
        MsgSubmittedMentionsProto$MsgSubmittedMentions instance = new MsgSubmittedMentionsProto$MsgSubmittedMentions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MsgSubmittedMentionsProto$MsgSubmittedMentions.class, instance);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MsgSubmittedMentionsProto$MsgSubmittedMentionsOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(MsgSubmittedMentionsProto$MsgSubmittedMentions.getDefault());
        }

        @Override
        public final String getChnId() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getChnIdBytes();
        }

        @Override
        public final int getChnPrivType() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getChnPrivType();
        }

        @Override
        public final String getChnType() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getChnType();
        }

        @Override
        public final ByteString getChnTypeBytes() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getChnTypeBytes();
        }

        @Override
        public final int getMentionsCount() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getMentionsCount();
        }

        @Override
        public final String getTeamId() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((MsgSubmittedMentionsProto$MsgSubmittedMentions) this.instance).getUserIdBytes();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MsgSubmittedMentionsProto$MsgSubmittedMentions prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgSubmittedMentionsProto$MsgSubmittedMentions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
