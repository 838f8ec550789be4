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

public final class RimetoHoverCardViewProto$RimetoHoverCardView extends GeneratedMessageLite<RimetoHoverCardViewProto$RimetoHoverCardView, RimetoHoverCardViewProto$RimetoHoverCardView.Builder> implements RimetoHoverCardViewProto$RimetoHoverCardViewOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CHN_ID_FIELD_NUMBER = 3;
    public static final int CMP_NAME_FIELD_NUMBER = 1;
    private static final RimetoHoverCardViewProto$RimetoHoverCardView DEFAULT_INSTANCE;
    private static volatile Parser<RimetoHoverCardViewProto$RimetoHoverCardView> PARSER = null;
    public static final int PROFILE_ID_FIELD_NUMBER = 4;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private String action_ = "";
    private String chnId_ = "";
    private String cmpName_ = "";
    private String profileId_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RimetoHoverCardViewProto$RimetoHoverCardView, Builder> implements RimetoHoverCardViewProto$RimetoHoverCardViewOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(RimetoHoverCardViewProto$RimetoHoverCardView.defaultInstance());
        }

        @Override
        public final String getCmpName() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getCmpName();
        }

        @Override
        public final ByteString getCmpNameBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getCmpNameBytes();
        }

        @Override
        public final String getAction() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getActionBytes();
        }

        @Override
        public final String getChnId() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getChnIdBytes();
        }

        @Override
        public final String getProfileId() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getProfileId();
        }

        @Override
        public final ByteString getProfileIdBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getProfileIdBytes();
        }

        @Override
        public final String getTeamId() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((RimetoHoverCardViewProto$RimetoHoverCardView) this.instance).getUserIdBytes();
        }
    }

    static {
        RimetoHoverCardViewProto$RimetoHoverCardView rimetoHoverCardViewProto$RimetoHoverCardView = new RimetoHoverCardViewProto$RimetoHoverCardView();
        DEFAULT_INSTANCE = rimetoHoverCardViewProto$RimetoHoverCardView;
        GeneratedMessageLite.registerDefaultInstance(RimetoHoverCardViewProto$RimetoHoverCardView.class, rimetoHoverCardViewProto$RimetoHoverCardView);
    }

    private RimetoHoverCardViewProto$RimetoHoverCardView() {
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearChnId() {
        this.chnId_ = getDefaultInstance().getChnId();
    }

    private void clearCmpName() {
        this.cmpName_ = getDefaultInstance().getCmpName();
    }

    private void clearProfileId() {
        this.profileId_ = getDefaultInstance().getProfileId();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setCmpName(String str) {
        str.getClass();
        this.cmpName_ = str;
    }

    private void setCmpNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.cmpName_ = byteString.toStringUtf8();
    }

    private void setAction(String str) {
        str.getClass();
        this.action_ = str;
    }

    private void setActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.action_ = byteString.toStringUtf8();
    }

    private void setChnId(String str) {
        str.getClass();
        this.chnId_ = str;
    }

    private void setChnIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chnId_ = byteString.toStringUtf8();
    }

    private void setProfileId(String str) {
        str.getClass();
        this.profileId_ = str;
    }

    private void setProfileIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.profileId_ = byteString.toStringUtf8();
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

    public static RimetoHoverCardViewProto$RimetoHoverCardView defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RimetoHoverCardViewProto$RimetoHoverCardView> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RimetoHoverCardViewProto$RimetoHoverCardView rimetoHoverCardViewProto$RimetoHoverCardView) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(rimetoHoverCardViewProto$RimetoHoverCardView);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RimetoHoverCardViewProto$RimetoHoverCardView parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RimetoHoverCardViewProto$RimetoHoverCardView();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"cmpName_", "action_", "chnId_", "profileId_", "teamId_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RimetoHoverCardViewProto$RimetoHoverCardView.class) {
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
    public final String getCmpName() {
        return this.cmpName_;
    }

    @Override
    public final ByteString getCmpNameBytes() {
        return ByteString.copyFromUtf8(this.cmpName_);
    }

    @Override
    public final String getAction() {
        return this.action_;
    }

    @Override
    public final ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    @Override
    public final String getChnId() {
        return this.chnId_;
    }

    @Override
    public final ByteString getChnIdBytes() {
        return ByteString.copyFromUtf8(this.chnId_);
    }

    @Override
    public final String getProfileId() {
        return this.profileId_;
    }

    @Override
    public final ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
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
    public final String getUserId() {
        return this.userId_;
    }

    @Override
    public final ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }
}
