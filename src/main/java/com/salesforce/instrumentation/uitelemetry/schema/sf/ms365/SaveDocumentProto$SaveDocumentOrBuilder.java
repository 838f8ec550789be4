/*
 * Reads one string field, as text or UTF-8 bytes, from the message or its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.ms365;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveDocumentProto$SaveDocumentOrBuilder extends MessageLiteOrBuilder {
    String getExtDocumentId();

    ByteString getExtDocumentIdBytes();
}
