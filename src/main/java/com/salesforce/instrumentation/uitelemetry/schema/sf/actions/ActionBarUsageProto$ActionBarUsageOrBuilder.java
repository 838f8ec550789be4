/*
 * Declares the read-only accessors that the action bar usage message and its Builder both
 * implement, so callers can read the object type, action count and two repeated string lists from
 * either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.actions;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ActionBarUsageProto$ActionBarUsageOrBuilder extends MessageLiteOrBuilder {
    String getActionApiNames(int i);

    /**
     * The shown implementations build a fresh UTF-8 ByteString from the stored string on each
     * call.
     */
    ByteString getActionApiNamesBytes(int i);

    int getActionApiNamesCount();

    List<String> getActionApiNamesList();

    int getActionCount();

    String getActionTypes(int i);

    ByteString getActionTypesBytes(int i);

    int getActionTypesCount();

    List<String> getActionTypesList();

    String getObjectType();

    ByteString getObjectTypeBytes();
}
