package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CoreEnvelopeProto$StaticAttributes extends GeneratedMessageLite<CoreEnvelopeProto$StaticAttributes, CoreEnvelopeProto$StaticAttributes.Builder> implements CoreEnvelopeProto$StaticAttributesOrBuilder {
    public static final int APP_EXPERIENCE_FIELD_NUMBER = 3;
    public static final int APP_NAME_FIELD_NUMBER = 1;
    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    private static volatile Parser<CoreEnvelopeProto$StaticAttributes> PARSER = null;
    public static final int SDK_VERSION_FIELD_NUMBER = 6;
    private static final CoreEnvelopeProto$StaticAttributes DEFAULT_INSTANCE = new CoreEnvelopeProto$StaticAttributes();
    private String appName_ = "";
    private String appVersion_ = "";
    private String appExperience_ = "";
    private String deviceId_ = "";
    private String deviceModel_ = "";
    private String sdkVersion_ = "";

    private CoreEnvelopeProto$StaticAttributes() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getAppName() {
        return this.appName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    private void setAppName(String value) {
        value.getClass();
        this.appName_ = value;
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void setAppNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appName_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getAppVersion() {
        return this.appVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    private void setAppVersion(String value) {
        value.getClass();
        this.appVersion_ = value;
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appVersion_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getAppExperience() {
        return this.appExperience_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getAppExperienceBytes() {
        return ByteString.copyFromUtf8(this.appExperience_);
    }

    private void setAppExperience(String value) {
        value.getClass();
        this.appExperience_ = value;
    }

    private void clearAppExperience() {
        this.appExperience_ = getDefaultInstance().getAppExperience();
    }

    private void setAppExperienceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appExperience_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getDeviceId() {
        return this.deviceId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getDeviceModel() {
        return this.deviceModel_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getDeviceModelBytes() {
        return ByteString.copyFromUtf8(this.deviceModel_);
    }

    private void setDeviceModel(String value) {
        value.getClass();
        this.deviceModel_ = value;
    }

    private void clearDeviceModel() {
        this.deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    private void setDeviceModelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceModel_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    private void setSdkVersion(String value) {
        value.getClass();
        this.sdkVersion_ = value;
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sdkVersion_ = value.toStringUtf8();
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$StaticAttributes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$StaticAttributes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$StaticAttributes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$StaticAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoreEnvelopeProto$StaticAttributes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreEnvelopeProto$StaticAttributes, Builder> implements CoreEnvelopeProto$StaticAttributesOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CoreEnvelopeProto$StaticAttributes.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getAppName() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getAppNameBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getAppVersion() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getAppVersionBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppVersionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getAppExperience() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppExperience();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getAppExperienceBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getAppExperienceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getDeviceId() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getDeviceId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getDeviceIdBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getDeviceIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getDeviceModel() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getDeviceModel();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getDeviceModelBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getDeviceModelBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final String getSdkVersion() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getSdkVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$StaticAttributesOrBuilder
        public final ByteString getSdkVersionBytes() {
            return ((CoreEnvelopeProto$StaticAttributes) instance).getSdkVersionBytes();
        }

        public Builder setAppName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setAppName(value);
            return this;
        }

        public Builder setAppExperience(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setAppExperience(value);
            return this;
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setAppVersion(value);
            return this;
        }

        public Builder setSdkVersion(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setSdkVersion(value);
            return this;
        }

        public Builder setDeviceModel(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setDeviceModel(value);
            return this;
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$StaticAttributes) instance).setDeviceId(value);
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreEnvelopeProto$StaticAttributes();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"appName_", "appVersion_", "appExperience_", "deviceId_", "deviceModel_", "sdkVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoreEnvelopeProto$StaticAttributes> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreEnvelopeProto$StaticAttributes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$StaticAttributes.class, DEFAULT_INSTANCE);
    }

    // Static entry points that set a field on the given message.
    public static void updateAppExperience(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setAppExperience(value);
    }

    public static void updateAppName(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setAppName(value);
    }

    public static void updateAppVersion(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setAppVersion(value);
    }

    public static void updateDeviceId(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setDeviceId(value);
    }

    public static void updateDeviceModel(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setDeviceModel(value);
    }

    public static void updateSdkVersion(CoreEnvelopeProto$StaticAttributes attributes, String value) {
        attributes.setSdkVersion(value);
    }

    public static CoreEnvelopeProto$StaticAttributes defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoreEnvelopeProto$StaticAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreEnvelopeProto$StaticAttributes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
