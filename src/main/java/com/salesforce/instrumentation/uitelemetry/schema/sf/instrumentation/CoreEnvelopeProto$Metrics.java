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
import java.util.Collections;
import java.util.List;

public final class CoreEnvelopeProto$Metrics extends GeneratedMessageLite implements CoreEnvelopeProto$MetricsOrBuilder {
    public static final int BUCKET_HISTOGRAMS_FIELD_NUMBER = 3;
    public static final int GLOBAL_METRIC_TAGS_FIELD_NUMBER = 4;
    private static final CoreEnvelopeProto$Metrics DEFAULT_INSTANCE = new CoreEnvelopeProto$Metrics();
    private static volatile Parser<CoreEnvelopeProto$Metrics> PARSER = null;
    public static final int UP_COUNTERS_FIELD_NUMBER = 1;
    public static final int VALUE_RECORDERS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<CoreEnvelopeProto$UpCounter> upCounters_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CoreEnvelopeProto$ValueRecorder> valueRecorders_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CoreEnvelopeProto$BucketHistogram> bucketHistograms_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CoreEnvelopeProto$MetricTag> globalMetricTags_ = GeneratedMessageLite.emptyProtobufList();

    private CoreEnvelopeProto$Metrics() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public List<CoreEnvelopeProto$UpCounter> getUpCountersList() {
        return this.upCounters_;
    }

