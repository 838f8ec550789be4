/*
 * Read-only view of the search-answers performance record, implemented by both the message and its
 * Builder, whose getters read the Builder's wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchAnswersPerfProto$SearchAnswersPerfOrBuilder extends MessageLiteOrBuilder {
    String getAnswerType();

    /**
     * Each Bytes getter returns the UTF-8 encoding of the matching string field.
     */
    ByteString getAnswerTypeBytes();

    String getExperience();

    ByteString getExperienceBytes();

    String getQueryId();

    ByteString getQueryIdBytes();

    String getScope();

    ByteString getScopeBytes();

    String getSrchSessionId();

    ByteString getSrchSessionIdBytes();

    String getState();

    ByteString getStateBytes();

    boolean getWasAbandoned();

    /**
     * Only these three fields track presence, via bits 2, 1 and 4 of the message's bit mask; the
     * other strings cannot tell unset from empty.
     */
    boolean hasQueryId();

    boolean hasSrchSessionId();

    boolean hasWasAbandoned();
}
