/*
 * Read-only page ref count access that both the message and its Builder implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RoutePrimingProto$RoutePrimingOrBuilder extends MessageLiteOrBuilder {
    int getPageRefCount();
}
