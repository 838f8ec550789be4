package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticDataPrism;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder; both answer from the same field values, so
 * a getter added here must be implemented in both. The two uint32 counts come back as Java int, so
 * values above 2147483647 read as negative. The Bytes getters build a new UTF-8 ByteString on each
 * call rather than returning a stored one. String getters never return null: an unset
 * monitor_action reads as an empty string, and an unset filters_entities list reads as empty.
 */
@SuppressWarnings("TypeNameCheck")
public interface DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoringOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bool is_empty_state_mode = 1;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsEmptyStateMode();

    /**
     * <code>bool is_more_details_modal_open = 2;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsMoreDetailsModalOpen();

    /**
     * <code>bool is_validate_entity = 3;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsValidateEntity();

    /**
     * <code>bool is_validate_entities = 4;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsValidateEntities();

    /**
     * <code>bool is_exclude_entity = 5;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsExcludeEntity();

    /**
     * <code>bool is_exclude_using_modal = 6;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsExcludeUsingModal();

    /**
     * <code>bool is_exclude_using_icon = 7;</code>
     */
    @SuppressWarnings("InvalidLink")
    boolean getIsExcludeUsingIcon();

    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @SuppressWarnings("InvalidLink")
    List<String>
            getFiltersEntitiesList();
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @SuppressWarnings("InvalidLink")
    int getFiltersEntitiesCount();
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @SuppressWarnings("InvalidLink")
    String getFiltersEntities(int index);
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @SuppressWarnings("InvalidLink")
    ByteString
            getFiltersEntitiesBytes(int index);

    /**
     * <code>uint32 approved_entities = 9;</code>
     */
    @SuppressWarnings("InvalidLink")
    int getApprovedEntities();

    /**
     * <code>uint32 total_entities = 10;</code>
     */
    @SuppressWarnings("InvalidLink")
    int getTotalEntities();

    /**
     * <code>string monitor_action = 11;</code>
     */
    @SuppressWarnings("InvalidLink")
    String getMonitorAction();
    /**
     * <code>string monitor_action = 11;</code>
     */
    @SuppressWarnings("InvalidLink")
    ByteString
            getMonitorActionBytes();
}
