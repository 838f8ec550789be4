/*
 * Read-only accessors shared by the usage-data message and its Builder, whose getters delegate to
 * the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NpsUsageDataProto$NpsUsageDataOrBuilder extends MessageLiteOrBuilder {
    int getDeclineCount();

    String getErrorPresentingSurvey();

    /**
     * Each Bytes variant returns a new UTF-8 encoding of the matching string field.
     */
    ByteString getErrorPresentingSurveyBytes();

    boolean getHasUserSubmitted();

    String getLastSubmittedCycle();

    ByteString getLastSubmittedCycleBytes();

    String getLastSubmittedSurvey();

    ByteString getLastSubmittedSurveyBytes();

    String getLastSurveyPresentAttempt();

    ByteString getLastSurveyPresentAttemptBytes();

    String getScore();

    ByteString getScoreBytes();

    /**
     * Only four string fields have presence checks, each testing its own bit, so a field
     * explicitly set to an empty string still reports true.
     */
    boolean hasErrorPresentingSurvey();

    boolean hasLastSubmittedCycle();

    boolean hasLastSubmittedSurvey();

    boolean hasScore();
}
