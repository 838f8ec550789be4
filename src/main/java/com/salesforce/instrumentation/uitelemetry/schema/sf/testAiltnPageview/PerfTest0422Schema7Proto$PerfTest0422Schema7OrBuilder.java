package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. Each string field has a String getter and a Bytes getter, and the Bytes
 * getter returns the UTF-8 encoding of that same value. Strings default to empty and the bool
 * defaults to false, so an unset field reads the same as one set to its default.
 */
public interface PerfTest0422Schema7Proto$PerfTest0422Schema7OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool recordTypeSetInClient = 1;</code>
   * @return The recordTypeSetInClient.
   */
  boolean getRecordTypeSetInClient();

  /**
   * <code>string eventSource = 2;</code>
   * @return The eventSource.
   */
  String getEventSource();
  /**
   * <code>string eventSource = 2;</code>
   * @return The bytes for eventSource.
   */
  ByteString
      getEventSourceBytes();

  /**
   * <code>string eventType = 3;</code>
   * @return The eventType.
   */
  String getEventType();
  /**
   * <code>string eventType = 3;</code>
   * @return The bytes for eventType.
   */
  ByteString
      getEventTypeBytes();

  /**
   * <code>string recordId = 4;</code>
   * @return The recordId.
   */
  String getRecordId();
  /**
   * <code>string recordId = 4;</code>
   * @return The bytes for recordId.
   */
  ByteString
      getRecordIdBytes();

  /**
   * <code>string recordType = 5;</code>
   * @return The recordType.
   */
  String getRecordType();
  /**
   * <code>string recordType = 5;</code>
   * @return The bytes for recordType.
   */
  ByteString
      getRecordTypeBytes();

  /**
   * <code>string scope = 6;</code>
   * @return The scope.
   */
  String getScope();
  /**
   * <code>string scope = 6;</code>
   * @return The bytes for scope.
   */
  ByteString
      getScopeBytes();

  /**
   * <code>string target = 7;</code>
   * @return The target.
   */
  String getTarget();
  /**
   * <code>string target = 7;</code>
   * @return The bytes for target.
   */
  ByteString
      getTargetBytes();
}
