package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the Checkout message and its Builder, so code that only reads fields
 * can take either one. Each string field has two getters: one returns the String, the other its
 * UTF-8 bytes. In the message shown, the bytes getter encodes a fresh ByteString from the stored
 * String on each call, so callers that need bytes repeatedly should keep the result. A field that
 * was never set reads as an empty string, or false for the two bool fields, never null. Field
 * numbers run 1 to 6 and then 101 to 106. New getters added here must also be implemented by both
 * the message and the Builder.
 */
public  interface CheckoutProto$CheckoutOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  java.lang.String getEventName();
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  com.google.protobuf.ByteString
      getEventNameBytes();

  /**
   * <code>string webstore_id = 2;</code>
   * @return The webstoreId.
   */
  java.lang.String getWebstoreId();
  /**
   * <code>string webstore_id = 2;</code>
   * @return The bytes for webstoreId.
   */
  com.google.protobuf.ByteString
      getWebstoreIdBytes();

  /**
   * <code>string visitor_id = 3;</code>
   * @return The visitorId.
   */
  java.lang.String getVisitorId();
  /**
   * <code>string visitor_id = 3;</code>
   * @return The bytes for visitorId.
   */
  com.google.protobuf.ByteString
      getVisitorIdBytes();

  /**
   * <code>string source_channel = 4;</code>
   * @return The sourceChannel.
   */
  java.lang.String getSourceChannel();
  /**
   * <code>string source_channel = 4;</code>
   * @return The bytes for sourceChannel.
   */
  com.google.protobuf.ByteString
      getSourceChannelBytes();

  /**
   * <code>string correlation_id = 5;</code>
   * @return The correlationId.
   */
  java.lang.String getCorrelationId();
  /**
   * <code>string correlation_id = 5;</code>
   * @return The bytes for correlationId.
   */
  com.google.protobuf.ByteString
      getCorrelationIdBytes();

  /**
   * <code>string channel_type = 6;</code>
   * @return The channelType.
   */
  java.lang.String getChannelType();
  /**
   * <code>string channel_type = 6;</code>
   * @return The bytes for channelType.
   */
  com.google.protobuf.ByteString
      getChannelTypeBytes();

  /**
   * <code>string cart_id = 101;</code>
   * @return The cartId.
   */
  java.lang.String getCartId();
  /**
   * <code>string cart_id = 101;</code>
   * @return The bytes for cartId.
   */
  com.google.protobuf.ByteString
      getCartIdBytes();

  /**
   * <code>string checkout_id = 102;</code>
   * @return The checkoutId.
   */
  java.lang.String getCheckoutId();
  /**
   * <code>string checkout_id = 102;</code>
   * @return The bytes for checkoutId.
   */
  com.google.protobuf.ByteString
      getCheckoutIdBytes();

  /**
   * <code>string ui_layout_type = 103;</code>
   * @return The uiLayoutType.
   */
  java.lang.String getUiLayoutType();
  /**
   * <code>string ui_layout_type = 103;</code>
   * @return The bytes for uiLayoutType.
   */
  com.google.protobuf.ByteString
      getUiLayoutTypeBytes();

  /**
   * <code>string initial_orn = 104;</code>
   * @return The initialOrn.
   */
  java.lang.String getInitialOrn();
  /**
   * <code>string initial_orn = 104;</code>
   * @return The bytes for initialOrn.
   */
  com.google.protobuf.ByteString
      getInitialOrnBytes();

  /**
   * <code>bool is_express_checkout = 105;</code>
   * @return The isExpressCheckout.
   */
  boolean getIsExpressCheckout();

  /**
   * <code>bool is_managed = 106;</code>
   * @return The isManaged.
   */
  boolean getIsManaged();
}
