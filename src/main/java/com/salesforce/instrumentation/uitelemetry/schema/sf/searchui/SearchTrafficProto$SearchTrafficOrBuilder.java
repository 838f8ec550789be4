package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder. String getters never return null: fields start empty and
 * setters reject null. Byte getters re-encode as UTF-8 on each call.
 */
public interface SearchTrafficProto$SearchTrafficOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string experience = 1;</code>
   * @return The experience.
   */
  String getExperience();
  /**
   * <code>string experience = 1;</code>
   * @return The bytes for experience.
   */
  ByteString
      getExperienceBytes();

  /**
   * <code>string component = 2;</code>
   * @return The component.
   */
  String getComponent();
  /**
   * <code>string component = 2;</code>
   * @return The bytes for component.
   */
  ByteString
      getComponentBytes();

  /**
   * <code>string data_provider = 3;</code>
   * @return The dataProvider.
   */
  String getDataProvider();
  /**
   * <code>string data_provider = 3;</code>
   * @return The bytes for dataProvider.
   */
  ByteString
      getDataProviderBytes();
}
