/*
 * Read access to the page and prefetch ID strings, shared by the Prefetch message and its
 * forwarding Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrefetchProto$PrefetchOrBuilder extends MessageLiteOrBuilder {
    String getPage();

    ByteString getPageBytes();

    String getPrefetchId();

    ByteString getPrefetchIdBytes();
}
