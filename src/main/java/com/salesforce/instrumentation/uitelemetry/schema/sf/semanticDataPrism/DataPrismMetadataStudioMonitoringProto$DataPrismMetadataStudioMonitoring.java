package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticDataPrism;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *format: protobuf
 *
 *Data Prism Monitoring Proto
 * </pre>
 */
@SuppressWarnings("TypeNameCheck")
public final class DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring extends
        GeneratedMessageLite<
                DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring,
                DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring.Builder> implements
        DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoringOrBuilder {
    private DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring() {
        filtersEntities_ = emptyProtobufList();
        monitorAction_ = "";
    }
    public static final int IS_EMPTY_STATE_MODE_FIELD_NUMBER = 1;
    private boolean isEmptyStateMode_;
    /**
     * <code>bool is_empty_state_mode = 1;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsEmptyStateMode() {
        return isEmptyStateMode_;
    }
    /**
     * <code>bool is_empty_state_mode = 1;</code>
     * @param value The isEmptyStateMode to set.
     */
    private void setIsEmptyStateMode(boolean value) {

        isEmptyStateMode_ = value;
    }
    /**
     * <code>bool is_empty_state_mode = 1;</code>
     */
    private void clearIsEmptyStateMode() {

        isEmptyStateMode_ = false;
    }

    public static final int IS_MORE_DETAILS_MODAL_OPEN_FIELD_NUMBER = 2;
    private boolean isMoreDetailsModalOpen_;
    /**
     * <code>bool is_more_details_modal_open = 2;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsMoreDetailsModalOpen() {
        return isMoreDetailsModalOpen_;
    }
    /**
     * <code>bool is_more_details_modal_open = 2;</code>
     * @param value The isMoreDetailsModalOpen to set.
     */
    private void setIsMoreDetailsModalOpen(boolean value) {

        isMoreDetailsModalOpen_ = value;
    }
    /**
     * <code>bool is_more_details_modal_open = 2;</code>
     */
    private void clearIsMoreDetailsModalOpen() {

        isMoreDetailsModalOpen_ = false;
    }

    public static final int IS_VALIDATE_ENTITY_FIELD_NUMBER = 3;
    private boolean isValidateEntity_;
    /**
     * <code>bool is_validate_entity = 3;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsValidateEntity() {
        return isValidateEntity_;
    }
    /**
     * <code>bool is_validate_entity = 3;</code>
     * @param value The isValidateEntity to set.
     */
    private void setIsValidateEntity(boolean value) {

        isValidateEntity_ = value;
    }
    /**
     * <code>bool is_validate_entity = 3;</code>
     */
    private void clearIsValidateEntity() {

        isValidateEntity_ = false;
    }

    public static final int IS_VALIDATE_ENTITIES_FIELD_NUMBER = 4;
    private boolean isValidateEntities_;
    /**
     * <code>bool is_validate_entities = 4;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsValidateEntities() {
        return isValidateEntities_;
    }
    /**
     * <code>bool is_validate_entities = 4;</code>
     * @param value The isValidateEntities to set.
     */
    private void setIsValidateEntities(boolean value) {

        isValidateEntities_ = value;
    }
    /**
     * <code>bool is_validate_entities = 4;</code>
     */
    private void clearIsValidateEntities() {

        isValidateEntities_ = false;
    }

    public static final int IS_EXCLUDE_ENTITY_FIELD_NUMBER = 5;
    private boolean isExcludeEntity_;
    /**
     * <code>bool is_exclude_entity = 5;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsExcludeEntity() {
        return isExcludeEntity_;
    }
    /**
     * <code>bool is_exclude_entity = 5;</code>
     * @param value The isExcludeEntity to set.
     */
    private void setIsExcludeEntity(boolean value) {

        isExcludeEntity_ = value;
    }
    /**
     * <code>bool is_exclude_entity = 5;</code>
     */
    private void clearIsExcludeEntity() {

        isExcludeEntity_ = false;
    }

    public static final int IS_EXCLUDE_USING_MODAL_FIELD_NUMBER = 6;
    private boolean isExcludeUsingModal_;
    /**
     * <code>bool is_exclude_using_modal = 6;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsExcludeUsingModal() {
        return isExcludeUsingModal_;
    }
    /**
     * <code>bool is_exclude_using_modal = 6;</code>
     * @param value The isExcludeUsingModal to set.
     */
    private void setIsExcludeUsingModal(boolean value) {

        isExcludeUsingModal_ = value;
    }
    /**
     * <code>bool is_exclude_using_modal = 6;</code>
     */
    private void clearIsExcludeUsingModal() {

        isExcludeUsingModal_ = false;
    }

    public static final int IS_EXCLUDE_USING_ICON_FIELD_NUMBER = 7;
    private boolean isExcludeUsingIcon_;
    /**
     * <code>bool is_exclude_using_icon = 7;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public boolean getIsExcludeUsingIcon() {
        return isExcludeUsingIcon_;
    }
    /**
     * <code>bool is_exclude_using_icon = 7;</code>
     * @param value The isExcludeUsingIcon to set.
     */
    private void setIsExcludeUsingIcon(boolean value) {

        isExcludeUsingIcon_ = value;
    }
    /**
     * <code>bool is_exclude_using_icon = 7;</code>
     */
    private void clearIsExcludeUsingIcon() {

        isExcludeUsingIcon_ = false;
    }

    public static final int FILTERS_ENTITIES_FIELD_NUMBER = 8;
    private Internal.ProtobufList<String> filtersEntities_;
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public List<String>
            getFiltersEntitiesList() {
        return filtersEntities_;
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public int getFiltersEntitiesCount() {
        return filtersEntities_.size();
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public String getFiltersEntities(int index) {
        return filtersEntities_.get(index);
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public ByteString
            getFiltersEntitiesBytes(int index) {
        return ByteString.copyFromUtf8(filtersEntities_.get(index));
    }
    private void ensureFiltersEntitiesIsMutable() {
        Internal.ProtobufList<String> tmp = filtersEntities_;
        if (!tmp.isModifiable()) {
            filtersEntities_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     * @param index The index to set the value at.
     * @param value The filtersEntities to set.
     */
    private void setFiltersEntities(
            int index, String value) {
        value.getClass();
        ensureFiltersEntitiesIsMutable();
        filtersEntities_.set(index, value);
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     * @param value The filtersEntities to add.
     */
    private void addFiltersEntities(
            String value) {
        value.getClass();
        ensureFiltersEntitiesIsMutable();
        filtersEntities_.add(value);
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     * @param values The filtersEntities to add.
     */
    private void addAllFiltersEntities(
            Iterable<String> values) {
        ensureFiltersEntitiesIsMutable();
        AbstractMessageLite.addAll(
                values, filtersEntities_);
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     */
    private void clearFiltersEntities() {
        filtersEntities_ = emptyProtobufList();
    }
    /**
     * <code>repeated string filters_entities = 8;</code>
     * @param value The bytes of the filtersEntities to add.
     */
    private void addFiltersEntitiesBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFiltersEntitiesIsMutable();
        filtersEntities_.add(value.toStringUtf8());
    }

    public static final int APPROVED_ENTITIES_FIELD_NUMBER = 9;
    private int approvedEntities_;
    /**
     * <code>uint32 approved_entities = 9;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public int getApprovedEntities() {
        return approvedEntities_;
    }
    /**
     * <code>uint32 approved_entities = 9;</code>
     * @param value The approvedEntities to set.
     */
    private void setApprovedEntities(int value) {

        approvedEntities_ = value;
    }
    /**
     * <code>uint32 approved_entities = 9;</code>
     */
    private void clearApprovedEntities() {

        approvedEntities_ = 0;
    }

    public static final int TOTAL_ENTITIES_FIELD_NUMBER = 10;
    private int totalEntities_;
    /**
     * <code>uint32 total_entities = 10;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public int getTotalEntities() {
        return totalEntities_;
    }
    /**
     * <code>uint32 total_entities = 10;</code>
     * @param value The totalEntities to set.
     */
    private void setTotalEntities(int value) {

        totalEntities_ = value;
    }
    /**
     * <code>uint32 total_entities = 10;</code>
     */
    private void clearTotalEntities() {

        totalEntities_ = 0;
    }

    public static final int MONITOR_ACTION_FIELD_NUMBER = 11;
    private String monitorAction_;
    /**
     * <code>string monitor_action = 11;</code>
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public String getMonitorAction() {
        return monitorAction_;
    }
    /**
     * <code>string monitor_action = 11;</code>
     * @return The bytes for monitorAction.
     */
    @Override
    @SuppressWarnings("InvalidLink")
    public ByteString
            getMonitorActionBytes() {
        return ByteString.copyFromUtf8(monitorAction_);
    }
    /**
     * <code>string monitor_action = 11;</code>
     * @param value The monitorAction to set.
     */
    private void setMonitorAction(
            String value) {
        value.getClass();

        monitorAction_ = value;
    }
    /**
     * <code>string monitor_action = 11;</code>
     */
    private void clearMonitorAction() {

        monitorAction_ = getDefaultInstance().getMonitorAction();
    }
    /**
     * <code>string monitor_action = 11;</code>
     * @param value The bytes for monitorAction to set.
     */
    private void setMonitorActionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        monitorAction_ = value.toStringUtf8();
    }

    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *format: protobuf
     *
     *Data Prism Monitoring Proto
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring, Builder> implements
            DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoringOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.semanticDataPrism.DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool is_empty_state_mode = 1;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsEmptyStateMode() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsEmptyStateMode();
        }

        /**
         * <code>bool is_more_details_modal_open = 2;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsMoreDetailsModalOpen() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsMoreDetailsModalOpen();
        }

        /**
         * <code>bool is_validate_entity = 3;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsValidateEntity() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsValidateEntity();
        }

        /**
         * <code>bool is_validate_entities = 4;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsValidateEntities() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsValidateEntities();
        }

        /**
         * <code>bool is_exclude_entity = 5;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsExcludeEntity() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsExcludeEntity();
        }

        /**
         * <code>bool is_exclude_using_modal = 6;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsExcludeUsingModal() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsExcludeUsingModal();
        }

        /**
         * <code>bool is_exclude_using_icon = 7;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public boolean getIsExcludeUsingIcon() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getIsExcludeUsingIcon();
        }

        /**
         * <code>repeated string filters_entities = 8;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public List<String>
                getFiltersEntitiesList() {
            return Collections.unmodifiableList(
                    ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getFiltersEntitiesList());
        }
        /**
         * <code>repeated string filters_entities = 8;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public int getFiltersEntitiesCount() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getFiltersEntitiesCount();
        }
        /**
         * <code>repeated string filters_entities = 8;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public String getFiltersEntities(int index) {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getFiltersEntities(index);
        }
        /**
         * <code>repeated string filters_entities = 8;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public ByteString
                getFiltersEntitiesBytes(int index) {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getFiltersEntitiesBytes(index);
        }

        /**
         * <code>uint32 approved_entities = 9;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public int getApprovedEntities() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getApprovedEntities();
        }

        /**
         * <code>uint32 total_entities = 10;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public int getTotalEntities() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getTotalEntities();
        }

        /**
         * <code>string monitor_action = 11;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public String getMonitorAction() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getMonitorAction();
        }
        /**
         * <code>string monitor_action = 11;</code>
         */
        @Override
        @SuppressWarnings("InvalidLink")
        public ByteString
                getMonitorActionBytes() {
            return ((DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring) instance).getMonitorActionBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring();
        }
        case NEW_BUILDER: {
            return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "isEmptyStateMode_",
                "isMoreDetailsModalOpen_",
                "isValidateEntity_",
                "isValidateEntities_",
                "isExcludeEntity_",
                "isExcludeUsingModal_",
                "isExcludeUsingIcon_",
                "filtersEntities_",
                "approvedEntities_",
                "totalEntities_",
                "monitorAction_",
            };
            String info =
                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u0007\u0002"
                + "\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u021a\t\u000b"
                + "\n\u000b\u000b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring> parser = PARSER;
            if (parser == null) {
                synchronized (DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                            DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return Byte.valueOf((byte) 1);
        }
        default:
            throw null;
        }
    }


    private static final DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring();
        GeneratedMessageLite.registerDefaultInstance(
            DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring.class, DEFAULT_INSTANCE);
    }

    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring> PARSER;

    @SuppressWarnings("InvalidParser")
    public static Parser<DataPrismMetadataStudioMonitoringProto$DataPrismMetadataStudioMonitoring> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
