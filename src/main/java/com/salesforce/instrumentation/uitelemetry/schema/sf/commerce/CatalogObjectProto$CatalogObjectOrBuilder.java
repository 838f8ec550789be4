/*
 * Read-only accessors shared by the catalog message and its builder, so callers can read either
 * one the same way; the builder answers each call from the message it wraps. Each text field comes
 * in a String form and a ByteString form.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CatalogObjectProto$CatalogObjectOrBuilder extends MessageLiteOrBuilder {
   String getEventName();

   /**
    * The message returns a fresh UTF-8 copy of the string on every call.
    */
   ByteString getEventNameBytes();

   String getWebstoreId();

   ByteString getWebstoreIdBytes();

   String getVisitorId();

   ByteString getVisitorIdBytes();

   String getSourceChannel();

   ByteString getSourceChannelBytes();

   String getCorrelationId();

   ByteString getCorrelationIdBytes();

   String getChannelType();

   ByteString getChannelTypeBytes();

   String getObjectId();

   ByteString getObjectIdBytes();

   String getObjectType();

   ByteString getObjectTypeBytes();

   String getCategoryId();

   ByteString getCategoryIdBytes();

   String getSearchResultTitle();

   ByteString getSearchResultTitleBytes();

   /**
    * Reads 0 when never set or after clearing.
    */
   int getSearchResultPosition();

   int getSearchResultPageNumber();

   int getSearchResultPositionInPage();
}
