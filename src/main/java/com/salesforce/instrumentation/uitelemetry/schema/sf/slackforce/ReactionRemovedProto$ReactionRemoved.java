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

public final class ReactionRemovedProto$ReactionRemoved
        extends GeneratedMessageLite
        implements ReactionRemovedProto$ReactionRemovedOrBuilder {
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 3;
    public static final int CHN_TYPE_FIELD_NUMBER = 2;
    private static final ReactionRemovedProto$ReactionRemoved DEFAULT_INSTANCE;
    public static final int MESSAGE_TS_FIELD_NUMBER = 4;
    private static volatile Parser<ReactionRemovedProto$ReactionRemoved> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private int chnPrivType_;
    private String chnId_ = "";
    private String chnType_ = "";
    private String messageTs_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    static {
        ReactionRemovedProto$ReactionRemoved defaultInstance = new ReactionRemovedProto$ReactionRemoved();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReactionRemovedProto$ReactionRemoved.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReactionRemovedProto$ReactionRemoved prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReactionRemovedProto$ReactionRemoved parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionRemovedProto$ReactionRemoved parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReactionRemovedProto$ReactionRemoved parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReactionRemovedProto$ReactionRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ReactionRemovedProto$ReactionRemoved() {}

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

    public static ReactionRemovedProto$ReactionRemoved defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionRemovedProto$ReactionRemoved getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReactionRemovedProto$ReactionRemoved> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setChnId(String value) {
        value.getClass();
        this.chnId_ = value;
    }

    private void setChnIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chnId_ = value.toStringUtf8();
    }

    private void setChnPrivType(int value) {
        this.chnPrivType_ = value;
    }

    private void setChnType(String value) {
        value.getClass();
        this.chnType_ = value;
    }

    private void setChnTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chnType_ = value.toStringUtf8();
    }

    private void setMessageTs(String value) {
        value.getClass();
        this.messageTs_ = value;
    }

    private void setMessageTsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageTs_ = value.toStringUtf8();
    }

    private void setTeamId(String value) {
        value.getClass();
        this.teamId_ = value;
    }

    private void setTeamIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.teamId_ = value.toStringUtf8();
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReactionRemovedProto$ReactionRemoved();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ȉ", new Object[]{"chnId_", "chnType_", "chnPrivType_", "messageTs_", "teamId_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReactionRemovedProto$ReactionRemoved> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactionRemovedProto$ReactionRemoved.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder implements ReactionRemovedProto$ReactionRemovedOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(ReactionRemovedProto$ReactionRemoved.defaultInstance());
        }

        @Override
        public final String getChnId() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getChnIdBytes();
        }

        @Override
        public final int getChnPrivType() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getChnPrivType();
        }

        @Override
        public final String getChnType() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getChnType();
        }

        @Override
        public final ByteString getChnTypeBytes() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getChnTypeBytes();
        }

        @Override
        public final String getMessageTs() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getMessageTs();
        }

        @Override
        public final ByteString getMessageTsBytes() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getMessageTsBytes();
        }

        @Override
        public final String getTeamId() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((ReactionRemovedProto$ReactionRemoved) this.instance).getUserIdBytes();
        }
    }
}
