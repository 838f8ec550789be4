package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StorefrontEditorProto$StorefrontEditor extends
    GeneratedMessageLite<StorefrontEditorProto$StorefrontEditor, StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder> implements
    StorefrontEditorProto$StorefrontEditorOrBuilder {
  private StorefrontEditorProto$StorefrontEditor() {
    actionType_ = "";
    propertyChanged_ = "";
    newValue_ = "";
    view_ = "";
  }
  public static final int ACTION_TYPE_FIELD_NUMBER = 1;
  private String actionType_;
  /**
   * <code>string action_type = 1;</code>
   * @return The actionType.
   */
  @Override
  public String getActionType() {
    return actionType_;
  }
  /**
   * <code>string action_type = 1;</code>
   * @return The bytes for actionType.
   */
  @Override
  public ByteString
      getActionTypeBytes() {
    return ByteString.copyFromUtf8(actionType_);
  }
  /**
   * <code>string action_type = 1;</code>
   * @param value The actionType to set.
   */
  private void setActionType(
      String value) {
    value.getClass();

    actionType_ = value;
  }
  /**
   * <code>string action_type = 1;</code>
   */
  private void clearActionType() {

    actionType_ = getDefaultInstance().getActionType();
  }
  /**
   * <code>string action_type = 1;</code>
   * @param value The bytes for actionType to set.
   */
  private void setActionTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    actionType_ = value.toStringUtf8();

  }

  public static final int IS_OPENED_FIELD_NUMBER = 2;
  private boolean isOpened_;
  /**
   * <code>bool is_opened = 2;</code>
   * @return The isOpened.
   */
  @Override
  public boolean getIsOpened() {
    return isOpened_;
  }
  /**
   * <code>bool is_opened = 2;</code>
   * @param value The isOpened to set.
   */
  private void setIsOpened(boolean value) {

    isOpened_ = value;
  }
  /**
   * <code>bool is_opened = 2;</code>
   */
  private void clearIsOpened() {

    isOpened_ = false;
  }

  public static final int IS_SAVE_CHANGES_FIELD_NUMBER = 3;
  private boolean isSaveChanges_;
  /**
   * <code>bool is_save_changes = 3;</code>
   * @return The isSaveChanges.
   */
  @Override
  public boolean getIsSaveChanges() {
    return isSaveChanges_;
  }
  /**
   * <code>bool is_save_changes = 3;</code>
   * @param value The isSaveChanges to set.
   */
  private void setIsSaveChanges(boolean value) {

    isSaveChanges_ = value;
  }
  /**
   * <code>bool is_save_changes = 3;</code>
   */
  private void clearIsSaveChanges() {

    isSaveChanges_ = false;
  }

  public static final int IS_PUBLISH_CHANGES_FIELD_NUMBER = 4;
  private boolean isPublishChanges_;
  /**
   * <code>bool is_publish_changes = 4;</code>
   * @return The isPublishChanges.
   */
  @Override
  public boolean getIsPublishChanges() {
    return isPublishChanges_;
  }
  /**
   * <code>bool is_publish_changes = 4;</code>
   * @param value The isPublishChanges to set.
   */
  private void setIsPublishChanges(boolean value) {

    isPublishChanges_ = value;
  }
  /**
   * <code>bool is_publish_changes = 4;</code>
   */
  private void clearIsPublishChanges() {

    isPublishChanges_ = false;
  }

  public static final int IS_NAV_EB_FIELD_NUMBER = 5;
  private boolean isNavEb_;
  /**
   * <code>bool is_nav_eb = 5;</code>
   * @return The isNavEb.
   */
  @Override
  public boolean getIsNavEb() {
    return isNavEb_;
  }
  /**
   * <code>bool is_nav_eb = 5;</code>
   * @param value The isNavEb to set.
   */
  private void setIsNavEb(boolean value) {

    isNavEb_ = value;
  }
  /**
   * <code>bool is_nav_eb = 5;</code>
   */
  private void clearIsNavEb() {

    isNavEb_ = false;
  }

  public static final int PROPERTY_CHANGED_FIELD_NUMBER = 6;
  private String propertyChanged_;
  /**
   * <code>string property_changed = 6;</code>
   * @return The propertyChanged.
   */
  @Override
  public String getPropertyChanged() {
    return propertyChanged_;
  }
  /**
   * <code>string property_changed = 6;</code>
   * @return The bytes for propertyChanged.
   */
  @Override
  public ByteString
      getPropertyChangedBytes() {
    return ByteString.copyFromUtf8(propertyChanged_);
  }
  /**
   * <code>string property_changed = 6;</code>
   * @param value The propertyChanged to set.
   */
  private void setPropertyChanged(
      String value) {
    value.getClass();

    propertyChanged_ = value;
  }
  /**
   * <code>string property_changed = 6;</code>
   */
  private void clearPropertyChanged() {

    propertyChanged_ = getDefaultInstance().getPropertyChanged();
  }
  /**
   * <code>string property_changed = 6;</code>
   * @param value The bytes for propertyChanged to set.
   */
  private void setPropertyChangedBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    propertyChanged_ = value.toStringUtf8();

  }

  public static final int NEW_VALUE_FIELD_NUMBER = 7;
  private String newValue_;
  /**
   * <code>string new_value = 7;</code>
   * @return The newValue.
   */
  @Override
  public String getNewValue() {
    return newValue_;
  }
  /**
   * <code>string new_value = 7;</code>
   * @return The bytes for newValue.
   */
  @Override
  public ByteString
      getNewValueBytes() {
    return ByteString.copyFromUtf8(newValue_);
  }
  /**
   * <code>string new_value = 7;</code>
   * @param value The newValue to set.
   */
  private void setNewValue(
      String value) {
    value.getClass();

    newValue_ = value;
  }
  /**
   * <code>string new_value = 7;</code>
   */
  private void clearNewValue() {

    newValue_ = getDefaultInstance().getNewValue();
  }
  /**
   * <code>string new_value = 7;</code>
   * @param value The bytes for newValue to set.
   */
  private void setNewValueBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    newValue_ = value.toStringUtf8();

  }

  public static final int IS_UNDO_FIELD_NUMBER = 8;
  private boolean isUndo_;
  /**
   * <code>bool is_undo = 8;</code>
   * @return The isUndo.
   */
  @Override
  public boolean getIsUndo() {
    return isUndo_;
  }
  /**
   * <code>bool is_undo = 8;</code>
   * @param value The isUndo to set.
   */
  private void setIsUndo(boolean value) {

    isUndo_ = value;
  }
  /**
   * <code>bool is_undo = 8;</code>
   */
  private void clearIsUndo() {

    isUndo_ = false;
  }

  public static final int IS_REDO_FIELD_NUMBER = 9;
  private boolean isRedo_;
  /**
   * <code>bool is_redo = 9;</code>
   * @return The isRedo.
   */
  @Override
  public boolean getIsRedo() {
    return isRedo_;
  }
  /**
   * <code>bool is_redo = 9;</code>
   * @param value The isRedo to set.
   */
  private void setIsRedo(boolean value) {

    isRedo_ = value;
  }
  /**
   * <code>bool is_redo = 9;</code>
   */
  private void clearIsRedo() {

    isRedo_ = false;
  }

  public static final int IS_CHOSEN_TEMPLATE_FIELD_NUMBER = 10;
  private boolean isChosenTemplate_;
  /**
   * <code>bool is_chosen_template = 10;</code>
   * @return The isChosenTemplate.
   */
  @Override
  public boolean getIsChosenTemplate() {
    return isChosenTemplate_;
  }
  /**
   * <code>bool is_chosen_template = 10;</code>
   * @param value The isChosenTemplate to set.
   */
  private void setIsChosenTemplate(boolean value) {

    isChosenTemplate_ = value;
  }
  /**
   * <code>bool is_chosen_template = 10;</code>
   */
  private void clearIsChosenTemplate() {

    isChosenTemplate_ = false;
  }

  public static final int VIEW_FIELD_NUMBER = 11;
  private String view_;
  /**
   * <code>string view = 11;</code>
   * @return The view.
   */
  @Override
  public String getView() {
    return view_;
  }
  /**
   * <code>string view = 11;</code>
   * @return The bytes for view.
   */
  @Override
  public ByteString
      getViewBytes() {
    return ByteString.copyFromUtf8(view_);
  }
  /**
   * <code>string view = 11;</code>
   * @param value The view to set.
   */
  private void setView(
      String value) {
    value.getClass();

    view_ = value;
  }
  /**
   * <code>string view = 11;</code>
   */
  private void clearView() {

    view_ = getDefaultInstance().getView();
  }
  /**
   * <code>string view = 11;</code>
   * @param value The bytes for view to set.
   */
  private void setViewBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    view_ = value.toStringUtf8();

  }

  public static final int IS_SAVE_CHANGES_PROMPTED_FIELD_NUMBER = 12;
  private boolean isSaveChangesPrompted_;
  /**
   * <code>bool is_save_changes_prompted = 12;</code>
   * @return The isSaveChangesPrompted.
   */
  @Override
  public boolean getIsSaveChangesPrompted() {
    return isSaveChangesPrompted_;
  }
  /**
   * <code>bool is_save_changes_prompted = 12;</code>
   * @param value The isSaveChangesPrompted to set.
   */
  private void setIsSaveChangesPrompted(boolean value) {

    isSaveChangesPrompted_ = value;
  }
  /**
   * <code>bool is_save_changes_prompted = 12;</code>
   */
  private void clearIsSaveChangesPrompted() {

    isSaveChangesPrompted_ = false;
  }

  public static final int IS_REJECT_CHANGES_FIELD_NUMBER = 13;
  private boolean isRejectChanges_;
  /**
   * <code>bool is_reject_changes = 13;</code>
   * @return The isRejectChanges.
   */
  @Override
  public boolean getIsRejectChanges() {
    return isRejectChanges_;
  }
  /**
   * <code>bool is_reject_changes = 13;</code>
   * @param value The isRejectChanges to set.
   */
  private void setIsRejectChanges(boolean value) {

    isRejectChanges_ = value;
  }
  /**
   * <code>bool is_reject_changes = 13;</code>
   */
  private void clearIsRejectChanges() {

    isRejectChanges_ = false;
  }

  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorefrontEditorProto$StorefrontEditor parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorefrontEditorProto$StorefrontEditor parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorefrontEditorProto$StorefrontEditor parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder newBuilder() {
    return (StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder newBuilder(StorefrontEditorProto$StorefrontEditor prototype) {
    return (StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class StorefrontEditorBuilder extends
      Builder<StorefrontEditorProto$StorefrontEditor, StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder> implements
      StorefrontEditorProto$StorefrontEditorOrBuilder {
    public StorefrontEditorBuilder(int unused) {
      this();
    }

    private StorefrontEditorBuilder() {
      super(StorefrontEditorProto$StorefrontEditor.defaultInstance());
    }

    /**
     * <code>string action_type = 1;</code>
     * @return The actionType.
     */
    @Override
    public String getActionType() {
      return instance.getActionType();
    }
    /**
     * <code>string action_type = 1;</code>
     * @return The bytes for actionType.
     */
    @Override
    public ByteString
    getActionTypeBytes() {
      return instance.getActionTypeBytes();
    }

    /**
     * <code>bool is_opened = 2;</code>
     * @return The isOpened.
     */
    @Override
    public boolean getIsOpened() {
      return instance.getIsOpened();
    }

    /**
     * <code>bool is_save_changes = 3;</code>
     * @return The isSaveChanges.
     */
    @Override
    public boolean getIsSaveChanges() {
      return instance.getIsSaveChanges();
    }

    /**
     * <code>bool is_publish_changes = 4;</code>
     * @return The isPublishChanges.
     */
    @Override
    public boolean getIsPublishChanges() {
      return instance.getIsPublishChanges();
    }

    /**
     * <code>bool is_nav_eb = 5;</code>
     * @return The isNavEb.
     */
    @Override
    public boolean getIsNavEb() {
      return instance.getIsNavEb();
    }

    /**
     * <code>string property_changed = 6;</code>
     * @return The propertyChanged.
     */
    @Override
    public String getPropertyChanged() {
      return instance.getPropertyChanged();
    }
    /**
     * <code>string property_changed = 6;</code>
     * @return The bytes for propertyChanged.
     */
    @Override
    public ByteString
    getPropertyChangedBytes() {
      return instance.getPropertyChangedBytes();
    }

    /**
     * <code>string new_value = 7;</code>
     * @return The newValue.
     */
    @Override
    public String getNewValue() {
      return instance.getNewValue();
    }
    /**
     * <code>string new_value = 7;</code>
     * @return The bytes for newValue.
     */
    @Override
    public ByteString
    getNewValueBytes() {
      return instance.getNewValueBytes();
    }

    /**
     * <code>bool is_undo = 8;</code>
     * @return The isUndo.
     */
    @Override
    public boolean getIsUndo() {
      return instance.getIsUndo();
    }

    /**
     * <code>bool is_redo = 9;</code>
     * @return The isRedo.
     */
    @Override
    public boolean getIsRedo() {
      return instance.getIsRedo();
    }

    /**
     * <code>bool is_chosen_template = 10;</code>
     * @return The isChosenTemplate.
     */
    @Override
    public boolean getIsChosenTemplate() {
      return instance.getIsChosenTemplate();
    }

    /**
     * <code>string view = 11;</code>
     * @return The view.
     */
    @Override
    public String getView() {
      return instance.getView();
    }
    /**
     * <code>string view = 11;</code>
     * @return The bytes for view.
     */
    @Override
    public ByteString
    getViewBytes() {
      return instance.getViewBytes();
    }

    /**
     * <code>bool is_save_changes_prompted = 12;</code>
     * @return The isSaveChangesPrompted.
     */
    @Override
    public boolean getIsSaveChangesPrompted() {
      return instance.getIsSaveChangesPrompted();
    }

    /**
     * <code>bool is_reject_changes = 13;</code>
     * @return The isRejectChanges.
     */
    @Override
    public boolean getIsRejectChanges() {
      return instance.getIsRejectChanges();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorefrontEditorProto$StorefrontEditor();
      }
      case NEW_BUILDER: {
        return new StorefrontEditorProto$StorefrontEditor.StorefrontEditorBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "actionType_",
          "isOpened_",
          "isSaveChanges_",
          "isPublishChanges_",
          "isNavEb_",
          "propertyChanged_",
          "newValue_",
          "isUndo_",
          "isRedo_",
          "isChosenTemplate_",
          "view_",
          "isSaveChangesPrompted_",
          "isRejectChanges_",
        };
        String info =
            "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0007\u0004" +
            "\u0007\u0005\u0007\u0006\u0208\u0007\u0208\b\u0007\t\u0007\n\u0007\u000b\u0208\f\u0007" +
            "\r\u0007";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StorefrontEditorProto$StorefrontEditor> parser = PARSER;
        if (parser == null) {
          synchronized (StorefrontEditorProto$StorefrontEditor.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StorefrontEditorProto$StorefrontEditor>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }

  private static final StorefrontEditorProto$StorefrontEditor DEFAULT_INSTANCE;
  static {
    StorefrontEditorProto$StorefrontEditor defaultInstance = new StorefrontEditorProto$StorefrontEditor();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StorefrontEditorProto$StorefrontEditor.class, defaultInstance);
  }

  public static StorefrontEditorProto$StorefrontEditor defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StorefrontEditorProto$StorefrontEditor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StorefrontEditorProto$StorefrontEditor> PARSER;

  public static Parser<StorefrontEditorProto$StorefrontEditor> parser() {
    return (Parser<StorefrontEditorProto$StorefrontEditor>) (Parser) DEFAULT_INSTANCE.getParserForType();
  }
}
