/*
 * Read-only url access that both the message and its Builder implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceDownloadProto$ResourceDownloadOrBuilder extends MessageLiteOrBuilder {
    String getUrl();

    /**
     * Gives the url as UTF-8 bytes.
     */
    ByteString getUrlBytes();
}
