/*
 * Read-only accessor contract for one telemetry record of doubles, a boolean, strings and two
 * string lists. The message class and its Builder both implement it, and the Builder answers each
 * call by reading its wrapped message, so either can be passed wherever only reading is needed.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder extends MessageLiteOrBuilder {
    /**
     * Index must fall within getActionDefsCount(); the message reads its list directly, so a bad
     * index fails there.
     */
    String getActionDefs(int i);

    /**
     * Builds a fresh UTF-8 ByteString from the stored String on every call.
     */
    ByteString getActionDefsBytes(int i);

    int getActionDefsCount();

    List<String> getActionDefsList();

    double getAuraXhrId();

    boolean getBackground();

    double getDecodedBodySize();

    double getDefLoaderId();

    String getDefs(int i);

    ByteString getDefsBytes(int i);

    int getDefsCount();

    List<String> getDefsList();

    double getDns();

    double getEncodedBodySize();

    double getFetchStart();

    /**
     * Yields an empty string when never set.
     */
    String getInitiatorType();

    ByteString getInitiatorTypeBytes();

    double getRedirect();

    String getRequestId();

    ByteString getRequestIdBytes();

    double getRequestLength();

    double getRequestStart();

    double getResponseLength();

    double getServerTime();

    double getStartTime();

    double getStatus();

    String getStatusText();

    ByteString getStatusTextBytes();

    double getTcp();

    double getTransfer();

    double getTransferSize();

    double getTtfb();

    double getXhrDelay();

    double getXhrDuration();

    double getXhrStall();
}
