/*
 * Read-only accessors implemented by both the recorder message and its Builder, so callers can
 * read name, timestamps, owners, values and tags from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$ValueRecorderOrBuilder extends MessageLiteOrBuilder {
	String getName();

	ByteString getNameBytes();

	double getCreatedTimestamp();

	double getLastUpdatedTimestamp();

	String getOwnerName();

	ByteString getOwnerNameBytes();

	int getTagsCount();

	CoreEnvelopeProto$MetricTag getTags(int index);

	/**
	 * The Builder returns this list wrapped as unmodifiable.
	 */
	List<CoreEnvelopeProto$MetricTag> getTagsList();

	String getOwnerAppName();

	ByteString getOwnerAppNameBytes();

	int getValuesCount();

	double getValues(int index);

	List<Double> getValuesList();
}
