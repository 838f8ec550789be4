/*
 * Read-only accessors shared by the message and its builder, so callers can read fields from
 * either. Each string field has a String getter and a Bytes getter returning its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CompositeAddProductProto$CompositeAddProductOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    ByteString getActionBytes();

    /**
     * Count fields are plain ints, 0 when never set.
     */
    int getCategoriesCreatedCount();

    int getCategoriesMappedCount();

    boolean getHasHoverImage();

    boolean getIsNewAttributeSet();

    boolean getIsNewProduct();

    int getMediaCreatedCount();

    int getMediaMappedCount();

    String getProductClass();

    ByteString getProductClassBytes();

    String getProductId();

    ByteString getProductIdBytes();

    String getUniqueId();

    ByteString getUniqueIdBytes();

    int getVariationCount();

    int getVariationPriceModifiedCount();
}
