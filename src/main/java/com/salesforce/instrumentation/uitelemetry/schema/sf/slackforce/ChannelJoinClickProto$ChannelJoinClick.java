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

public final class ChannelJoinClickProto$ChannelJoinClick extends GeneratedMessageLite<ChannelJoinClickProto$ChannelJoinClick, ChannelJoinClickProto$ChannelJoinClick.ChannelJoinClickBuilder> implements ChannelJoinClickProto$ChannelJoinClickOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CHN_ID_FIELD_NUMBER = 3;
    public static final int ELEMENT_NAME_FIELD_NUMBER = 1;
    private static volatile Parser<ChannelJoinClickProto$ChannelJoinClick> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private static final ChannelJoinClickProto$ChannelJoinClick DEFAULT_INSTANCE = new ChannelJoinClickProto$ChannelJoinClick();
    private String elementName_ = "";
    private String action_ = "";
    private String chnId_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    private ChannelJoinClickProto$ChannelJoinClick() {
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearChnId() {
        this.chnId_ = getDefaultInstance().getChnId();
    }

    private void clearElementName() {
        this.elementName_ = getDefaultInstance().getElementName();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static ChannelJoinClickProto$ChannelJoinClick defaultClick() {
        return DEFAULT_INSTANCE;
    }

    public static ChannelJoinClickBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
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

    private void setElementName(String str) {
        str.getClass();
        this.elementName_ = str;
    }

    private void setElementNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.elementName_ = byteString.toStringUtf8();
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

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelJoinClickProto$ChannelJoinClick();
            case NEW_BUILDER:
                return new ChannelJoinClickBuilder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, described by the schema string.
                Object[] objects = {"elementName_", "action_", "chnId_", "teamId_", "userId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ChannelJoinClickProto$ChannelJoinClick> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelJoinClickProto$ChannelJoinClick.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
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
    public String getElementName() {
        return this.elementName_;
    }

    @Override
    public ByteString getElementNameBytes() {
        return ByteString.copyFromUtf8(this.elementName_);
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
        GeneratedMessageLite.registerDefaultInstance(ChannelJoinClickProto$ChannelJoinClick.class, DEFAULT_INSTANCE);
    }

    public static ChannelJoinClickBuilder newBuilder(ChannelJoinClickProto$ChannelJoinClick channelJoinClickProto$ChannelJoinClick) {
        return DEFAULT_INSTANCE.createBuilder(channelJoinClickProto$ChannelJoinClick);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ChannelJoinClickProto$ChannelJoinClick parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChannelJoinClickProto$ChannelJoinClick) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser<ChannelJoinClickProto$ChannelJoinClick> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChannelJoinClickProto$ChannelJoinClick getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ChannelJoinClickBuilder extends GeneratedMessageLite.Builder<ChannelJoinClickProto$ChannelJoinClick, ChannelJoinClickBuilder> implements ChannelJoinClickProto$ChannelJoinClickOrBuilder {
        // Used by dynamicMethod; the argument is ignored.
        public ChannelJoinClickBuilder(int unused) {
            this();
        }

        private ChannelJoinClickBuilder() {
            super(ChannelJoinClickProto$ChannelJoinClick.defaultClick());
        }

        @Override
        public final String getAction() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getActionBytes();
        }

        @Override
        public final String getChnId() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getChnIdBytes();
        }

        @Override
        public final String getElementName() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getElementName();
        }

        @Override
        public final ByteString getElementNameBytes() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getElementNameBytes();
        }

        @Override
        public final String getTeamId() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((ChannelJoinClickProto$ChannelJoinClick) this.instance).getUserIdBytes();
        }
    }
}
