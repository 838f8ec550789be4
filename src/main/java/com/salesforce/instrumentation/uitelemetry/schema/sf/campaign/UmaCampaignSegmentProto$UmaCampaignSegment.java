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

public final class UmaCampaignSegmentProto$UmaCampaignSegment extends GeneratedMessageLite<UmaCampaignSegmentProto$UmaCampaignSegment, UmaCampaignSegmentProto$UmaCampaignSegment.Builder> implements UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder {
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
    private static final UmaCampaignSegmentProto$UmaCampaignSegment DEFAULT_INSTANCE;
    public static final int FLOW_ID_FIELD_NUMBER = 3;
    public static final int IS_SEGMENT_PUBLISHED_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 5;
    private static volatile Parser<UmaCampaignSegmentProto$UmaCampaignSegment> PARSER;
    public static final int SEGMENT_ID_FIELD_NUMBER = 1;
    private boolean isSegmentPublished_;
    private String segmentId_ = "";
    private String campaignId_ = "";
    private String flowId_ = "";
    private String message_ = "";

    private UmaCampaignSegmentProto$UmaCampaignSegment() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public String getSegmentId() {
        return this.segmentId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public ByteString getSegmentIdBytes() {
        return ByteString.copyFromUtf8(this.segmentId_);
    }

    private void setSegmentId(String value) {
        value.getClass();
        this.segmentId_ = value;
    }

    private void clearSegmentId() {
        this.segmentId_ = getDefaultInstance().getSegmentId();
    }

    private void setSegmentIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.segmentId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public String getCampaignId() {
        return this.campaignId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public String getFlowId() {
        return this.flowId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public ByteString getFlowIdBytes() {
        return ByteString.copyFromUtf8(this.flowId_);
    }

    private void setFlowId(String value) {
        value.getClass();
        this.flowId_ = value;
    }

    private void clearFlowId() {
        this.flowId_ = getDefaultInstance().getFlowId();
    }

    private void setFlowIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flowId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public boolean getIsSegmentPublished() {
        return this.isSegmentPublished_;
    }

    private void setIsSegmentPublished(boolean value) {
        this.isSegmentPublished_ = value;
    }

    private void clearIsSegmentPublished() {
        this.isSegmentPublished_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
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

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UmaCampaignSegmentProto$UmaCampaignSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UmaCampaignSegmentProto$UmaCampaignSegment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UmaCampaignSegmentProto$UmaCampaignSegment();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"segmentId_", "campaignId_", "flowId_", "isSegmentPublished_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UmaCampaignSegmentProto$UmaCampaignSegment> parser = PARSER;
                if (parser == null) {
                    synchronized (UmaCampaignSegmentProto$UmaCampaignSegment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UmaCampaignSegmentProto$UmaCampaignSegment>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<UmaCampaignSegmentProto$UmaCampaignSegment, Builder> implements UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder {
        // The argument is ignored; dynamicMethod creates builders through this constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(UmaCampaignSegmentProto$UmaCampaignSegment.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final String getSegmentId() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getSegmentId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final ByteString getSegmentIdBytes() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getSegmentIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final String getCampaignId() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getCampaignId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final ByteString getCampaignIdBytes() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getCampaignIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final String getFlowId() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getFlowId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final ByteString getFlowIdBytes() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getFlowIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final boolean getIsSegmentPublished() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getIsSegmentPublished();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final String getMessage() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.campaign.UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder
        public final ByteString getMessageBytes() {
            return ((UmaCampaignSegmentProto$UmaCampaignSegment) this.instance).getMessageBytes();
        }
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UmaCampaignSegmentProto$UmaCampaignSegment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UmaCampaignSegmentProto$UmaCampaignSegment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        UmaCampaignSegmentProto$UmaCampaignSegment umaCampaignSegmentProto$UmaCampaignSegment = new UmaCampaignSegmentProto$UmaCampaignSegment();
        DEFAULT_INSTANCE = umaCampaignSegmentProto$UmaCampaignSegment;
        GeneratedMessageLite.registerDefaultInstance(UmaCampaignSegmentProto$UmaCampaignSegment.class, umaCampaignSegmentProto$UmaCampaignSegment);
    }
}
