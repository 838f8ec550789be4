/*
 * Read access shared by the event message and its builder; the bytes form is UTF-8.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventProto$EventOrBuilder extends MessageLiteOrBuilder {
    String getType();

    ByteString getTypeBytes();
}
