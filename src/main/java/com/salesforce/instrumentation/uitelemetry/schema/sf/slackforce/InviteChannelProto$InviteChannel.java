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

public final class InviteChannelProto$InviteChannel extends GeneratedMessageLite<InviteChannelProto$InviteChannel, InviteChannelProto$InviteChannel.InviteChannelBuilder> implements InviteChannelProto$InviteChannelOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CHN_ID_FIELD_NUMBER = 6;
    private static final InviteChannelProto$InviteChannel DEFAULT_INSTANCE;
    public static final int ELEMENT_NAME_FIELD_NUMBER = 3;
    private static volatile Parser<InviteChannelProto$InviteChannel> PARSER = null;
    public static final int STEP_FIELD_NUMBER = 1;
    public static final int TEAM_ID_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private String action_;
    private String chnId_;
    private String elementName_;
    private String step_;
    private String teamId_;
    private String userId_;

    public static final class InviteChannelBuilder extends GeneratedMessageLite.Builder<InviteChannelProto$InviteChannel, InviteChannelBuilder> implements InviteChannelProto$InviteChannelOrBuilder {
        // The int argument only selects this constructor for the message's NEW_BUILDER call.
        public InviteChannelBuilder(int i) {
            this();
        }

        private InviteChannelBuilder() {
            super(InviteChannelProto$InviteChannel.defaultInstanceForBuilder());
        }

        @Override
        public final String getAction() {
            return ((InviteChannelProto$InviteChannel) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getActionBytes();
        }

        @Override
        public final String getChnId() {
            return ((InviteChannelProto$InviteChannel) this.instance).getChnId();
        }

        @Override
        public final ByteString getChnIdBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getChnIdBytes();
        }

        @Override
        public final String getElementName() {
            return ((InviteChannelProto$InviteChannel) this.instance).getElementName();
        }

        @Override
        public final ByteString getElementNameBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getElementNameBytes();
        }

        @Override
        public final String getStep() {
            return ((InviteChannelProto$InviteChannel) this.instance).getStep();
        }

        @Override
        public final ByteString getStepBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getStepBytes();
        }

        @Override
        public final String getTeamId() {
            return ((InviteChannelProto$InviteChannel) this.instance).getTeamId();
        }

        @Override
        public final ByteString getTeamIdBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getTeamIdBytes();
        }

        @Override
        public final String getUserId() {
            return ((InviteChannelProto$InviteChannel) this.instance).getUserId();
        }

        @Override
        public final ByteString getUserIdBytes() {
            return ((InviteChannelProto$InviteChannel) this.instance).getUserIdBytes();
        }
    }

    private InviteChannelProto$InviteChannel() {
        this.step_ = "";
        this.action_ = "";
        this.elementName_ = "";
        this.teamId_ = "";
        this.userId_ = "";
        this.chnId_ = "";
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

    private void clearStep() {
        this.step_ = getDefaultInstance().getStep();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static InviteChannelProto$InviteChannel defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static InviteChannelProto$InviteChannel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InviteChannelBuilder newBuilder() {
        return (InviteChannelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InviteChannelBuilder newBuilder(InviteChannelProto$InviteChannel prototype) {
        return (InviteChannelBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InviteChannelProto$InviteChannel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteChannelProto$InviteChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static InviteChannelProto$InviteChannel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteChannelProto$InviteChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static InviteChannelProto$InviteChannel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteChannelProto$InviteChannel parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static InviteChannelProto$InviteChannel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteChannelProto$InviteChannel parseFrom(byte[] data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static InviteChannelProto$InviteChannel parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteChannelProto$InviteChannel parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static InviteChannelProto$InviteChannel parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteChannelProto$InviteChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (InviteChannelProto$InviteChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static Parser<InviteChannelProto$InviteChannel> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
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

    private void setStep(String value) {
        value.getClass();
        this.step_ = value;
    }

    private void setStepBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.step_ = value.toStringUtf8();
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
                return new InviteChannelProto$InviteChannel();
            case NEW_BUILDER:
                return new InviteChannelBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Field layout: six UTF-8 checked string fields numbered 1 to 6.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", new Object[]{"step_", "action_", "elementName_", "teamId_", "userId_", "chnId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InviteChannelProto$InviteChannel> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteChannelProto$InviteChannel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<InviteChannelProto$InviteChannel> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<InviteChannelProto$InviteChannel>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;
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
    public String getElementName() {
        return this.elementName_;
    }

    @Override
    public ByteString getElementNameBytes() {
        return ByteString.copyFromUtf8(this.elementName_);
    }

    @Override
    public String getStep() {
        return this.step_;
    }

    @Override
    public ByteString getStepBytes() {
        return ByteString.copyFromUtf8(this.step_);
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
        DEFAULT_INSTANCE = new InviteChannelProto$InviteChannel();
        GeneratedMessageLite.registerDefaultInstance(InviteChannelProto$InviteChannel.class, DEFAULT_INSTANCE);
    }
}
