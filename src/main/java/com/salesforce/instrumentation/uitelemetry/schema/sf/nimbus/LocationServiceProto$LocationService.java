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

public final class LocationServiceProto$LocationService extends GeneratedMessageLite<LocationServiceProto$LocationService, LocationServiceProto$LocationService.LocationServiceBuilder> implements LocationServiceProto$LocationServiceOrBuilder {
    private static final LocationServiceProto$LocationService DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<LocationServiceProto$LocationService> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private String message_ = "";
    private String pluginVersion_ = "";
    private String taskName_ = "";

    public static final class LocationServiceBuilder extends GeneratedMessageLite.Builder<LocationServiceProto$LocationService, LocationServiceProto$LocationService.LocationServiceBuilder> implements LocationServiceProto$LocationServiceOrBuilder {
        // The int argument only selects this constructor from dynamicMethod.
        public LocationServiceBuilder(int i) {
            this();
        }

        private LocationServiceBuilder() {
            super(LocationServiceProto$LocationService.getDefaultInstanceForBuilder());
        }

        @Override
        public final String getMessage() {
            return ((LocationServiceProto$LocationService) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((LocationServiceProto$LocationService) this.instance).getMessageBytes();
        }

        @Override
        public final String getPluginVersion() {
            return ((LocationServiceProto$LocationService) this.instance).getPluginVersion();
        }

        @Override
        public final ByteString getPluginVersionBytes() {
            return ((LocationServiceProto$LocationService) this.instance).getPluginVersionBytes();
        }

        @Override
        public final String getTaskName() {
            return ((LocationServiceProto$LocationService) this.instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((LocationServiceProto$LocationService) this.instance).getTaskNameBytes();
        }
    }

    private LocationServiceProto$LocationService() {}

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static LocationServiceProto$LocationService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignMessage(LocationServiceProto$LocationService builder, String value) {
        builder.setMessage(value);
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearPluginVersion() {
        this.pluginVersion_ = getDefaultInstance().getPluginVersion();
    }

    public static void assignPluginVersion(LocationServiceProto$LocationService builder, String value) {
        builder.setPluginVersion(value);
    }

    private void setPluginVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pluginVersion_ = value.toStringUtf8();
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    public static void assignTaskName(LocationServiceProto$LocationService builder, String value) {
        builder.setTaskName(value);
    }

    private void setTaskNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskName_ = value.toStringUtf8();
    }

    static {
        LocationServiceProto$LocationService defaultInstance = new LocationServiceProto$LocationService();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocationServiceProto$LocationService.class, defaultInstance);
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    @Override
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    private void setPluginVersion(String value) {
        value.getClass();
        this.pluginVersion_ = value;
    }

    @Override
    public String getTaskName() {
        return this.taskName_;
    }

    @Override
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    private void setTaskName(String value) {
        value.getClass();
        this.taskName_ = value;
    }

    public static LocationServiceProto$LocationService getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static LocationServiceProto$LocationService parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationServiceProto$LocationService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationServiceProto$LocationService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationServiceProto$LocationService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationServiceProto$LocationService parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationServiceProto$LocationService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationServiceProto$LocationService parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationServiceProto$LocationService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationServiceProto$LocationService parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationServiceProto$LocationService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationServiceProto$LocationService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationServiceProto$LocationService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocationServiceProto$LocationService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationServiceBuilder newBuilder() {
        return (LocationServiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationServiceBuilder newBuilder(LocationServiceProto$LocationService prototype) {
        return (LocationServiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<LocationServiceProto$LocationService> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationServiceProto$LocationService();
            case NEW_BUILDER:
                return new LocationServiceBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"pluginVersion_", "taskName_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationServiceProto$LocationService> parser = PARSER;
                Parser<LocationServiceProto$LocationService> tmp = parser;
                if (parser == null) {
                    synchronized (LocationServiceProto$LocationService.class) {
                        Parser<LocationServiceProto$LocationService> parser2 = PARSER;
                        tmp = parser2;
                        if (parser2 == null) {
                            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            tmp = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
}
