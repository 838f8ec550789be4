package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public  final class CheckoutProto$Checkout extends
    GeneratedMessageLite<
        CheckoutProto$Checkout, CheckoutProto$Checkout.Builder> implements
    CheckoutProto$CheckoutOrBuilder {
  private CheckoutProto$Checkout() {
    eventName_ = "";
    webstoreId_ = "";
    visitorId_ = "";
    sourceChannel_ = "";
    correlationId_ = "";
    channelType_ = "";
    cartId_ = "";
    checkoutId_ = "";
    uiLayoutType_ = "";
    initialOrn_ = "";
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private java.lang.String eventName_;
  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  @java.lang.Override
  public java.lang.String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The eventName to set.
   */
  private void setEventName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for eventName to set.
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
   * @return The webstoreId.
   */
  @java.lang.Override
  public java.lang.String getWebstoreId() {
    return webstoreId_;
  }
  /**
   * <code>string webstore_id = 2;</code>
   * @return The bytes for webstoreId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWebstoreIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webstoreId_);
  }
  /**
   * <code>string webstore_id = 2;</code>
   * @param value The webstoreId to set.
   */
  private void setWebstoreId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for webstoreId to set.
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
   * @return The visitorId.
   */
  @java.lang.Override
  public java.lang.String getVisitorId() {
    return visitorId_;
  }
  /**
   * <code>string visitor_id = 3;</code>
   * @return The bytes for visitorId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisitorIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visitorId_);
  }
  /**
   * <code>string visitor_id = 3;</code>
   * @param value The visitorId to set.
   */
  private void setVisitorId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for visitorId to set.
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
   * @return The sourceChannel.
   */
  @java.lang.Override
  public java.lang.String getSourceChannel() {
    return sourceChannel_;
  }
  /**
   * <code>string source_channel = 4;</code>
   * @return The bytes for sourceChannel.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSourceChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sourceChannel_);
  }
  /**
   * <code>string source_channel = 4;</code>
   * @param value The sourceChannel to set.
   */
  private void setSourceChannel(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for sourceChannel to set.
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
   * @return The correlationId.
   */
  @java.lang.Override
  public java.lang.String getCorrelationId() {
    return correlationId_;
  }
  /**
   * <code>string correlation_id = 5;</code>
   * @return The bytes for correlationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCorrelationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(correlationId_);
  }
  /**
   * <code>string correlation_id = 5;</code>
   * @param value The correlationId to set.
   */
  private void setCorrelationId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for correlationId to set.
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
   * @return The channelType.
   */
  @java.lang.Override
  public java.lang.String getChannelType() {
    return channelType_;
  }
  /**
   * <code>string channel_type = 6;</code>
   * @return The bytes for channelType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelType_);
  }
  /**
   * <code>string channel_type = 6;</code>
   * @param value The channelType to set.
   */
  private void setChannelType(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for channelType to set.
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
   * @return The cartId.
   */
  @java.lang.Override
  public java.lang.String getCartId() {
    return cartId_;
  }
  /**
   * <code>string cart_id = 101;</code>
   * @return The bytes for cartId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCartIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cartId_);
  }
  /**
   * <code>string cart_id = 101;</code>
   * @param value The cartId to set.
   */
  private void setCartId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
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
   * @param value The bytes for cartId to set.
   */
  private void setCartIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cartId_ = value.toStringUtf8();
  }

  public static final int CHECKOUT_ID_FIELD_NUMBER = 102;
  private java.lang.String checkoutId_;
  /**
   * <code>string checkout_id = 102;</code>
   * @return The checkoutId.
   */
  @java.lang.Override
  public java.lang.String getCheckoutId() {
    return checkoutId_;
  }
  /**
   * <code>string checkout_id = 102;</code>
   * @return The bytes for checkoutId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCheckoutIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(checkoutId_);
  }
  /**
   * <code>string checkout_id = 102;</code>
   * @param value The checkoutId to set.
   */
  private void setCheckoutId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    checkoutId_ = value;
  }
  /**
   * <code>string checkout_id = 102;</code>
   */
  private void clearCheckoutId() {
    checkoutId_ = getDefaultInstance().getCheckoutId();
  }
  /**
   * <code>string checkout_id = 102;</code>
   * @param value The bytes for checkoutId to set.
   */
  private void setCheckoutIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    checkoutId_ = value.toStringUtf8();
  }

  public static final int UI_LAYOUT_TYPE_FIELD_NUMBER = 103;
  private java.lang.String uiLayoutType_;
  /**
   * <code>string ui_layout_type = 103;</code>
   * @return The uiLayoutType.
   */
  @java.lang.Override
  public java.lang.String getUiLayoutType() {
    return uiLayoutType_;
  }
  /**
   * <code>string ui_layout_type = 103;</code>
   * @return The bytes for uiLayoutType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUiLayoutTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uiLayoutType_);
  }
  /**
   * <code>string ui_layout_type = 103;</code>
   * @param value The uiLayoutType to set.
   */
  private void setUiLayoutType(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    uiLayoutType_ = value;
  }
  /**
   * <code>string ui_layout_type = 103;</code>
   */
  private void clearUiLayoutType() {
    uiLayoutType_ = getDefaultInstance().getUiLayoutType();
  }
  /**
   * <code>string ui_layout_type = 103;</code>
   * @param value The bytes for uiLayoutType to set.
   */
  private void setUiLayoutTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uiLayoutType_ = value.toStringUtf8();
  }

  public static final int INITIAL_ORN_FIELD_NUMBER = 104;
  private java.lang.String initialOrn_;
  /**
   * <code>string initial_orn = 104;</code>
   * @return The initialOrn.
   */
  @java.lang.Override
  public java.lang.String getInitialOrn() {
    return initialOrn_;
  }
  /**
   * <code>string initial_orn = 104;</code>
   * @return The bytes for initialOrn.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInitialOrnBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(initialOrn_);
  }
  /**
   * <code>string initial_orn = 104;</code>
   * @param value The initialOrn to set.
   */
  private void setInitialOrn(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    initialOrn_ = value;
  }
  /**
   * <code>string initial_orn = 104;</code>
   */
  private void clearInitialOrn() {
    initialOrn_ = getDefaultInstance().getInitialOrn();
  }
  /**
   * <code>string initial_orn = 104;</code>
   * @param value The bytes for initialOrn to set.
   */
  private void setInitialOrnBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    initialOrn_ = value.toStringUtf8();
  }

  public static final int IS_EXPRESS_CHECKOUT_FIELD_NUMBER = 105;
  private boolean isExpressCheckout_;
  /**
   * <code>bool is_express_checkout = 105;</code>
   * @return The isExpressCheckout.
   */
  @java.lang.Override
  public boolean getIsExpressCheckout() {
    return isExpressCheckout_;
  }
  /**
   * <code>bool is_express_checkout = 105;</code>
   * @param value The isExpressCheckout to set.
   */
  private void setIsExpressCheckout(boolean value) {
    
    isExpressCheckout_ = value;
  }
  /**
   * <code>bool is_express_checkout = 105;</code>
   */
  private void clearIsExpressCheckout() {
    
    isExpressCheckout_ = false;
  }

  public static final int IS_MANAGED_FIELD_NUMBER = 106;
  private boolean isManaged_;
  /**
   * <code>bool is_managed = 106;</code>
   * @return The isManaged.
   */
  @java.lang.Override
  public boolean getIsManaged() {
    return isManaged_;
  }
  /**
   * <code>bool is_managed = 106;</code>
   * @param value The isManaged to set.
   */
  private void setIsManaged(boolean value) {
    
    isManaged_ = value;
  }
  /**
   * <code>bool is_managed = 106;</code>
   */
  private void clearIsManaged() {
    
    isManaged_ = false;
  }

  public static CheckoutProto$Checkout parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutProto$Checkout parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutProto$Checkout parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutProto$Checkout parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutProto$Checkout parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutProto$Checkout parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutProto$Checkout parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckoutProto$Checkout parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckoutProto$Checkout parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckoutProto$Checkout parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckoutProto$Checkout parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckoutProto$Checkout parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CheckoutProto$Checkout prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CheckoutProto$Checkout, Builder> implements
      CheckoutProto$CheckoutOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.CheckoutProto$Checkout.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_name = 1;</code>
     * @return The eventName.
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return ((CheckoutProto$Checkout) instance).getEventName();
    }
    /**
     * <code>string event_name = 1;</code>
     * @return The bytes for eventName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return ((CheckoutProto$Checkout) instance).getEventNameBytes();
    }

    /**
     * <code>string webstore_id = 2;</code>
     * @return The webstoreId.
     */
    @java.lang.Override
    public java.lang.String getWebstoreId() {
      return ((CheckoutProto$Checkout) instance).getWebstoreId();
    }
    /**
     * <code>string webstore_id = 2;</code>
     * @return The bytes for webstoreId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebstoreIdBytes() {
      return ((CheckoutProto$Checkout) instance).getWebstoreIdBytes();
    }

    /**
     * <code>string visitor_id = 3;</code>
     * @return The visitorId.
     */
    @java.lang.Override
    public java.lang.String getVisitorId() {
      return ((CheckoutProto$Checkout) instance).getVisitorId();
    }
    /**
     * <code>string visitor_id = 3;</code>
     * @return The bytes for visitorId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisitorIdBytes() {
      return ((CheckoutProto$Checkout) instance).getVisitorIdBytes();
    }

    /**
     * <code>string source_channel = 4;</code>
     * @return The sourceChannel.
     */
    @java.lang.Override
    public java.lang.String getSourceChannel() {
      return ((CheckoutProto$Checkout) instance).getSourceChannel();
    }
    /**
     * <code>string source_channel = 4;</code>
     * @return The bytes for sourceChannel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSourceChannelBytes() {
      return ((CheckoutProto$Checkout) instance).getSourceChannelBytes();
    }

    /**
     * <code>string correlation_id = 5;</code>
     * @return The correlationId.
     */
    @java.lang.Override
    public java.lang.String getCorrelationId() {
      return ((CheckoutProto$Checkout) instance).getCorrelationId();
    }
    /**
     * <code>string correlation_id = 5;</code>
     * @return The bytes for correlationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCorrelationIdBytes() {
      return ((CheckoutProto$Checkout) instance).getCorrelationIdBytes();
    }

    /**
     * <code>string channel_type = 6;</code>
     * @return The channelType.
     */
    @java.lang.Override
    public java.lang.String getChannelType() {
      return ((CheckoutProto$Checkout) instance).getChannelType();
    }
    /**
     * <code>string channel_type = 6;</code>
     * @return The bytes for channelType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelTypeBytes() {
      return ((CheckoutProto$Checkout) instance).getChannelTypeBytes();
    }

    /**
     * <code>string cart_id = 101;</code>
     * @return The cartId.
     */
    @java.lang.Override
    public java.lang.String getCartId() {
      return ((CheckoutProto$Checkout) instance).getCartId();
    }
    /**
     * <code>string cart_id = 101;</code>
     * @return The bytes for cartId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCartIdBytes() {
      return ((CheckoutProto$Checkout) instance).getCartIdBytes();
    }

    /**
     * <code>string checkout_id = 102;</code>
     * @return The checkoutId.
     */
    @java.lang.Override
    public java.lang.String getCheckoutId() {
      return ((CheckoutProto$Checkout) instance).getCheckoutId();
    }
    /**
     * <code>string checkout_id = 102;</code>
     * @return The bytes for checkoutId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCheckoutIdBytes() {
      return ((CheckoutProto$Checkout) instance).getCheckoutIdBytes();
    }

    /**
     * <code>string ui_layout_type = 103;</code>
     * @return The uiLayoutType.
     */
    @java.lang.Override
    public java.lang.String getUiLayoutType() {
      return ((CheckoutProto$Checkout) instance).getUiLayoutType();
    }
    /**
     * <code>string ui_layout_type = 103;</code>
     * @return The bytes for uiLayoutType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUiLayoutTypeBytes() {
      return ((CheckoutProto$Checkout) instance).getUiLayoutTypeBytes();
    }

    /**
     * <code>string initial_orn = 104;</code>
     * @return The initialOrn.
     */
    @java.lang.Override
    public java.lang.String getInitialOrn() {
      return ((CheckoutProto$Checkout) instance).getInitialOrn();
    }
    /**
     * <code>string initial_orn = 104;</code>
     * @return The bytes for initialOrn.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInitialOrnBytes() {
      return ((CheckoutProto$Checkout) instance).getInitialOrnBytes();
    }

    /**
     * <code>bool is_express_checkout = 105;</code>
     * @return The isExpressCheckout.
     */
    @java.lang.Override
    public boolean getIsExpressCheckout() {
      return ((CheckoutProto$Checkout) instance).getIsExpressCheckout();
    }

    /**
     * <code>bool is_managed = 106;</code>
     * @return The isManaged.
     */
    @java.lang.Override
    public boolean getIsManaged() {
      return ((CheckoutProto$Checkout) instance).getIsManaged();
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckoutProto$Checkout();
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
            "uiLayoutType_",
            "initialOrn_",
            "isExpressCheckout_",
            "isManaged_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001j\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0208h\u0208i\u0007j\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CheckoutProto$Checkout> parser = PARSER;
        if (parser == null) {
          synchronized (CheckoutProto$Checkout.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CheckoutProto$Checkout>(DEFAULT_INSTANCE);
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


  private static final CheckoutProto$Checkout DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CheckoutProto$Checkout();
    registerDefaultInstance(CheckoutProto$Checkout.class, DEFAULT_INSTANCE);
  }

  public static CheckoutProto$Checkout getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckoutProto$Checkout> PARSER;

  public static Parser<CheckoutProto$Checkout> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
