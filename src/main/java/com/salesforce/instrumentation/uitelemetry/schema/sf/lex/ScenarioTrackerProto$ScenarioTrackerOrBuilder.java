/*
 * Read-only getters shared by the ScenarioTracker message and its Builder, so callers can read
 * fields from either one; the Builder answers each getter by calling the same getter on the
 * message it is building.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ScenarioTrackerProto$ScenarioTrackerOrBuilder extends MessageLiteOrBuilder {
    long getEndHeap();

    String getEptDeviationReason();

    /**
     * Each Bytes getter returns its string field encoded as UTF-8; the message class builds a new
     * ByteString on every call.
     */
    ByteString getEptDeviationReasonBytes();

    boolean getHasEptDeviation();

    boolean getIsInAiltn();

    boolean getIsInO11Y();

    String getPageEntityType();

    ByteString getPageEntityTypeBytes();

    String getPageLocation();

    ByteString getPageLocationBytes();

    String getPageUrl();

    ByteString getPageUrlBytes();

    String getScope();

    ByteString getScopeBytes();

    int getStSequence();

    long getStartHeap();

    String getTarget();

    ByteString getTargetBytes();

    double getUiThreadDelay();

    String getXpath();

    ByteString getXpathBytes();
}
