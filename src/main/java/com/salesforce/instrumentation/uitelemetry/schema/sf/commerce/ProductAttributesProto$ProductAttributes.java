package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProductAttributesProto$ProductAttributes extends GeneratedMessageLite<ProductAttributesProto$ProductAttributes, ProductAttributesProto$ProductAttributes.Builder> implements ProductAttributesProto$ProductAttributesOrBuilder {
    public static final int FIELD_API_NAME_FIELD_NUMBER = 2;
    public static final int IS_NEW_FIELD_NUMBER = 6;
    public static final int IS_SORTED_FIELD_NUMBER = 5;
    public static final int OPTIONS_COUNT_FIELD_NUMBER = 7;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int VIEW_TYPE_FIELD_NUMBER = 3;
    private static final ProductAttributesProto$ProductAttributes DEFAULT_INSTANCE;
    private static volatile Parser<ProductAttributesProto$ProductAttributes> PARSER;
    private boolean isNew_;
    private boolean isSorted_;
    private int optionsCount_;
    private String fieldApiName_ = "";
    private String viewType_ = "";
    private String source_ = "";

    private ProductAttributesProto$ProductAttributes() {
    }

    @Override
    public String getFieldApiName() {
        return this.fieldApiName_;
    }

    @Override
    public ByteString getFieldApiNameBytes() {
        return ByteString.copyFromUtf8(this.fieldApiName_);
    }

    private void setFieldApiName(String str) {
        str.getClass();
        this.fieldApiName_ = str;
    }

    private void clearFieldApiName() {
        this.fieldApiName_ = getDefaultInstance().getFieldApiName();
    }

    private void setFieldApiNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fieldApiName_ = byteString.toStringUtf8();
    }

    @Override
    public String getViewType() {
        return this.viewType_;
    }

    @Override
    public ByteString getViewTypeBytes() {
        return ByteString.copyFromUtf8(this.viewType_);
    }

    private void setViewType(String str) {
        str.getClass();
        this.viewType_ = str;
    }

    private void clearViewType() {
        this.viewType_ = getDefaultInstance().getViewType();
    }

    private void setViewTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.viewType_ = byteString.toStringUtf8();
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.source_ = byteString.toStringUtf8();
    }

    @Override
    public boolean getIsSorted() {
        return this.isSorted_;
    }

    private void setIsSorted(boolean z) {
        this.isSorted_ = z;
    }

    private void clearIsSorted() {
        this.isSorted_ = false;
    }

    @Override
    public boolean getIsNew() {
        return this.isNew_;
    }

    private void setIsNew(boolean z) {
        this.isNew_ = z;
    }

    private void clearIsNew() {
        this.isNew_ = false;
    }

    @Override
    public int getOptionsCount() {
        return this.optionsCount_;
    }

    private void setOptionsCount(int i) {
        this.optionsCount_ = i;
    }

    private void clearOptionsCount() {
        this.optionsCount_ = 0;
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ProductAttributesProto$ProductAttributes parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProductAttributesProto$ProductAttributes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ProductAttributesProto$ProductAttributes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductAttributesProto$ProductAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductAttributesProto$ProductAttributes productAttributesProto$ProductAttributes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(productAttributesProto$ProductAttributes);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProductAttributesProto$ProductAttributes, Builder> implements ProductAttributesProto$ProductAttributesOrBuilder {
        // The argument is ignored; this only delegates to the no-arg constructor.
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final String getFieldApiName() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getFieldApiName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final ByteString getFieldApiNameBytes() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getFieldApiNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final boolean getIsNew() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getIsNew();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final boolean getIsSorted() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getIsSorted();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final int getOptionsCount() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getOptionsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final String getSource() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getSource();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final ByteString getSourceBytes() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getSourceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final String getViewType() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getViewType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.ProductAttributesProto$ProductAttributesOrBuilder
        public final ByteString getViewTypeBytes() {
            return ((ProductAttributesProto$ProductAttributes) this.instance).getViewTypeBytes();
        }

        private Builder() {
            super(ProductAttributesProto$ProductAttributes.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ProductAttributesProto$ProductAttributes();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0002\u0007\u0006\u0000\u0000\u0000\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007\u0006\u0007\u0007\u000b", new Object[]{"fieldApiName_", "viewType_", "source_", "isSorted_", "isNew_", "optionsCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductAttributesProto$ProductAttributes> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductAttributesProto$ProductAttributes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static ProductAttributesProto$ProductAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductAttributesProto$ProductAttributes defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProductAttributesProto$ProductAttributes productAttributesProto$ProductAttributes = new ProductAttributesProto$ProductAttributes();
        DEFAULT_INSTANCE = productAttributesProto$ProductAttributes;
        GeneratedMessageLite.registerDefaultInstance(ProductAttributesProto$ProductAttributes.class, productAttributesProto$ProductAttributes);
    }

    public static Parser<ProductAttributesProto$ProductAttributes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
