/*
 * Declares the read accessors shared by the plan message and its Builder, whose versions read
 * through to the wrapped message, so callers can read the ten fields from either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.appDevAisc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppDevPlanProto$AppDevPlanOrBuilder extends MessageLiteOrBuilder {
    String getTaskName();

    ByteString getTaskNameBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getWorkspaceId();

    ByteString getWorkspaceIdBytes();

    String getPlanId();

    ByteString getPlanIdBytes();

    String getPlanStatus();

    ByteString getPlanStatusBytes();

    String getAppId();

    ByteString getAppIdBytes();

    String getButtonLabel();

    ByteString getButtonLabelBytes();

    /**
     * Only numeric field, so no ByteString variant; unset reads 0.0.
     */
    double getDuration();

    String getTimestamp();

    ByteString getTimestampBytes();

    String getErrorMessage();

    ByteString getErrorMessageBytes();
}
