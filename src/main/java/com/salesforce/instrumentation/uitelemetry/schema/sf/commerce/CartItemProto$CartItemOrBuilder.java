package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

/**
 * Read-only view shared by the message and its Builder. The string getters never return null,
 * since every string field starts as "" and setters reject null; numeric getters return 0 when
 * unset. The uint32 fields come back as Java int, so values above Integer.MAX_VALUE read as
 * negative (for example 4294967295 reads as -1); callers that need the unsigned value should use
 * Integer.toUnsignedLong. Field numbers jump from 6 to 101, so new common fields belong below 101
 * and item fields above 116. Changing a number or type breaks decoding of stored or in-flight
 * data. The ByteString getters re-encode to UTF-8 on each call, so cache the result in loops.
 */
public  interface CartItemProto$CartItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string event_name = 1;</code>
   */
  java.lang.String getEventName();
  /**
   * <code>string event_name = 1;</code>
   */
  com.google.protobuf.ByteString
      getEventNameBytes();

  /**
   * <code>string webstore_id = 2;</code>
   */
  java.lang.String getWebstoreId();
  /**
   * <code>string webstore_id = 2;</code>
   */
  com.google.protobuf.ByteString
      getWebstoreIdBytes();

  /**
   * <code>string visitor_id = 3;</code>
   */
  java.lang.String getVisitorId();
  /**
   * <code>string visitor_id = 3;</code>
   */
  com.google.protobuf.ByteString
      getVisitorIdBytes();

  /**
   * <code>string source_channel = 4;</code>
   */
  java.lang.String getSourceChannel();
  /**
   * <code>string source_channel = 4;</code>
   */
  com.google.protobuf.ByteString
      getSourceChannelBytes();

  /**
   * <code>string correlation_id = 5;</code>
   */
  java.lang.String getCorrelationId();
  /**
   * <code>string correlation_id = 5;</code>
   */
  com.google.protobuf.ByteString
      getCorrelationIdBytes();

  /**
   * <code>string channel_type = 6;</code>
   */
  java.lang.String getChannelType();
  /**
   * <code>string channel_type = 6;</code>
   */
  com.google.protobuf.ByteString
      getChannelTypeBytes();

  /**
   * <code>string cart_id = 101;</code>
   */
  java.lang.String getCartId();
  /**
   * <code>string cart_id = 101;</code>
   */
  com.google.protobuf.ByteString
      getCartIdBytes();

  /**
   * <code>string line_item_id = 102;</code>
   */
  java.lang.String getLineItemId();
  /**
   * <code>string line_item_id = 102;</code>
   */
  com.google.protobuf.ByteString
      getLineItemIdBytes();

  /**
   * <code>double price = 103;</code>
   */
  double getPrice();

  /**
   * <code>double quantity = 104;</code>
   */
  double getQuantity();

  /**
   * <code>string name = 105;</code>
   */
  java.lang.String getName();
  /**
   * <code>string name = 105;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>double total_product_amount = 106;</code>
   */
  double getTotalProductAmount();

  /**
   * <code>string product_id = 107;</code>
   */
  java.lang.String getProductId();
  /**
   * <code>string product_id = 107;</code>
   */
  com.google.protobuf.ByteString
      getProductIdBytes();

  /**
   * <code>string product_type = 108;</code>
   */
  java.lang.String getProductType();
  /**
   * <code>string product_type = 108;</code>
   */
  com.google.protobuf.ByteString
      getProductTypeBytes();

  /**
   * <code>string sku = 109;</code>
   */
  java.lang.String getSku();
  /**
   * <code>string sku = 109;</code>
   */
  com.google.protobuf.ByteString
      getSkuBytes();

  /**
   * <code>double adjusted_total_product_amount = 110;</code>
   */
  double getAdjustedTotalProductAmount();

  /**
   * <code>string image_url = 111;</code>
   */
  java.lang.String getImageUrl();
  /**
   * <code>string image_url = 111;</code>
   */
  com.google.protobuf.ByteString
      getImageUrlBytes();

  /**
   * <code>string sale_type = 112;</code>
   */
  java.lang.String getSaleType();
  /**
   * <code>string sale_type = 112;</code>
   */
  com.google.protobuf.ByteString
      getSaleTypeBytes();

  /**
   * <code>string search_result_title = 113;</code>
   */
  java.lang.String getSearchResultTitle();
  /**
   * <code>string search_result_title = 113;</code>
   */
  com.google.protobuf.ByteString
      getSearchResultTitleBytes();

  /**
   * <code>uint32 search_result_position = 114;</code>
   */
  int getSearchResultPosition();

  /**
   * <code>uint32 search_result_page_number = 115;</code>
   */
  int getSearchResultPageNumber();

  /**
   * <code>uint32 search_result_position_in_page = 116;</code>
   */
  int getSearchResultPositionInPage();
}
