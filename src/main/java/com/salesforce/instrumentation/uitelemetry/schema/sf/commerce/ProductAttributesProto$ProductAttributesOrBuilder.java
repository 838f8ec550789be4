/*
 * Read-only accessors implemented by both the message and its builder: three string fields, each
 * as text or UTF-8 bytes, plus two flags and a count.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductAttributesProto$ProductAttributesOrBuilder extends MessageLiteOrBuilder {
    String getFieldApiName();

    ByteString getFieldApiNameBytes();

    boolean getIsNew();

    boolean getIsSorted();

    /**
     * Returns 0 when never set or cleared.
     */
    int getOptionsCount();

    String getSource();

    ByteString getSourceBytes();

    String getViewType();

    ByteString getViewTypeBytes();
}
