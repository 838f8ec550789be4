package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreExperience;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MarketingCalendarProto$MarketingCalendar extends
        GeneratedMessageLite<
                MarketingCalendarProto$MarketingCalendar, MarketingCalendarProto$MarketingCalendar.MarketingCalendarBuilder> implements
        MarketingCalendarProto$MarketingCalendarOrBuilder {
    private MarketingCalendarProto$MarketingCalendar() {
        actionType_ = "";
        actionDetail_ = "";
        actionSource_ = "";
        infoMessage_ = "";
        errorMessage_ = "";
    }
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    private String actionType_;
    /**
     * <code>string action_type = 1;</code>
     * @return The actionType.
     */
    @Override
    public String getActionType() {
        return actionType_;
    }
    /**
     * <code>string action_type = 1;</code>
     * @return The bytes for actionType.
     */
    @Override
    public ByteString
    getActionTypeBytes() {
        return ByteString.copyFromUtf8(actionType_);
    }
    /**
     * <code>string action_type = 1;</code>
     * @param value The actionType to set.
     */
    private void setActionType(
            String value) {
        value.getClass();

        actionType_ = value;
    }
    /**
     * <code>string action_type = 1;</code>
     */
    private void clearActionType() {

        actionType_ = getDefaultInstance().getActionType();
    }
    /**
     * <code>string action_type = 1;</code>
     * @param value The bytes for actionType to set.
     */
    private void setActionTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        actionType_ = value.toStringUtf8();

    }

    public static final int ACTION_DETAIL_FIELD_NUMBER = 2;
    private String actionDetail_;
    /**
     * <code>string action_detail = 2;</code>
     * @return The actionDetail.
     */
    @Override
    public String getActionDetail() {
        return actionDetail_;
    }
    /**
     * <code>string action_detail = 2;</code>
     * @return The bytes for actionDetail.
     */
    @Override
    public ByteString
    getActionDetailBytes() {
        return ByteString.copyFromUtf8(actionDetail_);
    }
    /**
     * <code>string action_detail = 2;</code>
     * @param value The actionDetail to set.
     */
    private void setActionDetail(
            String value) {
        value.getClass();

        actionDetail_ = value;
    }
    /**
     * <code>string action_detail = 2;</code>
     */
    private void clearActionDetail() {

        actionDetail_ = getDefaultInstance().getActionDetail();
    }
    /**
     * <code>string action_detail = 2;</code>
     * @param value The bytes for actionDetail to set.
     */
    private void setActionDetailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        actionDetail_ = value.toStringUtf8();

    }

    public static final int ACTION_SOURCE_FIELD_NUMBER = 3;
    private String actionSource_;
    /**
     * <code>string action_source = 3;</code>
     * @return The actionSource.
     */
    @Override
    public String getActionSource() {
        return actionSource_;
    }
    /**
     * <code>string action_source = 3;</code>
     * @return The bytes for actionSource.
     */
    @Override
    public ByteString
    getActionSourceBytes() {
        return ByteString.copyFromUtf8(actionSource_);
    }
    /**
     * <code>string action_source = 3;</code>
     * @param value The actionSource to set.
     */
    private void setActionSource(
            String value) {
        value.getClass();

        actionSource_ = value;
    }
    /**
     * <code>string action_source = 3;</code>
     */
    private void clearActionSource() {

        actionSource_ = getDefaultInstance().getActionSource();
    }
    /**
     * <code>string action_source = 3;</code>
     * @param value The bytes for actionSource to set.
     */
    private void setActionSourceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        actionSource_ = value.toStringUtf8();

    }

    public static final int INFO_MESSAGE_FIELD_NUMBER = 4;
    private String infoMessage_;
    /**
     * <code>string info_message = 4;</code>
     * @return The infoMessage.
     */
    @Override
    public String getInfoMessage() {
        return infoMessage_;
    }
    /**
     * <code>string info_message = 4;</code>
     * @return The bytes for infoMessage.
     */
    @Override
    public ByteString
    getInfoMessageBytes() {
        return ByteString.copyFromUtf8(infoMessage_);
    }
    /**
     * <code>string info_message = 4;</code>
     * @param value The infoMessage to set.
     */
    private void setInfoMessage(
            String value) {
        value.getClass();

        infoMessage_ = value;
    }
    /**
     * <code>string info_message = 4;</code>
     */
    private void clearInfoMessage() {

        infoMessage_ = getDefaultInstance().getInfoMessage();
    }
    /**
     * <code>string info_message = 4;</code>
     * @param value The bytes for infoMessage to set.
     */
    private void setInfoMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        infoMessage_ = value.toStringUtf8();

    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 5;
    private String errorMessage_;
    /**
     * <code>string error_message = 5;</code>
     * @return The errorMessage.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage_;
    }
    /**
     * <code>string error_message = 5;</code>
     * @return The bytes for errorMessage.
     */
    @Override
    public ByteString
    getErrorMessageBytes() {
        return ByteString.copyFromUtf8(errorMessage_);
    }
    /**
     * <code>string error_message = 5;</code>
     * @param value The errorMessage to set.
     */
    private void setErrorMessage(
            String value) {
        value.getClass();

        errorMessage_ = value;
    }
    /**
     * <code>string error_message = 5;</code>
     */
    private void clearErrorMessage() {

        errorMessage_ = getDefaultInstance().getErrorMessage();
    }
    /**
     * <code>string error_message = 5;</code>
     * @param value The bytes for errorMessage to set.
     */
    private void setErrorMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        errorMessage_ = value.toStringUtf8();

    }

    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MarketingCalendarProto$MarketingCalendar parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MarketingCalendarProto$MarketingCalendar parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MarketingCalendarProto$MarketingCalendar parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MarketingCalendarProto$MarketingCalendar.MarketingCalendarBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static MarketingCalendarProto$MarketingCalendar.MarketingCalendarBuilder newBuilder(MarketingCalendarProto$MarketingCalendar prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MarketingCalendarBuilder extends
            GeneratedMessageLite.Builder<MarketingCalendarProto$MarketingCalendar, MarketingCalendarProto$MarketingCalendar.MarketingCalendarBuilder> implements
            MarketingCalendarProto$MarketingCalendarOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public MarketingCalendarBuilder(int unused) {
            this();
        }

        private MarketingCalendarBuilder() {
            super(MarketingCalendarProto$MarketingCalendar.defaultInstance());
        }
        /**
         * <code>string action_type = 1;</code>
         * @return The actionType.
         */
        @Override
        public String getActionType() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionType();
        }
        /**
         * <code>string action_type = 1;</code>
         * @return The bytes for actionType.
         */
        @Override
        public ByteString
        getActionTypeBytes() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionTypeBytes();
        }

        /**
         * <code>string action_source = 3;</code>
         * @return The actionSource.
         */
        @Override
        public String getActionSource() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionSource();
        }
        /**
         * <code>string action_source = 3;</code>
         * @return The bytes for actionSource.
         */
        @Override
        public ByteString
        getActionSourceBytes() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionSourceBytes();
        }

        /**
         * <code>string error_message = 5;</code>
         * @return The errorMessage.
         */
        @Override
        public String getErrorMessage() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getErrorMessage();
        }
        /**
         * <code>string error_message = 5;</code>
         * @return The bytes for errorMessage.
         */
        @Override
        public ByteString
        getErrorMessageBytes() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getErrorMessageBytes();
        }

        /**
         * <code>string action_detail = 2;</code>
         * @return The actionDetail.
         */
        @Override
        public String getActionDetail() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionDetail();
        }
        /**
         * <code>string action_detail = 2;</code>
         * @return The bytes for actionDetail.
         */
        @Override
        public ByteString
        getActionDetailBytes() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getActionDetailBytes();
        }

        /**
         * <code>string info_message = 4;</code>
         * @return The infoMessage.
         */
        @Override
        public String getInfoMessage() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getInfoMessage();
        }
        /**
         * <code>string info_message = 4;</code>
         * @return The bytes for infoMessage.
         */
        @Override
        public ByteString
        getInfoMessageBytes() {
            return ((MarketingCalendarProto$MarketingCalendar) instance).getInfoMessageBytes();
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MarketingCalendarProto$MarketingCalendar();
            }
            case NEW_BUILDER: {
                return new MarketingCalendarProto$MarketingCalendar.MarketingCalendarBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "actionType_",
                        "actionDetail_",
                        "actionSource_",
                        "infoMessage_",
                        "errorMessage_",
        };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MarketingCalendarProto$MarketingCalendar> parser = PARSER;
                if (parser == null) {
                    synchronized (MarketingCalendarProto$MarketingCalendar.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        MarketingCalendarProto$MarketingCalendar instance = new MarketingCalendarProto$MarketingCalendar();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MarketingCalendarProto$MarketingCalendar.class, instance);
    }
    public static MarketingCalendarProto$MarketingCalendar defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarketingCalendarProto$MarketingCalendar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("UnusedVariable")
    private static final MarketingCalendarProto$MarketingCalendar DEFAULT_INSTANCE;
    public static Parser<MarketingCalendarProto$MarketingCalendar> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<MarketingCalendarProto$MarketingCalendar> PARSER;
}
