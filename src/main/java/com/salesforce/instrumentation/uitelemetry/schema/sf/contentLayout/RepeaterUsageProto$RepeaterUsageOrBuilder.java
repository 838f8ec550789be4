/*
 * Read-only accessors shared by the repeater usage message and its builder, whose getters forward
 * to the message under construction.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RepeaterUsageProto$RepeaterUsageOrBuilder extends MessageLiteOrBuilder {
    String getDpName();

    /**
     * Returns the UTF-8 encoding of getDpName, copied anew on each call.
     */
    ByteString getDpNameBytes();

    boolean getHasPaging();

    int getMoreCount();

    String getName();

    ByteString getNameBytes();

    int getNextCount();

    int getPageSize();

    String getPageType();

    ByteString getPageTypeBytes();

    int getPrevCount();
}
