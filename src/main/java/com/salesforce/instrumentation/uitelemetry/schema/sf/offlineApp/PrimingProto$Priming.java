package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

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

public  final class PrimingProto$Priming extends
        GeneratedMessageLite<
                PrimingProto$Priming, PrimingProto$Priming.Builder> implements
        PrimingProto$PrimingOrBuilder {
    private PrimingProto$Priming() {
        objectsList_ = emptyProtobufList();
        errorMessage_ = "";
    }
    public static final int OBJECTS_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> objectsList_;
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    @Override
    public List<String>
    getObjectsListList() {
        return objectsList_;
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    @Override
    public int getObjectsListCount() {
        return objectsList_.size();
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    @Override
    public String getObjectsList(int index) {
        return objectsList_.get(index);
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    @Override
    public ByteString
    getObjectsListBytes(int index) {
        return ByteString.copyFromUtf8(
                objectsList_.get(index));
    }
    private void ensureObjectsListIsMutable() {
        Internal.ProtobufList<String> tmp = objectsList_;
        if (!tmp.isModifiable()) {
            objectsList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    private void setObjectsList(
            int index, String value) {
        value.getClass();
        ensureObjectsListIsMutable();
        objectsList_.set(index, value);
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    private void addObjectsList(
            String value) {
        value.getClass();
        ensureObjectsListIsMutable();
        objectsList_.add(value);
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    private void addAllObjectsList(
            Iterable<String> values) {
        ensureObjectsListIsMutable();
        AbstractMessageLite.addAll(
                values, objectsList_);
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    private void clearObjectsList() {
        objectsList_ = emptyProtobufList();
    }
    /**
     * <code>repeated string objects_list = 1;</code>
     */
    private void addObjectsListBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureObjectsListIsMutable();
        objectsList_.add(value.toStringUtf8());
    }

    public static final int TOTAL_RECORDS_FIELD_NUMBER = 2;
    private int totalRecords_;
    /**
     * <code>uint32 total_records = 2;</code>
     */
    @Override
    public int getTotalRecords() {
        return totalRecords_;
    }
    /**
     * <code>uint32 total_records = 2;</code>
     */
    private void setTotalRecords(int value) {
        totalRecords_ = value;
    }
    /**
     * <code>uint32 total_records = 2;</code>
     */
    private void clearTotalRecords() {
        totalRecords_ = 0;
    }

    public static final int SUCCESS_RECORDS_COUNT_FIELD_NUMBER = 3;
    private int successRecordsCount_;
    /**
     * <code>uint32 success_records_count = 3;</code>
     */
    @Override
    public int getSuccessRecordsCount() {
        return successRecordsCount_;
    }
    /**
     * <code>uint32 success_records_count = 3;</code>
     */
    private void setSuccessRecordsCount(int value) {
        successRecordsCount_ = value;
    }
    /**
     * <code>uint32 success_records_count = 3;</code>
     */
    private void clearSuccessRecordsCount() {
        successRecordsCount_ = 0;
    }

    public static final int TOTAL_PAGE_REFS_FIELD_NUMBER = 4;
    private int totalPageRefs_;
    /**
     * <code>uint32 total_page_refs = 4;</code>
     */
    @Override
    public int getTotalPageRefs() {
        return totalPageRefs_;
    }
    /**
     * <code>uint32 total_page_refs = 4;</code>
     */
    private void setTotalPageRefs(int value) {
        totalPageRefs_ = value;
    }
    /**
     * <code>uint32 total_page_refs = 4;</code>
     */
    private void clearTotalPageRefs() {
        totalPageRefs_ = 0;
    }

    public static final int SUCCESS_PAGE_REFS_COUNT_FIELD_NUMBER = 5;
    private int successPageRefsCount_;
    /**
     * <code>uint32 success_page_refs_count = 5;</code>
     */
    @Override
    public int getSuccessPageRefsCount() {
        return successPageRefsCount_;
    }
    /**
     * <code>uint32 success_page_refs_count = 5;</code>
     */
    private void setSuccessPageRefsCount(int value) {
        successPageRefsCount_ = value;
    }
    /**
     * <code>uint32 success_page_refs_count = 5;</code>
     */
    private void clearSuccessPageRefsCount() {
        successPageRefsCount_ = 0;
    }

    public static final int IS_FULL_SYNC_FIELD_NUMBER = 6;
    private boolean isFullSync_;
    /**
     * <code>bool is_full_sync = 6;</code>
     */
    @Override
    public boolean getIsFullSync() {
        return isFullSync_;
    }
    /**
     * <code>bool is_full_sync = 6;</code>
     */
    private void setIsFullSync(boolean value) {
        isFullSync_ = value;
    }
    /**
     * <code>bool is_full_sync = 6;</code>
     */
    private void clearIsFullSync() {
        isFullSync_ = false;
    }

    public static final int IS_SUCCESS_FIELD_NUMBER = 7;
    private boolean isSuccess_;
    /**
     * <code>bool is_success = 7;</code>
     */
    @Override
    public boolean getIsSuccess() {
        return isSuccess_;
    }
    /**
     * <code>bool is_success = 7;</code>
     */
    private void setIsSuccess(boolean value) {
        isSuccess_ = value;
    }
    /**
     * <code>bool is_success = 7;</code>
     */
    private void clearIsSuccess() {
        isSuccess_ = false;
    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 8;
    private String errorMessage_;
    /**
     * <code>string error_message = 8;</code>
     */
    @Override
    public String getErrorMessage() {
        return errorMessage_;
    }
    /**
     * <code>string error_message = 8;</code>
     */
    @Override
    public ByteString
    getErrorMessageBytes() {
        return ByteString.copyFromUtf8(errorMessage_);
    }
    /**
     * <code>string error_message = 8;</code>
     */
    private void setErrorMessage(
            String value) {
        value.getClass();
        errorMessage_ = value;
    }
    /**
     * <code>string error_message = 8;</code>
     */
    private void clearErrorMessage() {

        errorMessage_ = getDefaultInstance().getErrorMessage();
    }
    /**
     * <code>string error_message = 8;</code>
     */
    private void setErrorMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        errorMessage_ = value.toStringUtf8();
    }

    public static final int IS_FORCED_REFRESH_FIELD_NUMBER = 9;
    private boolean isForcedRefresh_;
    /**
     * <code>bool is_forced_refresh = 9;</code>
     */
    @Override
    public boolean getIsForcedRefresh() {
        return isForcedRefresh_;
    }
    /**
     * <code>bool is_forced_refresh = 9;</code>
     */
    private void setIsForcedRefresh(boolean value) {
        isForcedRefresh_ = value;
    }
    /**
     * <code>bool is_forced_refresh = 9;</code>
     */
    private void clearIsForcedRefresh() {
        isForcedRefresh_ = false;
    }

    public static final int IS_NATIVE_PRIMING_FIELD_NUMBER = 10;
    private boolean isNativePriming_;
    /**
     * <code>bool is_native_priming = 10;</code>
     */
    @Override
    public boolean getIsNativePriming() {
        return isNativePriming_;
    }
    /**
     * <code>bool is_native_priming = 10;</code>
     */
    private void setIsNativePriming(boolean value) {
        isNativePriming_ = value;
    }
    /**
     * <code>bool is_native_priming = 10;</code>
     */
    private void clearIsNativePriming() {
        isNativePriming_ = false;
    }

    public static final int IS_BACKGROUND_PRIMING_FIELD_NUMBER = 11;
    private boolean isBackgroundPriming_;
    /**
     * <code>bool is_background_priming = 11;</code>
     */
    @Override
    public boolean getIsBackgroundPriming() {
        return isBackgroundPriming_;
    }
    /**
     * <code>bool is_background_priming = 11;</code>
     */
    private void setIsBackgroundPriming(boolean value) {
        isBackgroundPriming_ = value;
    }
    /**
     * <code>bool is_background_priming = 11;</code>
     */
    private void clearIsBackgroundPriming() {
        isBackgroundPriming_ = false;
    }

    public static final int IS_PAUSED_FIELD_NUMBER = 12;
    private boolean isPaused_;
    /**
     * <code>bool is_paused = 12;</code>
     */
    @Override
    public boolean getIsPaused() {
        return isPaused_;
    }
    /**
     * <code>bool is_paused = 12;</code>
     */
    private void setIsPaused(boolean value) {
        isPaused_ = value;
    }
    /**
     * <code>bool is_paused = 12;</code>
     */
    private void clearIsPaused() {
        isPaused_ = false;
    }

    public static final int TOTAL_FILE_COUNT_FIELD_NUMBER = 13;
    private int totalFileCount_;
    /**
     * <code>uint32 total_file_count = 13;</code>
     */
    @Override
    public int getTotalFileCount() {
        return totalFileCount_;
    }
    /**
     * <code>uint32 total_file_count = 13;</code>
     */
    private void setTotalFileCount(int value) {
        totalFileCount_ = value;
    }
    /**
     * <code>uint32 total_file_count = 13;</code>
     */
    private void clearTotalFileCount() {
        totalFileCount_ = 0;
    }

    public static final int TOTAL_FILE_REQUESTED_COUNT_FIELD_NUMBER = 14;
    private int totalFileRequestedCount_;
    /**
     * <code>uint32 total_file_requested_count = 14;</code>
     */
    @Override
    public int getTotalFileRequestedCount() {
        return totalFileRequestedCount_;
    }
    /**
     * <code>uint32 total_file_requested_count = 14;</code>
     */
    private void setTotalFileRequestedCount(int value) {
        totalFileRequestedCount_ = value;
    }
    /**
     * <code>uint32 total_file_requested_count = 14;</code>
     */
    private void clearTotalFileRequestedCount() {
        totalFileRequestedCount_ = 0;
    }

    // Static entry points that let code outside this class fill in a message's private fields.
    public static void accessAddAllObjectsList(PrimingProto$Priming priming, List list) {
        priming.addAllObjectsList(list);
    }

    public static void accessSetErrorMessage(PrimingProto$Priming priming, String value) {
        priming.setErrorMessage(value);
    }

    public static void accessSetIsBackgroundPriming(PrimingProto$Priming priming, boolean value) {
        priming.setIsBackgroundPriming(value);
    }

    public static void accessSetIsForcedRefresh(PrimingProto$Priming priming, boolean value) {
        priming.setIsForcedRefresh(value);
    }

    public static void accessSetIsFullSync(PrimingProto$Priming priming, boolean value) {
        priming.setIsFullSync(value);
    }

    public static void accessSetIsNativePriming(PrimingProto$Priming priming, boolean value) {
        priming.setIsNativePriming(value);
    }

    public static void accessSetIsPaused(PrimingProto$Priming priming, boolean value) {
        priming.setIsPaused(value);
    }

    public static void accessSetIsSuccess(PrimingProto$Priming priming, boolean value) {
        priming.setIsSuccess(value);
    }

    public static void accessSetSuccessPageRefsCount(PrimingProto$Priming priming, int value) {
        priming.setSuccessPageRefsCount(value);
    }

    public static void accessSetSuccessRecordsCount(PrimingProto$Priming priming, int value) {
        priming.setSuccessRecordsCount(value);
    }

    public static void accessSetTotalFileCount(PrimingProto$Priming priming, int value) {
        priming.setTotalFileCount(value);
    }

    public static void accessSetTotalFileRequestedCount(PrimingProto$Priming priming, int value) {
        priming.setTotalFileRequestedCount(value);
    }

    public static void accessSetTotalPageRefs(PrimingProto$Priming priming, int value) {
        priming.setTotalPageRefs(value);
    }

    public static void accessSetTotalRecords(PrimingProto$Priming priming, int value) {
        priming.setTotalRecords(value);
    }

    public static PrimingProto$Priming parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PrimingProto$Priming parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimingProto$Priming parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PrimingProto$Priming parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimingProto$Priming parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PrimingProto$Priming parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimingProto$Priming parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PrimingProto$Priming parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrimingProto$Priming parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PrimingProto$Priming parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrimingProto$Priming parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PrimingProto$Priming parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PrimingProto$Priming prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrimingProto$Priming, Builder> implements
            PrimingProto$PrimingOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated string objects_list = 1;</code>
         */
        @Override
        public List<String>
        getObjectsListList() {
            return Collections.unmodifiableList(
                    ((PrimingProto$Priming) instance).getObjectsListList());
        }
        /**
         * <code>repeated string objects_list = 1;</code>
         */
        @Override
        public int getObjectsListCount() {
            return ((PrimingProto$Priming) instance).getObjectsListCount();
        }
        /**
         * <code>repeated string objects_list = 1;</code>
         */
        @Override
        public String getObjectsList(int index) {
            return ((PrimingProto$Priming) instance).getObjectsList(index);
        }
        /**
         * <code>repeated string objects_list = 1;</code>
         */
        @Override
        public ByteString
        getObjectsListBytes(int index) {
            return ((PrimingProto$Priming) instance).getObjectsListBytes(index);
        }

        /**
         * <code>uint32 total_records = 2;</code>
         */
        @Override
        public int getTotalRecords() {
            return ((PrimingProto$Priming) instance).getTotalRecords();
        }

        /**
         * <code>uint32 success_records_count = 3;</code>
         */
        @Override
        public int getSuccessRecordsCount() {
            return ((PrimingProto$Priming) instance).getSuccessRecordsCount();
        }

        /**
         * <code>uint32 total_page_refs = 4;</code>
         */
        @Override
        public int getTotalPageRefs() {
            return ((PrimingProto$Priming) instance).getTotalPageRefs();
        }

        /**
         * <code>uint32 success_page_refs_count = 5;</code>
         */
        @Override
        public int getSuccessPageRefsCount() {
            return ((PrimingProto$Priming) instance).getSuccessPageRefsCount();
        }

        /**
         * <code>bool is_full_sync = 6;</code>
         */
        @Override
        public boolean getIsFullSync() {
            return ((PrimingProto$Priming) instance).getIsFullSync();
        }

        /**
         * <code>bool is_success = 7;</code>
         */
        @Override
        public boolean getIsSuccess() {
            return ((PrimingProto$Priming) instance).getIsSuccess();
        }

        /**
         * <code>string error_message = 8;</code>
         */
        @Override
        public String getErrorMessage() {
            return ((PrimingProto$Priming) instance).getErrorMessage();
        }
        /**
         * <code>string error_message = 8;</code>
         */
        @Override
        public ByteString
        getErrorMessageBytes() {
            return ((PrimingProto$Priming) instance).getErrorMessageBytes();
        }

        /**
         * <code>bool is_forced_refresh = 9;</code>
         */
        @Override
        public boolean getIsForcedRefresh() {
            return ((PrimingProto$Priming) instance).getIsForcedRefresh();
        }

        /**
         * <code>bool is_native_priming = 10;</code>
         */
        @Override
        public boolean getIsNativePriming() {
            return ((PrimingProto$Priming) instance).getIsNativePriming();
        }

        /**
         * <code>bool is_background_priming = 11;</code>
         */
        @Override
        public boolean getIsBackgroundPriming() {
            return ((PrimingProto$Priming) instance).getIsBackgroundPriming();
        }

        /**
         * <code>bool is_paused = 12;</code>
         */
        @Override
        public boolean getIsPaused() {
            return ((PrimingProto$Priming) instance).getIsPaused();
        }

        /**
         * <code>uint32 total_file_count = 13;</code>
         */
        @Override
        public int getTotalFileCount() {
            return ((PrimingProto$Priming) instance).getTotalFileCount();
        }

        /**
         * <code>uint32 total_file_requested_count = 14;</code>
         */
        @Override
        public int getTotalFileRequestedCount() {
            return ((PrimingProto$Priming) instance).getTotalFileRequestedCount();
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setErrorMessage(value);
            return this;
        }

        public Builder setIsFullSync(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsFullSync(value);
            return this;
        }

        public Builder setIsForcedRefresh(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsForcedRefresh(value);
            return this;
        }

        public Builder addAllObjectsList(Iterable<String> values) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).addAllObjectsList(values);
            return this;
        }

        public Builder setTotalRecords(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setTotalRecords(value);
            return this;
        }

        public Builder setSuccessRecordsCount(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setSuccessRecordsCount(value);
            return this;
        }

        public Builder setTotalPageRefs(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setTotalPageRefs(value);
            return this;
        }

        public Builder setSuccessPageRefsCount(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setSuccessPageRefsCount(value);
            return this;
        }

        public Builder setIsNativePriming(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsNativePriming(value);
            return this;
        }

        public Builder setIsBackgroundPriming(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsBackgroundPriming(value);
            return this;
        }

        public Builder setIsPaused(boolean value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setIsPaused(value);
            return this;
        }

        public Builder setTotalFileCount(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setTotalFileCount(value);
            return this;
        }

        public Builder setTotalFileRequestedCount(int value) {
            copyOnWrite();
            ((PrimingProto$Priming) this.instance).setTotalFileRequestedCount(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PrimingProto$Priming();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "objectsList_",
                        "totalRecords_",
                        "successRecordsCount_",
                        "totalPageRefs_",
                        "successPageRefsCount_",
                        "isFullSync_",
                        "isSuccess_",
                        "errorMessage_",
                        "isForcedRefresh_",
                        "isNativePriming_",
                        "isBackgroundPriming_",
                        "isPaused_",
                        "totalFileCount_",
                        "totalFileRequestedCount_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u021a" +
                                "\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0007\u0007\u0007\b" +
                                "\u0208\t\u0007\n\u0007\u000b\u0007\f\u0007\r\u000b\u000e\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PrimingProto$Priming> parser = PARSER;
                if (parser == null) {
                    synchronized (PrimingProto$Priming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final PrimingProto$Priming DEFAULT_INSTANCE;

    public static PrimingProto$Priming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrimingProto$Priming defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new PrimingProto$Priming();
        GeneratedMessageLite.registerDefaultInstance(
                PrimingProto$Priming.class, DEFAULT_INSTANCE);
    }
    private static volatile Parser<PrimingProto$Priming> PARSER;

    public static Parser<PrimingProto$Priming> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
