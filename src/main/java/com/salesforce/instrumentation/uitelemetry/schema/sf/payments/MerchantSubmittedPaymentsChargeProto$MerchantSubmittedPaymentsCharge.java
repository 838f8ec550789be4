package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge extends GeneratedMessageLite<MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge, MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder> implements MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsChargeOrBuilder {
   public static final int AMOUNT_FIELD_NUMBER = 3;
   public static final int GATEWAY_FIELD_NUMBER = 4;
   private static final MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge DEFAULT_INSTANCE;
   public static final int MERCH_ACCT_FIELD_NUMBER = 1;
   private static volatile Parser<MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge> PARSER;
   public static final int PM_TYPE_FIELD_NUMBER = 5;
   public static final int RESULT_FIELD_NUMBER = 2;
   private double amount_;
   private String merchAcct_ = "";
   private String result_ = "";
   private String gateway_ = "";
   private String pmType_ = "";

   static {
      MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge instance = new MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.class, instance);
   }

   private MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge() {
   }

   private void clearAmount() {
      this.amount_ = 0.0;
   }

   private void clearGateway() {
      this.gateway_ = getDefaultInstance().getGateway();
   }

   private void clearMerchAcct() {
      this.merchAcct_ = getDefaultInstance().getMerchAcct();
   }

   private void clearPmType() {
      this.pmType_ = getDefaultInstance().getPmType();
   }

   private void clearResult() {
      this.result_ = getDefaultInstance().getResult();
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder newBuilder() {
      return (MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder newBuilder(MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge charge) {
      return (MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder)DEFAULT_INSTANCE.createBuilder(charge);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static Parser<MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAmount(double amount) {
      this.amount_ = amount;
   }

   private void setGateway(String gateway) {
      gateway.getClass();
      this.gateway_ = gateway;
   }

   private void setGatewayBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.gateway_ = bytes.toStringUtf8();
   }

   private void setMerchAcct(String merchAcct) {
      merchAcct.getClass();
      this.merchAcct_ = merchAcct;
   }

   private void setMerchAcctBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.merchAcct_ = bytes.toStringUtf8();
   }

   private void setPmType(String pmType) {
      pmType.getClass();
      this.pmType_ = pmType;
   }

   private void setPmTypeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.pmType_ = bytes.toStringUtf8();
   }

   private void setResult(String result) {
      result.getClass();
      this.result_ = result;
   }

   private void setResultBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.result_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge();
         case NEW_BUILDER:
            return new MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder(0);
         case BUILD_MESSAGE_INFO: {
            Object[] fieldNames = {"merchAcct_", "result_", "amount_", "gateway_", "pmType_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0000\u0004Ȉ\u0005Ȉ", fieldNames);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge> parser = PARSER;
            if (parser == null) {
               synchronized (MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         default:
            throw null;
      }
   }

   @Override
   public double getAmount() {
      return this.amount_;
   }

   @Override
   public String getGateway() {
      return this.gateway_;
   }

   @Override
   public ByteString getGatewayBytes() {
      return ByteString.copyFromUtf8(this.gateway_);
   }

   @Override
   public String getMerchAcct() {
      return this.merchAcct_;
   }

   @Override
   public ByteString getMerchAcctBytes() {
      return ByteString.copyFromUtf8(this.merchAcct_);
   }

   @Override
   public String getPmType() {
      return this.pmType_;
   }

   @Override
   public ByteString getPmTypeBytes() {
      return ByteString.copyFromUtf8(this.pmType_);
   }

   @Override
   public String getResult() {
      return this.result_;
   }

   @Override
   public ByteString getResultBytes() {
      return ByteString.copyFromUtf8(this.result_);
   }

   public static final class ChargeBuilder extends GeneratedMessageLite.Builder<MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge, MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.ChargeBuilder> implements MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsChargeOrBuilder {
      // Accessible constructor used by the enclosing message; the argument is ignored.
      public ChargeBuilder(int i) {
         this();
      }

      private ChargeBuilder() {
         super(MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge.defaultInstance());
      }

      @Override
      public final double getAmount() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getAmount();
      }

      @Override
      public final String getGateway() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getGateway();
      }

      @Override
      public final ByteString getGatewayBytes() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getGatewayBytes();
      }

      @Override
      public final String getMerchAcct() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getMerchAcct();
      }

      @Override
      public final ByteString getMerchAcctBytes() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getMerchAcctBytes();
      }

      @Override
      public final String getPmType() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getPmType();
      }

      @Override
      public final ByteString getPmTypeBytes() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getPmTypeBytes();
      }

      @Override
      public final String getResult() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getResult();
      }

      @Override
      public final ByteString getResultBytes() {
         return ((MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsCharge)this.instance).getResultBytes();
      }
   }
}
