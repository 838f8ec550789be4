/*
 * Read-only view of one load telemetry record, shared by the message and its Builder, whose
 * getters read the instance being built; unset fields read as empty or zero.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface McfLoadProto$McfLoadOrBuilder extends MessageLiteOrBuilder {
    String getCachePolicy();

    /**
     * UTF-8 bytes of getCachePolicy(); each String field has a matching Bytes getter.
     */
    ByteString getCachePolicyBytes();

    int getCstmFilterCount();

    String getDataType();

    ByteString getDataTypeBytes();

    boolean getHasViewMore();

    boolean getIsFirstLoad();

    boolean getIsForcedLoad();

    boolean getIsFromCache();

    boolean getIsGenAi();

    boolean getIsScopedSearch();

    boolean getIsSuccess();

    String getQuickFilter();

    ByteString getQuickFilterBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getSortOrder();

    ByteString getSortOrderBytes();

    String getStatusMessage();

    ByteString getStatusMessageBytes();

    int getTotalItems();

    String getType();

    ByteString getTypeBytes();
}
