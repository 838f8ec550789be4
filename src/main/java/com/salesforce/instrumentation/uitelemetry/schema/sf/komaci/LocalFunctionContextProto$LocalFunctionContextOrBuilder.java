/*
 * Lets callers read the six string fields from either a built LocalFunctionContext message or its
 * Builder, which forwards each getter to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocalFunctionContextProto$LocalFunctionContextOrBuilder extends MessageLiteOrBuilder {
    String getBulkResolverId();

    /**
     * Each Bytes getter returns the same field as UTF-8; the message builds a new ByteString on
     * every call.
     */
    ByteString getBulkResolverIdBytes();

    String getComponentId();

    ByteString getComponentIdBytes();

    String getName();

    ByteString getNameBytes();

    String getOutputPropName();

    ByteString getOutputPropNameBytes();

    String getPrefetchId();

    ByteString getPrefetchIdBytes();

    String getResolverId();

    ByteString getResolverIdBytes();
}
