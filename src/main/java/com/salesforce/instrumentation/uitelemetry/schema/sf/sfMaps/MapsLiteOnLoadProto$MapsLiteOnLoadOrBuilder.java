/*
 * Read-only page-load flag accessor shared by the on-load message and its Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MapsLiteOnLoadProto$MapsLiteOnLoadOrBuilder extends MessageLiteOrBuilder {
    boolean getDidPageLoad();
}
