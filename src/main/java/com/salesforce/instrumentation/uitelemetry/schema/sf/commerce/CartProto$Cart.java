package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CartProto$Cart extends GeneratedMessageLite implements CartProto$CartOrBuilder {
   public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
   public static final int CORRELATION_ID_FIELD_NUMBER = 5;
   public static final int COUPON_FIELD_NUMBER = 104;
   public static final int CURRENCY_FIELD_NUMBER = 103;
   private static final CartProto$Cart DEFAULT_INSTANCE = new CartProto$Cart();
   public static final int EVENT_NAME_FIELD_NUMBER = 1;
   public static final int ID_FIELD_NUMBER = 102;
   public static final int NAME_FIELD_NUMBER = 101;
   public static final int ORDER_ID_FIELD_NUMBER = 108;
   private static volatile Parser<CartProto$Cart> PARSER = null;
   public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
   public static final int SUBSCRIPTION_QUANTITY_FIELD_NUMBER = 107;
   public static final int TOTAL_PRODUCTS_AMOUNT_FIELD_NUMBER = 105;
   public static final int UNIQUE_PRODUCT_COUNT_FIELD_NUMBER = 106;
   public static final int VISITOR_ID_FIELD_NUMBER = 3;
   public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
   private double subscriptionQuantity_;
   private double totalProductsAmount_;
   private int uniqueProductCount_;
   private String eventName_ = "";
   private String webstoreId_ = "";
   private String visitorId_ = "";
   private String sourceChannel_ = "";
   private String correlationId_ = "";
   private String channelType_ = "";
   private String name_ = "";
   private String id_ = "";
   private String currency_ = "";
   private String coupon_ = "";
   private String orderId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(CartProto$Cart.class, DEFAULT_INSTANCE);
   }

   private CartProto$Cart() {
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CartProto$Cart();
      case NEW_BUILDER:
         return new CartProto$Cart.CartBuilder(0);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"eventName_", "webstoreId_", "visitorId_", "sourceChannel_", "correlationId_", "channelType_", "name_", "id_", "currency_", "coupon_", "totalProductsAmount_", "uniqueProductCount_", "subscriptionQuantity_", "orderId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001l\u000e\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉe\u0208f\u0208g\u0208h\u0208i\u0000j\u000bk\u0000l\u0208", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if(parser == null) {
            // lazily create the parser once, guarded by the class lock
            synchronized(CartProto$Cart.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser)parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      default:
         throw null;
      }
   }

   private void clearChannelType() {
      this.channelType_ = getDefaultInstance().getChannelType();
   }

   private void clearCorrelationId() {
      this.correlationId_ = getDefaultInstance().getCorrelationId();
   }

   private void clearCoupon() {
      this.coupon_ = getDefaultInstance().getCoupon();
   }

   private void clearCurrency() {
      this.currency_ = getDefaultInstance().getCurrency();
   }

   private void clearEventName() {
      this.eventName_ = getDefaultInstance().getEventName();
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearOrderId() {
      this.orderId_ = getDefaultInstance().getOrderId();
   }

   private void clearSourceChannel() {
      this.sourceChannel_ = getDefaultInstance().getSourceChannel();
   }

   private void clearSubscriptionQuantity() {
      this.subscriptionQuantity_ = 0.0D;
   }

   private void clearTotalProductsAmount() {
      this.totalProductsAmount_ = 0.0D;
   }

   private void clearUniqueProductCount() {
      this.uniqueProductCount_ = 0;
   }

   private void clearVisitorId() {
      this.visitorId_ = getDefaultInstance().getVisitorId();
   }

   private void clearWebstoreId() {
      this.webstoreId_ = getDefaultInstance().getWebstoreId();
   }

   public static CartProto$Cart defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CartProto$Cart getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CartProto$Cart.CartBuilder newBuilder() {
      return (CartProto$Cart.CartBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CartProto$Cart.CartBuilder newBuilder(CartProto$Cart prototype) {
      return (CartProto$Cart.CartBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CartProto$Cart parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (CartProto$Cart)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static CartProto$Cart parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static CartProto$Cart parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static CartProto$Cart parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static CartProto$Cart parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CartProto$Cart)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CartProto$Cart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CartProto$Cart parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CartProto$Cart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CartProto$Cart parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static CartProto$Cart parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static CartProto$Cart parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CartProto$Cart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CartProto$Cart)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<CartProto$Cart> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setChannelType(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.channelType_ = value;
      }
   }

   private void setChannelTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.channelType_ = value.toStringUtf8();
   }

   private void setCorrelationId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.correlationId_ = value;
      }
   }

   private void setCorrelationIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.correlationId_ = value.toStringUtf8();
   }

   private void setCoupon(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.coupon_ = value;
      }
   }

   private void setCouponBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.coupon_ = value.toStringUtf8();
   }

   private void setCurrency(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.currency_ = value;
      }
   }

   private void setCurrencyBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.currency_ = value.toStringUtf8();
   }

   private void setEventName(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.eventName_ = value;
      }
   }

   private void setEventNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.eventName_ = value.toStringUtf8();
   }

   private void setId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.id_ = value;
      }
   }

   private void setIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setName(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.name_ = value;
      }
   }

   private void setNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setOrderId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.orderId_ = value;
      }
   }

   private void setOrderIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.orderId_ = value.toStringUtf8();
   }

   private void setSourceChannel(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.sourceChannel_ = value;
      }
   }

   private void setSourceChannelBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.sourceChannel_ = value.toStringUtf8();
   }

   private void setSubscriptionQuantity(double value) {
      this.subscriptionQuantity_ = value;
   }

   private void setTotalProductsAmount(double value) {
      this.totalProductsAmount_ = value;
   }

   private void setUniqueProductCount(int value) {
      this.uniqueProductCount_ = value;
   }

   private void setVisitorId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.visitorId_ = value;
      }
   }

   private void setVisitorIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.visitorId_ = value.toStringUtf8();
   }

   private void setWebstoreId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.webstoreId_ = value;
      }
   }

   private void setWebstoreIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.webstoreId_ = value.toStringUtf8();
   }

   public String getChannelType() {
      return this.channelType_;
   }

   public ByteString getChannelTypeBytes() {
      return ByteString.copyFromUtf8(this.channelType_);
   }

   public String getCorrelationId() {
      return this.correlationId_;
   }

   public ByteString getCorrelationIdBytes() {
      return ByteString.copyFromUtf8(this.correlationId_);
   }

   public String getCoupon() {
      return this.coupon_;
   }

   public ByteString getCouponBytes() {
      return ByteString.copyFromUtf8(this.coupon_);
   }

   public String getCurrency() {
      return this.currency_;
   }

   public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(this.currency_);
   }

   public String getEventName() {
      return this.eventName_;
   }

   public ByteString getEventNameBytes() {
      return ByteString.copyFromUtf8(this.eventName_);
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   public String getOrderId() {
      return this.orderId_;
   }

   public ByteString getOrderIdBytes() {
      return ByteString.copyFromUtf8(this.orderId_);
   }

   public String getSourceChannel() {
      return this.sourceChannel_;
   }

   public ByteString getSourceChannelBytes() {
      return ByteString.copyFromUtf8(this.sourceChannel_);
   }

   public double getSubscriptionQuantity() {
      return this.subscriptionQuantity_;
   }

   public double getTotalProductsAmount() {
      return this.totalProductsAmount_;
   }

   public int getUniqueProductCount() {
      return this.uniqueProductCount_;
   }

   public String getVisitorId() {
      return this.visitorId_;
   }

   public ByteString getVisitorIdBytes() {
      return ByteString.copyFromUtf8(this.visitorId_);
   }

   public String getWebstoreId() {
      return this.webstoreId_;
   }

   public ByteString getWebstoreIdBytes() {
      return ByteString.copyFromUtf8(this.webstoreId_);
   }

   public static final class CartBuilder extends GeneratedMessageLite.Builder implements CartProto$CartOrBuilder {
      private CartBuilder() {
         super(CartProto$Cart.defaultInstance());
      }

      // the int argument is ignored; it only gives the outer class a public entry point
      public CartBuilder(int ignored) {
         this();
      }

      public String getChannelType() {
         return ((CartProto$Cart)this.instance).getChannelType();
      }

      public ByteString getChannelTypeBytes() {
         return ((CartProto$Cart)this.instance).getChannelTypeBytes();
      }

      public String getCorrelationId() {
         return ((CartProto$Cart)this.instance).getCorrelationId();
      }

      public ByteString getCorrelationIdBytes() {
         return ((CartProto$Cart)this.instance).getCorrelationIdBytes();
      }

      public String getCoupon() {
         return ((CartProto$Cart)this.instance).getCoupon();
      }

      public ByteString getCouponBytes() {
         return ((CartProto$Cart)this.instance).getCouponBytes();
      }

      public String getCurrency() {
         return ((CartProto$Cart)this.instance).getCurrency();
      }

      public ByteString getCurrencyBytes() {
         return ((CartProto$Cart)this.instance).getCurrencyBytes();
      }

      public String getEventName() {
         return ((CartProto$Cart)this.instance).getEventName();
      }

      public ByteString getEventNameBytes() {
         return ((CartProto$Cart)this.instance).getEventNameBytes();
      }

      public String getId() {
         return ((CartProto$Cart)this.instance).getId();
      }

      public ByteString getIdBytes() {
         return ((CartProto$Cart)this.instance).getIdBytes();
      }

      public String getName() {
         return ((CartProto$Cart)this.instance).getName();
      }

      public ByteString getNameBytes() {
         return ((CartProto$Cart)this.instance).getNameBytes();
      }

      public String getOrderId() {
         return ((CartProto$Cart)this.instance).getOrderId();
      }

      public ByteString getOrderIdBytes() {
         return ((CartProto$Cart)this.instance).getOrderIdBytes();
      }

      public String getSourceChannel() {
         return ((CartProto$Cart)this.instance).getSourceChannel();
      }

      public ByteString getSourceChannelBytes() {
         return ((CartProto$Cart)this.instance).getSourceChannelBytes();
      }

      public double getSubscriptionQuantity() {
         return ((CartProto$Cart)this.instance).getSubscriptionQuantity();
      }

      public double getTotalProductsAmount() {
         return ((CartProto$Cart)this.instance).getTotalProductsAmount();
      }

      public int getUniqueProductCount() {
         return ((CartProto$Cart)this.instance).getUniqueProductCount();
      }

      public String getVisitorId() {
         return ((CartProto$Cart)this.instance).getVisitorId();
      }

      public ByteString getVisitorIdBytes() {
         return ((CartProto$Cart)this.instance).getVisitorIdBytes();
      }

      public String getWebstoreId() {
         return ((CartProto$Cart)this.instance).getWebstoreId();
      }

      public ByteString getWebstoreIdBytes() {
         return ((CartProto$Cart)this.instance).getWebstoreIdBytes();
      }
   }
}
