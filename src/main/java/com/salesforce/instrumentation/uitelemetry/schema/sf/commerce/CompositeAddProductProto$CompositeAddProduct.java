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

/**
 * Generated message schema
 */
public final class CompositeAddProductProto$CompositeAddProduct extends GeneratedMessageLite implements com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProductOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CATEGORIES_CREATED_COUNT_FIELD_NUMBER = 6;
    public static final int CATEGORIES_MAPPED_COUNT_FIELD_NUMBER = 4;
    public static final int HAS_HOVER_IMAGE_FIELD_NUMBER = 14;
    public static final int IS_NEW_ATTRIBUTE_SET_FIELD_NUMBER = 11;
    public static final int IS_NEW_PRODUCT_FIELD_NUMBER = 9;
    public static final int MEDIA_CREATED_COUNT_FIELD_NUMBER = 7;
    public static final int MEDIA_MAPPED_COUNT_FIELD_NUMBER = 5;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct> PARSER = null;
    public static final int PRODUCT_CLASS_FIELD_NUMBER = 10;
    public static final int PRODUCT_ID_FIELD_NUMBER = 8;
    public static final int UNIQUE_ID_FIELD_NUMBER = 3;
    public static final int VARIATION_COUNT_FIELD_NUMBER = 12;
    public static final int VARIATION_PRICE_MODIFIED_COUNT_FIELD_NUMBER = 13;
    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct DEFAULT_INSTANCE;
    private int categoriesCreatedCount_;
    private int categoriesMappedCount_;
    private boolean hasHoverImage_;
    private boolean isNewAttributeSet_;
    private boolean isNewProduct_;
    private int mediaCreatedCount_;
    private int mediaMappedCount_;
    private int variationCount_;
    private int variationPriceModifiedCount_;
    private String action_ = "";
    private String uniqueId_ = "";
    private String productId_ = "";
    private String productClass_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct();
            case NEW_BUILDER:
                return new CompositeAddProductBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"action_", "uniqueId_", "categoriesMappedCount_", "mediaMappedCount_", "categoriesCreatedCount_", "mediaCreatedCount_", "productId_", "isNewProduct_", "productClass_", "isNewAttributeSet_", "variationCount_", "variationPriceModifiedCount_", "hasHoverImage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0002\u000e\r\0\0\0\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208\t\u0007\n\u0208\u000b\u0007\f\u000b\r\u000b\u000e\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct> parser = PARSER;
                if (parser == null) {
                    synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private CompositeAddProductProto$CompositeAddProduct() {
    }

    @Override
    public String getAction() {
        return this.action_;
    }

    @Override
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    private void setAction(String value) {
        if (value != null) {
            this.action_ = value;
            return;
        }
        throw null;
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    @Override
    public String getUniqueId() {
        return this.uniqueId_;
    }

    @Override
    public ByteString getUniqueIdBytes() {
        return ByteString.copyFromUtf8(this.uniqueId_);
    }

    private void setUniqueId(String value) {
        if (value != null) {
            this.uniqueId_ = value;
            return;
        }
        throw null;
    }

    private void clearUniqueId() {
        this.uniqueId_ = getDefaultInstance().getUniqueId();
    }

    private void setUniqueIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uniqueId_ = value.toStringUtf8();
    }

    @Override
    public int getCategoriesMappedCount() {
        return this.categoriesMappedCount_;
    }

    private void setCategoriesMappedCount(int value) {
        this.categoriesMappedCount_ = value;
    }

    private void clearCategoriesMappedCount() {
        this.categoriesMappedCount_ = 0;
    }

    @Override
    public int getMediaMappedCount() {
        return this.mediaMappedCount_;
    }

    private void setMediaMappedCount(int value) {
        this.mediaMappedCount_ = value;
    }

    private void clearMediaMappedCount() {
        this.mediaMappedCount_ = 0;
    }

    @Override
    public int getCategoriesCreatedCount() {
        return this.categoriesCreatedCount_;
    }

    private void setCategoriesCreatedCount(int value) {
        this.categoriesCreatedCount_ = value;
    }

    private void clearCategoriesCreatedCount() {
        this.categoriesCreatedCount_ = 0;
    }

    @Override
    public int getMediaCreatedCount() {
        return this.mediaCreatedCount_;
    }

    private void setMediaCreatedCount(int value) {
        this.mediaCreatedCount_ = value;
    }

    private void clearMediaCreatedCount() {
        this.mediaCreatedCount_ = 0;
    }

    @Override
    public String getProductId() {
        return this.productId_;
    }

    @Override
    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(this.productId_);
    }

    private void setProductId(String value) {
        if (value != null) {
            this.productId_ = value;
            return;
        }
        throw null;
    }

    private void clearProductId() {
        this.productId_ = getDefaultInstance().getProductId();
    }

    private void setProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productId_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsNewProduct() {
        return this.isNewProduct_;
    }

    private void setIsNewProduct(boolean value) {
        this.isNewProduct_ = value;
    }

    private void clearIsNewProduct() {
        this.isNewProduct_ = false;
    }

    @Override
    public String getProductClass() {
        return this.productClass_;
    }

    @Override
    public ByteString getProductClassBytes() {
        return ByteString.copyFromUtf8(this.productClass_);
    }

    private void setProductClass(String value) {
        if (value != null) {
            this.productClass_ = value;
            return;
        }
        throw null;
    }

    private void clearProductClass() {
        this.productClass_ = getDefaultInstance().getProductClass();
    }

    private void setProductClassBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productClass_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsNewAttributeSet() {
        return this.isNewAttributeSet_;
    }

    private void setIsNewAttributeSet(boolean value) {
        this.isNewAttributeSet_ = value;
    }

    private void clearIsNewAttributeSet() {
        this.isNewAttributeSet_ = false;
    }

    @Override
    public int getVariationCount() {
        return this.variationCount_;
    }

    private void setVariationCount(int value) {
        this.variationCount_ = value;
    }

    private void clearVariationCount() {
        this.variationCount_ = 0;
    }

    @Override
    public int getVariationPriceModifiedCount() {
        return this.variationPriceModifiedCount_;
    }

    private void setVariationPriceModifiedCount(int value) {
        this.variationPriceModifiedCount_ = value;
    }

    private void clearVariationPriceModifiedCount() {
        this.variationPriceModifiedCount_ = 0;
    }

    @Override
    public boolean getHasHoverImage() {
        return this.hasHoverImage_;
    }

    private void setHasHoverImage(boolean value) {
        this.hasHoverImage_ = value;
    }

    private void clearHasHoverImage() {
        this.hasHoverImage_ = false;
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompositeAddProductBuilder newBuilder() {
        return (CompositeAddProductBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CompositeAddProductBuilder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct prototype) {
        return (CompositeAddProductBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct defaultInstance = new com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct.class, defaultInstance);
    }

    // Same instance as getDefaultInstance(); used by the builder's constructor.
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProduct> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class CompositeAddProductBuilder extends GeneratedMessageLite.Builder implements com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CompositeAddProductProto$CompositeAddProductOrBuilder {
        public CompositeAddProductBuilder(int i) {
            this();
        }

        private CompositeAddProductBuilder() {
            super(CompositeAddProductProto$CompositeAddProduct.getSharedDefaultInstance());
        }

        @Override
        public final String getAction() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getActionBytes();
        }

        @Override
        public final String getUniqueId() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getUniqueId();
        }

        @Override
        public final ByteString getUniqueIdBytes() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getUniqueIdBytes();
        }

        @Override
        public final int getCategoriesMappedCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getCategoriesMappedCount();
        }

        @Override
        public final int getMediaMappedCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getMediaMappedCount();
        }

        @Override
        public final int getCategoriesCreatedCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getCategoriesCreatedCount();
        }

        @Override
        public final int getMediaCreatedCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getMediaCreatedCount();
        }

        @Override
        public final String getProductId() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getProductId();
        }

        @Override
        public final ByteString getProductIdBytes() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getProductIdBytes();
        }

        @Override
        public final boolean getIsNewProduct() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getIsNewProduct();
        }

        @Override
        public final String getProductClass() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getProductClass();
        }

        @Override
        public final ByteString getProductClassBytes() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getProductClassBytes();
        }

        @Override
        public final boolean getIsNewAttributeSet() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getIsNewAttributeSet();
        }

        @Override
        public final int getVariationCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getVariationCount();
        }

        @Override
        public final int getVariationPriceModifiedCount() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getVariationPriceModifiedCount();
        }

        @Override
        public final boolean getHasHoverImage() {
            return ((CompositeAddProductProto$CompositeAddProduct) this.instance).getHasHoverImage();
        }
    }
}
