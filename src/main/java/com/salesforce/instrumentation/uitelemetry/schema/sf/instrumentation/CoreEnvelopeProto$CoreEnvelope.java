package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CoreEnvelopeProto$CoreEnvelope extends GeneratedMessageLite implements CoreEnvelopeProto$CoreEnvelopeOrBuilder {
   public static final int BUNDLES_FIELD_NUMBER = 2;
   public static final int DIAGNOSTICS_FIELD_NUMBER = 1;
   public static final int METRICS_FIELD_NUMBER = 3;
   private static volatile Parser<CoreEnvelopeProto$CoreEnvelope> PARSER;
   public static final int STATIC_ATTRIBUTES_FIELD_NUMBER = 4;
   private static final CoreEnvelopeProto$CoreEnvelope DEFAULT_INSTANCE = new CoreEnvelopeProto$CoreEnvelope();
   private int bitField0_;
   private CoreEnvelopeProto$CoreEnvelopeDiagnostics diagnostics_;
   private Internal.ProtobufList<CoreEnvelopeProto$MessageBundle> bundles_ = GeneratedMessageLite.emptyProtobufList();
   private CoreEnvelopeProto$Metrics metrics_;
   private CoreEnvelopeProto$StaticAttributes staticAttributes_;

   static {
      GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$CoreEnvelope.class, DEFAULT_INSTANCE);
   }

   private CoreEnvelopeProto$CoreEnvelope() {
   }

   // Static helpers that forward to the private mutators.
   public static void assignDiagnostics(CoreEnvelopeProto$CoreEnvelope envelope, CoreEnvelopeProto$CoreEnvelopeDiagnostics diagnostics) {
      envelope.setDiagnostics(diagnostics);
   }

   public static void assignMetrics(CoreEnvelopeProto$CoreEnvelope envelope, CoreEnvelopeProto$Metrics metrics) {
      envelope.setMetrics(metrics);
   }

   public static void appendBundles(CoreEnvelopeProto$CoreEnvelope envelope, ArrayList bundles) {
      envelope.addAllBundles(bundles);
   }

   public static void assignStaticAttributes(CoreEnvelopeProto$CoreEnvelope envelope, CoreEnvelopeProto$StaticAttributes attributes) {
      envelope.setStaticAttributes(attributes);
   }

   public static CoreEnvelopeProto$CoreEnvelope defaultEnvelope() {
      return DEFAULT_INSTANCE;
   }

   private void addAllBundles(Iterable values) {
      this.ensureBundlesIsMutable();
      AbstractMessageLite.addAll(values, this.bundles_);
   }

   private void addBundles(int index, CoreEnvelopeProto$MessageBundle bundle) {
      bundle.getClass();
      this.ensureBundlesIsMutable();
      this.bundles_.add(index, bundle);
   }

   private void addBundles(CoreEnvelopeProto$MessageBundle bundle) {
      bundle.getClass();
      this.ensureBundlesIsMutable();
      this.bundles_.add(bundle);
   }

   private void clearBundles() {
      this.bundles_ = emptyProtobufList();
   }

   private void clearDiagnostics() {
      this.diagnostics_ = null;
      this.bitField0_ &= -2;
   }

   private void clearMetrics() {
      this.metrics_ = null;
      this.bitField0_ &= -3;
   }

   private void clearStaticAttributes() {
      this.staticAttributes_ = null;
      this.bitField0_ &= -5;
   }

   private void ensureBundlesIsMutable() {
      Internal.ProtobufList bundles = this.bundles_;
      if (!bundles.isModifiable()) {
         this.bundles_ = mutableCopy(bundles);
      }

   }

   public static CoreEnvelopeProto$CoreEnvelope getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDiagnostics(CoreEnvelopeProto$CoreEnvelopeDiagnostics value) {
      value.getClass();
      CoreEnvelopeProto$CoreEnvelopeDiagnostics current = this.diagnostics_;
      if (current != null && current != CoreEnvelopeProto$CoreEnvelopeDiagnostics.getDefaultInstance()) {
         this.diagnostics_ = (CoreEnvelopeProto$CoreEnvelopeDiagnostics)((GeneratedMessageLite.Builder)CoreEnvelopeProto$CoreEnvelopeDiagnostics.newBuilder(this.diagnostics_).mergeFrom(value)).buildPartial();
      } else {
         this.diagnostics_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void mergeMetrics(CoreEnvelopeProto$Metrics value) {
      value.getClass();
      CoreEnvelopeProto$Metrics current = this.metrics_;
      if (current != null && current != CoreEnvelopeProto$Metrics.getDefaultInstance()) {
         this.metrics_ = (CoreEnvelopeProto$Metrics)((GeneratedMessageLite.Builder)CoreEnvelopeProto$Metrics.newBuilder(this.metrics_).mergeFrom(value)).buildPartial();
      } else {
         this.metrics_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void mergeStaticAttributes(CoreEnvelopeProto$StaticAttributes value) {
      value.getClass();
      CoreEnvelopeProto$StaticAttributes current = this.staticAttributes_;
      if (current != null && current != CoreEnvelopeProto$StaticAttributes.getDefaultInstance()) {
         this.staticAttributes_ = (CoreEnvelopeProto$StaticAttributes)((GeneratedMessageLite.Builder)CoreEnvelopeProto$StaticAttributes.newBuilder(this.staticAttributes_).mergeFrom(value)).buildPartial();
      } else {
         this.staticAttributes_ = value;
      }

      this.bitField0_ |= 4;
   }

   public static CoreEnvelopeProto$CoreEnvelope.Builder newBuilder() {
      return (CoreEnvelopeProto$CoreEnvelope.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CoreEnvelopeProto$CoreEnvelope.Builder newBuilder(CoreEnvelopeProto$CoreEnvelope prototype) {
      return (CoreEnvelopeProto$CoreEnvelope.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CoreEnvelopeProto$CoreEnvelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CoreEnvelopeProto$CoreEnvelope)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<CoreEnvelopeProto$CoreEnvelope> parser() {
      return (Parser<CoreEnvelopeProto$CoreEnvelope>)(Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void removeBundles(int index) {
      this.ensureBundlesIsMutable();
      this.bundles_.remove(index);
   }

   private void setBundles(int index, CoreEnvelopeProto$MessageBundle bundle) {
      bundle.getClass();
      this.ensureBundlesIsMutable();
      this.bundles_.set(index, bundle);
   }

   private void setDiagnostics(CoreEnvelopeProto$CoreEnvelopeDiagnostics value) {
      value.getClass();
      this.diagnostics_ = value;
      this.bitField0_ |= 1;
   }

   private void setMetrics(CoreEnvelopeProto$Metrics value) {
      value.getClass();
      this.metrics_ = value;
      this.bitField0_ |= 2;
   }

   private void setStaticAttributes(CoreEnvelopeProto$StaticAttributes value) {
      value.getClass();
      this.staticAttributes_ = value;
      this.bitField0_ |= 4;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CoreEnvelopeProto$CoreEnvelope();
      case NEW_BUILDER:
         return new CoreEnvelopeProto$CoreEnvelope.Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "diagnostics_", "bundles_", CoreEnvelopeProto$MessageBundle.class, "metrics_", "staticAttributes_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1009\0\u0002\u001b\u0003\u1009\u0001\u0004\u1009\u0002", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         Parser result = parser;
         if (parser == null) {
            synchronized(CoreEnvelopeProto$CoreEnvelope.class) {
               Parser current = PARSER;
               result = current;
               if (current == null) {
                  result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = result;
               }
            }
         }

         return result;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public CoreEnvelopeProto$MessageBundle getBundles(int index) {
      return (CoreEnvelopeProto$MessageBundle)this.bundles_.get(index);
   }

   public int getBundlesCount() {
      return this.bundles_.size();
   }

   public List<CoreEnvelopeProto$MessageBundle> getBundlesList() {
      return this.bundles_;
   }

   public CoreEnvelopeProto$MessageBundleOrBuilder getBundlesOrBuilder(int index) {
      return (CoreEnvelopeProto$MessageBundleOrBuilder)this.bundles_.get(index);
   }

   public List<? extends CoreEnvelopeProto$MessageBundleOrBuilder> getBundlesOrBuilderList() {
      return this.bundles_;
   }

   public CoreEnvelopeProto$CoreEnvelopeDiagnostics getDiagnostics() {
      CoreEnvelopeProto$CoreEnvelopeDiagnostics current = this.diagnostics_;
      CoreEnvelopeProto$CoreEnvelopeDiagnostics result = current;
      if (current == null) {
         result = CoreEnvelopeProto$CoreEnvelopeDiagnostics.getDefaultInstance();
      }

      return result;
   }

   public CoreEnvelopeProto$Metrics getMetrics() {
      CoreEnvelopeProto$Metrics current = this.metrics_;
      CoreEnvelopeProto$Metrics result = current;
      if (current == null) {
         result = CoreEnvelopeProto$Metrics.getDefaultInstance();
      }

      return result;
   }

   public CoreEnvelopeProto$StaticAttributes getStaticAttributes() {
      CoreEnvelopeProto$StaticAttributes current = this.staticAttributes_;
      CoreEnvelopeProto$StaticAttributes result = current;
      if (current == null) {
         result = CoreEnvelopeProto$StaticAttributes.getDefaultInstance();
      }

      return result;
   }

   public boolean hasDiagnostics() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasMetrics() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean hasStaticAttributes() {
      return (this.bitField0_ & 4) != 0;
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements CoreEnvelopeProto$CoreEnvelopeOrBuilder {
      private Builder() {
         super(CoreEnvelopeProto$CoreEnvelope.defaultEnvelope());
      }

      public Builder(int unused) {
         this();
      }

      public CoreEnvelopeProto$MessageBundle getBundles(int index) {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).getBundles(index);
      }

      public int getBundlesCount() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).getBundlesCount();
      }

      public List getBundlesList() {
         return Collections.unmodifiableList(((CoreEnvelopeProto$CoreEnvelope)this.instance).getBundlesList());
      }

      public CoreEnvelopeProto$CoreEnvelopeDiagnostics getDiagnostics() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).getDiagnostics();
      }

      public CoreEnvelopeProto$Metrics getMetrics() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).getMetrics();
      }

      public CoreEnvelopeProto$StaticAttributes getStaticAttributes() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).getStaticAttributes();
      }

      public boolean hasDiagnostics() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).hasDiagnostics();
      }

      public boolean hasMetrics() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).hasMetrics();
      }

      public boolean hasStaticAttributes() {
         return ((CoreEnvelopeProto$CoreEnvelope)this.instance).hasStaticAttributes();
      }

       public Builder addAllMessageBundles(Iterable<? extends CoreEnvelopeProto$MessageBundle> value) {
           copyOnWrite();
           ((CoreEnvelopeProto$CoreEnvelope) instance).addAllBundles(value);
           return this;
       }

       public Builder setDiagnostics(CoreEnvelopeProto$CoreEnvelopeDiagnostics value) {
           copyOnWrite();
           ((CoreEnvelopeProto$CoreEnvelope) instance).setDiagnostics(value);
           return this;
       }

       public Builder setMetrics(CoreEnvelopeProto$Metrics value) {
           copyOnWrite();
           ((CoreEnvelopeProto$CoreEnvelope) instance).setMetrics(value);
           return this;
       }

       public Builder setStaticAttributes(CoreEnvelopeProto$StaticAttributes value) {
           copyOnWrite();
           ((CoreEnvelopeProto$CoreEnvelope) instance).setStaticAttributes(value);
           return this;
       }

   }
}
