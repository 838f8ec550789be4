package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ShippingProto$Shipping extends
    com.google.protobuf.GeneratedMessageLite<
        ShippingProto$Shipping, ShippingProto$Shipping.Builder> implements
    ShippingProto$ShippingOrBuilder {
  private ShippingProto$Shipping() {
    eventName_ = "";
    webstoreId_ = "";
    visitorId_ = "";
    sourceChannel_ = "";
    correlationId_ = "";
    channelType_ = "";
    cartId_ = "";
    checkoutId_ = "";
    city_ = "";
    country_ = "";
    shippingOptions_ = emptyProtobufList();
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private String eventName_;
  /**
   * <code>string event_name = 1;</code>
   */
  @Override
  public String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void setEventName(
      String value) {
    value.getClass();

    eventName_ = value;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void setEventNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void clearEventName() {

    eventName_ = getDefaultInstance().getEventName();
  }

  public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
  private String webstoreId_;
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  @Override
  public String getWebstoreId() {
    return webstoreId_;
  }
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getWebstoreIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webstoreId_);
  }
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  private void setWebstoreId(
      String value) {
    value.getClass();

    webstoreId_ = value;
  }
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  private void setWebstoreIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    webstoreId_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Webstore ID
   * </pre>
   *
   * <code>string webstore_id = 2;</code>
   */
  private void clearWebstoreId() {

    webstoreId_ = getDefaultInstance().getWebstoreId();
  }

  public static final int VISITOR_ID_FIELD_NUMBER = 3;
  private String visitorId_;
  /**
   * <code>string visitor_id = 3;</code>
   */
  @Override
  public String getVisitorId() {
    return visitorId_;
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getVisitorIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visitorId_);
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void setVisitorId(
      String value) {
    value.getClass();

    visitorId_ = value;
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void setVisitorIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    visitorId_ = value.toStringUtf8();
  }
  /**
   * <code>string visitor_id = 3;</code>
   */
  private void clearVisitorId() {

    visitorId_ = getDefaultInstance().getVisitorId();
  }

  public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
  private String sourceChannel_;
  /**
   * <code>string source_channel = 4;</code>
   */
  @Override
  public String getSourceChannel() {
    return sourceChannel_;
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSourceChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sourceChannel_);
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void setSourceChannel(
      String value) {
    value.getClass();

    sourceChannel_ = value;
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void setSourceChannelBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sourceChannel_ = value.toStringUtf8();
  }
  /**
   * <code>string source_channel = 4;</code>
   */
  private void clearSourceChannel() {

    sourceChannel_ = getDefaultInstance().getSourceChannel();
  }

  public static final int CORRELATION_ID_FIELD_NUMBER = 5;
  private String correlationId_;
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  @Override
  public String getCorrelationId() {
    return correlationId_;
  }
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCorrelationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(correlationId_);
  }
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  private void setCorrelationId(
      String value) {
    value.getClass();

    correlationId_ = value;
  }
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  private void setCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    correlationId_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Correlation ID
   * </pre>
   *
   * <code>string correlation_id = 5;</code>
   */
  private void clearCorrelationId() {

    correlationId_ = getDefaultInstance().getCorrelationId();
  }

  public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
  private String channelType_;
  /**
   * <code>string channel_type = 6;</code>
   */
  @Override
  public String getChannelType() {
    return channelType_;
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getChannelTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelType_);
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void setChannelType(
      String value) {
    value.getClass();

    channelType_ = value;
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void setChannelTypeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    channelType_ = value.toStringUtf8();
  }
  /**
   * <code>string channel_type = 6;</code>
   */
  private void clearChannelType() {

    channelType_ = getDefaultInstance().getChannelType();
  }

  public static final int CART_ID_FIELD_NUMBER = 101;
  private String cartId_;
  /**
   * <code>string cart_id = 101;</code>
   */
  @Override
  public String getCartId() {
    return cartId_;
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCartIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cartId_);
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void setCartId(
      String value) {
    value.getClass();

    cartId_ = value;
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void setCartIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cartId_ = value.toStringUtf8();
  }
  /**
   * <code>string cart_id = 101;</code>
   */
  private void clearCartId() {

    cartId_ = getDefaultInstance().getCartId();
  }

  public static final int CHECKOUT_ID_FIELD_NUMBER = 102;
  private String checkoutId_;
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  @Override
  public String getCheckoutId() {
    return checkoutId_;
  }
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCheckoutIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(checkoutId_);
  }
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  private void setCheckoutId(
      String value) {
    value.getClass();

    checkoutId_ = value;
  }
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  private void setCheckoutIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    checkoutId_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Checkout ID
   * </pre>
   *
   * <code>string checkout_id = 102;</code>
   */
  private void clearCheckoutId() {

    checkoutId_ = getDefaultInstance().getCheckoutId();
  }

  public static final int CITY_FIELD_NUMBER = 103;
  private String city_;
  /**
   * <code>string city = 103;</code>
   */
  @Override
  public String getCity() {
    return city_;
  }
  /**
   * <code>string city = 103;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(city_);
  }
  /**
   * <code>string city = 103;</code>
   */
  private void setCity(
      String value) {
    value.getClass();

    city_ = value;
  }
  /**
   * <code>string city = 103;</code>
   */
  private void setCityBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    city_ = value.toStringUtf8();
  }
  /**
   * <code>string city = 103;</code>
   */
  private void clearCity() {

    city_ = getDefaultInstance().getCity();
  }

  public static final int COUNTRY_FIELD_NUMBER = 104;
  private String country_;
  /**
   * <code>string country = 104;</code>
   */
  @Override
  public String getCountry() {
    return country_;
  }
  /**
   * <code>string country = 104;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(country_);
  }
  /**
   * <code>string country = 104;</code>
   */
  private void setCountry(
      String value) {
    value.getClass();

    country_ = value;
  }
  /**
   * <code>string country = 104;</code>
   */
  private void setCountryBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    country_ = value.toStringUtf8();
  }
  /**
   * <code>string country = 104;</code>
   */
  private void clearCountry() {

    country_ = getDefaultInstance().getCountry();
  }

  public static final int SHIPPING_OPTIONS_FIELD_NUMBER = 105;
  private com.google.protobuf.Internal.ProtobufList<String> shippingOptions_;
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  @Override
  public List<String>
      getShippingOptionsList() {
    return shippingOptions_;
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  @Override
  public int getShippingOptionsCount() {
    return shippingOptions_.size();
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  @Override
  public String getShippingOptions(int index) {
    return shippingOptions_.get(index);
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getShippingOptionsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        shippingOptions_.get(index));
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void ensureShippingOptionsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = shippingOptions_;
    if (!tmp.isModifiable()) {
      shippingOptions_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void setShippingOptions(
      int index, String value) {
    value.getClass();
    ensureShippingOptionsIsMutable();
    shippingOptions_.set(index, value);
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void addShippingOptions(
      String value) {
    value.getClass();
    ensureShippingOptionsIsMutable();
    shippingOptions_.add(value);
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void addAllShippingOptions(
      Iterable<String> values) {
    ensureShippingOptionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, shippingOptions_);
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void clearShippingOptions() {
    shippingOptions_ = emptyProtobufList();
  }
  /**
   * <code>repeated string shipping_options = 105;</code>
   */
  private void addShippingOptionsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureShippingOptionsIsMutable();
    shippingOptions_.add(value.toStringUtf8());
  }

  public static ShippingProto$Shipping parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShippingProto$Shipping parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShippingProto$Shipping parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShippingProto$Shipping parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShippingProto$Shipping parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShippingProto$Shipping parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShippingProto$Shipping parseFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShippingProto$Shipping parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ShippingProto$Shipping parseDelimitedFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ShippingProto$Shipping parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShippingProto$Shipping parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShippingProto$Shipping parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ShippingProto$Shipping prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ShippingProto$Shipping, Builder> implements
      ShippingProto$ShippingOrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_name = 1;</code>
     */

    @Override
    public final String getEventName() {
      return instance.getEventName();
    }
    /**
     * <code>string event_name = 1;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getEventNameBytes() {
      return instance.getEventNameBytes();
    }

    /**
     * <pre>
     * Webstore ID
     * </pre>
     *
     * <code>string webstore_id = 2;</code>
     */

    @Override
    public final String getWebstoreId() {
      return instance.getWebstoreId();
    }
    /**
     * <pre>
     * Webstore ID
     * </pre>
     *
     * <code>string webstore_id = 2;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getWebstoreIdBytes() {
      return instance.getWebstoreIdBytes();
    }

    /**
     * <code>string visitor_id = 3;</code>
     */

    @Override
    public final String getVisitorId() {
      return instance.getVisitorId();
    }
    /**
     * <code>string visitor_id = 3;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getVisitorIdBytes() {
      return instance.getVisitorIdBytes();
    }

    /**
     * <code>string source_channel = 4;</code>
     */

    @Override
    public final String getSourceChannel() {
      return instance.getSourceChannel();
    }
    /**
     * <code>string source_channel = 4;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getSourceChannelBytes() {
      return instance.getSourceChannelBytes();
    }

    /**
     * <pre>
     * Correlation ID
     * </pre>
     *
     * <code>string correlation_id = 5;</code>
     */

    @Override
    public final String getCorrelationId() {
      return instance.getCorrelationId();
    }
    /**
     * <pre>
     * Correlation ID
     * </pre>
     *
     * <code>string correlation_id = 5;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getCorrelationIdBytes() {
      return instance.getCorrelationIdBytes();
    }

    /**
     * <code>string channel_type = 6;</code>
     */

    @Override
    public final String getChannelType() {
      return instance.getChannelType();
    }
    /**
     * <code>string channel_type = 6;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getChannelTypeBytes() {
      return instance.getChannelTypeBytes();
    }

    /**
     * <code>string cart_id = 101;</code>
     */

    @Override
    public final String getCartId() {
      return instance.getCartId();
    }
    /**
     * <code>string cart_id = 101;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getCartIdBytes() {
      return instance.getCartIdBytes();
    }

    /**
     * <pre>
     * Checkout ID
     * </pre>
     *
     * <code>string checkout_id = 102;</code>
     */

    @Override
    public final String getCheckoutId() {
      return instance.getCheckoutId();
    }
    /**
     * <pre>
     * Checkout ID
     * </pre>
     *
     * <code>string checkout_id = 102;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getCheckoutIdBytes() {
      return instance.getCheckoutIdBytes();
    }

    /**
     * <code>string city = 103;</code>
     */

    @Override
    public final String getCity() {
      return instance.getCity();
    }
    /**
     * <code>string city = 103;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getCityBytes() {
      return instance.getCityBytes();
    }

    /**
     * <code>string country = 104;</code>
     */

    @Override
    public final String getCountry() {
      return instance.getCountry();
    }
    /**
     * <code>string country = 104;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getCountryBytes() {
      return instance.getCountryBytes();
    }

    /**
     * <code>repeated string shipping_options = 105;</code>
     */

    @Override
    public final List getShippingOptionsList() {
      return Collections.unmodifiableList(
          instance.getShippingOptionsList());
    }
    /**
     * <code>repeated string shipping_options = 105;</code>
     */
    @Override
    public final int getShippingOptionsCount() {
      return instance.getShippingOptionsCount();
    }
    /**
     * <code>repeated string shipping_options = 105;</code>
     */
    @Override
    public final String getShippingOptions(int index) {
      return instance.getShippingOptions(index);
    }
    /**
     * <code>repeated string shipping_options = 105;</code>
     */
    @Override
    public final com.google.protobuf.ByteString
        getShippingOptionsBytes(int index) {
      return instance.getShippingOptionsBytes(index);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShippingProto$Shipping();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventName_",
            "webstoreId_",
            "visitorId_",
            "sourceChannel_",
            "correlationId_",
            "channelType_",
            "cartId_",
            "checkoutId_",
            "city_",
            "country_",
            "shippingOptions_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001i\u000b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0208h\u0208i\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ShippingProto$Shipping> parser = PARSER;
        if (parser == null) {
          synchronized (ShippingProto$Shipping.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ShippingProto$Shipping>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final ShippingProto$Shipping DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ShippingProto$Shipping();
    GeneratedMessageLite.registerDefaultInstance(
      ShippingProto$Shipping.class, DEFAULT_INSTANCE);
  }

  public static ShippingProto$Shipping accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ShippingProto$Shipping getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ShippingProto$Shipping> PARSER;

  public static Parser<ShippingProto$Shipping> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
