/*
 * Read-only accessors shared by the Mcf message and its Builder, which forwards each call to its
 * wrapped instance; each string field also has a Bytes getter giving its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface McfProto$McfOrBuilder extends MessageLiteOrBuilder {
    String getCachePolicy();

    ByteString getCachePolicyBytes();

    String getDataType();

    ByteString getDataTypeBytes();

    /**
     * Boolean getters return false when unset or cleared.
     */
    boolean getHasViewMore();

    boolean getIsFirstLoad();

    boolean getIsForcedRefresh();

    boolean getIsFromCache();

    boolean getIsSuccess();

    int getNumberOfItems();

    String getStatusMessage();

    ByteString getStatusMessageBytes();

    String getType();

    ByteString getTypeBytes();
}
