package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

/**
 * Implemented by the message and by its Builder. Unset strings read as empty, never null, and an
 * unset is_ssr reads as false. Each Bytes getter returns the string encoded as UTF-8.
 */
public interface NavTransitionProto$NavTransitionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string next_url = 1;</code>
   */
  java.lang.String getNextUrl();
  /**
   * <code>string next_url = 1;</code>
   */
  com.google.protobuf.ByteString
      getNextUrlBytes();

  /**
   * <code>string type = 2;</code>
   */
  java.lang.String getType();
  /**
   * <code>string type = 2;</code>
   */
  com.google.protobuf.ByteString
      getTypeBytes();

  /**
   * <code>bool is_ssr = 3;</code>
   */
  boolean getIsSsr();

  /**
   * <code>string code = 4;</code>
   */
  java.lang.String getCode();
  /**
   * <code>string code = 4;</code>
   */
  com.google.protobuf.ByteString
      getCodeBytes();

  /**
   * <code>string level = 5;</code>
   */
  java.lang.String getLevel();
  /**
   * <code>string level = 5;</code>
   */
  com.google.protobuf.ByteString
      getLevelBytes();
}
