/*
 * Read accessors shared by the error message and its builder; unlike the bootstrap message, its
 * status code is text.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorProto$ErrorOrBuilder extends MessageLiteOrBuilder {
    boolean getIsSuccess();

    String getStatusCode();

    ByteString getStatusCodeBytes();

    String getStatusMessage();

    ByteString getStatusMessageBytes();
}
