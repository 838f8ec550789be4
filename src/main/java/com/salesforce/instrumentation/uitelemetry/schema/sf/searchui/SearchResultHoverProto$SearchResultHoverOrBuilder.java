/*
 * Read-only accessors shared by the hover telemetry message and its Builder; the message answers
 * from its own fields, the Builder forwards to the message it wraps, and each string value also
 * comes as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchResultHoverProto$SearchResultHoverOrBuilder extends MessageLiteOrBuilder {
    String getAnswerType();

    ByteString getAnswerTypeBytes();

    String getExperience();

    ByteString getExperienceBytes();

    double getHoverDuration();

    boolean getIsSplCorrect();

    String getObjApiName();

    ByteString getObjApiNameBytes();

    String getObjKeyPrefix();

    ByteString getObjKeyPrefixBytes();

    int getObjPosition();

    String getQueryId();

    ByteString getQueryIdBytes();

    int getQueryLen();

    String getRecordId();

    ByteString getRecordIdBytes();

    int getRecordPosition();

    int getResultsCount();

    String getResultsType();

    ByteString getResultsTypeBytes();

    String getSrchSessionId();

    ByteString getSrchSessionIdBytes();

    /**
     * Only objPosition reports presence, so an explicit zero differs from unset; the message keeps
     * this in bit 0 of bitField0_.
     */
    boolean hasObjPosition();
}
