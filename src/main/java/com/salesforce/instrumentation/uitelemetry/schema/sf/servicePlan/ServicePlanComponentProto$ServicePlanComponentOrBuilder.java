/*
 * Read-only accessors for the action text, implemented by both the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.servicePlan;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServicePlanComponentProto$ServicePlanComponentOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * UTF-8 encoded bytes of the action text.
     */
    ByteString getActionBytes();
}
