package com.salesforce.instrumentation.uitelemetry.schema.sf.brand;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the BrandSettingsAction message and its builder. Each of the five
 * string fields is exposed both as a Java String and as its UTF-8 encoded ByteString. A field that
 * was never set reads as the empty string, not null.
 */
public interface BrandSettingsActionProto$BrandSettingsActionOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The variantId.
   */
  String getVariantId();
  /**
   * @return The bytes for variantId.
   */
  ByteString
      getVariantIdBytes();

  /**
   * @return The wsId.
   */
  String getWsId();
  /**
   * @return The bytes for wsId.
   */
  ByteString
      getWsIdBytes();

  /**
   * @return The wsSettingFolderId.
   */
  String getWsSettingFolderId();
  /**
   * @return The bytes for wsSettingFolderId.
   */
  ByteString
      getWsSettingFolderIdBytes();

  /**
   * @return The mode.
   */
  String getMode();
  /**
   * @return The bytes for mode.
   */
  ByteString
      getModeBytes();
}
