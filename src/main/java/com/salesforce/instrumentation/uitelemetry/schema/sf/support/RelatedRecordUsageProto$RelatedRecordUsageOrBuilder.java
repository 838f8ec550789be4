/*
 * Getters shared by the message class and its Builder; the Builder answers each by forwarding to
 * the message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.support;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RelatedRecordUsageProto$RelatedRecordUsageOrBuilder extends
    MessageLiteOrBuilder {

  String getLookupField();
  /**
   * Returns the lookup field encoded as UTF-8.
   */
  ByteString
      getLookupFieldBytes();

  String getAction();
  ByteString
      getActionBytes();

  String getErrorMessage();
  ByteString
      getErrorMessageBytes();
}
