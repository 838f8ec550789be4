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

public final class MsgScrollProto$MsgScroll extends GeneratedMessageLite<MsgScrollProto$MsgScroll, MsgScrollProto$MsgScroll.Builder> implements MsgScrollProto$MsgScrollOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CHN_ID_FIELD_NUMBER = 1;
    public static final int CMP_NAME_FIELD_NUMBER = 3;
    public static final int CMP_VARIANT_FIELD_NUMBER = 4;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private static final MsgScrollProto$MsgScroll DEFAULT_INSTANCE = new MsgScrollProto$MsgScroll();
    private static volatile Parser<MsgScrollProto$MsgScroll> PARSER;
    private String action_ = "";
    private String chnId_ = "";
    private String cmpName_ = "";
    private String cmpVariant_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MsgScrollProto$MsgScroll, Builder> implements MsgScrollProto$MsgScrollOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(MsgScrollProto$MsgScroll.defaultInstance());
        }

        @Override
        public final String getAction() {
            return ((MsgScrollProto$MsgScroll) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getActionBytes();
        }

        @Override
        public final String getChnId() {
            return ((MsgScrollProto$MsgScroll) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getChnIdBytes();
        }

        @Override
        public final String getCmpName() {
            return ((MsgScrollProto$MsgScroll) this.instance).getCmpName();
        }

        @Override
        public final ByteString getCmpNameBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getCmpNameBytes();
        }

        @Override
        public final String getCmpVariant() {
            return ((MsgScrollProto$MsgScroll) this.instance).getCmpVariant();
        }

        @Override
        public final ByteString getCmpVariantBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getCmpVariantBytes();
        }

        @Override
        public final String getTeamId() {
            return ((MsgScrollProto$MsgScroll) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((MsgScrollProto$MsgScroll) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((MsgScrollProto$MsgScroll) this.instance).getUserIdBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MsgScrollProto$MsgScroll.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MsgScrollProto$MsgScroll parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MsgScrollProto$MsgScroll parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(MsgScrollProto$MsgScroll prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MsgScrollProto$MsgScroll parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MsgScrollProto$MsgScroll parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MsgScrollProto$MsgScroll parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MsgScrollProto$MsgScroll parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MsgScrollProto$MsgScroll parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MsgScrollProto$MsgScroll parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MsgScrollProto$MsgScroll parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MsgScrollProto$MsgScroll parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MsgScrollProto$MsgScroll parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MsgScrollProto$MsgScroll parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    private MsgScrollProto$MsgScroll() {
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

    private void clearCmpVariant() {
        this.cmpVariant_ = getDefaultInstance().getCmpVariant();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static MsgScrollProto$MsgScroll defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MsgScrollProto$MsgScroll getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgScrollProto$MsgScroll> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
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

    private void setCmpName(String str) {
        str.getClass();
        this.cmpName_ = str;
    }

    private void setCmpNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.cmpName_ = byteString.toStringUtf8();
    }

    private void setCmpVariant(String str) {
        str.getClass();
        this.cmpVariant_ = str;
    }

    private void setCmpVariantBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.cmpVariant_ = byteString.toStringUtf8();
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
                return new MsgScrollProto$MsgScroll();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"chnId_", "action_", "cmpName_", "cmpVariant_", "teamId_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgScrollProto$MsgScroll> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgScrollProto$MsgScroll.class) {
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
    public String getAction() {
        return this.action_;
    }

    @Override
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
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
    public String getCmpName() {
        return this.cmpName_;
    }

    @Override
    public ByteString getCmpNameBytes() {
        return ByteString.copyFromUtf8(this.cmpName_);
    }

    @Override
    public String getCmpVariant() {
        return this.cmpVariant_;
    }

    @Override
    public ByteString getCmpVariantBytes() {
        return ByteString.copyFromUtf8(this.cmpVariant_);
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
