/*
 * Read-only access to the eight string fields of a page-view record, each as a String and as UTF-8
 * bytes; both the message and its builder implement it, so callers read either the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PageViewProto$PageViewOrBuilder extends MessageLiteOrBuilder {
    String getChannelType();

    /**
     * Returns the UTF-8 encoding of getChannelType(); the message builds a new ByteString from the
     * stored String on each call.
     */
    ByteString getChannelTypeBytes();

    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getGroup();

    ByteString getGroupBytes();

    String getId();

    ByteString getIdBytes();

    String getSourceChannel();

    ByteString getSourceChannelBytes();

    String getVisitorId();

    ByteString getVisitorIdBytes();

    String getWebstoreId();

    ByteString getWebstoreIdBytes();
}
