package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder. paste_count is a uint32 held in a Java int, so 4294967295
 * reads back as -1.
 */
public interface DesignerPasteEventProto$DesignerPasteEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>uint32 paste_count = 1;</code>
   * @return The pasteCount.
   */
  int getPasteCount();

  /**
   * <code>string type = 2;</code>
   * @return The type.
   */
  String getType();
  /**
   * <code>string type = 2;</code>
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * <code>bool is_paste_across = 3;</code>
   * @return The isPasteAcross.
   */
  boolean getIsPasteAcross();
}
