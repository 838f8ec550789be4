package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Every string field reads as "" when unset,
 * never null, and each repeated field reads as an empty list. The ...Bytes getters encode the
 * stored String as UTF-8 on every call, so a caller that needs bytes repeatedly should keep the
 * result. Index getters throw IndexOutOfBoundsException outside 0..count-1. Field numbers skip 11,
 * so data written with tag 11 is not mapped to any field here. A builder returns an unmodifiable
 * view of each list. The message itself returns its internal list, which may be empty and
 * immutable.
 */
public interface AppStartProto$AppStartOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string app_launch_reason = 1;</code>
     */
    String getAppLaunchReason();
    /**
     * <code>string app_launch_reason = 1;</code>
     */
    ByteString
    getAppLaunchReasonBytes();

    /**
     * <code>string cold_start_reason = 2;</code>
     */
    String getColdStartReason();
    /**
     * <code>string cold_start_reason = 2;</code>
     */
    ByteString
    getColdStartReasonBytes();

    /**
     * <code>repeated string app_event = 3;</code>
     */
    List<String>
    getAppEventList();
    /**
     * <code>repeated string app_event = 3;</code>
     */
    int getAppEventCount();
    /**
     * <code>repeated string app_event = 3;</code>
     */
    String getAppEvent(int index);
    /**
     * <code>repeated string app_event = 3;</code>
     */
    ByteString
    getAppEventBytes(int index);

    /**
     * <code>bool is_lds_on = 4;</code>
     */
    boolean getIsLdsOn();

    /**
     * <code>string locale = 5;</code>
     */
    String getLocale();
    /**
     * <code>string locale = 5;</code>
     */
    ByteString
    getLocaleBytes();

    /**
     * <code>bool is_google_play_ok = 6;</code>
     */
    boolean getIsGooglePlayOk();

    /**
     * <code>repeated string gates = 7;</code>
     */
    List<String>
    getGatesList();
    /**
     * <code>repeated string gates = 7;</code>
     */
    int getGatesCount();
    /**
     * <code>repeated string gates = 7;</code>
     */
    String getGates(int index);
    /**
     * <code>repeated string gates = 7;</code>
     */
    ByteString
    getGatesBytes(int index);

    /**
     * <code>repeated string permissions = 8;</code>
     */
    List<String>
    getPermissionsList();
    /**
     * <code>repeated string permissions = 8;</code>
     */
    int getPermissionsCount();
    /**
     * <code>repeated string permissions = 8;</code>
     */
    String getPermissions(int index);
    /**
     * <code>repeated string permissions = 8;</code>
     */
    ByteString
    getPermissionsBytes(int index);

    /**
     * <code>string app_version = 9;</code>
     */
    String getAppVersion();
    /**
     * <code>string app_version = 9;</code>
     */
    ByteString
    getAppVersionBytes();

    /**
     * <code>bool is_release_build = 10;</code>
     */
    boolean getIsReleaseBuild();

    /**
     * <code>string os_version = 12;</code>
     */
    String getOsVersion();
    /**
     * <code>string os_version = 12;</code>
     */
    ByteString
    getOsVersionBytes();

    /**
     * <code>string device_class = 13;</code>
     */
    String getDeviceClass();
    /**
     * <code>string device_class = 13;</code>
     */
    ByteString
    getDeviceClassBytes();
}
