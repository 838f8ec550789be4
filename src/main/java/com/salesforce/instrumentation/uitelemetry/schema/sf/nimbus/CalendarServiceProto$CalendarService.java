package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CalendarServiceProto$CalendarService extends
        GeneratedMessageLite<
                CalendarServiceProto$CalendarService, CalendarServiceProto$CalendarService.Builder> implements
        CalendarServiceProto$CalendarServiceOrBuilder {
    private CalendarServiceProto$CalendarService() {
        pluginVersion_ = "";
        taskName_ = "";
        message_ = "";
    }

    private int itemCount_;

    private String message_;

    private String pluginVersion_;

    private String taskName_;


    @Override
    public int getItemCount() {
        return itemCount_;
    }

    private void setItemCount(int value) {

        itemCount_ = value;
    }

    private void clearItemCount() {

        itemCount_ = 0;
    }

    @Override
    public String getMessage() {
        return message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    private void setMessage(
            String value
    ) {
        value.getClass();

        message_ = value;
    }

    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(
            ByteString value
    ) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    @Override
    public String getPluginVersion() {
        return pluginVersion_;
    }

    @Override
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(pluginVersion_);
    }

    private void setPluginVersion(
            String value
    ) {
        value.getClass();

        pluginVersion_ = value;
    }

    private void clearPluginVersion() {

        pluginVersion_ = getDefaultInstance().getPluginVersion();
    }

    private void setPluginVersionBytes(
            ByteString value
    ) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        pluginVersion_ = value.toStringUtf8();

    }

    @Override
    public String getTaskName() {
        return taskName_;
    }

    @Override
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(taskName_);
    }

    private void setTaskName(
            String value
    ) {
        value.getClass();

        taskName_ = value;
    }

    private void clearTaskName() {

        taskName_ = getDefaultInstance().getTaskName();
    }

    private void setTaskNameBytes(
            ByteString value
    ) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        taskName_ = value.toStringUtf8();

    }

    public static CalendarServiceProto$CalendarService parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalendarServiceProto$CalendarService parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalendarServiceProto$CalendarService parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalendarServiceProto$CalendarService parseFrom(InputStream
                                                                         input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CalendarServiceProto$CalendarService parseDelimitedFrom(InputStream
                                                                                  input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CalendarServiceProto$CalendarService parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            CodedInputStream input
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CalendarServiceProto$CalendarService parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CalendarServiceProto$CalendarService prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CalendarServiceProto$CalendarService, Builder> implements
            CalendarServiceProto$CalendarServiceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final int getItemCount() {
            return ((CalendarServiceProto$CalendarService) instance).getItemCount();
        }

        @Override
        public final String getMessage() {
            return ((CalendarServiceProto$CalendarService) instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((CalendarServiceProto$CalendarService) instance).getMessageBytes();
        }

        @Override
        public final String getPluginVersion() {
            return ((CalendarServiceProto$CalendarService) instance).getPluginVersion();
        }

        @Override
        public final ByteString getPluginVersionBytes() {
            return ((CalendarServiceProto$CalendarService) instance).getPluginVersionBytes();
        }

        @Override
        public final String getTaskName() {
            return ((CalendarServiceProto$CalendarService) instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((CalendarServiceProto$CalendarService) instance).getTaskNameBytes();
        }
    }

    @SuppressWarnings({ "unchecked", "fallthrough" })
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CalendarServiceProto$CalendarService();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "pluginVersion_",
                        "taskName_",
                        "itemCount_",
                        "message_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u000b\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CalendarServiceProto$CalendarService> parser = PARSER;
                if (parser == null) {
                    synchronized (CalendarServiceProto$CalendarService.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<CalendarServiceProto$CalendarService>(DEFAULT_INSTANCE);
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

    private static final CalendarServiceProto$CalendarService DEFAULT_INSTANCE;

    public static void setItemCountOf(CalendarServiceProto$CalendarService instance, int value){
        instance.setItemCount(value);
    }

    public static void setMessageOf(CalendarServiceProto$CalendarService instance, String value){
        instance.setMessage(value);
    }

    public static void setPluginVersionOf(CalendarServiceProto$CalendarService instance, String value){
        instance.setPluginVersion(value);
    }

    public static void setTaskNameOf(CalendarServiceProto$CalendarService instance, String value){
        instance.setTaskName(value);
    }


    static {
        DEFAULT_INSTANCE = new CalendarServiceProto$CalendarService();
        GeneratedMessageLite.registerDefaultInstance(CalendarServiceProto$CalendarService.class, DEFAULT_INSTANCE);
    }

    public static final int ITEM_COUNT_FIELD_NUMBER = 3;

    public static final int MESSAGE_FIELD_NUMBER = 4;

    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;

    public static final int TASK_NAME_FIELD_NUMBER = 2;

    public static CalendarServiceProto$CalendarService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CalendarServiceProto$CalendarService> PARSER;

    public static Parser<CalendarServiceProto$CalendarService> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
