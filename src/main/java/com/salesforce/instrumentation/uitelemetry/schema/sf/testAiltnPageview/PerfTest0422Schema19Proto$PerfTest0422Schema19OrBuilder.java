/*
 * Declares the read-only view shared by a message and its builder: one text field, readable as a
 * Java String or as a ByteString.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema19Proto$PerfTest0422Schema19OrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string action = 1;</code>
     */
    java.lang.String getAction();
    /**
     * <code>string action = 1;</code>
     */
    com.google.protobuf.ByteString
    getActionBytes();
}
