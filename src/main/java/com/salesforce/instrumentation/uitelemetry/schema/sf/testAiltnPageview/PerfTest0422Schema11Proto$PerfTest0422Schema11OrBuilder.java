/*
 * Read-only accessors shared by the message and its builder: four single string fields and one
 * repeated string list, each string also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes run from 0 to getDevNameOrIdCount() minus one; the message reads its list
     * directly, so other indexes throw.
     */
    String getDevNameOrId(int i);

    ByteString getDevNameOrIdBytes(int i);

    int getDevNameOrIdCount();

    List<String> getDevNameOrIdList();

    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    String getScope();

    ByteString getScopeBytes();

    String getTarget();

    ByteString getTargetBytes();
}
