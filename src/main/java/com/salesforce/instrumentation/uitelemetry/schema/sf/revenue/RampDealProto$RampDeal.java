package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RampDealProto$RampDeal extends GeneratedMessageLite implements RampDealProto$RampDealOrBuilder {
    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    public static final int IS_ANNUAL_SEGMENT_FIELD_NUMBER = 5;
    public static final int IS_CUSTOM_SEGMENT_FIELD_NUMBER = 6;
    public static final int IS_EDIT_RAMP_FIELD_NUMBER = 8;
    public static final int IS_FREE_TRIAL_FIELD_NUMBER = 7;
    public static final int OBJECT_NAME_FIELD_NUMBER = 3;
    private static volatile Parser<RampDealProto$RampDeal> PARSER;
    private static final RampDealProto$RampDeal DEFAULT_INSTANCE;
    public static final int RECORD_ID_FIELD_NUMBER = 2;
    public static final int SUBSCRIPTION_TERM_FIELD_NUMBER = 4;
    private boolean isAnnualSegment_;
    private boolean isCustomSegment_;
    private boolean isEditRamp_;
    private boolean isFreeTrial_;
    private String subscriptionTerm_;
    private String recordId_;
    private String objectName_;
    private String interactionName_;

    public static RampDealProto$RampDeal.RampDealBuilder newBuilder() {
        return (RampDealProto$RampDeal.RampDealBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static RampDealProto$RampDeal.RampDealBuilder newBuilder(RampDealProto$RampDeal prototype) {
        return (RampDealProto$RampDeal.RampDealBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public String getInteractionName() {
        return this.interactionName_;
    }

    @Override
    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    @Override
    public String getObjectName() {
        return this.objectName_;
    }

    @Override
    public ByteString getObjectNameBytes() {
        return ByteString.copyFromUtf8(this.objectName_);
    }

    @Override
    public String getSubscriptionTerm() {
        return this.subscriptionTerm_;
    }

    @Override
    public ByteString getSubscriptionTermBytes() {
        return ByteString.copyFromUtf8(this.subscriptionTerm_);
    }

    @Override
    public boolean getIsAnnualSegment() {
        return this.isAnnualSegment_;
    }

    @Override
    public boolean getIsCustomSegment() {
        return this.isCustomSegment_;
    }

    @Override
    public boolean getIsFreeTrial() {
        return this.isFreeTrial_;
    }

    @Override
    public boolean getIsEditRamp() {
        return this.isEditRamp_;
    }

    public static RampDealProto$RampDeal getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static RampDealProto$RampDeal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RampDealProto$RampDeal> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    public static RampDealProto$RampDeal parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RampDealProto$RampDeal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RampDealProto$RampDeal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RampDealProto$RampDeal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RampDealProto$RampDeal parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RampDealProto$RampDeal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RampDealProto$RampDeal parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RampDealProto$RampDeal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RampDealProto$RampDeal)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RampDealProto$RampDeal parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RampDealProto$RampDeal parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RampDealProto$RampDeal parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RampDealProto$RampDeal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private RampDealProto$RampDeal() {
        this.interactionName_ = "";
        this.recordId_ = "";
        this.objectName_ = "";
        this.subscriptionTerm_ = "";
    }

    private void setInteractionName(String value) {
        value.getClass();
        this.interactionName_ = value;
    }

    private void clearInteractionName() {
        this.interactionName_ = getDefaultInstance().getInteractionName();
    }

    private void setInteractionNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.interactionName_ = value.toStringUtf8();
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void setRecordIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void setObjectName(String value) {
        value.getClass();
        this.objectName_ = value;
    }

    private void clearObjectName() {
        this.objectName_ = getDefaultInstance().getObjectName();
    }

    private void setObjectNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objectName_ = value.toStringUtf8();
    }

    private void setSubscriptionTerm(String value) {
        value.getClass();
        this.subscriptionTerm_ = value;
    }

    private void clearSubscriptionTerm() {
        this.subscriptionTerm_ = getDefaultInstance().getSubscriptionTerm();
    }

    private void setSubscriptionTermBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.subscriptionTerm_ = value.toStringUtf8();
    }

    private void setIsAnnualSegment(boolean value) {
        this.isAnnualSegment_ = value;
    }

    private void clearIsAnnualSegment() {
        this.isAnnualSegment_ = false;
    }

    private void setIsCustomSegment(boolean value) {
        this.isCustomSegment_ = value;
    }

    private void clearIsCustomSegment() {
        this.isCustomSegment_ = false;
    }

    private void setIsFreeTrial(boolean value) {
        this.isFreeTrial_ = value;
    }

    private void clearIsFreeTrial() {
        this.isFreeTrial_ = false;
    }

    private void setIsEditRamp(boolean value) {
        this.isEditRamp_ = value;
    }

    private void clearIsEditRamp() {
        this.isEditRamp_ = false;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new RampDealProto$RampDeal();
        case NEW_BUILDER:
            return new RampDealProto$RampDeal.RampDealBuilder(0);
        case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[]{"interactionName_", "recordId_", "objectName_", "subscriptionTerm_", "isAnnualSegment_", "isCustomSegment_", "isFreeTrial_", "isEditRamp_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007", fieldNames);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(RampDealProto$RampDeal.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = (Parser)parser;
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
        default:
            throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RampDealProto$RampDeal();
        GeneratedMessageLite.registerDefaultInstance(RampDealProto$RampDeal.class, DEFAULT_INSTANCE);
    }

    public static final class RampDealBuilder extends GeneratedMessageLite.Builder implements RampDealProto$RampDealOrBuilder {
        private RampDealBuilder() {
            super(RampDealProto$RampDeal.getDefaultInstanceForBuilder());
        }

        public String getInteractionName() {
            return ((RampDealProto$RampDeal)this.instance).getInteractionName();
        }

        public ByteString getInteractionNameBytes() {
            return ((RampDealProto$RampDeal)this.instance).getInteractionNameBytes();
        }

        public String getRecordId() {
            return ((RampDealProto$RampDeal)this.instance).getRecordId();
        }

        public ByteString getRecordIdBytes() {
            return ((RampDealProto$RampDeal)this.instance).getRecordIdBytes();
        }

        public String getObjectName() {
            return ((RampDealProto$RampDeal)this.instance).getObjectName();
        }

        public ByteString getObjectNameBytes() {
            return ((RampDealProto$RampDeal)this.instance).getObjectNameBytes();
        }

        public String getSubscriptionTerm() {
            return ((RampDealProto$RampDeal)this.instance).getSubscriptionTerm();
        }

        public ByteString getSubscriptionTermBytes() {
            return ((RampDealProto$RampDeal)this.instance).getSubscriptionTermBytes();
        }

        public boolean getIsAnnualSegment() {
            return ((RampDealProto$RampDeal)this.instance).getIsAnnualSegment();
        }

        public boolean getIsCustomSegment() {
            return ((RampDealProto$RampDeal)this.instance).getIsCustomSegment();
        }

        public boolean getIsFreeTrial() {
            return ((RampDealProto$RampDeal)this.instance).getIsFreeTrial();
        }

        public boolean getIsEditRamp() {
            return ((RampDealProto$RampDeal)this.instance).getIsEditRamp();
        }

        public RampDealBuilder(int unused) {
            this();
        }
    }
}
