package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BiometricsServiceProto$BiometricsService extends GeneratedMessageLite<BiometricsServiceProto$BiometricsService, BiometricsServiceProto$BiometricsService.BiometricsServiceBuilder> implements BiometricsServiceProto$BiometricsServiceOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private static final BiometricsServiceProto$BiometricsService DEFAULT_INSTANCE;
    private static volatile Parser<BiometricsServiceProto$BiometricsService> PARSER;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String message_ = "";

    public static final class BiometricsServiceBuilder extends Builder<BiometricsServiceProto$BiometricsService, BiometricsServiceBuilder> implements BiometricsServiceProto$BiometricsServiceOrBuilder {
        // The argument is ignored; this constructor only exposes the private one.
        public BiometricsServiceBuilder(int i) {
            this();
        }

        private BiometricsServiceBuilder() {
            super(BiometricsServiceProto$BiometricsService.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final String getPluginVersion() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getPluginVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final ByteString getPluginVersionBytes() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getPluginVersionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final String getTaskName() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getTaskName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final ByteString getTaskNameBytes() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getTaskNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final String getMessage() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
        public final ByteString getMessageBytes() {
            return ((BiometricsServiceProto$BiometricsService) this.instance).getMessageBytes();
        }
    }

    static {
        BiometricsServiceProto$BiometricsService biometricsServiceProto$BiometricsService = new BiometricsServiceProto$BiometricsService();
        DEFAULT_INSTANCE = biometricsServiceProto$BiometricsService;
        GeneratedMessageLite.registerDefaultInstance(BiometricsServiceProto$BiometricsService.class, biometricsServiceProto$BiometricsService);
    }

    private BiometricsServiceProto$BiometricsService() {
    }

    public static BiometricsServiceProto$BiometricsService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BiometricsServiceProto$BiometricsService defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyMessage(BiometricsServiceProto$BiometricsService service, String value) {
        service.setMessage(value);
    }

    public static void applyPluginVersion(BiometricsServiceProto$BiometricsService service, String value) {
        service.setPluginVersion(value);
    }

    public static void applyTaskName(BiometricsServiceProto$BiometricsService service, String value) {
        service.setTaskName(value);
    }

    private void setPluginVersion(String value) {
        value.getClass();
        this.pluginVersion_ = value;
    }

    private void clearPluginVersion() {
        this.pluginVersion_ = getDefaultInstance().getPluginVersion();
    }

    private void setPluginVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pluginVersion_ = value.toStringUtf8();
    }

    public static BiometricsServiceBuilder newBuilder() {
        return (BiometricsServiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BiometricsServiceBuilder newBuilder(BiometricsServiceProto$BiometricsService prototype) {
        return (BiometricsServiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setTaskName(String value) {
        value.getClass();
        this.taskName_ = value;
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    private void setTaskNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskName_ = value.toStringUtf8();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BiometricsServiceProto$BiometricsService parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BiometricsServiceProto$BiometricsService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BiometricsServiceProto$BiometricsService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BiometricsServiceProto$BiometricsService();
            case NEW_BUILDER:
                return new BiometricsServiceBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"pluginVersion_", "taskName_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BiometricsServiceProto$BiometricsService> parser = PARSER;
                if (parser == null) {
                    synchronized (BiometricsServiceProto$BiometricsService.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public String getTaskName() {
        return this.taskName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto$BiometricsServiceOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public static Parser<BiometricsServiceProto$BiometricsService> parser() {
        return (Parser<BiometricsServiceProto$BiometricsService>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
