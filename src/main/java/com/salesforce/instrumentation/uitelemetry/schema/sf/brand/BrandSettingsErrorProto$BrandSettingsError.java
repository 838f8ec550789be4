package com.salesforce.instrumentation.uitelemetry.schema.sf.brand;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BrandSettingsErrorProto$BrandSettingsError extends GeneratedMessageLite<BrandSettingsErrorProto$BrandSettingsError, BrandSettingsErrorProto$BrandSettingsError.Builder> implements BrandSettingsErrorProto$BrandSettingsErrorOrBuilder {
    public static final int MODE_FIELD_NUMBER = 1;
    private static volatile Parser<BrandSettingsErrorProto$BrandSettingsError> PARSER;
    public static final int VARIANT_ID_FIELD_NUMBER = 4;
    public static final int WS_ID_FIELD_NUMBER = 2;
    public static final int WS_SETTING_FOLDER_ID_FIELD_NUMBER = 3;
    private static final BrandSettingsErrorProto$BrandSettingsError DEFAULT_INSTANCE = new BrandSettingsErrorProto$BrandSettingsError();
    private String mode_ = "";
    private String wsId_ = "";
    private String wsSettingFolderId_ = "";
    private String variantId_ = "";

    private BrandSettingsErrorProto$BrandSettingsError() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public String getMode() {
        return this.mode_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public ByteString getModeBytes() {
        return ByteString.copyFromUtf8(this.mode_);
    }

    private void setMode(String value) {
        if (value != null) {
            this.mode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMode() {
        this.mode_ = getDefaultInstance().getMode();
    }

    private void setModeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mode_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public String getWsId() {
        return this.wsId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public ByteString getWsIdBytes() {
        return ByteString.copyFromUtf8(this.wsId_);
    }

    private void setWsId(String value) {
        if (value != null) {
            this.wsId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearWsId() {
        this.wsId_ = getDefaultInstance().getWsId();
    }

    private void setWsIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wsId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public String getWsSettingFolderId() {
        return this.wsSettingFolderId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public ByteString getWsSettingFolderIdBytes() {
        return ByteString.copyFromUtf8(this.wsSettingFolderId_);
    }

    private void setWsSettingFolderId(String value) {
        if (value != null) {
            this.wsSettingFolderId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearWsSettingFolderId() {
        this.wsSettingFolderId_ = getDefaultInstance().getWsSettingFolderId();
    }

    private void setWsSettingFolderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wsSettingFolderId_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public String getVariantId() {
        return this.variantId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
    public ByteString getVariantIdBytes() {
        return ByteString.copyFromUtf8(this.variantId_);
    }

    private void setVariantId(String value) {
        if (value != null) {
            this.variantId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearVariantId() {
        this.variantId_ = getDefaultInstance().getVariantId();
    }

    private void setVariantIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.variantId_ = value.toStringUtf8();
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrandSettingsErrorProto$BrandSettingsError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrandSettingsErrorProto$BrandSettingsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BrandSettingsErrorProto$BrandSettingsError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrandSettingsErrorProto$BrandSettingsError, Builder> implements BrandSettingsErrorProto$BrandSettingsErrorOrBuilder {
        private Builder() {
            super(BrandSettingsErrorProto$BrandSettingsError.DEFAULT_INSTANCE);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public String getMode() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getMode();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public ByteString getModeBytes() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getModeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public String getWsId() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getWsId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public ByteString getWsIdBytes() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getWsIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public String getWsSettingFolderId() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getWsSettingFolderId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public ByteString getWsSettingFolderIdBytes() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getWsSettingFolderIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public String getVariantId() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getVariantId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.brand.BrandSettingsErrorProto$BrandSettingsErrorOrBuilder
        public ByteString getVariantIdBytes() {
            return ((BrandSettingsErrorProto$BrandSettingsError) this.instance).getVariantIdBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BrandSettingsErrorProto$BrandSettingsError();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"mode_", "wsId_", "wsSettingFolderId_", "variantId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrandSettingsErrorProto$BrandSettingsError> parser = PARSER;
                if (parser == null) {
                    synchronized (BrandSettingsErrorProto$BrandSettingsError.class) {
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
                throw new NullPointerException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BrandSettingsErrorProto$BrandSettingsError.class, DEFAULT_INSTANCE);
    }

    public static BrandSettingsErrorProto$BrandSettingsError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BrandSettingsErrorProto$BrandSettingsError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
