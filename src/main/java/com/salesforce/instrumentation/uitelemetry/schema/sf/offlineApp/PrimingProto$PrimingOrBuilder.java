package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so callers can inspect either one the same
 * way. The uint32 counts come back as Java int, so a value above 2147483647 reads as negative and
 * needs Integer.toUnsignedLong. Unset strings return an empty string rather than null, and unset
 * counts and flags return 0 and false, so an unsent field can't be told apart from one set to its
 * default.
 */
public interface PrimingProto$PrimingOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated string objects_list = 1;</code>
     */
    List<String> getObjectsListList();
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    int getObjectsListCount();
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    String getObjectsList(int index);
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    ByteString
    getObjectsListBytes(int index);

    /**
     * <code>uint32 total_records = 2;</code>
     */
    int getTotalRecords();

    /**
     * <code>uint32 success_records_count = 3;</code>
     */
    int getSuccessRecordsCount();

    /**
     * <code>uint32 total_page_refs = 4;</code>
     */
    int getTotalPageRefs();

    /**
     * <code>uint32 success_page_refs_count = 5;</code>
     */
    int getSuccessPageRefsCount();

    /**
     * <code>bool is_full_sync = 6;</code>
     */
    boolean getIsFullSync();

    /**
     * <code>bool is_success = 7;</code>
     */
    boolean getIsSuccess();

    /**
     * <code>string error_message = 8;</code>
     */
    String getErrorMessage();
    /**
     * <code>string error_message = 8;</code>
     */
    ByteString
    getErrorMessageBytes();

    /**
     * <code>bool is_forced_refresh = 9;</code>
     */
    boolean getIsForcedRefresh();

    /**
     * <code>bool is_native_priming = 10;</code>
     */
    boolean getIsNativePriming();

    /**
     * <code>bool is_background_priming = 11;</code>
     */
    boolean getIsBackgroundPriming();

    /**
     * <code>bool is_paused = 12;</code>
     */
    boolean getIsPaused();

    /**
     * <code>uint32 total_file_count = 13;</code>
     */
    int getTotalFileCount();

    /**
     * <code>uint32 total_file_requested_count = 14;</code>
     */
    int getTotalFileRequestedCount();
}
