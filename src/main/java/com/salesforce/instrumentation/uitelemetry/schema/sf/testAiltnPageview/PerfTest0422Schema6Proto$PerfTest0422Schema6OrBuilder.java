/*
 * Read-only accessors shared by the message class and its Builder: one repeated string field and
 * two single string fields, each also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfTest0422Schema6Proto$PerfTest0422Schema6OrBuilder extends MessageLiteOrBuilder {
    String getComponentDefs(int i);

    ByteString getComponentDefsBytes(int i);

    int getComponentDefsCount();

    /**
     * The Builder wraps this list as unmodifiable, while the message returns its own backing list.
     */
    List<String> getComponentDefsList();

    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();
}
