/*
 * Read-only accessors shared by the telemetry message and its Builder, which answers each call
 * from the message it is building. Each text field has a String getter plus a ByteString getter
 * returning its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordListLayoutUsageProto$RecordListLayoutUsageOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    ByteString getActionNameBytes();

    String getDestObjectApiName();

    ByteString getDestObjectApiNameBytes();

    String getDestRecordId();

    ByteString getDestRecordIdBytes();

    String getFieldApiName();

    ByteString getFieldApiNameBytes();

    boolean getIsAscending();

    boolean getIsHeaderVisible();

    boolean getIsListViewPickerVisible();

    String getLayoutType();

    ByteString getLayoutTypeBytes();

    String getListViewName();

    ByteString getListViewNameBytes();

    String getObjectApiName();

    ByteString getObjectApiNameBytes();

    /**
     * Reads 0 when no page size was set, as on the default instance.
     */
    int getPageSize();

    String getSearchTerm();

    ByteString getSearchTermBytes();
}
