/*
 * Read-only view of the message's fields, implemented by both the message and its builder so
 * callers can read four booleans, seven doubles and three strings from either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder extends MessageLiteOrBuilder {
    boolean getAbortable();

    boolean getBackground();

    boolean getCache();

    double getCallbackTime();

    String getCmp();

    /**
     * In the shown message class, each call encodes the current string as UTF-8 into a new
     * ByteString.
     */
    ByteString getCmpBytes();

    String getDef();

    ByteString getDefBytes();

    double getEnqueueWait();

    double getServerTimeBoxCarCount();

    double getServerTimeDb();

    double getServerTimeTotal();

    double getServerTimeXhrServerTime();

    String getState();

    ByteString getStateBytes();

    boolean getStorable();

    double getXhrWait();
}
