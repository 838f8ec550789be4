/*
 * Read-only accessors shared by the feature-flag message and its builder, whose getters forward to
 * the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FeatureFlagProto$FeatureFlagOrBuilder extends MessageLiteOrBuilder {
    String getFlagName();

    /**
     * Returns the flag name encoded as UTF-8 bytes.
     */
    ByteString getFlagNameBytes();

    String getFlagTreatment();

    ByteString getFlagTreatmentBytes();
}
