/*
 * Read-only accessors shared by the search-result message and its builder, so callers can read
 * fields from either. Each text field has a String getter plus a Bytes getter returning that
 * value's UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchResultProto$SearchResultOrBuilder extends MessageLiteOrBuilder {
   String getCorrelationId();

   ByteString getCorrelationIdBytes();

   String getEventType();

   ByteString getEventTypeBytes();

   String getProductId();

   ByteString getProductIdBytes();

   String getProductRank();

   ByteString getProductRankBytes();

   String getProductType();

   ByteString getProductTypeBytes();

   /**
    * The only numeric field; it reads 0 when never set.
    */
   int getResultsCount();

   String getSearchTerm();

   ByteString getSearchTermBytes();

   String getSearchType();

   ByteString getSearchTypeBytes();

   String getWebstoreId();

   ByteString getWebstoreIdBytes();
}
