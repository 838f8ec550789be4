/*
 * Getters shared by the message class in this package and its builder, so any of its sixteen
 * fields can be read from either; the builder delegates each call to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema2Proto$PerfTest0422Schema2OrBuilder extends MessageLiteOrBuilder {
    String getAppName();

    /**
     * Returns the field's string encoded as UTF-8 in a new ByteString on each call; it is empty
     * when the field is unset.
     */
    ByteString getAppNameBytes();

    String getAppNavType();

    ByteString getAppNavTypeBytes();

    String getAppUiType();

    ByteString getAppUiTypeBytes();

    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    boolean getIsPersonalized();

    /**
     * Tab counts are doubles that default to 0.0.
     */
    double getNumberOfGranularTabs();

    double getNumberOfTabs();

    double getNumberOfTopLevelTabs();

    double getNumberOfUserAddedTabs();

    String getScope();

    ByteString getScopeBytes();

    String getTabContentType();

    ByteString getTabContentTypeBytes();

    String getTabId();

    ByteString getTabIdBytes();

    boolean getTabIsCustom();

    boolean getTabIsGranular();

    String getTarget();

    ByteString getTargetBytes();
}
