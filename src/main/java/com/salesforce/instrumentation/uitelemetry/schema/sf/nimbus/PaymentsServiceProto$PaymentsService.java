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

public final class PaymentsServiceProto$PaymentsService extends
        GeneratedMessageLite<PaymentsServiceProto$PaymentsService,
                    PaymentsServiceProto$PaymentsService.PaymentsServiceBuilder> implements
        PaymentsServiceProto$PaymentsServiceOrBuilder {
    private PaymentsServiceProto$PaymentsService() {
        pluginVersion_ = "";
        taskName_ = "";
        status_ = "";
        message_ = "";
        guid_ = "";
    }

    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    private String pluginVersion_;

    /**
     * <code>string plugin_version = 1;</code>
     * @return The pluginVersion.
     */
    @Override
    public String getPluginVersion() {
        return pluginVersion_;
    }

    /**
     * <code>string plugin_version = 1;</code>
     * @return The bytes for pluginVersion.
     */
    @Override
    public ByteString
            getPluginVersionBytes() {
        return ByteString.copyFromUtf8(pluginVersion_);
    }
    private void setPluginVersion(
            String value) {
        Class<?> valueClass = value.getClass();
        pluginVersion_ = value;
    }
    private void clearPluginVersion() {

        pluginVersion_ = getDefaultInstance().getPluginVersion();
    }
    private void setPluginVersionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        pluginVersion_ = value.toStringUtf8();
    }

    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private String taskName_;

    /**
     * <code>string task_name = 2;</code>
     * @return The taskName.
     */
    @Override
    public String getTaskName() {
        return taskName_;
    }

    /**
     * <code>string task_name = 2;</code>
     * @return The bytes for taskName.
     */
    @Override
    public ByteString
            getTaskNameBytes() {
        return ByteString.copyFromUtf8(taskName_);
    }
    private void setTaskName(
            String value) {
        Class<?> valueClass = value.getClass();
        taskName_ = value;
    }
    private void clearTaskName() {

        taskName_ = getDefaultInstance().getTaskName();
    }
    private void setTaskNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        taskName_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private String status_;

    /**
     * <code>string status = 3;</code>
     * @return The status.
     */
    @Override
    public String getStatus() {
        return status_;
    }

    /**
     * <code>string status = 3;</code>
     * @return The bytes for status.
     */
    @Override
    public ByteString
            getStatusBytes() {
        return ByteString.copyFromUtf8(status_);
    }
    private void setStatus(
            String value) {
        Class<?> valueClass = value.getClass();
        status_ = value;
    }
    private void clearStatus() {

        status_ = getDefaultInstance().getStatus();
    }
    private void setStatusBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        status_ = value.toStringUtf8();
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;

    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        return message_;
    }

    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    @Override
    public ByteString
            getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    private void setMessage(
            String value) {
        Class<?> valueClass = value.getClass();
        message_ = value;
    }
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    public static final int GUID_FIELD_NUMBER = 5;
    private String guid_;

    /**
     * <code>string guid = 5;</code>
     * @return The guid.
     */
    @Override
    public String getGuid() {
        return guid_;
    }

    /**
     * <code>string guid = 5;</code>
     * @return The bytes for guid.
     */
    @Override
    public ByteString
            getGuidBytes() {
        return ByteString.copyFromUtf8(guid_);
    }
    private void setGuid(
            String value) {
        Class<?> valueClass = value.getClass();
        guid_ = value;
    }
    private void clearGuid() {

        guid_ = getDefaultInstance().getGuid();
    }
    private void setGuidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        guid_ = value.toStringUtf8();
    }

    public static PaymentsServiceProto$PaymentsService parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentsServiceProto$PaymentsService parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentsServiceProto$PaymentsService parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PaymentsServiceProto$PaymentsService parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentsServiceBuilder newBuilder() {
        return (PaymentsServiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentsServiceBuilder newBuilder(PaymentsServiceProto$PaymentsService prototype) {
        return (PaymentsServiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PaymentsServiceBuilder extends
            GeneratedMessageLite.Builder<PaymentsServiceProto$PaymentsService, PaymentsServiceProto$PaymentsService.PaymentsServiceBuilder> implements
            PaymentsServiceProto$PaymentsServiceOrBuilder {
        // Public entry point to the private constructor; the argument is ignored.
        public PaymentsServiceBuilder(int i) {
            this();
        }

        private PaymentsServiceBuilder() {
            super(PaymentsServiceProto$PaymentsService.defaultInstance());
        }


        /**
         * <code>string plugin_version = 1;</code>
         * @return The pluginVersion.
         */
        @Override
        public final String getPluginVersion() {
            return ((PaymentsServiceProto$PaymentsService) instance).getPluginVersion();
        }

        /**
         * <code>string plugin_version = 1;</code>
         * @return The bytes for pluginVersion.
         */
        @Override
        public final ByteString
            getPluginVersionBytes() {
            return ((PaymentsServiceProto$PaymentsService) instance).getPluginVersionBytes();
        }


        /**
         * <code>string task_name = 2;</code>
         * @return The taskName.
         */
        @Override
        public final String getTaskName() {
            return ((PaymentsServiceProto$PaymentsService) instance).getTaskName();
        }

        /**
         * <code>string task_name = 2;</code>
         * @return The bytes for taskName.
         */
        @Override
        public final ByteString
            getTaskNameBytes() {
            return ((PaymentsServiceProto$PaymentsService) instance).getTaskNameBytes();
        }


        /**
         * <code>string status = 3;</code>
         * @return The status.
         */
        @Override
        public final String getStatus() {
            return ((PaymentsServiceProto$PaymentsService) instance).getStatus();
        }

        /**
         * <code>string status = 3;</code>
         * @return The bytes for status.
         */
        @Override
        public final ByteString
            getStatusBytes() {
            return ((PaymentsServiceProto$PaymentsService) instance).getStatusBytes();
        }


        /**
         * <code>string message = 4;</code>
         * @return The message.
         */
        @Override
        public final String getMessage() {
            return ((PaymentsServiceProto$PaymentsService) instance).getMessage();
        }

        /**
         * <code>string message = 4;</code>
         * @return The bytes for message.
         */
        @Override
        public final ByteString
            getMessageBytes() {
            return ((PaymentsServiceProto$PaymentsService) instance).getMessageBytes();
        }


        /**
         * <code>string guid = 5;</code>
         * @return The guid.
         */
        @Override
        public final String getGuid() {
            return ((PaymentsServiceProto$PaymentsService) instance).getGuid();
        }

        /**
         * <code>string guid = 5;</code>
         * @return The bytes for guid.
         */
        @Override
        public final ByteString
            getGuidBytes() {
            return ((PaymentsServiceProto$PaymentsService) instance).getGuidBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentsServiceProto$PaymentsService();
            }
            case NEW_BUILDER: {
                return new PaymentsServiceBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pluginVersion_",
                        "taskName_",
                        "status_",
                        "message_",
                        "guid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentsServiceProto$PaymentsService> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentsServiceProto$PaymentsService.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }


    private static final PaymentsServiceProto$PaymentsService DEFAULT_INSTANCE;
    static {
        PaymentsServiceProto$PaymentsService defaultInstance = new PaymentsServiceProto$PaymentsService();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentsServiceProto$PaymentsService.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static PaymentsServiceProto$PaymentsService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentsServiceProto$PaymentsService defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static access to the private setters for callers outside this class.
    public static void assignMessage(PaymentsServiceProto$PaymentsService service, String value) {
        service.setMessage(value);
    }

    public static void assignPluginVersion(PaymentsServiceProto$PaymentsService service, String value) {
        service.setPluginVersion(value);
    }

    public static void assignStatus(PaymentsServiceProto$PaymentsService service, String value) {
        service.setStatus(value);
    }

    public static void assignTaskName(PaymentsServiceProto$PaymentsService service, String value) {
        service.setTaskName(value);
    }

    private static volatile Parser<PaymentsServiceProto$PaymentsService> PARSER;

    public static Parser<PaymentsServiceProto$PaymentsService> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
