package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

/**
 * Read-only view of the message fields, shared by the message and its Builder so callers can read
 * either one. The message's getDefsList returns the live backing list, while the Builder wraps it
 * as unmodifiable. String getters never return null: unset fields read as the empty string from
 * the default instance. getDefs and getDefsBytes throw IndexOutOfBoundsException for an index
 * outside 0 to getDefsCount() - 1. Each *Bytes getter builds a fresh UTF-8 ByteString on every
 * call.
 */
public interface PerfTest0422Schema13Proto$PerfTest0422Schema13OrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>double page_counter = 1;</code>
   * @return The pageCounter.
   */
  double getPageCounter();

  /**
   * <code>repeated string defs = 2;</code>
   * @return A list containing the defs.
   */
  java.util.List<java.lang.String>
      getDefsList();
  /**
   * <code>repeated string defs = 2;</code>
   * @return The count of defs.
   */
  int getDefsCount();
  /**
   * <code>repeated string defs = 2;</code>
   * @param index The index of the element to return.
   * @return The defs at the given index.
   */
  java.lang.String getDefs(int index);
  /**
   * <code>repeated string defs = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the defs at the given index.
   */
  com.google.protobuf.ByteString
      getDefsBytes(int index);

  /**
   * <code>string event_source = 3;</code>
   * @return The eventSource.
   */
  java.lang.String getEventSource();
  /**
   * <code>string event_source = 3;</code>
   * @return The bytes for eventSource.
   */
  com.google.protobuf.ByteString
      getEventSourceBytes();

  /**
   * <code>string event_type = 4;</code>
   * @return The eventType.
   */
  java.lang.String getEventType();
  /**
   * <code>string event_type = 4;</code>
   * @return The bytes for eventType.
   */
  com.google.protobuf.ByteString
      getEventTypeBytes();

  /**
   * <code>string phase = 5;</code>
   * @return The phase.
   */
  java.lang.String getPhase();
  /**
   * <code>string phase = 5;</code>
   * @return The bytes for phase.
   */
  com.google.protobuf.ByteString
      getPhaseBytes();

  /**
   * <code>string scope = 6;</code>
   * @return The scope.
   */
  java.lang.String getScope();
  /**
   * <code>string scope = 6;</code>
   * @return The bytes for scope.
   */
  com.google.protobuf.ByteString
      getScopeBytes();

  /**
   * <code>string target = 7;</code>
   * @return The target.
   */
  java.lang.String getTarget();
  /**
   * <code>string target = 7;</code>
   * @return The bytes for target.
   */
  com.google.protobuf.ByteString
      getTargetBytes();
}
