/*
 * Read-only accessors shared by the search message and its builder, so code can read the search
 * string, object list and record count from either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchProto$SearchOrBuilder extends MessageLiteOrBuilder {
    String getObjectsList(int i);

    /**
     * UTF-8 bytes of one list entry.
     */
    ByteString getObjectsListBytes(int i);

    int getObjectsListCount();

    List<String> getObjectsListList();

    String getSearchString();

    ByteString getSearchStringBytes();

    int getTotalRecords();
}
