package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; unset strings read as empty, never null.
 */
public interface PaymentSheetEventTimeoutProto$PaymentSheetEventTimeoutOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string code = 1;</code>
   */
  String getCode();
  /**
   * <code>string code = 1;</code>
   */
  ByteString
      getCodeBytes();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();
}
