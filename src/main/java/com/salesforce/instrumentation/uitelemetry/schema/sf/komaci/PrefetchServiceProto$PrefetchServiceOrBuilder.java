/*
 * Read-only accessors that both the prefetch-service message and its builder implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrefetchServiceProto$PrefetchServiceOrBuilder extends MessageLiteOrBuilder {
    int getAddressCount();

    String getPrefetchId();

    /**
     * UTF-8 bytes of getPrefetchId, encoded anew on each call.
     */
    ByteString getPrefetchIdBytes();

    double getStartTime();
}
