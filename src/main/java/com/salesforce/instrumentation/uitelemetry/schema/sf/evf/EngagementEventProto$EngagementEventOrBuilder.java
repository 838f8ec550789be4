/*
 * Read-only accessors that both the engagement event message and its builder implement, so either
 * can be read the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.evf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EngagementEventProto$EngagementEventOrBuilder extends MessageLiteOrBuilder {
    String getCustomFields();

    /**
     * The shown implementations return a new UTF-8 ByteString built from the matching String
     * field.
     */
    ByteString getCustomFieldsBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    String getFeature();

    ByteString getFeatureBytes();

    int getScore();
}
