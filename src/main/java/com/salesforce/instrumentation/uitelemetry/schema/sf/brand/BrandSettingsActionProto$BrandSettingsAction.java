package com.salesforce.instrumentation.uitelemetry.schema.sf.brand;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BrandSettingsActionProto$BrandSettingsAction extends GeneratedMessageLite<
        BrandSettingsActionProto$BrandSettingsAction, BrandSettingsActionProto$BrandSettingsAction.BrandSettingsActionBuilder>
    implements BrandSettingsActionProto$BrandSettingsActionOrBuilder {
  private BrandSettingsActionProto$BrandSettingsAction() {
    name_ = "";
    variantId_ = "";
    wsId_ = "";
    wsSettingFolderId_ = "";
    mode_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  name_ = value;
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int VARIANT_ID_FIELD_NUMBER = 2;
  private String variantId_;
  /**
   * @return The variantId.
   */
  @Override
  public String getVariantId() {
    return variantId_;
  }
  /**
   * @return The bytes for variantId.
   */
  @Override
  public ByteString
      getVariantIdBytes() {
    return ByteString.copyFromUtf8(variantId_);
  }
  /**
   * @param value The variantId to set.
   */
  private void setVariantId(
      String value) {
    value.getClass();
  variantId_ = value;
  }
  private void clearVariantId() {

    variantId_ = getDefaultInstance().getVariantId();
  }
  /**
   * @param value The bytes for variantId to set.
   */
  private void setVariantIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    variantId_ = value.toStringUtf8();
  }

  public static final int WS_ID_FIELD_NUMBER = 3;
  private String wsId_;
  /**
   * @return The wsId.
   */
  @Override
  public String getWsId() {
    return wsId_;
  }
  /**
   * @return The bytes for wsId.
   */
  @Override
  public ByteString
      getWsIdBytes() {
    return ByteString.copyFromUtf8(wsId_);
  }
  /**
   * @param value The wsId to set.
   */
  private void setWsId(
      String value) {
    value.getClass();
  wsId_ = value;
  }
  private void clearWsId() {

    wsId_ = getDefaultInstance().getWsId();
  }
  /**
   * @param value The bytes for wsId to set.
   */
  private void setWsIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    wsId_ = value.toStringUtf8();
  }

  public static final int WS_SETTING_FOLDER_ID_FIELD_NUMBER = 4;
  private String wsSettingFolderId_;
  /**
   * @return The wsSettingFolderId.
   */
  @Override
  public String getWsSettingFolderId() {
    return wsSettingFolderId_;
  }
  /**
   * @return The bytes for wsSettingFolderId.
   */
  @Override
  public ByteString
      getWsSettingFolderIdBytes() {
    return ByteString.copyFromUtf8(wsSettingFolderId_);
  }
  /**
   * @param value The wsSettingFolderId to set.
   */
  private void setWsSettingFolderId(
      String value) {
    value.getClass();
  wsSettingFolderId_ = value;
  }
  private void clearWsSettingFolderId() {

    wsSettingFolderId_ = getDefaultInstance().getWsSettingFolderId();
  }
  /**
   * @param value The bytes for wsSettingFolderId to set.
   */
  private void setWsSettingFolderIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    wsSettingFolderId_ = value.toStringUtf8();
  }

  public static final int MODE_FIELD_NUMBER = 5;
  private String mode_;
  /**
   * @return The mode.
   */
  @Override
  public String getMode() {
    return mode_;
  }
  /**
   * @return The bytes for mode.
   */
  @Override
  public ByteString
      getModeBytes() {
    return ByteString.copyFromUtf8(mode_);
  }
  /**
   * @param value The mode to set.
   */
  private void setMode(
      String value) {
    value.getClass();
  mode_ = value;
  }
  private void clearMode() {

    mode_ = getDefaultInstance().getMode();
  }
  /**
   * @param value The bytes for mode to set.
   */
  private void setModeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mode_ = value.toStringUtf8();
  }

  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BrandSettingsActionProto$BrandSettingsAction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BrandSettingsActionBuilder newBuilder() {
    return (BrandSettingsActionBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static BrandSettingsActionBuilder newBuilder(BrandSettingsActionProto$BrandSettingsAction prototype) {
    return (BrandSettingsActionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class BrandSettingsActionBuilder extends
      GeneratedMessageLite.Builder<
          BrandSettingsActionProto$BrandSettingsAction, BrandSettingsActionBuilder> implements
      BrandSettingsActionProto$BrandSettingsActionOrBuilder {
    private BrandSettingsActionBuilder() {
      super(BrandSettingsActionProto$BrandSettingsAction.defaultInstance());
    }

    /**
     * @return The name.
     */
    @Override
    public String getName() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getName();
    }
    /**
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getNameBytes();
    }
    /**
     * @return The variantId.
     */
    @Override
    public String getVariantId() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getVariantId();
    }
    /**
     * @return The bytes for variantId.
     */
    @Override
    public ByteString
        getVariantIdBytes() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getVariantIdBytes();
    }
    /**
     * @return The wsId.
     */
    @Override
    public String getWsId() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getWsId();
    }
    /**
     * @return The bytes for wsId.
     */
    @Override
    public ByteString
        getWsIdBytes() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getWsIdBytes();
    }
    /**
     * @return The wsSettingFolderId.
     */
    @Override
    public String getWsSettingFolderId() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getWsSettingFolderId();
    }
    /**
     * @return The bytes for wsSettingFolderId.
     */
    @Override
    public ByteString
        getWsSettingFolderIdBytes() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getWsSettingFolderIdBytes();
    }
    /**
     * @return The mode.
     */
    @Override
    public String getMode() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getMode();
    }
    /**
     * @return The bytes for mode.
     */
    @Override
    public ByteString
        getModeBytes() {
      return ((BrandSettingsActionProto$BrandSettingsAction) instance).getModeBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BrandSettingsActionProto$BrandSettingsAction();
      }
      case NEW_BUILDER: {
        return new BrandSettingsActionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "variantId_",
            "wsId_",
            "wsSettingFolderId_",
            "mode_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
              + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005"
              + "\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BrandSettingsActionProto$BrandSettingsAction> parser = PARSER;
        if (parser == null) {
          synchronized (BrandSettingsActionProto$BrandSettingsAction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BrandSettingsActionProto$BrandSettingsAction>(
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

  private static final BrandSettingsActionProto$BrandSettingsAction DEFAULT_INSTANCE =
      new BrandSettingsActionProto$BrandSettingsAction();
  static {
    GeneratedMessageLite.registerDefaultInstance(BrandSettingsActionProto$BrandSettingsAction.class,
        DEFAULT_INSTANCE);
  }
  public static BrandSettingsActionProto$BrandSettingsAction defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static BrandSettingsActionProto$BrandSettingsAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static volatile Parser<BrandSettingsActionProto$BrandSettingsAction> PARSER;
  public static Parser<BrandSettingsActionProto$BrandSettingsAction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
