package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppPayloadProto$AppPayload extends GeneratedMessageLite<AppPayloadProto$AppPayload, AppPayloadProto$AppPayload.Builder> implements AppPayloadProto$AppPayloadOrBuilder {
    public static final int VISD_FIELD_NUMBER = 1;
    private double visd_;
    public static final int IS_DESIGN_FIELD_NUMBER = 2;
    private boolean isDesign_;
    public static final int IS_MOBILE_FIELD_NUMBER = 3;
    private boolean isMobile_;
    public static final int IS_PREVIEW_FIELD_NUMBER = 4;
    private boolean isPreview_;
    public static final int LANG_FIELD_NUMBER = 5;
    private String lang_;
    public static final int SITE_ID_FIELD_NUMBER = 6;
    private String siteId_;
    public static final int V_KEY_FIELD_NUMBER = 7;
    private String vKey_;
    public static final int DEPLOY_TARGET_FIELD_NUMBER = 8;
    private String deployTarget_;
    public static final int JTBD_NAME_FIELD_NUMBER = 10;
    private String jtbdName_;
    public static final int JTBD_PHASE_FIELD_NUMBER = 11;
    private String jtbdPhase_;
    public static final int JTBD_COUNT_FIELD_NUMBER = 12;
    private int jtbdCount_;
    public static final int TEMPLATE_TYPE_FIELD_NUMBER = 13;
    private String templateType_;
    private static final AppPayloadProto$AppPayload DEFAULT_INSTANCE;
    private static volatile Parser<AppPayloadProto$AppPayload> PARSER;

    private AppPayloadProto$AppPayload() {
        this.lang_ = "";
        this.siteId_ = "";
        this.vKey_ = "";
        this.deployTarget_ = "";
        this.jtbdName_ = "";
        this.jtbdPhase_ = "";
        this.templateType_ = "";
    }

    @Override
    public final double getVisd() {
        return this.visd_;
    }

    private void setVisd(double value) {
        this.visd_ = value;
    }

    private void clearVisd() {
        this.visd_ = 0.0D;
    }

    @Override
    public final boolean getIsDesign() {
        return this.isDesign_;
    }

    private void setIsDesign(boolean value) {
        this.isDesign_ = value;
    }

    private void clearIsDesign() {
        this.isDesign_ = false;
    }

    @Override
    public final boolean getIsMobile() {
        return this.isMobile_;
    }

    private void setIsMobile(boolean value) {
        this.isMobile_ = value;
    }

    private void clearIsMobile() {
        this.isMobile_ = false;
    }

    @Override
    public final boolean getIsPreview() {
        return this.isPreview_;
    }

    private void setIsPreview(boolean value) {
        this.isPreview_ = value;
    }

    private void clearIsPreview() {
        this.isPreview_ = false;
    }

    @Override
    public final String getLang() {
        return this.lang_;
    }

    @Override
    public final ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        if (value == null) {
            throw null;
        } else {
            this.lang_ = value;
        }
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void setLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    @Override
    public final String getSiteId() {
        return this.siteId_;
    }

    @Override
    public final ByteString getSiteIdBytes() {
        return ByteString.copyFromUtf8(this.siteId_);
    }

    private void setSiteId(String value) {
        if (value == null) {
            throw null;
        } else {
            this.siteId_ = value;
        }
    }

    private void clearSiteId() {
        this.siteId_ = getDefaultInstance().getSiteId();
    }

    private void setSiteIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.siteId_ = value.toStringUtf8();
    }

    @Override
    public final String getVKey() {
        return this.vKey_;
    }

    @Override
    public final ByteString getVKeyBytes() {
        return ByteString.copyFromUtf8(this.vKey_);
    }

    private void setVKey(String value) {
        if (value == null) {
            throw null;
        } else {
            this.vKey_ = value;
        }
    }

    private void clearVKey() {
        this.vKey_ = getDefaultInstance().getVKey();
    }

    private void setVKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vKey_ = value.toStringUtf8();
    }

    @Override
    public final String getDeployTarget() {
        return this.deployTarget_;
    }

    @Override
    public final ByteString getDeployTargetBytes() {
        return ByteString.copyFromUtf8(this.deployTarget_);
    }

    private void setDeployTarget(String value) {
        if (value == null) {
            throw null;
        } else {
            this.deployTarget_ = value;
        }
    }

    private void clearDeployTarget() {
        this.deployTarget_ = getDefaultInstance().getDeployTarget();
    }

    private void setDeployTargetBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deployTarget_ = value.toStringUtf8();
    }

    @Override
    public final String getJtbdName() {
        return this.jtbdName_;
    }

    @Override
    public final ByteString getJtbdNameBytes() {
        return ByteString.copyFromUtf8(this.jtbdName_);
    }

    private void setJtbdName(String value) {
        if (value == null) {
            throw null;
        } else {
            this.jtbdName_ = value;
        }
    }

    private void clearJtbdName() {
        this.jtbdName_ = getDefaultInstance().getJtbdName();
    }

    private void setJtbdNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.jtbdName_ = value.toStringUtf8();
    }

    @Override
    public final String getJtbdPhase() {
        return this.jtbdPhase_;
    }

    @Override
    public final ByteString getJtbdPhaseBytes() {
        return ByteString.copyFromUtf8(this.jtbdPhase_);
    }

    private void setJtbdPhase(String value) {
        if (value == null) {
            throw null;
        } else {
            this.jtbdPhase_ = value;
        }
    }

    private void clearJtbdPhase() {
        this.jtbdPhase_ = getDefaultInstance().getJtbdPhase();
    }

    private void setJtbdPhaseBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.jtbdPhase_ = value.toStringUtf8();
    }

    @Override
    public final int getJtbdCount() {
        return this.jtbdCount_;
    }

    private void setJtbdCount(int value) {
        this.jtbdCount_ = value;
    }

    private void clearJtbdCount() {
        this.jtbdCount_ = 0;
    }

    @Override
    public final String getTemplateType() {
        return this.templateType_;
    }

    @Override
    public final ByteString getTemplateTypeBytes() {
        return ByteString.copyFromUtf8(this.templateType_);
    }

    private void setTemplateType(String value) {
        if (value == null) {
            throw null;
        } else {
            this.templateType_ = value;
        }
    }

    private void clearTemplateType() {
        this.templateType_ = getDefaultInstance().getTemplateType();
    }

    private void setTemplateTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.templateType_ = value.toStringUtf8();
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppPayloadProto$AppPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppPayloadProto$AppPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppPayloadProto$AppPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppPayloadProto$AppPayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppPayloadProto$AppPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppPayloadProto$AppPayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppPayloadProto$AppPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPayloadProto$AppPayload)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppPayloadProto$AppPayload prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new AppPayloadProto$AppPayload();
        case NEW_BUILDER:
            return new Builder(0);
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"visd_", "isDesign_", "isMobile_", "isPreview_", "lang_", "siteId_", "vKey_", "deployTarget_", "jtbdName_", "jtbdPhase_", "jtbdCount_", "templateType_"};
            // Encoded field layout read by the protobuf runtime
            String info = "\0\f\0\0\u0001\r\f\0\0\0\u0001\0\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\n\u0208\u000b\u0208\f\u000b\r\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<AppPayloadProto$AppPayload> parser = PARSER;
            if (parser == null) {
                synchronized(AppPayloadProto$AppPayload.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static AppPayloadProto$AppPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppPayloadProto$AppPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppPayloadProto$AppPayload> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new AppPayloadProto$AppPayload();
        GeneratedMessageLite.registerDefaultInstance(AppPayloadProto$AppPayload.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppPayloadProto$AppPayload, Builder> implements AppPayloadProto$AppPayloadOrBuilder {
        private Builder() {
            super(AppPayloadProto$AppPayload.defaultInstance());
        }

        @Override
        public final double getVisd() {
            return ((AppPayloadProto$AppPayload)this.instance).getVisd();
        }

        @Override
        public final boolean getIsDesign() {
            return ((AppPayloadProto$AppPayload)this.instance).getIsDesign();
        }

        @Override
        public final boolean getIsMobile() {
            return ((AppPayloadProto$AppPayload)this.instance).getIsMobile();
        }

        @Override
        public final boolean getIsPreview() {
            return ((AppPayloadProto$AppPayload)this.instance).getIsPreview();
        }

        @Override
        public final String getLang() {
            return ((AppPayloadProto$AppPayload)this.instance).getLang();
        }

        @Override
        public final ByteString getLangBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getLangBytes();
        }

        @Override
        public final String getSiteId() {
            return ((AppPayloadProto$AppPayload)this.instance).getSiteId();
        }

        @Override
        public final ByteString getSiteIdBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getSiteIdBytes();
        }

        @Override
        public final String getVKey() {
            return ((AppPayloadProto$AppPayload)this.instance).getVKey();
        }

        @Override
        public final ByteString getVKeyBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getVKeyBytes();
        }

        @Override
        public final String getDeployTarget() {
            return ((AppPayloadProto$AppPayload)this.instance).getDeployTarget();
        }

        @Override
        public final ByteString getDeployTargetBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getDeployTargetBytes();
        }

        @Override
        public final String getJtbdName() {
            return ((AppPayloadProto$AppPayload)this.instance).getJtbdName();
        }

        @Override
        public final ByteString getJtbdNameBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getJtbdNameBytes();
        }

        @Override
        public final String getJtbdPhase() {
            return ((AppPayloadProto$AppPayload)this.instance).getJtbdPhase();
        }

        @Override
        public final ByteString getJtbdPhaseBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getJtbdPhaseBytes();
        }

        @Override
        public final int getJtbdCount() {
            return ((AppPayloadProto$AppPayload)this.instance).getJtbdCount();
        }

        @Override
        public final String getTemplateType() {
            return ((AppPayloadProto$AppPayload)this.instance).getTemplateType();
        }

        @Override
        public final ByteString getTemplateTypeBytes() {
            return ((AppPayloadProto$AppPayload)this.instance).getTemplateTypeBytes();
        }

        public Builder(int x) {
            this();
        }
    }
}
