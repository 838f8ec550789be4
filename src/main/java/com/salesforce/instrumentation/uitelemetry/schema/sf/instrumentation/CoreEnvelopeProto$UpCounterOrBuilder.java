/*
 * Read-only accessors that both the counter message and its builder implement, so callers can read
 * the counter's fields from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$UpCounterOrBuilder extends
    MessageLiteOrBuilder {

  String getName();
  ByteString
      getNameBytes();

  double getCreatedTimestamp();

  double getLastUpdatedTimestamp();

  int getValue();

  /**
   * The builder's implementation returns the tag list wrapped in an unmodifiable view.
   */
  List<CoreEnvelopeProto$MetricTag> 
      getTagsList();
  CoreEnvelopeProto$MetricTag getTags(int index);
  int getTagsCount();

  String getOwnerName();
  ByteString
      getOwnerNameBytes();

  String getOwnerAppName();
  ByteString
      getOwnerAppNameBytes();
}
