/*
 * Read-only accessors shared by the request-status message and its builder, which has only getters
 * that read from its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestStatusProto$RequestStatusOrBuilder
    extends
    MessageLiteOrBuilder {

  boolean getIsSuccess();

  /**
   * Returns 0 when the field was never set.
   */
  int getStatusCode();

  String getStatusMessage();
  ByteString
      getStatusMessageBytes();

  String getCachePolicy();
  ByteString
      getCachePolicyBytes();

  boolean getIsFromCache();

  boolean getIsForcedLoad();
}
