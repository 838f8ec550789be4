/*
 * Gives read access to the single int size field, shared by message and Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DurableStoreGraphqlProto$DurableStoreGraphqlOrBuilder extends MessageLiteOrBuilder {
    int getSize();
}
