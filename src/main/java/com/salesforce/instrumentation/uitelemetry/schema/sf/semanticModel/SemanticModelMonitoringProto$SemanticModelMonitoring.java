package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticModel;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SemanticModelMonitoringProto$SemanticModelMonitoring extends GeneratedMessageLite<SemanticModelMonitoringProto$SemanticModelMonitoring, SemanticModelMonitoringProto$SemanticModelMonitoring.Builder> implements SemanticModelMonitoringProto$SemanticModelMonitoringOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final SemanticModelMonitoringProto$SemanticModelMonitoring DEFAULT_INSTANCE = new SemanticModelMonitoringProto$SemanticModelMonitoring();
    public static final int ENTITY_FIELD_NUMBER = 6;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 17;
    public static final int IS_CUSTOMER_FIELD_NUMBER = 11;
    public static final int IS_READ_ONLY_FIELD_NUMBER = 2;
    public static final int IS_SCUBA_FIELD_NUMBER = 5;
    public static final int KEYS_FIELD_NUMBER = 14;
    public static final int MODEL_COUNT_FIELD_NUMBER = 3;
    public static final int ORG_EDITION_FIELD_NUMBER = 10;
    public static final int ORIGIN_FIELD_NUMBER = 13;
    private static volatile Parser<SemanticModelMonitoringProto$SemanticModelMonitoring> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 9;
    public static final int PRODUCT_AREA_FIELD_NUMBER = 12;
    public static final int PRODUCT_FEATURE_FIELD_NUMBER = 7;
    public static final int SDM_ID_FIELD_NUMBER = 8;
    public static final int SELECTED_MODEL_FIELD_NUMBER = 4;
    public static final int TYPES_FIELD_NUMBER = 16;
    public static final int VALUES_FIELD_NUMBER = 15;
    private int bitField0_;
    private boolean isCustomer_;
    private boolean isReadOnly_;
    private boolean isScuba_;
    private int modelCount_;
    private String action_ = "";
    private String selectedModel_ = "";
    private String entity_ = "";
    private String productFeature_ = "";
    private String sdmId_ = "";
    private String platform_ = "";
    private String orgEdition_ = "";
    private String productArea_ = "";
    private String origin_ = "";
    private Internal.ProtobufList<String> keys_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> values_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> types_ = GeneratedMessageLite.emptyProtobufList();
    private String httpStatusCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SemanticModelMonitoringProto$SemanticModelMonitoring.class, DEFAULT_INSTANCE);
    }

    private SemanticModelMonitoringProto$SemanticModelMonitoring() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SemanticModelMonitoringProto$SemanticModelMonitoring prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SemanticModelMonitoringProto$SemanticModelMonitoring parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllKeys(Iterable<String> values) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(values, keys_);
    }

    private void addAllTypes(Iterable<String> values) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(values, types_);
    }

    private void addAllValues(Iterable<String> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, values_);
    }

    private void addKeys(String value) {
        value.getClass();
        ensureKeysIsMutable();
        keys_.add(value);
    }

    private void addKeysBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureKeysIsMutable();
        keys_.add(value.toStringUtf8());
    }

    private void addTypes(String value) {
        value.getClass();
        ensureTypesIsMutable();
        types_.add(value);
    }

    private void addTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureTypesIsMutable();
        types_.add(value.toStringUtf8());
    }

    private void addValues(String value) {
        value.getClass();
        ensureValuesIsMutable();
        values_.add(value);
    }

    private void addValuesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureValuesIsMutable();
        values_.add(value.toStringUtf8());
    }

    private void clearAction() {
        action_ = getDefaultInstance().getAction();
    }

    private void clearEntity() {
        bitField0_ &= ~0x10;
        entity_ = getDefaultInstance().getEntity();
    }

    private void clearHttpStatusCode() {
        bitField0_ &= ~0x100;
        httpStatusCode_ = getDefaultInstance().getHttpStatusCode();
    }

    private void clearIsCustomer() {
        bitField0_ &= ~0x80;
        isCustomer_ = false;
    }

    private void clearIsReadOnly() {
        bitField0_ &= ~1;
        isReadOnly_ = false;
    }

    private void clearIsScuba() {
        bitField0_ &= ~8;
        isScuba_ = false;
    }

    private void clearKeys() {
        keys_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearModelCount() {
        bitField0_ &= ~2;
        modelCount_ = 0;
    }

    private void clearOrgEdition() {
        bitField0_ &= ~0x40;
        orgEdition_ = getDefaultInstance().getOrgEdition();
    }

    private void clearOrigin() {
        origin_ = getDefaultInstance().getOrigin();
    }

    private void clearPlatform() {
        platform_ = getDefaultInstance().getPlatform();
    }

    private void clearProductArea() {
        productArea_ = getDefaultInstance().getProductArea();
    }

    private void clearProductFeature() {
        productFeature_ = getDefaultInstance().getProductFeature();
    }

    private void clearSdmId() {
        bitField0_ &= ~0x20;
        sdmId_ = getDefaultInstance().getSdmId();
    }

    private void clearSelectedModel() {
        bitField0_ &= ~4;
        selectedModel_ = getDefaultInstance().getSelectedModel();
    }

    private void clearTypes() {
        types_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearValues() {
        values_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureKeysIsMutable() {
        Internal.ProtobufList<String> list = this.keys_;
        if (!list.isModifiable()) {
            this.keys_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureTypesIsMutable() {
        Internal.ProtobufList<String> list = this.types_;
        if (!list.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<String> list = this.values_;
        if (!list.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        action_ = value.toStringUtf8();
    }

    private void setEntity(String value) {
        value.getClass();
        bitField0_ |= 0x10;
        this.entity_ = value;
    }

    private void setEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        entity_ = value.toStringUtf8();
        bitField0_ |= 0x10;
    }

    private void setHttpStatusCode(String value) {
        value.getClass();
        bitField0_ |= 0x100;
        this.httpStatusCode_ = value;
    }

    private void setHttpStatusCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        httpStatusCode_ = value.toStringUtf8();
        bitField0_ |= 0x100;
    }

    private void setIsCustomer(boolean value) {
        bitField0_ |= 0x80;
        this.isCustomer_ = value;
    }

    private void setIsReadOnly(boolean value) {
        bitField0_ |= 1;
        this.isReadOnly_ = value;
    }

    private void setIsScuba(boolean value) {
        bitField0_ |= 8;
        this.isScuba_ = value;
    }

    private void setKeys(int index, String value) {
        value.getClass();
        ensureKeysIsMutable();
        keys_.set(index, value);
    }

    private void setModelCount(int value) {
        bitField0_ |= 2;
        this.modelCount_ = value;
    }

    private void setOrgEdition(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        this.orgEdition_ = value;
    }

    private void setOrgEditionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        orgEdition_ = value.toStringUtf8();
        bitField0_ |= 0x40;
    }

    private void setOrigin(String value) {
        value.getClass();
        this.origin_ = value;
    }

    private void setOriginBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        origin_ = value.toStringUtf8();
    }

    private void setPlatform(String value) {
        value.getClass();
        this.platform_ = value;
    }

    private void setPlatformBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        platform_ = value.toStringUtf8();
    }

    private void setProductArea(String value) {
        value.getClass();
        this.productArea_ = value;
    }

    private void setProductAreaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        productArea_ = value.toStringUtf8();
    }

    private void setProductFeature(String value) {
        value.getClass();
        this.productFeature_ = value;
    }

    private void setProductFeatureBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        productFeature_ = value.toStringUtf8();
    }

    private void setSdmId(String value) {
        value.getClass();
        bitField0_ |= 0x20;
        this.sdmId_ = value;
    }

    private void setSdmIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sdmId_ = value.toStringUtf8();
        bitField0_ |= 0x20;
    }

    private void setSelectedModel(String value) {
        value.getClass();
        bitField0_ |= 4;
        this.selectedModel_ = value;
    }

    private void setSelectedModelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        selectedModel_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    private void setTypes(int index, String value) {
        value.getClass();
        ensureTypesIsMutable();
        types_.set(index, value);
    }

    private void setValues(int index, String value) {
        value.getClass();
        ensureValuesIsMutable();
        values_.set(index, value);
    }

    @Override
    public String getAction() {
        return action_;
    }

    @Override
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(action_);
    }

    @Override
    public String getEntity() {
        return entity_;
    }

    @Override
    public ByteString getEntityBytes() {
        return ByteString.copyFromUtf8(entity_);
    }

    @Override
    public String getHttpStatusCode() {
        return httpStatusCode_;
    }

    @Override
    public ByteString getHttpStatusCodeBytes() {
        return ByteString.copyFromUtf8(httpStatusCode_);
    }

    @Override
    public boolean getIsCustomer() {
        return isCustomer_;
    }

    @Override
    public boolean getIsReadOnly() {
        return isReadOnly_;
    }

    @Override
    public boolean getIsScuba() {
        return isScuba_;
    }

    @Override
    public String getKeys(int index) {
        return keys_.get(index);
    }

    @Override
    public ByteString getKeysBytes(int index) {
        return ByteString.copyFromUtf8(keys_.get(index));
    }

    @Override
    public int getKeysCount() {
        return keys_.size();
    }

    @Override
    public List<String> getKeysList() {
        return keys_;
    }

    @Override
    public int getModelCount() {
        return modelCount_;
    }

    @Override
    public String getOrgEdition() {
        return orgEdition_;
    }

    @Override
    public ByteString getOrgEditionBytes() {
        return ByteString.copyFromUtf8(orgEdition_);
    }

    @Override
    public String getOrigin() {
        return origin_;
    }

    @Override
    public ByteString getOriginBytes() {
        return ByteString.copyFromUtf8(origin_);
    }

    @Override
    public String getPlatform() {
        return platform_;
    }

    @Override
    public ByteString getPlatformBytes() {
        return ByteString.copyFromUtf8(platform_);
    }

    @Override
    public String getProductArea() {
        return productArea_;
    }

    @Override
    public ByteString getProductAreaBytes() {
        return ByteString.copyFromUtf8(productArea_);
    }

    @Override
    public String getProductFeature() {
        return productFeature_;
    }

    @Override
    public ByteString getProductFeatureBytes() {
        return ByteString.copyFromUtf8(productFeature_);
    }

    @Override
    public String getSdmId() {
        return sdmId_;
    }

    @Override
    public ByteString getSdmIdBytes() {
        return ByteString.copyFromUtf8(sdmId_);
    }

    @Override
    public String getSelectedModel() {
        return selectedModel_;
    }

    @Override
    public ByteString getSelectedModelBytes() {
        return ByteString.copyFromUtf8(selectedModel_);
    }

    @Override
    public String getTypes(int index) {
        return types_.get(index);
    }

    @Override
    public ByteString getTypesBytes(int index) {
        return ByteString.copyFromUtf8(types_.get(index));
    }

    @Override
    public int getTypesCount() {
        return types_.size();
    }

    @Override
    public List<String> getTypesList() {
        return types_;
    }

    @Override
    public String getValues(int index) {
        return values_.get(index);
    }

    @Override
    public ByteString getValuesBytes(int index) {
        return ByteString.copyFromUtf8(values_.get(index));
    }

    @Override
    public int getValuesCount() {
        return values_.size();
    }

    @Override
    public List<String> getValuesList() {
        return values_;
    }

    @Override
    public boolean hasEntity() {
        return (bitField0_ & 0x10) != 0;
    }

    @Override
    public boolean hasHttpStatusCode() {
        return (bitField0_ & 0x100) != 0;
    }

    @Override
    public boolean hasIsCustomer() {
        return (bitField0_ & 0x80) != 0;
    }

    @Override
    public boolean hasIsReadOnly() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasIsScuba() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasModelCount() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasOrgEdition() {
        return (bitField0_ & 0x40) != 0;
    }

    @Override
    public boolean hasSdmId() {
        return (bitField0_ & 0x20) != 0;
    }

    @Override
    public boolean hasSelectedModel() {
        return (bitField0_ & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SemanticModelMonitoringProto$SemanticModelMonitoring, Builder> implements SemanticModelMonitoringProto$SemanticModelMonitoringOrBuilder {
        private Builder() {
            super(SemanticModelMonitoringProto$SemanticModelMonitoring.DEFAULT_INSTANCE);
        }

        @Override
        public final String getAction() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getActionBytes();
        }

        @Override
        public final String getEntity() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getEntity();
        }

        @Override
        public final ByteString getEntityBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getEntityBytes();
        }

        @Override
        public final String getHttpStatusCode() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getHttpStatusCode();
        }

        @Override
        public final ByteString getHttpStatusCodeBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getHttpStatusCodeBytes();
        }

        @Override
        public final boolean getIsCustomer() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getIsCustomer();
        }

        @Override
        public final boolean getIsReadOnly() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getIsReadOnly();
        }

        @Override
        public final boolean getIsScuba() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getIsScuba();
        }

        @Override
        public final String getKeys(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getKeys(index);
        }

        @Override
        public final ByteString getKeysBytes(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getKeysBytes(index);
        }

        @Override
        public final int getKeysCount() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getKeysCount();
        }

        @Override
        public final List<String> getKeysList() {
            return Collections.unmodifiableList(((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getKeysList());
        }

        @Override
        public final int getModelCount() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getModelCount();
        }

        @Override
        public final String getOrgEdition() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getOrgEdition();
        }

        @Override
        public final ByteString getOrgEditionBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getOrgEditionBytes();
        }

        @Override
        public final String getOrigin() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getOrigin();
        }

        @Override
        public final ByteString getOriginBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getOriginBytes();
        }

        @Override
        public final String getPlatform() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getPlatform();
        }

        @Override
        public final ByteString getPlatformBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getPlatformBytes();
        }

        @Override
        public final String getProductArea() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getProductArea();
        }

        @Override
        public final ByteString getProductAreaBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getProductAreaBytes();
        }

        @Override
        public final String getProductFeature() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getProductFeature();
        }

        @Override
        public final ByteString getProductFeatureBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getProductFeatureBytes();
        }

        @Override
        public final String getSdmId() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getSdmId();
        }

        @Override
        public final ByteString getSdmIdBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getSdmIdBytes();
        }

        @Override
        public final String getSelectedModel() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getSelectedModel();
        }

        @Override
        public final ByteString getSelectedModelBytes() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getSelectedModelBytes();
        }

        @Override
        public final String getTypes(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getTypes(index);
        }

        @Override
        public final ByteString getTypesBytes(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getTypesBytes(index);
        }

        @Override
        public final int getTypesCount() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getTypesCount();
        }

        @Override
        public final List<String> getTypesList() {
            return Collections.unmodifiableList(((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getTypesList());
        }

        @Override
        public final String getValues(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getValues(index);
        }

        @Override
        public final ByteString getValuesBytes(int index) {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getValuesBytes(index);
        }

        @Override
        public final int getValuesCount() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getValuesCount();
        }

        @Override
        public final List<String> getValuesList() {
            return Collections.unmodifiableList(((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).getValuesList());
        }

        @Override
        public final boolean hasEntity() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasEntity();
        }

        @Override
        public final boolean hasHttpStatusCode() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasHttpStatusCode();
        }

        @Override
        public final boolean hasIsCustomer() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasIsCustomer();
        }

        @Override
        public final boolean hasIsReadOnly() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasIsReadOnly();
        }

        @Override
        public final boolean hasIsScuba() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasIsScuba();
        }

        @Override
        public final boolean hasModelCount() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasModelCount();
        }

        @Override
        public final boolean hasOrgEdition() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasOrgEdition();
        }

        @Override
        public final boolean hasSdmId() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasSdmId();
        }

        @Override
        public final boolean hasSelectedModel() {
            return ((SemanticModelMonitoringProto$SemanticModelMonitoring) this.instance).hasSelectedModel();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SemanticModelMonitoringProto$SemanticModelMonitoring();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0011\0\u0001\u0001\u0011\u0011\0\u0003\0\u0001\u0208\u0002\u1007\0\u0003\u100b\u0001\u0004\u1208\u0002\u0005\u1007\u0003\u0006\u1208\u0004\u0007\u0208\b\u1208\u0005\t\u0208\n\u1208\u0006\u000b\u1007\u0007\f\u0208\r\u0208\u000e\u021a\u000f\u021a\u0010\u021a\u0011\u1208\b", new Object[]{"bitField0_", "action_", "isReadOnly_", "modelCount_", "selectedModel_", "isScuba_", "entity_", "productFeature_", "sdmId_", "platform_", "orgEdition_", "isCustomer_", "productArea_", "origin_", "keys_", "values_", "types_", "httpStatusCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SemanticModelMonitoringProto$SemanticModelMonitoring> parser = PARSER;
                if (parser == null) {
                    synchronized (SemanticModelMonitoringProto$SemanticModelMonitoring.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SemanticModelMonitoringProto$SemanticModelMonitoring> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public static SemanticModelMonitoringProto$SemanticModelMonitoring getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SemanticModelMonitoringProto$SemanticModelMonitoring> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
