/*
 * Read-only view that both the DocumentPrint message and its builder implement: one text field
 * with a byte form, plus four int values.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DocumentPrintProto$DocumentPrintOrBuilder extends MessageLiteOrBuilder {
    String getEntityType();

    ByteString getEntityTypeBytes();

    int getImageCount();

    int getOriginalPageSize();

    int getPageCount();

    int getPostPaginationPageSize();
}
