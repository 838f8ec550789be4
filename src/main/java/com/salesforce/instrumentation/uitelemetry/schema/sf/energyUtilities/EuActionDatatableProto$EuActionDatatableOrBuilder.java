/*
 * Read-only accessors that the message and its builder share for five single string fields and two
 * repeated string lists, row ids and column names; each string can be read as a String or as its
 * UTF-8 bytes in a ByteString.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EuActionDatatableProto$EuActionDatatableOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    ByteString getActionNameBytes();

    /**
     * The index runs from 0 to getColumnNamesCount() minus one.
     */
    String getColumnNames(int i);

    ByteString getColumnNamesBytes(int i);

    int getColumnNamesCount();

    List<String> getColumnNamesList();

    String getEventName();

    ByteString getEventNameBytes();

    String getNamespace();

    ByteString getNamespaceBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    /**
     * The index runs from 0 to getRowIdsCount() minus one.
     */
    String getRowIds(int i);

    ByteString getRowIdsBytes(int i);

    int getRowIdsCount();

    List<String> getRowIdsList();

    String getTableName();

    ByteString getTableNameBytes();
}
