/*
 * Read access shared by the barcode scanner message and its builder; the builder forwards each
 * getter to its instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BarcodeScannerProto$BarcodeScannerOrBuilder extends MessageLiteOrBuilder {
    String getPluginVersion();

    /**
     * UTF-8 encoding of the plugin version string.
     */
    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();

    String getBarcodeType();

    ByteString getBarcodeTypeBytes();

    String getMessage();

    ByteString getMessageBytes();
}
