package com.salesforce.instrumentation.uitelemetry.schema.sf.aura;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. Field numbers skip 2 and 3, so no getters
 * exist for them. Unset fields read as proto3 defaults: empty strings, 0.0, false and 0. This
 * means an absent value cannot be told apart from an explicit zero or false. getSrvtimeBoxcarCount
 * is declared uint32 but returned as a Java int, so values above 2147483647 come back negative.
 * Each getXxxBytes builds a new UTF-8 ByteString on every call.
 */
public interface ActionProto$ActionOrBuilder extends MessageLiteOrBuilder {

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
   * <code>double xhr_wait = 4;</code>
   * @return The xhrWait.
   */
  double getXhrWait();

  /**
   * <code>double enqueue_wait = 5;</code>
   * @return The enqueueWait.
   */
  double getEnqueueWait();

  /**
   * <code>double callback_time = 6;</code>
   * @return The callbackTime.
   */
  double getCallbackTime();

  /**
   * <code>double srvtime_xhr = 7;</code>
   * @return The srvtimeXhr.
   */
  double getSrvtimeXhr();

  /**
   * <code>bool abortable = 8;</code>
   * @return The abortable.
   */
  boolean getAbortable();

  /**
   * <code>bool storable = 9;</code>
   * @return The storable.
   */
  boolean getStorable();

  /**
   * <code>bool background = 10;</code>
   * @return The background.
   */
  boolean getBackground();

  /**
   * <code>string cmp = 11;</code>
   * @return The cmp.
   */
  java.lang.String getCmp();
  /**
   * <code>string cmp = 11;</code>
   * @return The bytes for cmp.
   */
  com.google.protobuf.ByteString
      getCmpBytes();

  /**
   * <code>string state = 12;</code>
   * @return The state.
   */
  java.lang.String getState();
  /**
   * <code>string state = 12;</code>
   * @return The bytes for state.
   */
  com.google.protobuf.ByteString
      getStateBytes();

  /**
   * <code>bool cache = 13;</code>
   * @return The cache.
   */
  boolean getCache();

  /**
   * <code>double srvtime_total = 14;</code>
   * @return The srvtimeTotal.
   */
  double getSrvtimeTotal();

  /**
   * <code>double srvtime_db = 15;</code>
   * @return The srvtimeDb.
   */
  double getSrvtimeDb();

  /**
   * <code>uint32 srvtime_boxcar_count = 16;</code>
   * @return The srvtimeBoxcarCount.
   */
  int getSrvtimeBoxcarCount();

  /**
   * <code>string def = 17;</code>
   * @return The def.
   */
  java.lang.String getDef();
  /**
   * <code>string def = 17;</code>
   * @return The bytes for def.
   */
  com.google.protobuf.ByteString
      getDefBytes();
}
