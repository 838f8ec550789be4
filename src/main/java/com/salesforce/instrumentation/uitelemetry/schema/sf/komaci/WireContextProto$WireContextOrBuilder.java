/*
 * Declares read accessors for six string fields, each offered as a String and as a UTF-8
 * ByteString, so code can read a WireContext message or its Builder through one type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WireContextProto$WireContextOrBuilder extends MessageLiteOrBuilder {
    String getBulkResolverId();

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
