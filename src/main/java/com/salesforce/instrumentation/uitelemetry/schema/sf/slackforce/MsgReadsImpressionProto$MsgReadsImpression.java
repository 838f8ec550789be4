package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MsgReadsImpressionProto$MsgReadsImpression extends GeneratedMessageLite implements MsgReadsImpressionProto$MsgReadsImpressionOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int AUTHOR_USER_ID_FIELD_NUMBER = 5;
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CMP_NAME_FIELD_NUMBER = 2;
    public static final int CMP_VARIANT_FIELD_NUMBER = 3;
    private static final MsgReadsImpressionProto$MsgReadsImpression DEFAULT_INSTANCE;
    public static final int IS_UNREAD_MSG_FIELD_NUMBER = 7;
    public static final int MESSAGE_TS_FIELD_NUMBER = 6;
    private static volatile Parser<MsgReadsImpressionProto$MsgReadsImpression> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 9;
    private String chnId_ = "";
    private String cmpName_ = "";
    private String cmpVariant_ = "";
    private String action_ = "";
    private String authorUserId_ = "";
    private String messageTs_ = "";
    private boolean isUnreadMsg_;
    private String teamId_ = "";
    private String userId_ = "";

    private MsgReadsImpressionProto$MsgReadsImpression() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getChnId() {
        return this.chnId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getChnIdBytes() {
        return ByteString.copyFromUtf8(this.chnId_);
    }

    private void setChnId(String value) {
        value.getClass();
        this.chnId_ = value;
    }

    private void setChnIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.chnId_ = value.toStringUtf8();
    }

    private void clearChnId() {
        this.chnId_ = getDefaultInstance().getChnId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getCmpName() {
        return this.cmpName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getCmpNameBytes() {
        return ByteString.copyFromUtf8(this.cmpName_);
    }

    private void setCmpName(String value) {
        value.getClass();
        this.cmpName_ = value;
    }

    private void setCmpNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cmpName_ = value.toStringUtf8();
    }

    private void clearCmpName() {
        this.cmpName_ = getDefaultInstance().getCmpName();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getCmpVariant() {
        return this.cmpVariant_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getCmpVariantBytes() {
        return ByteString.copyFromUtf8(this.cmpVariant_);
    }

    private void setCmpVariant(String value) {
        value.getClass();
        this.cmpVariant_ = value;
    }

    private void setCmpVariantBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cmpVariant_ = value.toStringUtf8();
    }

    private void clearCmpVariant() {
        this.cmpVariant_ = getDefaultInstance().getCmpVariant();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getAction() {
        return this.action_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getAuthorUserId() {
        return this.authorUserId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getAuthorUserIdBytes() {
        return ByteString.copyFromUtf8(this.authorUserId_);
    }

    private void setAuthorUserId(String value) {
        value.getClass();
        this.authorUserId_ = value;
    }

    private void setAuthorUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.authorUserId_ = value.toStringUtf8();
    }

    private void clearAuthorUserId() {
        this.authorUserId_ = getDefaultInstance().getAuthorUserId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getMessageTs() {
        return this.messageTs_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getMessageTsBytes() {
        return ByteString.copyFromUtf8(this.messageTs_);
    }

    private void setMessageTs(String value) {
        value.getClass();
        this.messageTs_ = value;
    }

    private void setMessageTsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.messageTs_ = value.toStringUtf8();
    }

    private void clearMessageTs() {
        this.messageTs_ = getDefaultInstance().getMessageTs();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public boolean getIsUnreadMsg() {
        return this.isUnreadMsg_;
    }

    private void setIsUnreadMsg(boolean value) {
        this.isUnreadMsg_ = value;
    }

    private void clearIsUnreadMsg() {
        this.isUnreadMsg_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getTeamId() {
        return this.teamId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    private void setTeamId(String value) {
        value.getClass();
        this.teamId_ = value;
    }

    private void setTeamIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.teamId_ = value.toStringUtf8();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public String getUserId() {
        return this.userId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MsgReadsImpressionProto$MsgReadsImpression) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgReadsImpressionBuilder newBuilder() {
        return (MsgReadsImpressionBuilder) ((MsgReadsImpressionBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static MsgReadsImpressionBuilder newBuilder(MsgReadsImpressionProto$MsgReadsImpression prototype) {
        return (MsgReadsImpressionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MsgReadsImpressionBuilder extends GeneratedMessageLite.Builder implements MsgReadsImpressionProto$MsgReadsImpressionOrBuilder {
        public MsgReadsImpressionBuilder(int unused) {
            this();
        }

        private MsgReadsImpressionBuilder() {
            super(MsgReadsImpressionProto$MsgReadsImpression.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getChnId() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getChnId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getChnIdBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getChnIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getCmpName() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getCmpName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getCmpNameBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getCmpNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getCmpVariant() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getCmpVariant();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getCmpVariantBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getCmpVariantBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getAction() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getAction();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getActionBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getActionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getAuthorUserId() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getAuthorUserId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getAuthorUserIdBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getAuthorUserIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getMessageTs() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getMessageTs();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getMessageTsBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getMessageTsBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final boolean getIsUnreadMsg() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getIsUnreadMsg();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getTeamId() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getTeamId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getTeamIdBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getTeamIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final String getUserId() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getUserId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce.MsgReadsImpressionProto$MsgReadsImpressionOrBuilder
        public final ByteString getUserIdBytes() {
            return ((MsgReadsImpressionProto$MsgReadsImpression) instance).getUserIdBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MsgReadsImpressionProto$MsgReadsImpression();
            case NEW_BUILDER:
                return new MsgReadsImpressionBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"chnId_", "cmpName_", "cmpVariant_", "action_", "authorUserId_", "messageTs_", "isUnreadMsg_", "teamId_", "userId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\u0007\bȈ\tȈ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgReadsImpressionProto$MsgReadsImpression> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgReadsImpressionProto$MsgReadsImpression.class) {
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

    static {
        MsgReadsImpressionProto$MsgReadsImpression msgReadsImpressionProto$MsgReadsImpression = new MsgReadsImpressionProto$MsgReadsImpression();
        DEFAULT_INSTANCE = msgReadsImpressionProto$MsgReadsImpression;
        GeneratedMessageLite.registerDefaultInstance(MsgReadsImpressionProto$MsgReadsImpression.class, msgReadsImpressionProto$MsgReadsImpression);
    }

    public static MsgReadsImpressionProto$MsgReadsImpression defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MsgReadsImpressionProto$MsgReadsImpression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgReadsImpressionProto$MsgReadsImpression> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
