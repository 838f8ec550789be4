/*
 * Read-only view of two text fields, implemented by both the message and its Builder, so either
 * can be read the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationHubInteractionProto$ConversationHubInteractionOrBuilder extends MessageLiteOrBuilder {

    String getInteraction();

    ByteString getInteractionBytes();

    String getMinorArea();

    ByteString getMinorAreaBytes();
}
