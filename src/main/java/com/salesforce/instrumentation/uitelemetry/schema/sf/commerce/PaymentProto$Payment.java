package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

  public final class PaymentProto$Payment extends
      GeneratedMessageLite<
          PaymentProto$Payment, PaymentProto$Payment.PaymentBuilder> implements
      PaymentProto$PaymentOrBuilder {
    private PaymentProto$Payment() {
      eventName_ = "";
      webstoreId_ = "";
      visitorId_ = "";
      sourceChannel_ = "";
      correlationId_ = "";
      channelType_ = "";
      cartId_ = "";
      checkoutId_ = "";
      paymentMethod_ = "";
      initialOrn_ = "";
      paymentMethods_ = emptyProtobufList();
    }
    @Override
    public String getEventName() {
      return eventName_;
    }
    @Override
    public ByteString
        getEventNameBytes() {
      return ByteString.copyFromUtf8(eventName_);
    }
    private void setEventName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      eventName_ = value;
    }
    private void clearEventName() {

      eventName_ = getDefaultInstance().getEventName();
    }
    private void setEventNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      eventName_ = value.toStringUtf8();
    }

    @Override
    public String getWebstoreId() {
      return webstoreId_;
    }
    @Override
    public ByteString
        getWebstoreIdBytes() {
      return ByteString.copyFromUtf8(webstoreId_);
    }
    private void setWebstoreId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      webstoreId_ = value;
    }
    private void clearWebstoreId() {

      webstoreId_ = getDefaultInstance().getWebstoreId();
    }
    private void setWebstoreIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      webstoreId_ = value.toStringUtf8();
    }

    @Override
    public String getVisitorId() {
      return visitorId_;
    }
    @Override
    public ByteString
        getVisitorIdBytes() {
      return ByteString.copyFromUtf8(visitorId_);
    }
    private void setVisitorId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      visitorId_ = value;
    }
    private void clearVisitorId() {

      visitorId_ = getDefaultInstance().getVisitorId();
    }
    private void setVisitorIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      visitorId_ = value.toStringUtf8();
    }

    @Override
    public String getSourceChannel() {
      return sourceChannel_;
    }
    @Override
    public ByteString
        getSourceChannelBytes() {
      return ByteString.copyFromUtf8(sourceChannel_);
    }
    private void setSourceChannel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      sourceChannel_ = value;
    }
    private void clearSourceChannel() {

      sourceChannel_ = getDefaultInstance().getSourceChannel();
    }
    private void setSourceChannelBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      sourceChannel_ = value.toStringUtf8();
    }

    @Override
    public String getCorrelationId() {
      return correlationId_;
    }
    @Override
    public ByteString
        getCorrelationIdBytes() {
      return ByteString.copyFromUtf8(correlationId_);
    }
    private void setCorrelationId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      correlationId_ = value;
    }
    private void clearCorrelationId() {

      correlationId_ = getDefaultInstance().getCorrelationId();
    }
    private void setCorrelationIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      correlationId_ = value.toStringUtf8();
    }

    @Override
    public String getChannelType() {
      return channelType_;
    }
    @Override
    public ByteString
        getChannelTypeBytes() {
      return ByteString.copyFromUtf8(channelType_);
    }
    private void setChannelType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      channelType_ = value;
    }
    private void clearChannelType() {

      channelType_ = getDefaultInstance().getChannelType();
    }
    private void setChannelTypeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      channelType_ = value.toStringUtf8();
    }

    @Override
    public String getCartId() {
      return cartId_;
    }
    @Override
    public ByteString
        getCartIdBytes() {
      return ByteString.copyFromUtf8(cartId_);
    }
    private void setCartId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      cartId_ = value;
    }
    private void clearCartId() {

      cartId_ = getDefaultInstance().getCartId();
    }
    private void setCartIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      cartId_ = value.toStringUtf8();
    }

    @Override
    public String getCheckoutId() {
      return checkoutId_;
    }
    @Override
    public ByteString
        getCheckoutIdBytes() {
      return ByteString.copyFromUtf8(checkoutId_);
    }
    private void setCheckoutId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      checkoutId_ = value;
    }
    private void clearCheckoutId() {

      checkoutId_ = getDefaultInstance().getCheckoutId();
    }
    private void setCheckoutIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      checkoutId_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsExpressPayment() {
      return isExpressPayment_;
    }
    private void setIsExpressPayment(boolean value) {

      isExpressPayment_ = value;
    }
    private void clearIsExpressPayment() {

      isExpressPayment_ = false;
    }

    @Override
    public String getPaymentMethod() {
      return paymentMethod_;
    }
    @Override
    public ByteString
        getPaymentMethodBytes() {
      return ByteString.copyFromUtf8(paymentMethod_);
    }
    private void setPaymentMethod(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      paymentMethod_ = value;
    }
    private void clearPaymentMethod() {

      paymentMethod_ = getDefaultInstance().getPaymentMethod();
    }
    private void setPaymentMethodBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      paymentMethod_ = value.toStringUtf8();
    }

    @Override
    public String getInitialOrn() {
      return initialOrn_;
    }
    @Override
    public ByteString
        getInitialOrnBytes() {
      return ByteString.copyFromUtf8(initialOrn_);
    }
    private void setInitialOrn(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      initialOrn_ = value;
    }
    private void clearInitialOrn() {

      initialOrn_ = getDefaultInstance().getInitialOrn();
    }
    private void setInitialOrnBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);

      initialOrn_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsManualCapture() {
      return isManualCapture_;
    }
    private void setIsManualCapture(boolean value) {

      isManualCapture_ = value;
    }
    private void clearIsManualCapture() {

      isManualCapture_ = false;
    }

    @Override
    public List<String>
        getPaymentMethodsList() {
      return paymentMethods_;
    }
    @Override
    public int getPaymentMethodsCount() {
      return paymentMethods_.size();
    }
    @Override
    public String getPaymentMethods(int index) {
      return paymentMethods_.get(index);
    }
    @Override
    public ByteString
        getPaymentMethodsBytes(int index) {
      return ByteString.copyFromUtf8(
          paymentMethods_.get(index));
    }
    private void ensurePaymentMethodsIsMutable() {
      Internal.ProtobufList<String> tmp = paymentMethods_;
      if (!tmp.isModifiable()) {
        paymentMethods_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPaymentMethods(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensurePaymentMethodsIsMutable();
      paymentMethods_.set(index, value);
    }
    private void addPaymentMethods(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensurePaymentMethodsIsMutable();
      paymentMethods_.add(value);
    }
    private void addAllPaymentMethods(
        Iterable<String> values) {
    ensurePaymentMethodsIsMutable();
      AbstractMessageLite.addAll(
          values, paymentMethods_);
    }
    private void clearPaymentMethods() {
      paymentMethods_ = emptyProtobufList();
    }
    private void addPaymentMethodsBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
  ensurePaymentMethodsIsMutable();
      paymentMethods_.add(value.toStringUtf8());
    }

    public static Parser<PaymentProto$Payment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class PaymentBuilder extends
        GeneratedMessageLite.Builder<
            PaymentProto$Payment, PaymentProto$Payment.PaymentBuilder> implements
        PaymentProto$PaymentOrBuilder {
      // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
      public PaymentBuilder(int unused) {
        this();
      }

      private PaymentBuilder() {
        super(PaymentProto$Payment.defaultInstance());
      }


      @Override
      public final String getEventName() {
        return ((PaymentProto$Payment) instance).getEventName();
      }
      @Override
      public final ByteString
          getEventNameBytes() {
        return ((PaymentProto$Payment) instance).getEventNameBytes();
      }

      @Override
      public final String getWebstoreId() {
        return ((PaymentProto$Payment) instance).getWebstoreId();
      }
      @Override
      public final ByteString
          getWebstoreIdBytes() {
        return ((PaymentProto$Payment) instance).getWebstoreIdBytes();
      }

      @Override
      public final String getVisitorId() {
        return ((PaymentProto$Payment) instance).getVisitorId();
      }
      @Override
      public final ByteString
          getVisitorIdBytes() {
        return ((PaymentProto$Payment) instance).getVisitorIdBytes();
      }

      @Override
      public final String getSourceChannel() {
        return ((PaymentProto$Payment) instance).getSourceChannel();
      }
      @Override
      public final ByteString
          getSourceChannelBytes() {
        return ((PaymentProto$Payment) instance).getSourceChannelBytes();
      }

      @Override
      public final String getCorrelationId() {
        return ((PaymentProto$Payment) instance).getCorrelationId();
      }
      @Override
      public final ByteString
          getCorrelationIdBytes() {
        return ((PaymentProto$Payment) instance).getCorrelationIdBytes();
      }

      @Override
      public final String getChannelType() {
        return ((PaymentProto$Payment) instance).getChannelType();
      }
      @Override
      public final ByteString
          getChannelTypeBytes() {
        return ((PaymentProto$Payment) instance).getChannelTypeBytes();
      }

      @Override
      public final String getCartId() {
        return ((PaymentProto$Payment) instance).getCartId();
      }
      @Override
      public final ByteString
          getCartIdBytes() {
        return ((PaymentProto$Payment) instance).getCartIdBytes();
      }

      @Override
      public final String getCheckoutId() {
        return ((PaymentProto$Payment) instance).getCheckoutId();
      }
      @Override
      public final ByteString
          getCheckoutIdBytes() {
        return ((PaymentProto$Payment) instance).getCheckoutIdBytes();
      }

      @Override
      public final boolean getIsExpressPayment() {
        return ((PaymentProto$Payment) instance).getIsExpressPayment();
      }

      @Override
      public final String getPaymentMethod() {
        return ((PaymentProto$Payment) instance).getPaymentMethod();
      }
      @Override
      public final ByteString
          getPaymentMethodBytes() {
        return ((PaymentProto$Payment) instance).getPaymentMethodBytes();
      }

      @Override
      public final String getInitialOrn() {
        return ((PaymentProto$Payment) instance).getInitialOrn();
      }
      @Override
      public final ByteString
          getInitialOrnBytes() {
        return ((PaymentProto$Payment) instance).getInitialOrnBytes();
      }

      @Override
      public final boolean getIsManualCapture() {
        return ((PaymentProto$Payment) instance).getIsManualCapture();
      }

      @Override
      public final List<String>
          getPaymentMethodsList() {
        return Collections.unmodifiableList(
            ((PaymentProto$Payment) instance).getPaymentMethodsList());
      }
      @Override
      public final int getPaymentMethodsCount() {
        return ((PaymentProto$Payment) instance).getPaymentMethodsCount();
      }
      @Override
      public final String getPaymentMethods(int index) {
        return ((PaymentProto$Payment) instance).getPaymentMethods(index);
      }
      @Override
      public final ByteString
          getPaymentMethodsBytes(int index) {
        return ((PaymentProto$Payment) instance).getPaymentMethodsBytes(index);
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PaymentProto$Payment();
        }
        case NEW_BUILDER: {
          return new PaymentProto$Payment.PaymentBuilder(0);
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
              "isExpressPayment_",
              "paymentMethod_",
              "initialOrn_",
              "isManualCapture_",
              "paymentMethods_",
            };
            String info =
                "\u0000\r\u0000\u0000\u0001k\r\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0007"
                + "h\u0208i\u0208j\u0007k\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PaymentProto$Payment> tmpParser = PARSER;
          if (tmpParser == null) {
            synchronized (PaymentProto$Payment.class) {
              tmpParser = PARSER;
              if (tmpParser == null) {
                PARSER = tmpParser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return tmpParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
      }
      throw new NullPointerException();
    }

    public static PaymentProto$Payment parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentProto$Payment parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentProto$Payment parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentProto$Payment parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentProto$Payment parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentProto$Payment parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentProto$Payment parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentProto$Payment parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentProto$Payment parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentProto$Payment parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentProto$Payment parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentProto$Payment parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentProto$Payment.PaymentBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentProto$Payment.PaymentBuilder newBuilder(PaymentProto$Payment prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentProto$Payment defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PaymentProto$Payment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final PaymentProto$Payment DEFAULT_INSTANCE;
    private static volatile Parser<PaymentProto$Payment> PARSER;

    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
    public static final int VISITOR_ID_FIELD_NUMBER = 3;
    public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
    public static final int CORRELATION_ID_FIELD_NUMBER = 5;
    public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
    public static final int CART_ID_FIELD_NUMBER = 101;
    public static final int CHECKOUT_ID_FIELD_NUMBER = 102;
    public static final int IS_EXPRESS_PAYMENT_FIELD_NUMBER = 103;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 104;
    public static final int INITIAL_ORN_FIELD_NUMBER = 105;
    public static final int IS_MANUAL_CAPTURE_FIELD_NUMBER = 106;
    public static final int PAYMENT_METHODS_FIELD_NUMBER = 107;
    private String eventName_;
    private String webstoreId_;
    private String visitorId_;
    private String sourceChannel_;
    private String correlationId_;
    private String channelType_;
    private String cartId_;
    private String checkoutId_;
    private boolean isExpressPayment_;
    private String paymentMethod_;
    private String initialOrn_;
    private boolean isManualCapture_;
    private Internal.ProtobufList<String> paymentMethods_;
    static {
      DEFAULT_INSTANCE = new PaymentProto$Payment();
      GeneratedMessageLite.registerDefaultInstance(
        PaymentProto$Payment.class, DEFAULT_INSTANCE);
    }
  }
