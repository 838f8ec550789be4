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

public final class MsgDeleteProto$MsgDelete extends GeneratedMessageLite<MsgDeleteProto$MsgDelete, MsgDeleteProto$MsgDelete.MsgDeleteBuilder> implements MsgDeleteProto$MsgDeleteOrBuilder {
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 3;
    public static final int CHN_TYPE_FIELD_NUMBER = 2;
    private static final MsgDeleteProto$MsgDelete DEFAULT_INSTANCE;
    public static final int MESSAGE_TS_FIELD_NUMBER = 4;
    private static volatile Parser<MsgDeleteProto$MsgDelete> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private int chnPrivType_;
    private String chnId_ = "";
    private String chnType_ = "";
    private String messageTs_ = "";
    private String teamId_ = "";
    private String userId_ = "";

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

    public static MsgDeleteProto$MsgDelete getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MsgDeleteProto$MsgDelete parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MsgDeleteProto$MsgDelete parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MsgDeleteProto$MsgDelete parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MsgDeleteProto$MsgDelete) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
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

    private MsgDeleteProto$MsgDelete() {
    }

    public static MsgDeleteProto$MsgDelete.MsgDeleteBuilder newBuilder() {
        return (MsgDeleteProto$MsgDelete.MsgDeleteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MsgDeleteProto$MsgDelete.MsgDeleteBuilder newBuilder(MsgDeleteProto$MsgDelete prototype) {
        return (MsgDeleteProto$MsgDelete.MsgDeleteBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MsgDeleteProto$MsgDelete();
            case NEW_BUILDER:
                return new MsgDeleteProto$MsgDelete.MsgDeleteBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ȉ", new Object[]{"chnId_", "chnType_", "chnPrivType_", "messageTs_", "teamId_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgDeleteProto$MsgDelete> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgDeleteProto$MsgDelete.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public String getChnId() {
        return this.chnId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public ByteString getChnIdBytes() {
        return ByteString.copyFromUtf8(this.chnId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public int getChnPrivType() {
        return this.chnPrivType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public String getChnType() {
        return this.chnType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public ByteString getChnTypeBytes() {
        return ByteString.copyFromUtf8(this.chnType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public String getMessageTs() {
        return this.messageTs_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public ByteString getMessageTsBytes() {
        return ByteString.copyFromUtf8(this.messageTs_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public String getTeamId() {
        return this.teamId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public String getUserId() {
        return this.userId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    static {
        MsgDeleteProto$MsgDelete defaultInstance = new MsgDeleteProto$MsgDelete();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MsgDeleteProto$MsgDelete.class, defaultInstance);
    }

    public static MsgDeleteProto$MsgDelete getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgDeleteProto$MsgDelete> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class MsgDeleteBuilder extends GeneratedMessageLite.Builder<MsgDeleteProto$MsgDelete, MsgDeleteProto$MsgDelete.MsgDeleteBuilder> implements MsgDeleteProto$MsgDeleteOrBuilder {
        public MsgDeleteBuilder(int i) {
            this();
        }

        private MsgDeleteBuilder() {
            super(getSharedDefault());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final String getChnId() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getChnId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final ByteString getChnIdBytes() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getChnIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final int getChnPrivType() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getChnPrivType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final String getChnType() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getChnType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final ByteString getChnTypeBytes() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getChnTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final String getMessageTs() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getMessageTs();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final ByteString getMessageTsBytes() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getMessageTsBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final String getTeamId() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getTeamId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final ByteString getTeamIdBytes() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getTeamIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final String getUserId() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getUserId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgDeleteProto$MsgDeleteOrBuilder
        public final ByteString getUserIdBytes() {
            return ((MsgDeleteProto$MsgDelete) this.instance).getUserIdBytes();
        }
    }
}
