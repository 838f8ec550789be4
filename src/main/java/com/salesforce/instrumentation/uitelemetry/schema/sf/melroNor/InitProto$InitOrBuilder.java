/*
 * Read-only accessors shared by the Init message and its builder, which answers each call from the
 * message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InitProto$InitOrBuilder extends MessageLiteOrBuilder {
    String getComponentInstanceId();

    /**
     * UTF-8 encoding of getComponentInstanceId(), built anew on each call.
     */
    ByteString getComponentInstanceIdBytes();

    String getInitialObjectApiName();

    ByteString getInitialObjectApiNameBytes();

    String getInitialObjectKeyPrefix();

    ByteString getInitialObjectKeyPrefixBytes();
}
