/*
 * Read-only accessors shared by the telemetry message and its Builder, which forwards each call to
 * its wrapped message: nine double metrics and three strings, each also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema14Proto$PerfTest0422Schema14OrBuilder extends MessageLiteOrBuilder {
    double getPageId();

    double getRxInstrCount();

    double getRxInstrSize();

    double getRxTotalCount();

    double getRxTotalSize();

    double getTxInstrCount();

    double getTxInstrSize();

    double getTxTotalCount();

    double getTxTotalSize();

    /**
     * Unset strings read as empty, never null.
     */
    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    String getUrl();

    ByteString getUrlBytes();
}
