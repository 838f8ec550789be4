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

public final class LobSalesHomeProto$LobSalesHome extends GeneratedMessageLite implements LobSalesHomeProto$LobSalesHomeOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int CHN_ID_FIELD_NUMBER = 4;
    private static final LobSalesHomeProto$LobSalesHome DEFAULT_INSTANCE = new LobSalesHomeProto$LobSalesHome();
    public static final int ELEMENT_NAME_FIELD_NUMBER = 2;
    public static final int MESSAGE_TS_FIELD_NUMBER = 1;
    private static volatile Parser<LobSalesHomeProto$LobSalesHome> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 6;
    private int bitField0_;
    private String messageTs_ = "";
    private String elementName_ = "";
    private String action_ = "";
    private String chnId_ = "";
    private String teamId_ = "";
    private String userId_ = "";

    public static final class LobSalesHomeBuilder extends GeneratedMessageLite.Builder implements LobSalesHomeProto$LobSalesHomeOrBuilder {
        public LobSalesHomeBuilder(int ignored) {
            this();
        }
        @Override
        public final String getAction() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getAction();
        }
        @Override
        public final ByteString getActionBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getActionBytes();
        }
        @Override
        public final String getChnId() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getChnId();
        }
        @Override
        public final ByteString getChnIdBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getChnIdBytes();
        }
        @Override
        public final String getElementName() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getElementName();
        }
        @Override
        public final ByteString getElementNameBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getElementNameBytes();
        }
        @Override
        public final String getMessageTs() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getMessageTs();
        }
        @Override
        public final ByteString getMessageTsBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getMessageTsBytes();
        }
        @Override
        public final String getTeamId() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getTeamId();
        }
        @Override
        public final ByteString getTeamIdBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getTeamIdBytes();
        }
        @Override
        public final String getUserId() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getUserId();
        }
        @Override
        public final ByteString getUserIdBytes() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).getUserIdBytes();
        }
        @Override
        public final boolean hasMessageTs() {
            return ((LobSalesHomeProto$LobSalesHome) this.instance).hasMessageTs();
        }
        private LobSalesHomeBuilder() {
            super(LobSalesHomeProto$LobSalesHome.defaultInstance());
        }
    }

    private LobSalesHomeProto$LobSalesHome() {
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    private void setChnId(String value) {
        value.getClass();
        this.chnId_ = value;
    }

    private void setChnIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chnId_ = value.toStringUtf8();
    }

    private void setElementName(String value) {
        value.getClass();
        this.elementName_ = value;
    }

    private void setElementNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.elementName_ = value.toStringUtf8();
    }

    private void setMessageTs(String value) {
        value.getClass();
        this.bitField0_ = 1 | this.bitField0_;
        this.messageTs_ = value;
    }

    private void setMessageTsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageTs_ = value.toStringUtf8();
        this.bitField0_ |= 1;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LobSalesHomeProto$LobSalesHome.class, DEFAULT_INSTANCE);
    }

    public static LobSalesHomeBuilder newBuilder() {
        return (LobSalesHomeBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static LobSalesHomeProto$LobSalesHome parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobSalesHomeBuilder newBuilder(LobSalesHomeProto$LobSalesHome prototype) {
        return (LobSalesHomeBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static LobSalesHomeProto$LobSalesHome parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LobSalesHomeProto$LobSalesHome parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LobSalesHomeProto$LobSalesHome) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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

    private void clearMessageTs() {
        this.bitField0_ &= -2;
        this.messageTs_ = getDefaultInstance().getMessageTs();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LobSalesHomeProto$LobSalesHome();
            case NEW_BUILDER:
                return new LobSalesHomeBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "messageTs_", "elementName_", "action_", "chnId_", "teamId_", "userId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001ለ\u0000\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LobSalesHomeProto$LobSalesHome> parser = PARSER;
                if (parser == null) {
                    synchronized (LobSalesHomeProto$LobSalesHome.class) {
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

    public static LobSalesHomeProto$LobSalesHome getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LobSalesHomeProto$LobSalesHome> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static LobSalesHomeProto$LobSalesHome defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasMessageTs() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getElementName() {
        return this.elementName_;
    }

    @Override
    public com.google.protobuf.ByteString getElementNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.elementName_);
    }

    @Override
    public String getAction() {
        return this.action_;
    }

    @Override
    public com.google.protobuf.ByteString getActionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.action_);
    }

    @Override
    public String getChnId() {
        return this.chnId_;
    }

    @Override
    public com.google.protobuf.ByteString getChnIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.chnId_);
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
    public com.google.protobuf.ByteString getTeamIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.teamId_);
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.userId_);
    }

    @Override
    public String getMessageTs() {
        return this.messageTs_;
    }

    @Override
    public com.google.protobuf.ByteString getMessageTsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.messageTs_);
    }
}
