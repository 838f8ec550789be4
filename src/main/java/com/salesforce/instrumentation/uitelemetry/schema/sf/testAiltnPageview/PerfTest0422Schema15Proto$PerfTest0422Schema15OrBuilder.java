/*
 * Getters shared by the message and its Builder, which forwards each call to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema15Proto$PerfTest0422Schema15OrBuilder extends MessageLiteOrBuilder {
    String getCacheKeyValueType();

    /**
     * Returns the UTF-8 encoding of getCacheKeyValueType as a new ByteString.
     */
    ByteString getCacheKeyValueTypeBytes();

    int getCount();
}
