/*
 * Read-only accessors shared by the histogram message and its Builder, so callers can read any
 * field from either one; the Builder wraps the three list getters in unmodifiable views.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$BucketHistogramOrBuilder extends MessageLiteOrBuilder {
    int getBuckets(int i);

    int getBucketsCount();

    List<Integer> getBucketsList();

    double getCreatedTimestamp();

    double getLastUpdatedTimestamp();

    String getName();

    /**
     * Each bytes getter re-encodes the stored string as UTF-8 on every call instead of caching the
     * result.
     */
    ByteString getNameBytes();

    String getOwnerAppName();

    ByteString getOwnerAppNameBytes();

    String getOwnerName();

    ByteString getOwnerNameBytes();

    CoreEnvelopeProto$MetricTag getTags(int i);

    int getTagsCount();

    List<CoreEnvelopeProto$MetricTag> getTagsList();

    double getValues(int i);

    int getValuesCount();

    List<Double> getValuesList();
}
