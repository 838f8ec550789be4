package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. String getters never return null: unset fields read as the empty string,
 * and an unset shipping_options reads as an empty list. Each Bytes getter is the UTF-8 encoding of
 * the matching string field. Message setters reject null values and byte strings that are not
 * valid UTF-8, so neither can reach these getters. For shipping_options, an index outside 0 to
 * getShippingOptionsCount() minus 1 throws rather than returning a default.
 */
public interface ShippingProto$ShippingOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string event_name = 1;</code>
   */
  String getEventName();
  /**
   * <code>string event_name = 1;</code>
   */
  com.google.protobuf.ByteString
      getEventNameBytes();

  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  String getWebstoreId();
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  com.google.protobuf.ByteString
      getWebstoreIdBytes();

  /**
   * <code>string visitor_id = 3;</code>
   */
  String getVisitorId();
  /**
   * <code>string visitor_id = 3;</code>
   */
  com.google.protobuf.ByteString
      getVisitorIdBytes();

  /**
   * <code>string source_channel = 4;</code>
   */
  String getSourceChannel();
  /**
   * <code>string source_channel = 4;</code>
   */
  com.google.protobuf.ByteString
      getSourceChannelBytes();

  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  String getCorrelationId();
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  com.google.protobuf.ByteString
      getCorrelationIdBytes();

  /**
   * <code>string channel_type = 6;</code>
   */
  String getChannelType();
  /**
   * <code>string channel_type = 6;</code>
   */
  com.google.protobuf.ByteString
      getChannelTypeBytes();

  /**
   * <code>string cart_id = 101;</code>
   */
  String getCartId();
  /**
   * <code>string cart_id = 101;</code>
   */
  com.google.protobuf.ByteString
      getCartIdBytes();

  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  String getCheckoutId();
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  com.google.protobuf.ByteString
      getCheckoutIdBytes();

  /**
   * <code>string city = 103;</code>
   */
  String getCity();
  /**
   * <code>string city = 103;</code>
   */
  com.google.protobuf.ByteString
      getCityBytes();

  /**
   * <code>string country = 104;</code>
   */
  String getCountry();
  /**
   * <code>string country = 104;</code>
   */
  com.google.protobuf.ByteString
      getCountryBytes();

  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  List<String> getShippingOptionsList();
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  int getShippingOptionsCount();
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  String getShippingOptions(int index);
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  com.google.protobuf.ByteString
      getShippingOptionsBytes(int index);
}
