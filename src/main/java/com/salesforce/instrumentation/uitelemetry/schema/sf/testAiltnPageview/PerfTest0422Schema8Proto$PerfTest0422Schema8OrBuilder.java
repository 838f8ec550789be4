/*
 * Read-only view shared by the message and its builder: getters for four string fields and one
 * repeated string list, each string also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfTest0422Schema8Proto$PerfTest0422Schema8OrBuilder extends MessageLiteOrBuilder {
    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    /**
     * The index must lie in 0 to getRecordIdsCount() minus one.
     */
    String getRecordIds(int i);

    ByteString getRecordIdsBytes(int i);

    int getRecordIdsCount();

    List<String> getRecordIdsList();

    String getScope();

    ByteString getScopeBytes();

    String getTarget();

    ByteString getTargetBytes();
}
