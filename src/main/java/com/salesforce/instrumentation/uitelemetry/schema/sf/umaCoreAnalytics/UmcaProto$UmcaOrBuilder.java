/*
 * Read view shared by the Umca message and its builder: the message string and its UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreAnalytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UmcaProto$UmcaOrBuilder extends MessageLiteOrBuilder
{
    String getMessage();
    ByteString getMessageBytes();
}
