package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OrderProto$Order extends GeneratedMessageLite implements OrderProto$OrderOrBuilder {
    public static final int CART_ID_FIELD_NUMBER = 103;
    public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
    public static final int CORRELATION_ID_FIELD_NUMBER = 5;
    public static final int CURRENCY_FIELD_NUMBER = 102;
    private static final OrderProto$Order DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int GRAND_TOTAL_AMOUNT_FIELD_NUMBER = 105;
    public static final int ORDER_ID_FIELD_NUMBER = 101;
    private static volatile Parser<OrderProto$Order> PARSER = null;
    public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
    public static final int TOTAL_PRODUCT_AMOUNT_FIELD_NUMBER = 104;
    public static final int VISITOR_ID_FIELD_NUMBER = 3;
    public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
    private String cartId_;
    private String channelType_;
    private String correlationId_;
    private String currency_;
    private String eventName_;
    private double grandTotalAmount_;
    private String orderId_;
    private String sourceChannel_;
    private double totalProductAmount_;
    private String visitorId_;
    private String webstoreId_;

    static {
        DEFAULT_INSTANCE = new OrderProto$Order();
        GeneratedMessageLite.registerDefaultInstance(OrderProto$Order.class, DEFAULT_INSTANCE);
    }

    private OrderProto$Order() {
        String str = "";
        this.eventName_ = str;
        this.webstoreId_ = str;
        this.visitorId_ = str;
        this.sourceChannel_ = str;
        this.correlationId_ = str;
        this.channelType_ = str;
        this.orderId_ = str;
        this.currency_ = str;
        this.cartId_ = str;
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    @Override
    public String getWebstoreId() {
        return this.webstoreId_;
    }

    @Override
    public ByteString getWebstoreIdBytes() {
        return ByteString.copyFromUtf8(this.webstoreId_);
    }

    private void setWebstoreId(String value) {
        value.getClass();
        this.webstoreId_ = value;
    }

    private void clearWebstoreId() {
        this.webstoreId_ = getDefaultInstance().getWebstoreId();
    }

    private void setWebstoreIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.webstoreId_ = value.toStringUtf8();
    }

    @Override
    public String getVisitorId() {
        return this.visitorId_;
    }

    @Override
    public ByteString getVisitorIdBytes() {
        return ByteString.copyFromUtf8(this.visitorId_);
    }

    private void setVisitorId(String value) {
        value.getClass();
        this.visitorId_ = value;
    }

    private void clearVisitorId() {
        this.visitorId_ = getDefaultInstance().getVisitorId();
    }

    private void setVisitorIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.visitorId_ = value.toStringUtf8();
    }

    @Override
    public String getSourceChannel() {
        return this.sourceChannel_;
    }

    @Override
    public ByteString getSourceChannelBytes() {
        return ByteString.copyFromUtf8(this.sourceChannel_);
    }

    private void setSourceChannel(String value) {
        value.getClass();
        this.sourceChannel_ = value;
    }

    private void clearSourceChannel() {
        this.sourceChannel_ = getDefaultInstance().getSourceChannel();
    }

    private void setSourceChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sourceChannel_ = value.toStringUtf8();
    }

    @Override
    public String getCorrelationId() {
        return this.correlationId_;
    }

    @Override
    public ByteString getCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.correlationId_);
    }

    private void setCorrelationId(String value) {
        value.getClass();
        this.correlationId_ = value;
    }

    private void clearCorrelationId() {
        this.correlationId_ = getDefaultInstance().getCorrelationId();
    }

    private void setCorrelationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.correlationId_ = value.toStringUtf8();
    }

    @Override
    public String getChannelType() {
        return this.channelType_;
    }

    @Override
    public ByteString getChannelTypeBytes() {
        return ByteString.copyFromUtf8(this.channelType_);
    }

    private void setChannelType(String value) {
        value.getClass();
        this.channelType_ = value;
    }

    private void clearChannelType() {
        this.channelType_ = getDefaultInstance().getChannelType();
    }

    private void setChannelTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channelType_ = value.toStringUtf8();
    }

    @Override
    public String getOrderId() {
        return this.orderId_;
    }

    @Override
    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    private void setOrderId(String value) {
        value.getClass();
        this.orderId_ = value;
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    @Override
    public String getCurrency() {
        return this.currency_;
    }

    @Override
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        value.getClass();
        this.currency_ = value;
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    @Override
    public String getCartId() {
        return this.cartId_;
    }

    @Override
    public ByteString getCartIdBytes() {
        return ByteString.copyFromUtf8(this.cartId_);
    }

    private void setCartId(String value) {
        value.getClass();
        this.cartId_ = value;
    }

    private void clearCartId() {
        this.cartId_ = getDefaultInstance().getCartId();
    }

    private void setCartIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cartId_ = value.toStringUtf8();
    }

    @Override
    public double getTotalProductAmount() {
        return this.totalProductAmount_;
    }

    private void setTotalProductAmount(double value) {
        this.totalProductAmount_ = value;
    }

    private void clearTotalProductAmount() {
        this.totalProductAmount_ = 0.0d;
    }

    @Override
    public double getGrandTotalAmount() {
        return this.grandTotalAmount_;
    }

    private void setGrandTotalAmount(double value) {
        this.grandTotalAmount_ = value;
    }

    private void clearGrandTotalAmount() {
        this.grandTotalAmount_ = 0.0d;
    }

    public static OrderProto$Order parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProto$Order parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProto$Order parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProto$Order parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProto$Order parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProto$Order parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProto$Order parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProto$Order parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderProto$Order parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProto$Order parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderProto$Order parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProto$Order parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderProto$Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(OrderProto$Order prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderProto$Order();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"eventName_", "webstoreId_", "visitorId_", "sourceChannel_", "correlationId_", "channelType_", "orderId_", "currency_", "cartId_", "totalProductAmount_", "grandTotalAmount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001i\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0208h\0i\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderProto$Order> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderProto$Order.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static OrderProto$Order getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderProto$Order> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements OrderProto$OrderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final String getCartId() {
            return ((OrderProto$Order) instance).getCartId();
        }

        @Override
        public final ByteString getCartIdBytes() {
            return ((OrderProto$Order) instance).getCartIdBytes();
        }

        @Override
        public final String getChannelType() {
            return ((OrderProto$Order) instance).getChannelType();
        }

        @Override
        public final ByteString getChannelTypeBytes() {
            return ((OrderProto$Order) instance).getChannelTypeBytes();
        }

        @Override
        public final String getCorrelationId() {
            return ((OrderProto$Order) instance).getCorrelationId();
        }

        @Override
        public final ByteString getCorrelationIdBytes() {
            return ((OrderProto$Order) instance).getCorrelationIdBytes();
        }

        @Override
        public final String getCurrency() {
            return ((OrderProto$Order) instance).getCurrency();
        }

        @Override
        public final ByteString getCurrencyBytes() {
            return ((OrderProto$Order) instance).getCurrencyBytes();
        }

        @Override
        public final String getEventName() {
            return ((OrderProto$Order) instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((OrderProto$Order) instance).getEventNameBytes();
        }

        @Override
        public final double getGrandTotalAmount() {
            return ((OrderProto$Order) instance).getGrandTotalAmount();
        }

        @Override
        public final String getOrderId() {
            return ((OrderProto$Order) instance).getOrderId();
        }

        @Override
        public final ByteString getOrderIdBytes() {
            return ((OrderProto$Order) instance).getOrderIdBytes();
        }

        @Override
        public final String getSourceChannel() {
            return ((OrderProto$Order) instance).getSourceChannel();
        }

        @Override
        public final ByteString getSourceChannelBytes() {
            return ((OrderProto$Order) instance).getSourceChannelBytes();
        }

        @Override
        public final double getTotalProductAmount() {
            return ((OrderProto$Order) instance).getTotalProductAmount();
        }

        @Override
        public final String getVisitorId() {
            return ((OrderProto$Order) instance).getVisitorId();
        }

        @Override
        public final ByteString getVisitorIdBytes() {
            return ((OrderProto$Order) instance).getVisitorIdBytes();
        }

        @Override
        public final String getWebstoreId() {
            return ((OrderProto$Order) instance).getWebstoreId();
        }

        @Override
        public final ByteString getWebstoreIdBytes() {
            return ((OrderProto$Order) instance).getWebstoreIdBytes();
        }
    }
}
