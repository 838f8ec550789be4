package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UmaCampaignProto$UmaCampaign extends GeneratedMessageLite<UmaCampaignProto$UmaCampaign, UmaCampaignProto$UmaCampaign.Builder> implements UmaCampaignProto$UmaCampaignOrBuilder {
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 3;
    private static final UmaCampaignProto$UmaCampaign DEFAULT_INSTANCE;
    public static final int IS_STANDALONE_FIELD_NUMBER = 2;
    public static final int IS_STARTER_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 5;
    private static volatile Parser<UmaCampaignProto$UmaCampaign> PARSER;
    private boolean isStandalone_;
    private boolean isStarter_;
    private String campaignId_ = "";
    private String message_ = "";

    private UmaCampaignProto$UmaCampaign() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public boolean getIsStarter() {
        return this.isStarter_;
    }

    private void setIsStarter(boolean value) {
        this.isStarter_ = value;
    }

    private void clearIsStarter() {
        this.isStarter_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public boolean getIsStandalone() {
        return this.isStandalone_;
    }

    private void setIsStandalone(boolean value) {
        this.isStandalone_ = value;
    }

    private void clearIsStandalone() {
        this.isStandalone_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public String getCampaignId() {
        return this.campaignId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public ByteString getCampaignIdBytes() {
        return ByteString.copyFromUtf8(this.campaignId_);
    }

    private void setCampaignId(String value) {
        value.getClass();
        this.campaignId_ = value;
    }

    private void clearCampaignId() {
        this.campaignId_ = getDefaultInstance().getCampaignId();
    }

    private void setCampaignIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.campaignId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmaCampaignProto$UmaCampaign parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignProto$UmaCampaign parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignProto$UmaCampaign parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignProto$UmaCampaign) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UmaCampaignProto$UmaCampaign prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UmaCampaignProto$UmaCampaign();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"isStarter_", "isStandalone_", "campaignId_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UmaCampaignProto$UmaCampaign> parser = PARSER;
                if (parser == null) {
                    synchronized (UmaCampaignProto$UmaCampaign.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UmaCampaignProto$UmaCampaign>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<UmaCampaignProto$UmaCampaign, Builder> implements UmaCampaignProto$UmaCampaignOrBuilder {
        // The argument is ignored; dynamicMethod creates builders through this constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(UmaCampaignProto$UmaCampaign.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final boolean getIsStarter() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getIsStarter();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final boolean getIsStandalone() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getIsStandalone();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final String getCampaignId() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getCampaignId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final ByteString getCampaignIdBytes() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getCampaignIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final String getMessage() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignProto$UmaCampaignOrBuilder
        public final ByteString getMessageBytes() {
            return ((UmaCampaignProto$UmaCampaign) this.instance).getMessageBytes();
        }
    }

    public static UmaCampaignProto$UmaCampaign defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UmaCampaignProto$UmaCampaign getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UmaCampaignProto$UmaCampaign> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        UmaCampaignProto$UmaCampaign umaCampaignProto$UmaCampaign = new UmaCampaignProto$UmaCampaign();
        DEFAULT_INSTANCE = umaCampaignProto$UmaCampaign;
        GeneratedMessageLite.registerDefaultInstance(UmaCampaignProto$UmaCampaign.class, umaCampaignProto$UmaCampaign);
    }
}
