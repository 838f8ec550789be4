package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read fields from either
 * without building. String fields return "" rather than null when unset, and each string has a
 * Bytes twin that encodes it as UTF-8 on every call. Booleans default to false, so an unset flag
 * and an explicit false look the same on the wire and through these getters.
 */
public interface StorefrontEditorProto$StorefrontEditorOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string action_type = 1;</code>
   * @return The actionType.
   */
  String getActionType();
  /**
   * <code>string action_type = 1;</code>
   * @return The bytes for actionType.
   */
  ByteString
      getActionTypeBytes();

  /**
   * <code>bool is_opened = 2;</code>
   * @return The isOpened.
   */
  boolean getIsOpened();

  /**
   * <code>bool is_save_changes = 3;</code>
   * @return The isSaveChanges.
   */
  boolean getIsSaveChanges();

  /**
   * <code>bool is_publish_changes = 4;</code>
   * @return The isPublishChanges.
   */
  boolean getIsPublishChanges();

  /**
   * <code>bool is_nav_eb = 5;</code>
   * @return The isNavEb.
   */
  boolean getIsNavEb();

  /**
   * <code>string property_changed = 6;</code>
   * @return The propertyChanged.
   */
  String getPropertyChanged();
  /**
   * <code>string property_changed = 6;</code>
   * @return The bytes for propertyChanged.
   */
  ByteString
      getPropertyChangedBytes();

  /**
   * <code>string new_value = 7;</code>
   * @return The newValue.
   */
  String getNewValue();
  /**
   * <code>string new_value = 7;</code>
   * @return The bytes for newValue.
   */
  ByteString
      getNewValueBytes();

  /**
   * <code>bool is_undo = 8;</code>
   * @return The isUndo.
   */
  boolean getIsUndo();

  /**
   * <code>bool is_redo = 9;</code>
   * @return The isRedo.
   */
  boolean getIsRedo();

  /**
   * <code>bool is_chosen_template = 10;</code>
   * @return The isChosenTemplate.
   */
  boolean getIsChosenTemplate();

  /**
   * <code>string view = 11;</code>
   * @return The view.
   */
  String getView();
  /**
   * <code>string view = 11;</code>
   * @return The bytes for view.
   */
  ByteString
      getViewBytes();

  /**
   * <code>bool is_save_changes_prompted = 12;</code>
   * @return The isSaveChangesPrompted.
   */
  boolean getIsSaveChangesPrompted();

  /**
   * <code>bool is_reject_changes = 13;</code>
   * @return The isRejectChanges.
   */
  boolean getIsRejectChanges();
}
