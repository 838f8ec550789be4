package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields without caring
 * whether it holds a built message or one still being filled in. String fields never return null:
 * an unset or cleared field reads as the empty string, and the Bytes getters return its UTF-8
 * encoding. The int32 fields read 0 when unset, so a zero query length, iteration or position
 * cannot be told apart from an absent one.
 */
public interface ResultClickDemoProto$ResultClickDemoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  String getId();
  /**
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();

  /**
   * @return The type.
   */
  String getType();
  /**
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * @return The eventSource.
   */
  String getEventSource();
  /**
   * @return The bytes for eventSource.
   */
  ByteString
      getEventSourceBytes();

  /**
   * @return The eventType.
   */
  String getEventType();
  /**
   * @return The bytes for eventType.
   */
  ByteString
      getEventTypeBytes();

  /**
   * <code>int32 query_length = 5;</code>
   * @return The queryLength.
   */
  int getQueryLength();

  /**
   * @return The recordId.
   */
  String getRecordId();
  /**
   * @return The bytes for recordId.
   */
  ByteString
      getRecordIdBytes();

  /**
   * @return The resultType.
   */
  String getResultType();
  /**
   * @return The bytes for resultType.
   */
  ByteString
      getResultTypeBytes();

  /**
   * @return The scopeName.
   */
  String getScopeName();
  /**
   * @return The bytes for scopeName.
   */
  ByteString
      getScopeNameBytes();

  /**
   * <code>int32 iteration = 9;</code>
   * @return The iteration.
   */
  int getIteration();

  /**
   * <code>int32 position = 10;</code>
   * @return The position.
   */
  int getPosition();

  /**
   * @return The searchDialogSessionId.
   */
  String getSearchDialogSessionId();
  /**
   * @return The bytes for searchDialogSessionId.
   */
  ByteString
      getSearchDialogSessionIdBytes();

  /**
   * @return The instantResultListImpressionId.
   */
  String getInstantResultListImpressionId();
  /**
   * @return The bytes for instantResultListImpressionId.
   */
  ByteString
      getInstantResultListImpressionIdBytes();

  /**
   * @return The tableEnumOrId.
   */
  String getTableEnumOrId();
  /**
   * @return The bytes for tableEnumOrId.
   */
  ByteString
      getTableEnumOrIdBytes();

  /**
   * @return The locatorScope.
   */
  String getLocatorScope();
  /**
   * @return The bytes for locatorScope.
   */
  ByteString
      getLocatorScopeBytes();
}
