package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder. Scalar and string getters never return
 * null: numbers default to zero or false, strings to "", and the repeated params_scope_types list
 * to empty. Each string field also has a Bytes getter that re-encodes the value as UTF-8 on every
 * call, so callers wanting raw bytes pay a copy each time. On a Builder, getParamsScopeTypesList
 * returns an unmodifiable view. Index-based getters throw for an index outside zero to count minus
 * one, so an empty list accepts no index at all.
 */
public interface PerfTest0422Schema4Proto$PerfTest0422Schema4OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool cache_hit = 1;</code>
   */
  boolean getCacheHit();

  /**
   * <code>double et_transaction = 2;</code>
   */
  double getEtTransaction();

  /**
   * <code>double fetched_scope_maps = 3;</code>
   */
  double getFetchedScopeMaps();

  /**
   * <code>double t_end = 4;</code>
   */
  double getTEnd();

  /**
   * <code>double t_start = 5;</code>
   */
  double getTStart();

  /**
   * <code>double time = 6;</code>
   */
  double getTime();

  /**
   * <code>string action_id = 8;</code>
   */
  String getActionId();
  /**
   * <code>string action_id = 8;</code>
   */
  ByteString
      getActionIdBytes();

  /**
   * <code>string event_source = 9;</code>
   */
  String getEventSource();
  /**
   * <code>string event_source = 9;</code>
   */
  ByteString
      getEventSourceBytes();

  /**
   * <code>string event_type = 10;</code>
   */
  String getEventType();
  /**
   * <code>string event_type = 10;</code>
   */
  ByteString
      getEventTypeBytes();

  /**
   * <code>string group_id = 11;</code>
   */
  String getGroupId();
  /**
   * <code>string group_id = 11;</code>
   */
  ByteString
      getGroupIdBytes();

  /**
   * <code>string name = 12;</code>
   */
  String getName();
  /**
   * <code>string name = 12;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <code>string request_cmp = 13;</code>
   */
  String getRequestCmp();
  /**
   * <code>string request_cmp = 13;</code>
   */
  ByteString
      getRequestCmpBytes();

  /**
   * <code>string request_cmp_id = 14;</code>
   */
  String getRequestCmpId();
  /**
   * <code>string request_cmp_id = 14;</code>
   */
  ByteString
      getRequestCmpIdBytes();

  /**
   * <code>string request_id = 15;</code>
   */
  String getRequestId();
  /**
   * <code>string request_id = 15;</code>
   */
  ByteString
      getRequestIdBytes();

  /**
   * <code>string request_type = 16;</code>
   */
  String getRequestType();
  /**
   * <code>string request_type = 16;</code>
   */
  ByteString
      getRequestTypeBytes();

  /**
   * <code>string source_cmp = 17;</code>
   */
  String getSourceCmp();
  /**
   * <code>string source_cmp = 17;</code>
   */
  ByteString
      getSourceCmpBytes();

  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  List<String>
      getParamsScopeTypesList();
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  int getParamsScopeTypesCount();
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  String getParamsScopeTypes(int index);
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  ByteString
      getParamsScopeTypesBytes(int index);
}
