package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

/**
 * Implemented by the message and by its Builder, which reads through to the message. Unset flags
 * read as false.
 */
public interface NavProto$NavOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool is_idle_hit = 1;</code>
   */
  boolean getIsIdleHit();

  /**
   * <code>bool is_manual = 2;</code>
   */
  boolean getIsManual();
}
