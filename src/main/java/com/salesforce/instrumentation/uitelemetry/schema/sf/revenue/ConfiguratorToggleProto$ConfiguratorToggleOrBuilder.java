/*
 * Read-only view of two toggle fields, shared by the message and its forwarding builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfiguratorToggleProto$ConfiguratorToggleOrBuilder extends MessageLiteOrBuilder {

    String getInteractionName();

    ByteString getInteractionNameBytes();

    boolean getIsSwitchOn();
}
