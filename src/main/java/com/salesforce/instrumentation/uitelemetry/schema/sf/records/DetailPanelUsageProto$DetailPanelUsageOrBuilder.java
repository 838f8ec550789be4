/*
 * Read-only accessors shared by the DetailPanelUsage message and its builder, whose list getter
 * hands back an unmodifiable view.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.records;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DetailPanelUsageProto$DetailPanelUsageOrBuilder extends MessageLiteOrBuilder {
    int getFieldCount();

    /**
     * Valid indexes run from zero to getFieldTypesCount() minus one.
     */
    String getFieldTypes(int i);

    ByteString getFieldTypesBytes(int i);

    int getFieldTypesCount();

    List<String> getFieldTypesList();

    boolean getIsCustomObject();

    String getMode();

    ByteString getModeBytes();

    String getObjectType();

    ByteString getObjectTypeBytes();

    int getSectionCount();
}
