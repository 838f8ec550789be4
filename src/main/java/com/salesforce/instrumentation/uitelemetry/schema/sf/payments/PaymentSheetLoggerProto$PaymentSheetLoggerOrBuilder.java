package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder. Unset strings read as empty and params as
 * an empty list; the Builder's params list is unmodifiable.
 */
public interface PaymentSheetLoggerProto$PaymentSheetLoggerOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string function = 1;</code>
   */
  String getFunction();
  /**
   * <code>string function = 1;</code>
   */
  ByteString
      getFunctionBytes();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated string params = 3;</code>
   */
  List<String>
      getParamsList();
  /**
   * <code>repeated string params = 3;</code>
   */
  int getParamsCount();
  /**
   * <code>repeated string params = 3;</code>
   */
  String getParams(int index);
  /**
   * <code>repeated string params = 3;</code>
   */
  ByteString
      getParamsBytes(int index);
}
