package com.salesforce.instrumentation.uitelemetry.schema.sf.einstein;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder, whose getters read the builder's instance.
 */
public interface TrustLayerSetupEventProto$TrustLayerSetupEventOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * <code>optional bool is_enabled = 3;</code>
   */
  boolean hasIsEnabled();

  /**
   * <code>optional bool is_enabled = 3;</code>
   */
  boolean getIsEnabled();

  /**
   * attribute_type has no presence bit: an empty string reads the same as unset, and there is no
   * has method, unlike attribute_name.
   */
  String getAttributeType();

  ByteString
      getAttributeTypeBytes();

  /**
   * <code>optional string attribute_name = 2;</code>
   */
  boolean hasAttributeName();

  /**
   * <code>optional string attribute_name = 2;</code>
   */
  String getAttributeName();

  /**
   * <code>optional string attribute_name = 2;</code>
   */
  ByteString
      getAttributeNameBytes();

  String getTaskName();

  ByteString
      getTaskNameBytes();
}