    public List<? extends CoreEnvelopeProto$UpCounterOrBuilder> getUpCountersOrBuilderList() {
        return this.upCounters_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public int getUpCountersCount() {
        return this.upCounters_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public CoreEnvelopeProto$UpCounter getUpCounters(int index) {
        return this.upCounters_.get(index);
    }

    public CoreEnvelopeProto$UpCounterOrBuilder getUpCountersOrBuilder(int index) {
        return this.upCounters_.get(index);
    }

    private void ensureUpCountersIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$UpCounter> tmp = this.upCounters_;
        if (!tmp.isModifiable()) {
            this.upCounters_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUpCounters(int index, CoreEnvelopeProto$UpCounter value) {
        if (value != null) {
            ensureUpCountersIsMutable();
            this.upCounters_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUpCounters(CoreEnvelopeProto$UpCounter value) {
        if (value != null) {
            ensureUpCountersIsMutable();
            this.upCounters_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUpCounters(int index, CoreEnvelopeProto$UpCounter value) {
        if (value != null) {
            ensureUpCountersIsMutable();
            this.upCounters_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllUpCounters(Iterable<? extends CoreEnvelopeProto$UpCounter> values) {
        ensureUpCountersIsMutable();
        AbstractMessageLite.addAll(values, this.upCounters_);
    }

    private void clearUpCounters() {
        this.upCounters_ = emptyProtobufList();
    }

    private void removeUpCounters(int index) {
        ensureUpCountersIsMutable();
        this.upCounters_.remove(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public List<CoreEnvelopeProto$ValueRecorder> getValueRecordersList() {
        return this.valueRecorders_;
    }

    public List<? extends CoreEnvelopeProto$ValueRecorderOrBuilder> getValueRecordersOrBuilderList() {
        return this.valueRecorders_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public int getValueRecordersCount() {
        return this.valueRecorders_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public CoreEnvelopeProto$ValueRecorder getValueRecorders(int index) {
        return this.valueRecorders_.get(index);
    }

    public CoreEnvelopeProto$ValueRecorderOrBuilder getValueRecordersOrBuilder(int index) {
        return this.valueRecorders_.get(index);
    }

    private void ensureValueRecordersIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$ValueRecorder> tmp = this.valueRecorders_;
        if (!tmp.isModifiable()) {
            this.valueRecorders_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setValueRecorders(int index, CoreEnvelopeProto$ValueRecorder value) {
        if (value != null) {
            ensureValueRecordersIsMutable();
            this.valueRecorders_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addValueRecorders(CoreEnvelopeProto$ValueRecorder value) {
        if (value != null) {
            ensureValueRecordersIsMutable();
            this.valueRecorders_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addValueRecorders(int index, CoreEnvelopeProto$ValueRecorder value) {
        if (value != null) {
            ensureValueRecordersIsMutable();
            this.valueRecorders_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllValueRecorders(Iterable<? extends CoreEnvelopeProto$ValueRecorder> values) {
        ensureValueRecordersIsMutable();
        AbstractMessageLite.addAll(values, this.valueRecorders_);
    }

    private void clearValueRecorders() {
        this.valueRecorders_ = emptyProtobufList();
    }

    private void removeValueRecorders(int index) {
        ensureValueRecordersIsMutable();
        this.valueRecorders_.remove(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public List<CoreEnvelopeProto$BucketHistogram> getBucketHistogramsList() {
        return this.bucketHistograms_;
    }

    public List<? extends CoreEnvelopeProto$BucketHistogramOrBuilder> getBucketHistogramsOrBuilderList() {
        return this.bucketHistograms_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public int getBucketHistogramsCount() {
        return this.bucketHistograms_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public CoreEnvelopeProto$BucketHistogram getBucketHistograms(int index) {
        return this.bucketHistograms_.get(index);
    }

    public CoreEnvelopeProto$BucketHistogramOrBuilder getBucketHistogramsOrBuilder(int index) {
        return this.bucketHistograms_.get(index);
    }

    private void ensureBucketHistogramsIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$BucketHistogram> tmp = this.bucketHistograms_;
        if (!tmp.isModifiable()) {
            this.bucketHistograms_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBucketHistograms(int index, CoreEnvelopeProto$BucketHistogram value) {
        if (value != null) {
            ensureBucketHistogramsIsMutable();
            this.bucketHistograms_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBucketHistograms(CoreEnvelopeProto$BucketHistogram value) {
        if (value != null) {
            ensureBucketHistogramsIsMutable();
            this.bucketHistograms_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBucketHistograms(int index, CoreEnvelopeProto$BucketHistogram value) {
        if (value != null) {
            ensureBucketHistogramsIsMutable();
            this.bucketHistograms_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllBucketHistograms(Iterable<? extends CoreEnvelopeProto$BucketHistogram> values) {
        ensureBucketHistogramsIsMutable();
        AbstractMessageLite.addAll(values, this.bucketHistograms_);
    }

    private void clearBucketHistograms() {
        this.bucketHistograms_ = emptyProtobufList();
    }

    private void removeBucketHistograms(int index) {
        ensureBucketHistogramsIsMutable();
        this.bucketHistograms_.remove(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public List<CoreEnvelopeProto$MetricTag> getGlobalMetricTagsList() {
        return this.globalMetricTags_;
    }

    public List<? extends CoreEnvelopeProto$MetricTagOrBuilder> getGlobalMetricTagsOrBuilderList() {
        return this.globalMetricTags_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public int getGlobalMetricTagsCount() {
        return this.globalMetricTags_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
    public CoreEnvelopeProto$MetricTag getGlobalMetricTags(int index) {
        return this.globalMetricTags_.get(index);
    }

    public CoreEnvelopeProto$MetricTagOrBuilder getGlobalMetricTagsOrBuilder(int index) {
        return this.globalMetricTags_.get(index);
    }

    private void ensureGlobalMetricTagsIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tmp = this.globalMetricTags_;
        if (!tmp.isModifiable()) {
            this.globalMetricTags_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGlobalMetricTags(int index, CoreEnvelopeProto$MetricTag value) {
        if (value != null) {
            ensureGlobalMetricTagsIsMutable();
            this.globalMetricTags_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGlobalMetricTags(CoreEnvelopeProto$MetricTag value) {
        if (value != null) {
            ensureGlobalMetricTagsIsMutable();
            this.globalMetricTags_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGlobalMetricTags(int index, CoreEnvelopeProto$MetricTag value) {
        if (value != null) {
            ensureGlobalMetricTagsIsMutable();
            this.globalMetricTags_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllGlobalMetricTags(Iterable<? extends CoreEnvelopeProto$MetricTag> values) {
        ensureGlobalMetricTagsIsMutable();
        AbstractMessageLite.addAll(values, this.globalMetricTags_);
    }

    private void clearGlobalMetricTags() {
        this.globalMetricTags_ = emptyProtobufList();
    }

    private void removeGlobalMetricTags(int index) {
        ensureGlobalMetricTagsIsMutable();
        this.globalMetricTags_.remove(index);
    }

    // Static entry points that let other classes fill the private list fields.
    public static void addAllBucketHistogramsTo(CoreEnvelopeProto$Metrics metrics, Iterable iterable) {
        metrics.addAllBucketHistograms(iterable);
    }

    public static void addAllUpCountersTo(CoreEnvelopeProto$Metrics metrics, Iterable iterable) {
        metrics.addAllUpCounters(iterable);
    }

    public static void addAllValueRecordersTo(CoreEnvelopeProto$Metrics metrics, Iterable iterable) {
        metrics.addAllValueRecorders(iterable);
    }

    public static void addGlobalMetricTagTo(CoreEnvelopeProto$Metrics metrics, CoreEnvelopeProto$MetricTag tag) {
        metrics.addGlobalMetricTags(tag);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$Metrics parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$Metrics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$Metrics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$Metrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoreEnvelopeProto$Metrics prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreEnvelopeProto$Metrics();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b", new Object[]{"upCounters_", CoreEnvelopeProto$UpCounter.class, "valueRecorders_", CoreEnvelopeProto$ValueRecorder.class, "bucketHistograms_", CoreEnvelopeProto$BucketHistogram.class, "globalMetricTags_", CoreEnvelopeProto$MetricTag.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoreEnvelopeProto$Metrics> tmpPeriod = PARSER;
                if (tmpPeriod == null) {
                    synchronized (CoreEnvelopeProto$Metrics.class) {
                        tmpPeriod = PARSER;
                        if (tmpPeriod == null) {
                            tmpPeriod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPeriod;
                        }
                    }
                }
                return tmpPeriod;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$Metrics.class, DEFAULT_INSTANCE);
    }

    public static CoreEnvelopeProto$Metrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoreEnvelopeProto$Metrics defaultMetrics() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreEnvelopeProto$Metrics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements CoreEnvelopeProto$MetricsOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CoreEnvelopeProto$Metrics.defaultMetrics());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public List<CoreEnvelopeProto$UpCounter> getUpCountersList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$Metrics) this.instance).getUpCountersList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public int getUpCountersCount() {
            return ((CoreEnvelopeProto$Metrics) this.instance).getUpCountersCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public CoreEnvelopeProto$UpCounter getUpCounters(int index) {
            return ((CoreEnvelopeProto$Metrics) this.instance).getUpCounters(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public List<CoreEnvelopeProto$ValueRecorder> getValueRecordersList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$Metrics) this.instance).getValueRecordersList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public int getValueRecordersCount() {
            return ((CoreEnvelopeProto$Metrics) this.instance).getValueRecordersCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public CoreEnvelopeProto$ValueRecorder getValueRecorders(int index) {
            return ((CoreEnvelopeProto$Metrics) this.instance).getValueRecorders(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public List<CoreEnvelopeProto$BucketHistogram> getBucketHistogramsList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$Metrics) this.instance).getBucketHistogramsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public int getBucketHistogramsCount() {
            return ((CoreEnvelopeProto$Metrics) this.instance).getBucketHistogramsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public CoreEnvelopeProto$BucketHistogram getBucketHistograms(int index) {
            return ((CoreEnvelopeProto$Metrics) this.instance).getBucketHistograms(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public List<CoreEnvelopeProto$MetricTag> getGlobalMetricTagsList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$Metrics) this.instance).getGlobalMetricTagsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public int getGlobalMetricTagsCount() {
            return ((CoreEnvelopeProto$Metrics) this.instance).getGlobalMetricTagsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.CoreEnvelopeProto$MetricsOrBuilder
        public CoreEnvelopeProto$MetricTag getGlobalMetricTags(int index) {
            return ((CoreEnvelopeProto$Metrics) this.instance).getGlobalMetricTags(index);
        }

        public Builder addAllUpCounters(Iterable<? extends CoreEnvelopeProto$UpCounter> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$Metrics) instance).addAllUpCounters(value);
            return this;
        }

        public Builder addAllValueRecorders(Iterable<? extends CoreEnvelopeProto$ValueRecorder> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$Metrics) instance).addAllValueRecorders(value);
            return this;
        }

        public Builder addAllBucketHistograms(Iterable<? extends CoreEnvelopeProto$BucketHistogram> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$Metrics) instance).addAllBucketHistograms(value);
            return this;
        }

        public Builder addGlobalMetricTags(CoreEnvelopeProto$MetricTag value) {
            copyOnWrite();
            ((CoreEnvelopeProto$Metrics) instance).addGlobalMetricTags(value);
            return this;
        }

    }
}
