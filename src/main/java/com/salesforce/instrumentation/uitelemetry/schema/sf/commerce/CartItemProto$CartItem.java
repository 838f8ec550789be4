package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class CartItemProto$CartItem extends
    GeneratedMessageLite<
        CartItemProto$CartItem, CartItemProto$CartItem.Builder> implements
    CartItemProto$CartItemOrBuilder {
  private CartItemProto$CartItem() {
    eventName_ = "";
    webstoreId_ = "";
    visitorId_ = "";
    sourceChannel_ = "";
    correlationId_ = "";
    channelType_ = "";
    cartId_ = "";
    lineItemId_ = "";
    name_ = "";
    productId_ = "";
    productType_ = "";
    sku_ = "";
    imageUrl_ = "";
    saleType_ = "";
    searchResultTitle_ = "";
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private java.lang.String eventName_;
  /**
   * <code>string event_name = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void setEventName(
      java.lang.String value) {
    value.getClass();
  eventName_ = value;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void clearEventName() {

    eventName_ = getDefaultInstance().getEventName();
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void setEventNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
  }

  public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
  private java.lang.String webstoreId_;
  /**
   * <code>string webstore_id = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getWebstoreId() {
    return webstoreId_;
  }
  /**
   * <code>string webstore_id = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWebstoreIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webstoreId_);
  }
  /**
   * <code>string webstore_id = 2;</code>
   */
  private void setWebstoreId(
      java.lang.String value) {
    value.getClass();
  webstoreId_ = value;
  }
  /**
   * <code>string webstore_id = 2;</code>
   */
  private void clearWebstoreId() {

    webstoreId_ = getDefaultInstance().getWebstoreId();
  }
  /**
   * <code>string webstore_id = 2;</code>
   */
  private void setWebstoreIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    webstoreId_ = value.toStringUtf8();
  }

  public static final int VISITOR_ID_FIELD_NUMBER = 3;
  private java.lang.String visitorId_;
  /**
   * <code>string visitor_id = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getVisitorId() {
    return visitorId_;
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisitorIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visitorId_);
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void setVisitorId(
      java.lang.String value) {
    value.getClass();
  visitorId_ = value;
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void clearVisitorId() {

    visitorId_ = getDefaultInstance().getVisitorId();
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void setVisitorIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    visitorId_ = value.toStringUtf8();
  }

  public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
  private java.lang.String sourceChannel_;
  /**
   * <code>string source_channel = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSourceChannel() {
    return sourceChannel_;
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSourceChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sourceChannel_);
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void setSourceChannel(
      java.lang.String value) {
    value.getClass();
  sourceChannel_ = value;
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void clearSourceChannel() {

    sourceChannel_ = getDefaultInstance().getSourceChannel();
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void setSourceChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sourceChannel_ = value.toStringUtf8();
  }

  public static final int CORRELATION_ID_FIELD_NUMBER = 5;
  private java.lang.String correlationId_;
  /**
   * <code>string correlation_id = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getCorrelationId() {
    return correlationId_;
  }
  /**
   * <code>string correlation_id = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCorrelationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(correlationId_);
  }
  /**
   * <code>string correlation_id = 5;</code>
   */
  private void setCorrelationId(
      java.lang.String value) {
    value.getClass();
  correlationId_ = value;
  }
  /**
   * <code>string correlation_id = 5;</code>
   */
  private void clearCorrelationId() {

    correlationId_ = getDefaultInstance().getCorrelationId();
  }
  /**
   * <code>string correlation_id = 5;</code>
   */
  private void setCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    correlationId_ = value.toStringUtf8();
  }

  public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
  private java.lang.String channelType_;
  /**
   * <code>string channel_type = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getChannelType() {
    return channelType_;
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelType_);
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void setChannelType(
      java.lang.String value) {
    value.getClass();
  channelType_ = value;
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void clearChannelType() {

    channelType_ = getDefaultInstance().getChannelType();
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void setChannelTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channelType_ = value.toStringUtf8();
  }

  public static final int CART_ID_FIELD_NUMBER = 101;
  private java.lang.String cartId_;
  /**
   * <code>string cart_id = 101;</code>
   */
  @java.lang.Override
  public java.lang.String getCartId() {
    return cartId_;
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCartIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cartId_);
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void setCartId(
      java.lang.String value) {
    value.getClass();
  cartId_ = value;
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void clearCartId() {

    cartId_ = getDefaultInstance().getCartId();
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void setCartIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cartId_ = value.toStringUtf8();
  }

  public static final int LINE_ITEM_ID_FIELD_NUMBER = 102;
  private java.lang.String lineItemId_;
  /**
   * <code>string line_item_id = 102;</code>
   */
  @java.lang.Override
  public java.lang.String getLineItemId() {
    return lineItemId_;
  }
  /**
   * <code>string line_item_id = 102;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLineItemIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lineItemId_);
  }
  /**
   * <code>string line_item_id = 102;</code>
   */
  private void setLineItemId(
      java.lang.String value) {
    value.getClass();
  lineItemId_ = value;
  }
  /**
   * <code>string line_item_id = 102;</code>
   */
  private void clearLineItemId() {

    lineItemId_ = getDefaultInstance().getLineItemId();
  }
  /**
   * <code>string line_item_id = 102;</code>
   */
  private void setLineItemIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lineItemId_ = value.toStringUtf8();
  }

  public static final int PRICE_FIELD_NUMBER = 103;
  private double price_;
  /**
   * <code>double price = 103;</code>
   */
  @java.lang.Override
  public double getPrice() {
    return price_;
  }
  /**
   * <code>double price = 103;</code>
   */
  private void setPrice(double value) {
    
    price_ = value;
  }
  /**
   * <code>double price = 103;</code>
   */
  private void clearPrice() {

    price_ = 0D;
  }

  public static final int QUANTITY_FIELD_NUMBER = 104;
  private double quantity_;
  /**
   * <code>double quantity = 104;</code>
   */
  @java.lang.Override
  public double getQuantity() {
    return quantity_;
  }
  /**
   * <code>double quantity = 104;</code>
   */
  private void setQuantity(double value) {
    
    quantity_ = value;
  }
  /**
   * <code>double quantity = 104;</code>
   */
  private void clearQuantity() {

    quantity_ = 0D;
  }

  public static final int NAME_FIELD_NUMBER = 105;
  private java.lang.String name_;
  /**
   * <code>string name = 105;</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 105;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 105;</code>
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  name_ = value;
  }
  /**
   * <code>string name = 105;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 105;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int TOTAL_PRODUCT_AMOUNT_FIELD_NUMBER = 106;
  private double totalProductAmount_;
  /**
   * <code>double total_product_amount = 106;</code>
   */
  @java.lang.Override
  public double getTotalProductAmount() {
    return totalProductAmount_;
  }
  /**
   * <code>double total_product_amount = 106;</code>
   */
  private void setTotalProductAmount(double value) {
    
    totalProductAmount_ = value;
  }
  /**
   * <code>double total_product_amount = 106;</code>
   */
  private void clearTotalProductAmount() {

    totalProductAmount_ = 0D;
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 107;
  private java.lang.String productId_;
  /**
   * <code>string product_id = 107;</code>
   */
  @java.lang.Override
  public java.lang.String getProductId() {
    return productId_;
  }
  /**
   * <code>string product_id = 107;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProductIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(productId_);
  }
  /**
   * <code>string product_id = 107;</code>
   */
  private void setProductId(
      java.lang.String value) {
    value.getClass();
  productId_ = value;
  }
  /**
   * <code>string product_id = 107;</code>
   */
  private void clearProductId() {

    productId_ = getDefaultInstance().getProductId();
  }
  /**
   * <code>string product_id = 107;</code>
   */
  private void setProductIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    productId_ = value.toStringUtf8();
  }

  public static final int PRODUCT_TYPE_FIELD_NUMBER = 108;
  private java.lang.String productType_;
  /**
   * <code>string product_type = 108;</code>
   */
  @java.lang.Override
  public java.lang.String getProductType() {
    return productType_;
  }
  /**
   * <code>string product_type = 108;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProductTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(productType_);
  }
  /**
   * <code>string product_type = 108;</code>
   */
  private void setProductType(
      java.lang.String value) {
    value.getClass();
  productType_ = value;
  }
  /**
   * <code>string product_type = 108;</code>
   */
  private void clearProductType() {

    productType_ = getDefaultInstance().getProductType();
  }
  /**
   * <code>string product_type = 108;</code>
   */
  private void setProductTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    productType_ = value.toStringUtf8();
  }

  public static final int SKU_FIELD_NUMBER = 109;
  private java.lang.String sku_;
  /**
   * <code>string sku = 109;</code>
   */
  @java.lang.Override
  public java.lang.String getSku() {
    return sku_;
  }
  /**
   * <code>string sku = 109;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSkuBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sku_);
  }
  /**
   * <code>string sku = 109;</code>
   */
  private void setSku(
      java.lang.String value) {
    value.getClass();
  sku_ = value;
  }
  /**
   * <code>string sku = 109;</code>
   */
  private void clearSku() {

    sku_ = getDefaultInstance().getSku();
  }
  /**
   * <code>string sku = 109;</code>
   */
  private void setSkuBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sku_ = value.toStringUtf8();
  }

  public static final int ADJUSTED_TOTAL_PRODUCT_AMOUNT_FIELD_NUMBER = 110;
  private double adjustedTotalProductAmount_;
  /**
   * <code>double adjusted_total_product_amount = 110;</code>
   */
  @java.lang.Override
  public double getAdjustedTotalProductAmount() {
    return adjustedTotalProductAmount_;
  }
  /**
   * <code>double adjusted_total_product_amount = 110;</code>
   */
  private void setAdjustedTotalProductAmount(double value) {
    
    adjustedTotalProductAmount_ = value;
  }
  /**
   * <code>double adjusted_total_product_amount = 110;</code>
   */
  private void clearAdjustedTotalProductAmount() {

    adjustedTotalProductAmount_ = 0D;
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 111;
  private java.lang.String imageUrl_;
  /**
   * <code>string image_url = 111;</code>
   */
  @java.lang.Override
  public java.lang.String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <code>string image_url = 111;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * <code>string image_url = 111;</code>
   */
  private void setImageUrl(
      java.lang.String value) {
    value.getClass();
  imageUrl_ = value;
  }
  /**
   * <code>string image_url = 111;</code>
   */
  private void clearImageUrl() {

    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <code>string image_url = 111;</code>
   */
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
  }

  public static final int SALE_TYPE_FIELD_NUMBER = 112;
  private java.lang.String saleType_;
  /**
   * <code>string sale_type = 112;</code>
   */
  @java.lang.Override
  public java.lang.String getSaleType() {
    return saleType_;
  }
  /**
   * <code>string sale_type = 112;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSaleTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(saleType_);
  }
  /**
   * <code>string sale_type = 112;</code>
   */
  private void setSaleType(
      java.lang.String value) {
    value.getClass();
  saleType_ = value;
  }
  /**
   * <code>string sale_type = 112;</code>
   */
  private void clearSaleType() {

    saleType_ = getDefaultInstance().getSaleType();
  }
  /**
   * <code>string sale_type = 112;</code>
   */
  private void setSaleTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    saleType_ = value.toStringUtf8();
  }

  public static final int SEARCH_RESULT_TITLE_FIELD_NUMBER = 113;
  private java.lang.String searchResultTitle_;
  /**
   * <code>string search_result_title = 113;</code>
   */
  @java.lang.Override
  public java.lang.String getSearchResultTitle() {
    return searchResultTitle_;
  }
  /**
   * <code>string search_result_title = 113;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSearchResultTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(searchResultTitle_);
  }
  /**
   * <code>string search_result_title = 113;</code>
   */
  private void setSearchResultTitle(
      java.lang.String value) {
    value.getClass();
  searchResultTitle_ = value;
  }
  /**
   * <code>string search_result_title = 113;</code>
   */
  private void clearSearchResultTitle() {

    searchResultTitle_ = getDefaultInstance().getSearchResultTitle();
  }
  /**
   * <code>string search_result_title = 113;</code>
   */
  private void setSearchResultTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    searchResultTitle_ = value.toStringUtf8();
  }

  public static final int SEARCH_RESULT_POSITION_FIELD_NUMBER = 114;
  private int searchResultPosition_;
  /**
   * <code>uint32 search_result_position = 114;</code>
   */
  @java.lang.Override
  public int getSearchResultPosition() {
    return searchResultPosition_;
  }
  /**
   * <code>uint32 search_result_position = 114;</code>
   */
  private void setSearchResultPosition(int value) {
    
    searchResultPosition_ = value;
  }
  /**
   * <code>uint32 search_result_position = 114;</code>
   */
  private void clearSearchResultPosition() {

    searchResultPosition_ = 0;
  }

  public static final int SEARCH_RESULT_PAGE_NUMBER_FIELD_NUMBER = 115;
  private int searchResultPageNumber_;
  /**
   * <code>uint32 search_result_page_number = 115;</code>
   */
  @java.lang.Override
  public int getSearchResultPageNumber() {
    return searchResultPageNumber_;
  }
  /**
   * <code>uint32 search_result_page_number = 115;</code>
   */
  private void setSearchResultPageNumber(int value) {
    
    searchResultPageNumber_ = value;
  }
  /**
   * <code>uint32 search_result_page_number = 115;</code>
   */
  private void clearSearchResultPageNumber() {

    searchResultPageNumber_ = 0;
  }

  public static final int SEARCH_RESULT_POSITION_IN_PAGE_FIELD_NUMBER = 116;
  private int searchResultPositionInPage_;
  /**
   * <code>uint32 search_result_position_in_page = 116;</code>
   */
  @java.lang.Override
  public int getSearchResultPositionInPage() {
    return searchResultPositionInPage_;
  }
  /**
   * <code>uint32 search_result_position_in_page = 116;</code>
   */
  private void setSearchResultPositionInPage(int value) {
    
    searchResultPositionInPage_ = value;
  }
  /**
   * <code>uint32 search_result_position_in_page = 116;</code>
   */
  private void clearSearchResultPositionInPage() {

    searchResultPositionInPage_ = 0;
  }

  public static CartItemProto$CartItem parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CartItemProto$CartItem parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CartItemProto$CartItem parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CartItemProto$CartItem parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CartItemProto$CartItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CartItemProto$CartItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CartItemProto$CartItem parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CartItemProto$CartItem parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CartItemProto$CartItem parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CartItemProto$CartItem parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CartItemProto$CartItem parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CartItemProto$CartItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CartItemProto$CartItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CartItemProto$CartItem, Builder> implements
      CartItemProto$CartItemOrBuilder {
    // Construct using CartItemProto$CartItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string event_name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return instance.getEventName();
    }
    /**
     * <code>string event_name = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return instance.getEventNameBytes();
    }

    /**
     * <code>string webstore_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getWebstoreId() {
      return instance.getWebstoreId();
    }
    /**
     * <code>string webstore_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebstoreIdBytes() {
      return instance.getWebstoreIdBytes();
    }

    /**
     * <code>string visitor_id = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getVisitorId() {
      return instance.getVisitorId();
    }
    /**
     * <code>string visitor_id = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisitorIdBytes() {
      return instance.getVisitorIdBytes();
    }

    /**
     * <code>string source_channel = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSourceChannel() {
      return instance.getSourceChannel();
    }
    /**
     * <code>string source_channel = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSourceChannelBytes() {
      return instance.getSourceChannelBytes();
    }

    /**
     * <code>string correlation_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getCorrelationId() {
      return instance.getCorrelationId();
    }
    /**
     * <code>string correlation_id = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCorrelationIdBytes() {
      return instance.getCorrelationIdBytes();
    }

    /**
     * <code>string channel_type = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getChannelType() {
      return instance.getChannelType();
    }
    /**
     * <code>string channel_type = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelTypeBytes() {
      return instance.getChannelTypeBytes();
    }

    /**
     * <code>string cart_id = 101;</code>
     */
    @java.lang.Override
    public java.lang.String getCartId() {
      return instance.getCartId();
    }
    /**
     * <code>string cart_id = 101;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCartIdBytes() {
      return instance.getCartIdBytes();
    }

    /**
     * <code>string line_item_id = 102;</code>
     */
    @java.lang.Override
    public java.lang.String getLineItemId() {
      return instance.getLineItemId();
    }
    /**
     * <code>string line_item_id = 102;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLineItemIdBytes() {
      return instance.getLineItemIdBytes();
    }

    /**
     * <code>double price = 103;</code>
     */
    @java.lang.Override
    public double getPrice() {
      return instance.getPrice();
    }

    /**
     * <code>double quantity = 104;</code>
     */
    @java.lang.Override
    public double getQuantity() {
      return instance.getQuantity();
    }

    /**
     * <code>string name = 105;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 105;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * <code>double total_product_amount = 106;</code>
     */
    @java.lang.Override
    public double getTotalProductAmount() {
      return instance.getTotalProductAmount();
    }

    /**
     * <code>string product_id = 107;</code>
     */
    @java.lang.Override
    public java.lang.String getProductId() {
      return instance.getProductId();
    }
    /**
     * <code>string product_id = 107;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProductIdBytes() {
      return instance.getProductIdBytes();
    }

    /**
     * <code>string product_type = 108;</code>
     */
    @java.lang.Override
    public java.lang.String getProductType() {
      return instance.getProductType();
    }
    /**
     * <code>string product_type = 108;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProductTypeBytes() {
      return instance.getProductTypeBytes();
    }

    /**
     * <code>string sku = 109;</code>
     */
    @java.lang.Override
    public java.lang.String getSku() {
      return instance.getSku();
    }
    /**
     * <code>string sku = 109;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSkuBytes() {
      return instance.getSkuBytes();
    }

    /**
     * <code>double adjusted_total_product_amount = 110;</code>
     */
    @java.lang.Override
    public double getAdjustedTotalProductAmount() {
      return instance.getAdjustedTotalProductAmount();
    }

    /**
     * <code>string image_url = 111;</code>
     */
    @java.lang.Override
    public java.lang.String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <code>string image_url = 111;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }

    /**
     * <code>string sale_type = 112;</code>
     */
    @java.lang.Override
    public java.lang.String getSaleType() {
      return instance.getSaleType();
    }
    /**
     * <code>string sale_type = 112;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSaleTypeBytes() {
      return instance.getSaleTypeBytes();
    }

    /**
     * <code>string search_result_title = 113;</code>
     */
    @java.lang.Override
    public java.lang.String getSearchResultTitle() {
      return instance.getSearchResultTitle();
    }
    /**
     * <code>string search_result_title = 113;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSearchResultTitleBytes() {
      return instance.getSearchResultTitleBytes();
    }

    /**
     * <code>uint32 search_result_position = 114;</code>
     */
    @java.lang.Override
    public int getSearchResultPosition() {
      return instance.getSearchResultPosition();
    }

    /**
     * <code>uint32 search_result_page_number = 115;</code>
     */
    @java.lang.Override
    public int getSearchResultPageNumber() {
      return instance.getSearchResultPageNumber();
    }

    /**
     * <code>uint32 search_result_position_in_page = 116;</code>
     */
    @java.lang.Override
    public int getSearchResultPositionInPage() {
      return instance.getSearchResultPositionInPage();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CartItemProto$CartItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "eventName_",
            "webstoreId_",
            "visitorId_",
            "sourceChannel_",
            "correlationId_",
            "channelType_",
            "cartId_",
            "lineItemId_",
            "price_",
            "quantity_",
            "name_",
            "totalProductAmount_",
            "productId_",
            "productType_",
            "sku_",
            "adjustedTotalProductAmount_",
            "imageUrl_",
            "saleType_",
            "searchResultTitle_",
            "searchResultPosition_",
            "searchResultPageNumber_",
            "searchResultPositionInPage_",
          };
          // Encoded field layout (numbers and wire types) read by the lite runtime.
          java.lang.String info =
              "\u0000\u0016\u0000\u0000\u0001t\u0016\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0000h\u0000i\u0208" +
              "j\u0000k\u0208l\u0208m\u0208n\u0000o\u0208p\u0208q\u0208r\u000bs\u000bt" +
              "\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CartItemProto$CartItem> parser = PARSER;
        if (parser == null) {
          synchronized (CartItemProto$CartItem.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<CartItemProto$CartItem>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final CartItemProto$CartItem DEFAULT_INSTANCE;
  static {
    CartItemProto$CartItem defaultInstance = new CartItemProto$CartItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CartItemProto$CartItem.class, defaultInstance);
  }

  public static CartItemProto$CartItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CartItemProto$CartItem> PARSER;

  public static com.google.protobuf.Parser<CartItemProto$CartItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
