/*
 * Read-only view shared by the message and its Builder, giving each of four string fields both as
 * a String and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.brand;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BrandSettingsErrorProto$BrandSettingsErrorOrBuilder extends MessageLiteOrBuilder {
    String getMode();

    /**
     * The implementations encode the string to UTF-8 anew on every call.
     */
    ByteString getModeBytes();

    String getVariantId();

    ByteString getVariantIdBytes();

    String getWsId();

    ByteString getWsIdBytes();

    String getWsSettingFolderId();

    ByteString getWsSettingFolderIdBytes();
}
