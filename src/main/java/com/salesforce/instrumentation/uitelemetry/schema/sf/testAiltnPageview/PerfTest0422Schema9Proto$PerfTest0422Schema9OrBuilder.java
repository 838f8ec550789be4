package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 * String fields also expose UTF-8 bytes; the message's byte getters encode the stored String on
 * each call rather than caching. Unset fields read as false, 0, or the empty string.
 */
public interface PerfTest0422Schema9Proto$PerfTest0422Schema9OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool visibilityStateEnd = 1;</code>
   * @return The visibilityStateEnd.
   */
  boolean getVisibilityStateEnd();

  /**
   * <code>bool visibilityStateStart = 2;</code>
   * @return The visibilityStateStart.
   */
  boolean getVisibilityStateStart();

  /**
   * <code>double collected = 3;</code>
   * @return The collected.
   */
  double getCollected();

  /**
   * <code>double elapsed = 4;</code>
   * @return The elapsed.
   */
  double getElapsed();

  /**
   * <code>double storables = 5;</code>
   * @return The storables.
   */
  double getStorables();

  /**
   * <code>string eventSource = 6;</code>
   * @return The eventSource.
   */
  String getEventSource();
  /**
   * <code>string eventSource = 6;</code>
   * @return The bytes for eventSource.
   */
  ByteString
      getEventSourceBytes();

  /**
   * <code>string eventType = 7;</code>
   * @return The eventType.
   */
  String getEventType();
  /**
   * <code>string eventType = 7;</code>
   * @return The bytes for eventType.
   */
  ByteString
      getEventTypeBytes();

  /**
   * <code>string firstKey = 8;</code>
   * @return The firstKey.
   */
  String getFirstKey();
  /**
   * <code>string firstKey = 8;</code>
   * @return The bytes for firstKey.
   */
  ByteString
      getFirstKeyBytes();
}
