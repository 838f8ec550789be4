package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. String fields default to empty, never null.
 */
public interface UpdateImageUrlProto$UpdateImageUrlOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string draft_url = 1;</code>
   */
  String getDraftUrl();
  /**
   * <code>string draft_url = 1;</code>
   */
  ByteString
      getDraftUrlBytes();

  /**
   * <code>string canonical_url = 2;</code>
   */
  String getCanonicalUrl();
  /**
   * <code>string canonical_url = 2;</code>
   */
  ByteString
      getCanonicalUrlBytes();

  /**
   * Field 3 carries no field comment; its value is 0 when unset.
   */
  int getTtl();

  /**
   * <code>bool had_large = 4;</code>
   */
  boolean getHadLarge();

  /**
   * <code>bool had_medium = 5;</code>
   */
  boolean getHadMedium();

  /**
   * <code>bool had_tiny = 6;</code>
   */
  boolean getHadTiny();
}
