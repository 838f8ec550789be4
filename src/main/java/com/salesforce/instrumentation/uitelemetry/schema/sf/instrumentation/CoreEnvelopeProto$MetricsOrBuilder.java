/*
 * Read-only view over four repeated metric fields (up counters, value recorders, bucket
 * histograms, global metric tags), each offered as an indexed getter, a count and a whole list;
 * both the Metrics message and its Builder implement it.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$MetricsOrBuilder extends MessageLiteOrBuilder {
    /**
     * The index must lie in 0 to count minus one, since implementations read it straight from the
     * backing list.
     */
    CoreEnvelopeProto$BucketHistogram getBucketHistograms(int i);

    int getBucketHistogramsCount();

    List<CoreEnvelopeProto$BucketHistogram> getBucketHistogramsList();

    CoreEnvelopeProto$MetricTag getGlobalMetricTags(int i);

    int getGlobalMetricTagsCount();

    List<CoreEnvelopeProto$MetricTag> getGlobalMetricTagsList();

    CoreEnvelopeProto$UpCounter getUpCounters(int i);

    int getUpCountersCount();

    List<CoreEnvelopeProto$UpCounter> getUpCountersList();

    CoreEnvelopeProto$ValueRecorder getValueRecorders(int i);

    int getValueRecordersCount();

    List<CoreEnvelopeProto$ValueRecorder> getValueRecordersList();
}
