package com.salesforce.instrumentation.uitelemetry.schema.sf.genAiIntelligenceUsage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; each of the four string fields reads as an
 * empty string, never null, when unset, and the Bytes getters give its UTF-8 encoding.
 */
public interface GenAiIntelligenceUsageProto$GenAiIntelligenceUsageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string org_status = 1;</code>
   * @return The orgStatus.
   */
  String getOrgStatus();
  /**
   * <code>string org_status = 1;</code>
   * @return The bytes for orgStatus.
   */
  ByteString
      getOrgStatusBytes();

  /**
   * <code>string flow = 2;</code>
   * @return The flow.
   */
  String getFlow();
  /**
   * <code>string flow = 2;</code>
   * @return The bytes for flow.
   */
  ByteString
      getFlowBytes();

  /**
   * <code>string flow_stage = 3;</code>
   * @return The flowStage.
   */
  String getFlowStage();
  /**
   * <code>string flow_stage = 3;</code>
   * @return The bytes for flowStage.
   */
  ByteString
      getFlowStageBytes();

  /**
   * <code>string flow_status = 4;</code>
   * @return The flowStatus.
   */
  String getFlowStatus();
  /**
   * <code>string flow_status = 4;</code>
   * @return The bytes for flowStatus.
   */
  ByteString
      getFlowStatusBytes();
}
