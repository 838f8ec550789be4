/*
 * Read-only accessors shared by the page-payload message and its builder; unset integer fields
 * read as zero and an unset URL reads as empty.
 */
package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PagePayloadProto$PagePayloadOrBuilder extends MessageLiteOrBuilder {
    int getScreenHeight();

    int getScreenWidth();

    int getSequence();

    String getUrl();

    /**
     * Returns the URL encoded as UTF-8 bytes.
     */
    ByteString getUrlBytes();
}
