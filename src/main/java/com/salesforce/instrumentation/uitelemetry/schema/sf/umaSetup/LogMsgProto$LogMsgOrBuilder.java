/*
 * Log text accessors shared by the message and its builder; the bytes form is UTF-8.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.umaSetup;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LogMsgProto$LogMsgOrBuilder extends MessageLiteOrBuilder {
    String getMessage();

    ByteString getMessageBytes();
}
