/*
 * Getters shared by the toggle message and its Builder: the interaction name as a String or bytes,
 * plus a boolean.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggleOrBuilder extends MessageLiteOrBuilder {
    String getInteractionName();

    ByteString getInteractionNameBytes();

    boolean getIsSwitchOn();
}
