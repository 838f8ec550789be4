/*
 * Accessor view for the network request message, which declares no fields.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sfcore.network;

public interface NetworkRequestProto$NetworkRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
