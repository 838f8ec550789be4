package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticDataPrism;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DataPrismSetupMonitoringProto$DataPrismSetupMonitoring extends GeneratedMessageLite<DataPrismSetupMonitoringProto$DataPrismSetupMonitoring, DataPrismSetupMonitoringProto$DataPrismSetupMonitoring.Builder> implements DataPrismSetupMonitoringProto$DataPrismSetupMonitoringOrBuilder {
   public static final int EXCL_DMO_SIZE_FIELD_NUMBER = 3;
   public static final int IS_PRISM_ON_FIELD_NUMBER = 1;
   public static final int MONITOR_ACTION_FIELD_NUMBER = 5;
   private static volatile Parser<DataPrismSetupMonitoringProto$DataPrismSetupMonitoring> PARSER;
   public static final int SCAN_STATUS_FIELD_NUMBER = 4;
   public static final int STEP_STATUS_FIELD_NUMBER = 2;
   private static final DataPrismSetupMonitoringProto$DataPrismSetupMonitoring DEFAULT_INSTANCE = new DataPrismSetupMonitoringProto$DataPrismSetupMonitoring();
   private int exclDmoSize_;
   private boolean isPrismOn_;
   private String stepStatus_;
   private String scanStatus_;
   private String monitorAction_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DataPrismSetupMonitoringProto$DataPrismSetupMonitoring.class, DEFAULT_INSTANCE);
   }

   private DataPrismSetupMonitoringProto$DataPrismSetupMonitoring() {
      this.stepStatus_ = "";
      this.scanStatus_ = "";
      this.monitorAction_ = "";
   }

   public boolean getIsPrismOn() {
      return this.isPrismOn_;
   }

   private void setIsPrismOn(boolean value) {
      this.isPrismOn_ = value;
   }

   private void clearIsPrismOn() {
      this.isPrismOn_ = false;
   }

   public String getStepStatus() {
      return this.stepStatus_;
   }

   public ByteString getStepStatusBytes() {
      return ByteString.copyFromUtf8(this.stepStatus_);
   }

   private void setStepStatus(String value) {
      Objects.requireNonNull(value);
      this.stepStatus_ = value;
   }

   private void clearStepStatus() {
      this.stepStatus_ = getDefaultInstance().getStepStatus();
   }

   private void setStepStatusBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.stepStatus_ = value.toStringUtf8();
   }

   public int getExclDmoSize() {
      return this.exclDmoSize_;
   }

   private void setExclDmoSize(int value) {
      this.exclDmoSize_ = value;
   }

   private void clearExclDmoSize() {
      this.exclDmoSize_ = 0;
   }

   public String getScanStatus() {
      return this.scanStatus_;
   }

   public ByteString getScanStatusBytes() {
      return ByteString.copyFromUtf8(this.scanStatus_);
   }

   private void setScanStatus(String value) {
      Objects.requireNonNull(value);
      this.scanStatus_ = value;
   }

   private void clearScanStatus() {
      this.scanStatus_ = getDefaultInstance().getScanStatus();
   }

   private void setScanStatusBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.scanStatus_ = value.toStringUtf8();
   }

   public String getMonitorAction() {
      return this.monitorAction_;
   }

   public ByteString getMonitorActionBytes() {
      return ByteString.copyFromUtf8(this.monitorAction_);
   }

   private void setMonitorAction(String value) {
      Objects.requireNonNull(value);
      this.monitorAction_ = value;
   }

   private void clearMonitorAction() {
      this.monitorAction_ = getDefaultInstance().getMonitorAction();
   }

   private void setMonitorActionBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.monitorAction_ = value.toStringUtf8();
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(DataPrismSetupMonitoringProto$DataPrismSetupMonitoring prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   // Shared default instance, also handed to new builders.
   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<DataPrismSetupMonitoringProto$DataPrismSetupMonitoring> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DataPrismSetupMonitoringProto$DataPrismSetupMonitoring parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DataPrismSetupMonitoringProto$DataPrismSetupMonitoring();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"isPrismOn_", "stepStatus_", "exclDmoSize_", "scanStatus_", "monitorAction_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<DataPrismSetupMonitoringProto$DataPrismSetupMonitoring> parser = PARSER;
         if (parser == null) {
            synchronized(DataPrismSetupMonitoringProto$DataPrismSetupMonitoring.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      default:
         throw null;
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DataPrismSetupMonitoringProto$DataPrismSetupMonitoring, Builder> implements DataPrismSetupMonitoringProto$DataPrismSetupMonitoringOrBuilder {
      public Builder(int unused) {
         this();
      }

      private Builder() {
         super(DataPrismSetupMonitoringProto$DataPrismSetupMonitoring.defaultInstance());
      }

      public final boolean getIsPrismOn() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getIsPrismOn();
      }

      public final String getStepStatus() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getStepStatus();
      }

      public final ByteString getStepStatusBytes() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getStepStatusBytes();
      }

      public final int getExclDmoSize() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getExclDmoSize();
      }

      public final String getScanStatus() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getScanStatus();
      }

      public final ByteString getScanStatusBytes() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getScanStatusBytes();
      }

      public final String getMonitorAction() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getMonitorAction();
      }

      public final ByteString getMonitorActionBytes() {
         return ((DataPrismSetupMonitoringProto$DataPrismSetupMonitoring)this.instance).getMonitorActionBytes();
      }
   }
}
