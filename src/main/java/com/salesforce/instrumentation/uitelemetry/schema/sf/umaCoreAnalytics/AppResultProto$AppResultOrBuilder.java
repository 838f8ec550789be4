/*
 * Read-only view of an app result record, implemented both by the immutable message class and by
 * its Builder, whose getters forward to the message instance it is building. Each text field has a
 * String getter and a Bytes getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreAnalytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppResultProto$AppResultOrBuilder extends MessageLiteOrBuilder {
    String getAppActivitiesUrl();

    /**
     * The Bytes getters in the message class re-encode the stored String as UTF-8 on every call,
     * not from cached bytes.
     */
    ByteString getAppActivitiesUrlBytes();

    String getAppApplicationStatus();

    ByteString getAppApplicationStatusBytes();

    String getAppAssetUrl();

    ByteString getAppAssetUrlBytes();

    String getAppAssets();

    ByteString getAppAssetsBytes();

    String getAppCreatedDate();

    ByteString getAppCreatedDateBytes();

    String getAppDesc();

    ByteString getAppDescBytes();

    String getAppId();

    ByteString getAppIdBytes();

    String getAppName();

    ByteString getAppNameBytes();

    /**
     * A count that was never set reads as 0.
     */
    int getAppsCount();

    String getFailureMsg();

    ByteString getFailureMsgBytes();

    /**
     * Reads false when unset.
     */
    boolean getIsTest();

    String getLastModifiedDate();

    ByteString getLastModifiedDateBytes();

    String getLatestActivityUrl();

    ByteString getLatestActivityUrlBytes();

    String getLogMessage();

    ByteString getLogMessageBytes();

    String getOrgNameSpace();

    ByteString getOrgNameSpaceBytes();

    String getReadiness();

    ByteString getReadinessBytes();

    String getRuntimeReqId();

    ByteString getRuntimeReqIdBytes();

    String getTempSrcId();

    ByteString getTempSrcIdBytes();

    String getTempVer();

    ByteString getTempVerBytes();
}
