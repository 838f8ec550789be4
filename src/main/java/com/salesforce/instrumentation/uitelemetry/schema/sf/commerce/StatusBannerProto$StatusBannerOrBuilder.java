/*
 * Read access to four string fields, shared by the message and by its builder, which forwards each
 * call to the message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StatusBannerProto$StatusBannerOrBuilder
    extends
    MessageLiteOrBuilder {

  String getEventName();

  /**
   * Each Bytes getter returns the UTF-8 encoding of its matching string getter's value.
   */
  ByteString
      getEventNameBytes();

  String getWebstoreId();

  ByteString
      getWebstoreIdBytes();

  String getState();

  ByteString
      getStateBytes();

  String getFeaturePage();

  ByteString
      getFeaturePageBytes();
}
