/*
 * Read accessors for two string fields, shared by the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.ms365;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClmAddinProto$ClmAddinOrBuilder extends MessageLiteOrBuilder {
    String getDocId();

    /**
     * UTF-8 bytes of getDocId's value.
     */
    ByteString getDocIdBytes();

    String getInteractionName();

    ByteString getInteractionNameBytes();
}
