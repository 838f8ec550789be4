package com.salesforce.instrumentation.uitelemetry.schema.sf.records;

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

public final class DetailPanelUsageProto$DetailPanelUsage extends GeneratedMessageLite<DetailPanelUsageProto$DetailPanelUsage, DetailPanelUsageProto$DetailPanelUsage.DetailPanelUsageBuilder> implements DetailPanelUsageProto$DetailPanelUsageOrBuilder {
    public static final int FIELD_COUNT_FIELD_NUMBER = 5;
    public static final int FIELD_TYPES_FIELD_NUMBER = 6;
    public static final int IS_CUSTOM_OBJECT_FIELD_NUMBER = 2;
    public static final int MODE_FIELD_NUMBER = 1;
    public static final int OBJECT_TYPE_FIELD_NUMBER = 3;
    private static final DetailPanelUsageProto$DetailPanelUsage DEFAULT_INSTANCE = new DetailPanelUsageProto$DetailPanelUsage();
    private static volatile Parser<DetailPanelUsageProto$DetailPanelUsage> PARSER = null;
    public static final int SECTION_COUNT_FIELD_NUMBER = 4;
    private int fieldCount_;
    private Internal.ProtobufList<String> fieldTypes_ = GeneratedMessageLite.emptyProtobufList();
    private boolean isCustomObject_;
    private String mode_ = "";
    private String objectType_ = "";
    private int sectionCount_;

    public static final class DetailPanelUsageBuilder extends GeneratedMessageLite.Builder<DetailPanelUsageProto$DetailPanelUsage, DetailPanelUsageProto$DetailPanelUsage.DetailPanelUsageBuilder> implements DetailPanelUsageProto$DetailPanelUsageOrBuilder {
        private DetailPanelUsageBuilder() {
            super(DetailPanelUsageProto$DetailPanelUsage.getDefault());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public String getMode() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getMode();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public ByteString getModeBytes() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getModeBytes();
        }

        public DetailPanelUsageBuilder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public boolean getIsCustomObject() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getIsCustomObject();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public String getObjectType() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getObjectType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public ByteString getObjectTypeBytes() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getObjectTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public int getSectionCount() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getSectionCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public int getFieldCount() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getFieldCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public List<String> getFieldTypesList() {
            return Collections.unmodifiableList(((DetailPanelUsageProto$DetailPanelUsage) this.instance).getFieldTypesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public int getFieldTypesCount() {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getFieldTypesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public String getFieldTypes(int i) {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getFieldTypes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
        public ByteString getFieldTypesBytes(int i) {
            return ((DetailPanelUsageProto$DetailPanelUsage) this.instance).getFieldTypesBytes(i);
        }
    }

    private DetailPanelUsageProto$DetailPanelUsage() {
    }

    private void setMode(String str) {
        str.getClass();
        this.mode_ = str;
    }

    private void setModeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.mode_ = byteString.toStringUtf8();
    }

    private void clearMode() {
        this.mode_ = getDefaultInstance().getMode();
    }

    private void setIsCustomObject(boolean z) {
        this.isCustomObject_ = z;
    }

    private void clearIsCustomObject() {
        this.isCustomObject_ = false;
    }

    private void setObjectType(String str) {
        str.getClass();
        this.objectType_ = str;
    }

    private void setObjectTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.objectType_ = byteString.toStringUtf8();
    }

    private void clearObjectType() {
        this.objectType_ = getDefaultInstance().getObjectType();
    }

    private void setSectionCount(int i) {
        this.sectionCount_ = i;
    }

    private void clearSectionCount() {
        this.sectionCount_ = 0;
    }

    private void setFieldCount(int i) {
        this.fieldCount_ = i;
    }

    private void clearFieldCount() {
        this.fieldCount_ = 0;
    }

    private void ensureFieldTypesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.fieldTypes_;
        if (!protobufList.isModifiable()) {
            this.fieldTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setFieldTypes(int i, String str) {
        str.getClass();
        ensureFieldTypesIsMutable();
        this.fieldTypes_.set(i, str);
    }

    private void addFieldTypes(String str) {
        str.getClass();
        ensureFieldTypesIsMutable();
        this.fieldTypes_.add(str);
    }

    private void addAllFieldTypes(Iterable<String> iterable) {
        ensureFieldTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.fieldTypes_);
    }

    private void clearFieldTypes() {
        this.fieldTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addFieldTypesBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureFieldTypesIsMutable();
        this.fieldTypes_.add(byteString.toStringUtf8());
    }

    public static DetailPanelUsageProto$DetailPanelUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetailPanelUsageBuilder newBuilder() {
        return (DetailPanelUsageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DetailPanelUsageBuilder newBuilder(DetailPanelUsageProto$DetailPanelUsage detailPanelUsageProto$DetailPanelUsage) {
        return (DetailPanelUsageBuilder) DEFAULT_INSTANCE.createBuilder(detailPanelUsageProto$DetailPanelUsage);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DetailPanelUsageProto$DetailPanelUsage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DetailPanelUsageProto$DetailPanelUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DetailPanelUsageProto$DetailPanelUsage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DetailPanelUsageProto$DetailPanelUsage> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DetailPanelUsageProto$DetailPanelUsage();
            case NEW_BUILDER:
                return new DetailPanelUsageBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u021a", new Object[]{"mode_", "isCustomObject_", "objectType_", "sectionCount_", "fieldCount_", "fieldTypes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DetailPanelUsageProto$DetailPanelUsage> parser = PARSER;
                if (parser == null) {
                    synchronized (DetailPanelUsageProto$DetailPanelUsage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public String getMode() {
        return this.mode_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public ByteString getModeBytes() {
        return ByteString.copyFromUtf8(this.mode_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public boolean getIsCustomObject() {
        return this.isCustomObject_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public String getObjectType() {
        return this.objectType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public ByteString getObjectTypeBytes() {
        return ByteString.copyFromUtf8(this.objectType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public int getSectionCount() {
        return this.sectionCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public int getFieldCount() {
        return this.fieldCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public List<String> getFieldTypesList() {
        return this.fieldTypes_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public int getFieldTypesCount() {
        return this.fieldTypes_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public String getFieldTypes(int i) {
        return this.fieldTypes_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.records.DetailPanelUsageProto$DetailPanelUsageOrBuilder
    public ByteString getFieldTypesBytes(int i) {
        return ByteString.copyFromUtf8(this.fieldTypes_.get(i));
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailPanelUsageProto$DetailPanelUsage.class, DEFAULT_INSTANCE);
    }
}
