/*
 * Getters shared by the interaction event message and its Builder; each string getter has a Bytes
 * twin that returns a UTF-8 copy of it.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.mci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InteractionEventProto$InteractionEventOrBuilder extends MessageLiteOrBuilder {
    String getEventName();

    ByteString getEventNameBytes();

    String getFeatureName();

    ByteString getFeatureNameBytes();

    boolean getIsScuba();
}
