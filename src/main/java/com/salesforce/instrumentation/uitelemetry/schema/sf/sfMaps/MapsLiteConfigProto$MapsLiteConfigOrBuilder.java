/*
 * Read-only accessor for the enabled flag, implemented by both the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MapsLiteConfigProto$MapsLiteConfigOrBuilder extends MessageLiteOrBuilder {
    boolean getIsEnabled();
}
