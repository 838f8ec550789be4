/*
 * Read-only view of the feedback message's fields, implemented by both the message and its
 * Builder, so callers can read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder extends MessageLiteOrBuilder {
    String getExperience();

    /**
     * Returns the same text encoded as UTF-8.
     */
    ByteString getExperienceBytes();

    /**
     * Index runs from zero to getFeedbackValuesCount() minus one.
     */
    String getFeedbackValues(int index);

    ByteString getFeedbackValuesBytes(int index);

    int getFeedbackValuesCount();

    List<String> getFeedbackValuesList();

    String getQueryId();

    ByteString getQueryIdBytes();

    int getQueryLen();

    String getSrchSessionId();

    ByteString getSrchSessionIdBytes();

    String getTextFeedback();

    ByteString getTextFeedbackBytes();
}
