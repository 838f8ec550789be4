package com.salesforce.instrumentation.uitelemetry.schema.sf.lwc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building. Each string getter returns "" when the field is unset, never null, and each
 * Bytes getter returns the same text as UTF-8. On the message, a Bytes getter encodes a new copy
 * on every call. getIsSetter returns false when unset.
 */
public interface LwcRuntimeFeaturesProto$LwcRuntimeFeaturesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  String getEventName();
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  ByteString
      getEventNameBytes();

  /**
   * <code>string tag_name = 2;</code>
   * @return The tagName.
   */
  String getTagName();
  /**
   * <code>string tag_name = 2;</code>
   * @return The bytes for tagName.
   */
  ByteString
      getTagNameBytes();

  /**
   * <code>string attribute_name = 3;</code>
   * @return The attributeName.
   */
  String getAttributeName();
  /**
   * <code>string attribute_name = 3;</code>
   * @return The bytes for attributeName.
   */
  ByteString
      getAttributeNameBytes();

  /**
   * <code>string property_name = 4;</code>
   * @return The propertyName.
   */
  String getPropertyName();
  /**
   * <code>string property_name = 4;</code>
   * @return The bytes for propertyName.
   */
  ByteString
      getPropertyNameBytes();

  /**
   * <code>string compiler_version = 5;</code>
   * @return The compilerVersion.
   */
  String getCompilerVersion();
  /**
   * <code>string compiler_version = 5;</code>
   * @return The bytes for compilerVersion.
   */
  ByteString
      getCompilerVersionBytes();

  /**
   * <code>string runtime_version = 6;</code>
   * @return The runtimeVersion.
   */
  String getRuntimeVersion();
  /**
   * <code>string runtime_version = 6;</code>
   * @return The bytes for runtimeVersion.
   */
  ByteString
      getRuntimeVersionBytes();

  /**
   * <code>bool is_setter = 7;</code>
   * @return The isSetter.
   */
  boolean getIsSetter();

  /**
   * <code>string set_value_type = 8;</code>
   * @return The setValueType.
   */
  String getSetValueType();
  /**
   * <code>string set_value_type = 8;</code>
   * @return The bytes for setValueType.
   */
  ByteString
      getSetValueTypeBytes();

  /**
   * <code>string mode = 9;</code>
   * @return The mode.
   */
  String getMode();
  /**
   * <code>string mode = 9;</code>
   * @return The bytes for mode.
   */
  ByteString
      getModeBytes();
}
