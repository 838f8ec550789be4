package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read the same fields from
 * either. Proto3 scalars report their defaults when unset: empty string, 0, false, 0.0. Only
 * user_payload has a presence check; hasUserPayload() tells an unset payload apart from one set to
 * an empty Payload, while getUserPayload() never returns null. uint32 fields come back as Java
 * int, so values above 2147483647 read as negative; for example 4294967295 reads as -1.
 */
public interface ActivityProto$ActivityOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>double duration = 3;</code>
   * @return The duration.
   */
  double getDuration();

  /**
   * <code>Payload user_payload = 4;</code>
   */
  boolean hasUserPayload();
  /**
   * <code>Payload user_payload = 4;</code>
   */
  PayloadProto$Payload getUserPayload();

  /**
   * <code>string stop_reason = 6;</code>
   * @return The stopReason.
   */
  java.lang.String getStopReason();
  /**
   * <code>string stop_reason = 6;</code>
   * @return The bytes for stopReason.
   */
  com.google.protobuf.ByteString
      getStopReasonBytes();

  /**
   * <code>bool is_root = 8;</code>
   * @return The isRoot.
   */
  boolean getIsRoot();

  /**
   * <code>string pre_root_id = 9;</code>
   * @return The preRootId.
   */
  java.lang.String getPreRootId();
  /**
   * <code>string pre_root_id = 9;</code>
   * @return The bytes for preRootId.
   */
  com.google.protobuf.ByteString
      getPreRootIdBytes();

  /**
   * <code>uint32 error_count = 10;</code>
   * @return The errorCount.
   */
  int getErrorCount();

  /**
   * <code>bool is_sampled = 11;</code>
   * @return The isSampled.
   */
  boolean getIsSampled();

  /**
   * <code>uint32 timer_overridden = 12;</code>
   * @return The timerOverridden.
   */
  int getTimerOverridden();

  /**
   * <code>string parent_id = 13;</code>
   * @return The parentId.
   */
  java.lang.String getParentId();
  /**
   * <code>string parent_id = 13;</code>
   * @return The bytes for parentId.
   */
  com.google.protobuf.ByteString
      getParentIdBytes();

  /**
   * <code>string trace_id_source = 14;</code>
   * @return The traceIdSource.
   */
  java.lang.String getTraceIdSource();
  /**
   * <code>string trace_id_source = 14;</code>
   * @return The bytes for traceIdSource.
   */
  com.google.protobuf.ByteString
      getTraceIdSourceBytes();

  /**
   * <code>bool is_rerooted = 15;</code>
   * @return The isRerooted.
   */
  boolean getIsRerooted();
}
