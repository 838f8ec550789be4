/*
 * Read-only accessors implemented by both the message and its builder, exposing two string fields
 * as text or as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PlgNudgeProto$PlgNudgeOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();

    String getEventName();

    ByteString getEventNameBytes();
}
