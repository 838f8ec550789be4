/*
 * Read-only accessors for one search-impression record, implemented by both the message and its
 * builder, whose getters forward to the instance being built. Each string field has a Bytes twin
 * that returns its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchImpressionProto$SearchImpressionOrBuilder extends MessageLiteOrBuilder {
    String getAnswerType();

    ByteString getAnswerTypeBytes();

    String getExperience();

    ByteString getExperienceBytes();

    boolean getIsFiltered();

    boolean getIsSplCorrect();

    String getObjApiName();

    ByteString getObjApiNameBytes();

    String getObjKeyPrefix();

    ByteString getObjKeyPrefixBytes();

    int getObjPosition();

    String getQuery();

    ByteString getQueryBytes();

    String getQueryId();

    ByteString getQueryIdBytes();

    int getQueryLen();

    /**
     * The index must lie between 0 and getRecordIdsCount() minus 1.
     */
    String getRecordIds(int i);

    ByteString getRecordIdsBytes(int i);

    int getRecordIdsCount();

    List<String> getRecordIdsList();

    int getResultsCount();

    String getResultsType();

    ByteString getResultsTypeBytes();

    String getSrchSessionId();

    ByteString getSrchSessionIdBytes();

    /**
     * Only these three fields track presence, through a bit that their setters set, so a value
     * explicitly set to an empty string or 0 still reports true.
     */
    boolean hasObjApiName();

    boolean hasObjKeyPrefix();

    boolean hasObjPosition();
}
