package com.salesforce.instrumentation.uitelemetry.schema.sf.ai4mCampaignDesigner;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CampaignDesignerInteractionProto$CampaignDesignerInteraction extends GeneratedMessageLite implements CampaignDesignerInteractionProto$CampaignDesignerInteractionOrBuilder {
    public static final int CAMPAGIN_DESIGNER_STAGE_FIELD_NUMBER = 1;
    private String campaginDesignerStage_;
    public static final int ACTION_TAKEN_FIELD_NUMBER = 2;
    private String actionTaken_;
    public static final int OBJECT_TYPE_FIELD_NUMBER = 3;
    private String objectType_;
    public static final int OBJECT_ID_FIELD_NUMBER = 4;
    private String objectId_;
    private static final CampaignDesignerInteractionProto$CampaignDesignerInteraction DEFAULT_INSTANCE;
    private static volatile Parser<CampaignDesignerInteractionProto$CampaignDesignerInteraction> PARSER;

    private CampaignDesignerInteractionProto$CampaignDesignerInteraction() {
        this.campaginDesignerStage_ = "";
        this.actionTaken_ = "";
        this.objectType_ = "";
        this.objectId_ = "";
    }

    public String getCampaginDesignerStage() {
        return this.campaginDesignerStage_;
    }

    public ByteString getCampaginDesignerStageBytes() {
        return ByteString.copyFromUtf8(this.campaginDesignerStage_);
    }

    private void setCampaginDesignerStage(String value) {
        if (value == null) {
            throw null;
        } else {
            this.campaginDesignerStage_ = value;
        }
    }

    private void setCampaginDesignerStageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.campaginDesignerStage_ = value.toStringUtf8();
    }

    private void clearCampaginDesignerStage() {
        this.campaginDesignerStage_ = getDefaultInstance().getCampaginDesignerStage();
    }

    public String getActionTaken() {
        return this.actionTaken_;
    }

    public ByteString getActionTakenBytes() {
        return ByteString.copyFromUtf8(this.actionTaken_);
    }

    private void setActionTaken(String value) {
        if (value == null) {
            throw null;
        } else {
            this.actionTaken_ = value;
        }
    }

    private void setActionTakenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.actionTaken_ = value.toStringUtf8();
    }

    private void clearActionTaken() {
        this.actionTaken_ = getDefaultInstance().getActionTaken();
    }

    public String getObjectType() {
        return this.objectType_;
    }

    public ByteString getObjectTypeBytes() {
        return ByteString.copyFromUtf8(this.objectType_);
    }

    private void setObjectType(String value) {
        if (value == null) {
            throw null;
        } else {
            this.objectType_ = value;
        }
    }

    private void setObjectTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objectType_ = value.toStringUtf8();
    }

    private void clearObjectType() {
        this.objectType_ = getDefaultInstance().getObjectType();
    }

    public String getObjectId() {
        return this.objectId_;
    }

    public ByteString getObjectIdBytes() {
        return ByteString.copyFromUtf8(this.objectId_);
    }

    private void setObjectId(String value) {
        if (value == null) {
            throw null;
        } else {
            this.objectId_ = value;
        }
    }

    private void setObjectIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objectId_ = value.toStringUtf8();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction.Builder newBuilder() {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction.Builder newBuilder(CampaignDesignerInteractionProto$CampaignDesignerInteraction prototype) {
        return (CampaignDesignerInteractionProto$CampaignDesignerInteraction.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new CampaignDesignerInteractionProto$CampaignDesignerInteraction();
        case NEW_BUILDER:
            return new CampaignDesignerInteractionProto$CampaignDesignerInteraction.Builder();
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"campaginDesignerStage_", "actionTaken_", "objectType_", "objectId_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<CampaignDesignerInteractionProto$CampaignDesignerInteraction> parser = PARSER;
            if (parser == null) {
                synchronized(CampaignDesignerInteractionProto$CampaignDesignerInteraction.class) {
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

    public static CampaignDesignerInteractionProto$CampaignDesignerInteraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CampaignDesignerInteractionProto$CampaignDesignerInteraction> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new CampaignDesignerInteractionProto$CampaignDesignerInteraction();
        GeneratedMessageLite.registerDefaultInstance(CampaignDesignerInteractionProto$CampaignDesignerInteraction.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements CampaignDesignerInteractionProto$CampaignDesignerInteractionOrBuilder {
        private Builder() {
            super(CampaignDesignerInteractionProto$CampaignDesignerInteraction.DEFAULT_INSTANCE);
        }

        public Builder(int x0) {
            this();
        }

        public final String getActionTaken() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getActionTaken();
        }

        public final ByteString getActionTakenBytes() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getActionTakenBytes();
        }

        public final String getCampaginDesignerStage() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getCampaginDesignerStage();
        }

        public final ByteString getCampaginDesignerStageBytes() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getCampaginDesignerStageBytes();
        }

        public final String getObjectId() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getObjectId();
        }

        public final ByteString getObjectIdBytes() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getObjectIdBytes();
        }

        public final String getObjectType() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getObjectType();
        }

        public final ByteString getObjectTypeBytes() {
            return ((CampaignDesignerInteractionProto$CampaignDesignerInteraction)this.instance).getObjectTypeBytes();
        }
    }
}
