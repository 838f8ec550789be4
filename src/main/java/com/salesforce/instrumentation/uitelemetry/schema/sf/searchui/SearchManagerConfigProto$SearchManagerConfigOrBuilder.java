/*
 * Read-only accessors shared by the config message and its builder, so callers read the five
 * fields from either; the builder's versions forward to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchManagerConfigProto$SearchManagerConfigOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * In the shown implementation, each Bytes getter re-encodes the stored string as UTF-8 on
     * every call.
     */
    ByteString getActionBytes();

    boolean getIsDefault();

    String getObjectApiName();

    ByteString getObjectApiNameBytes();

    String getConfigId();

    ByteString getConfigIdBytes();

    String getProfileId();

    ByteString getProfileIdBytes();
}
