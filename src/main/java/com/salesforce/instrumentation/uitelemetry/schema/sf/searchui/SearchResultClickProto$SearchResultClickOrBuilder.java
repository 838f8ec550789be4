/*
 * Declares the read accessors shared by the search-result-click message and its Builder, so
 * callers can read fields from either one; the Builder answers each call by reading the message it
 * wraps. Each text field has both a String getter and a UTF-8 ByteString getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchResultClickProto$SearchResultClickOrBuilder extends MessageLiteOrBuilder {
    String getAnswerType();

    ByteString getAnswerTypeBytes();

    String getDestRecordId();

    ByteString getDestRecordIdBytes();

    String getExperience();

    ByteString getExperienceBytes();

    boolean getIsFiltered();

    boolean getIsSorted();

    boolean getIsSplCorrect();

    String getObjApiName();

    ByteString getObjApiNameBytes();

    String getObjKeyPrefix();

    ByteString getObjKeyPrefixBytes();

    int getObjPosition();

    int getPageNumber();

    int getPageSize();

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
     * Only these three fields report presence: each reads one bit of bitField0_, so a field set to
     * 0 or "" still reports true. The other getters cannot tell an unset field from its default.
     */
    boolean hasObjApiName();

    boolean hasObjKeyPrefix();

    boolean hasObjPosition();
}
