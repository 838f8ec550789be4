package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared read-only view of the message and its Builder, so callers can read fields from either.
 * String getters never return null: unset fields read as "", and setters reject null. The
 * Builder's list comes back unmodifiable. The uint32 queryLen is returned as a Java int, so values
 * above 2147483647 read as negative; for example, 4294967295 reads as -1. Each Bytes getter
 * re-encodes the string as UTF-8 on every call.
 */
public interface SearchFiltersProto$SearchFiltersOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string interactionType = 1;</code>
   * @return The interactionType.
   */
  String getInteractionType();
  /**
   * <code>string interactionType = 1;</code>
   * @return The bytes for interactionType.
   */
  ByteString
      getInteractionTypeBytes();

  /**
   * <code>string srchSessionId = 2;</code>
   * @return The srchSessionId.
   */
  String getSrchSessionId();
  /**
   * <code>string srchSessionId = 2;</code>
   * @return The bytes for srchSessionId.
   */
  ByteString
      getSrchSessionIdBytes();

  /**
   * <code>string queryId = 3;</code>
   * @return The queryId.
   */
  String getQueryId();
  /**
   * <code>string queryId = 3;</code>
   * @return The bytes for queryId.
   */
  ByteString
      getQueryIdBytes();

  /**
   * <code>string objKeyPrefix = 4;</code>
   * @return The objKeyPrefix.
   */
  String getObjKeyPrefix();
  /**
   * <code>string objKeyPrefix = 4;</code>
   * @return The bytes for objKeyPrefix.
   */
  ByteString
      getObjKeyPrefixBytes();

  /**
   * <code>string objApiName = 5;</code>
   * @return The objApiName.
   */
  String getObjApiName();
  /**
   * <code>string objApiName = 5;</code>
   * @return The bytes for objApiName.
   */
  ByteString
      getObjApiNameBytes();

  /**
   * <code>uint32 queryLen = 6;</code>
   * @return The queryLen.
   */
  int getQueryLen();

  /**
   * <code>string channel = 7;</code>
   * @return The channel.
   */
  String getChannel();
  /**
   * <code>string channel = 7;</code>
   * @return The bytes for channel.
   */
  ByteString
      getChannelBytes();

  /**
   * <code>repeated string filters = 8;</code>
   * @return A list containing the filters.
   */
  List<String>
      getFiltersList();
  /**
   * <code>repeated string filters = 8;</code>
   * @return The count of filters.
   */
  int getFiltersCount();
  /**
   * <code>repeated string filters = 8;</code>
   * @param index The index of the element to return.
   * @return The filters at the given index.
   */
  String getFilters(int index);
  /**
   * <code>repeated string filters = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the filters at the given index.
   */
  ByteString
      getFiltersBytes(int index);
}
