/*
 * Read access to five string fields, shared by the message and by its builder, which forwards each
 * call to the message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StoreSetupAssistantProto$StoreSetupAssistantOrBuilder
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

  String getTaskId();

  ByteString
      getTaskIdBytes();

  String getTaskStatus();

  ByteString
      getTaskStatusBytes();

  String getFeaturePage();

  ByteString
      getFeaturePageBytes();
}
