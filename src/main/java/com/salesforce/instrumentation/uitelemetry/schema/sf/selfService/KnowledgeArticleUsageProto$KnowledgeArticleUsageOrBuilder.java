package com.salesforce.instrumentation.uitelemetry.schema.sf.selfService;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder; both flags are false when unset.
 */
public interface KnowledgeArticleUsageProto$KnowledgeArticleUsageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool has_label = 1;</code>
   * @return The hasLabel.
   */
  boolean getHasLabel();

  /**
   * <code>bool has_section = 2;</code>
   * @return The hasSection.
   */
  boolean getHasSection();
}
