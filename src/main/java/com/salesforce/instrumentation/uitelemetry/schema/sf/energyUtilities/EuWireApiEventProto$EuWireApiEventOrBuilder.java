package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-side contract shared by the message and its Builder, so callers can read fields without
 * knowing which one they hold. String getters never return null: unset fields read as the empty
 * string, and unset repeated fields read as empty lists. Each Bytes getter re-encodes the stored
 * String as UTF-8 on every call rather than caching it. In the Builder, the list getters wrap the
 * result in an unmodifiable view, so callers cannot change the builder's lists through them. Index
 * getters pass the index straight to the list and throw IndexOutOfBoundsException when it is
 * outside zero to count minus one. Field numbers 1 through 8 fix the wire format.
 */
public interface EuWireApiEventProto$EuWireApiEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string recordId = 1;</code>
   * @return The recordId.
   */
  String getRecordId();
  /**
   * <code>string recordId = 1;</code>
   * @return The bytes for recordId.
   */
  ByteString
      getRecordIdBytes();

  /**
   * <code>string actionName = 2;</code>
   * @return The actionName.
   */
  String getActionName();
  /**
   * <code>string actionName = 2;</code>
   * @return The bytes for actionName.
   */
  ByteString
      getActionNameBytes();

  /**
   * <code>string wireName = 3;</code>
   * @return The wireName.
   */
  String getWireName();
  /**
   * <code>string wireName = 3;</code>
   * @return The bytes for wireName.
   */
  ByteString
      getWireNameBytes();

  /**
   * <code>string apiName = 4;</code>
   * @return The apiName.
   */
  String getApiName();
  /**
   * <code>string apiName = 4;</code>
   * @return The bytes for apiName.
   */
  ByteString
      getApiNameBytes();

  /**
   * <code>repeated string requestFields = 5;</code>
   * @return A list containing the requestFields.
   */
  List<String>
      getRequestFieldsList();
  /**
   * <code>repeated string requestFields = 5;</code>
   * @return The count of requestFields.
   */
  int getRequestFieldsCount();
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param index The index of the element to return.
   * @return The requestFields at the given index.
   */
  String getRequestFields(int index);
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the requestFields at the given index.
   */
  ByteString
      getRequestFieldsBytes(int index);

  /**
   * <code>repeated string responseFields = 6;</code>
   * @return A list containing the responseFields.
   */
  List<String>
      getResponseFieldsList();
  /**
   * <code>repeated string responseFields = 6;</code>
   * @return The count of responseFields.
   */
  int getResponseFieldsCount();
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param index The index of the element to return.
   * @return The responseFields at the given index.
   */
  String getResponseFields(int index);
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the responseFields at the given index.
   */
  ByteString
      getResponseFieldsBytes(int index);

  /**
   * <code>string statusCode = 7;</code>
   * @return The statusCode.
   */
  String getStatusCode();
  /**
   * <code>string statusCode = 7;</code>
   * @return The bytes for statusCode.
   */
  ByteString
      getStatusCodeBytes();

  /**
   * <code>string namespace = 8;</code>
   * @return The namespace.
   */
  String getNamespace();
  /**
   * <code>string namespace = 8;</code>
   * @return The bytes for namespace.
   */
  ByteString
      getNamespaceBytes();

}
