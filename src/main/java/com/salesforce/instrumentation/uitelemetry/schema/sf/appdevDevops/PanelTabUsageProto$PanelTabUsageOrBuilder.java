package com.salesforce.instrumentation.uitelemetry.schema.sf.appdevDevops;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read tab_name from either.
 * getTabName never returns null: it starts as the empty string, and setters reject null or
 * non-UTF-8 input.
 */
public interface PanelTabUsageProto$PanelTabUsageOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>string tab_name = 1;</code>
   * @return The tabName.
   */
  java.lang.String getTabName();
  /**
   * <code>string tab_name = 1;</code>
   * @return The bytes for tabName.
   */
  com.google.protobuf.ByteString
      getTabNameBytes();
}
