/*
 * Read accessors for the single results-source string, implemented by the impression message and
 * by its builder through delegation.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.siteSearch;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResultsLayoutImpressionProto$ResultsLayoutImpressionOrBuilder extends MessageLiteOrBuilder {
    String getResultsSource();

    ByteString getResultsSourceBytes();
}
