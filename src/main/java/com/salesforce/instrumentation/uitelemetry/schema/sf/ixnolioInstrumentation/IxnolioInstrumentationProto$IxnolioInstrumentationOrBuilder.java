package com.salesforce.instrumentation.uitelemetry.schema.sf.ixnolioInstrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code that only reads fields can take
 * either. Unset strings read as "", never null. Each string has a ByteString form holding its
 * UTF-8 bytes. field_value_count is a uint32 held in a Java int, so values above 2147483647 read
 * as negative: 4294967295 comes back as -1.
 */
public interface IxnolioInstrumentationProto$IxnolioInstrumentationOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>string field_name = 10;</code>
   */
  String getFieldName();
  /**
   * <code>string field_name = 10;</code>
   */
  ByteString
  getFieldNameBytes();

  /**
   * <code>uint32 field_value_count = 11;</code>
   */
  int getFieldValueCount();

  /**
   * <code>string field_value_text = 12;</code>
   */
  String getFieldValueText();
  /**
   * <code>string field_value_text = 12;</code>
   */
  ByteString
  getFieldValueTextBytes();

  /**
   * <code>string agent_type = 5;</code>
   */
  String getAgentType();
  /**
   * <code>string agent_type = 5;</code>
   */
  ByteString
  getAgentTypeBytes();

  /**
   * <code>string selected_tab = 4;</code>
   */
  String getSelectedTab();
  /**
   * <code>string selected_tab = 4;</code>
   */
  ByteString
  getSelectedTabBytes();

  /**
   * <code>string component_type = 3;</code>
   */
  String getComponentType();
  /**
   * <code>string component_type = 3;</code>
   */
  ByteString
  getComponentTypeBytes();

  /**
   * <code>string component_name = 2;</code>
   */
  String getComponentName();
  /**
   * <code>string component_name = 2;</code>
   */
  ByteString
  getComponentNameBytes();

  /**
   * <code>string event_name = 1;</code>
   */
  String getEventName();
  /**
   * <code>string event_name = 1;</code>
   */
  ByteString
  getEventNameBytes();

  /**
   * <code>string app_name = 8;</code>
   */
  String getAppName();
  /**
   * <code>string app_name = 8;</code>
   */
  ByteString
  getAppNameBytes();

  /**
   * <code>string team_name = 9;</code>
   */
  String getTeamName();
  /**
   * <code>string team_name = 9;</code>
   */
  ByteString
  getTeamNameBytes();

  /**
   * <code>string action_type = 7;</code>
   */
  String getActionType();
  /**
   * <code>string action_type = 7;</code>
   */
  ByteString
  getActionTypeBytes();

  /**
   * <code>string agent_skill = 6;</code>
   */
  String getAgentSkill();
  /**
   * <code>string agent_skill = 6;</code>
   */
  ByteString
  getAgentSkillBytes();
}
