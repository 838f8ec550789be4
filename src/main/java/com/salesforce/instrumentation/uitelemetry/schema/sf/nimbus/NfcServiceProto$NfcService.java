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

public final class NfcServiceProto$NfcService extends GeneratedMessageLite<NfcServiceProto$NfcService, NfcServiceProto$NfcService.NfcServiceBuilder> implements NfcServiceProto$NfcServiceOrBuilder {
    private static final NfcServiceProto$NfcService DEFAULT_INSTANCE;
    public static final int ITEM_COUNT_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<NfcServiceProto$NfcService> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private int itemCount_;
    private String message_ = "";
    private String pluginVersion_ = "";
    private String taskName_ = "";

    public static final class NfcServiceBuilder extends GeneratedMessageLite.Builder<NfcServiceProto$NfcService, NfcServiceProto$NfcService.NfcServiceBuilder> implements NfcServiceProto$NfcServiceOrBuilder {
        // The int argument only selects this constructor from dynamicMethod.
        public NfcServiceBuilder(int i) {
            this();
        }

        private NfcServiceBuilder() {
            super(NfcServiceProto$NfcService.getDefaultInstanceForBuilder());
        }

        @Override
        public final int getItemCount() {
            return ((NfcServiceProto$NfcService) this.instance).getItemCount();
        }

        @Override
        public final String getMessage() {
            return ((NfcServiceProto$NfcService) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((NfcServiceProto$NfcService) this.instance).getMessageBytes();
        }

        @Override
        public final String getPluginVersion() {
            return ((NfcServiceProto$NfcService) this.instance).getPluginVersion();
        }

        @Override
        public final ByteString getPluginVersionBytes() {
            return ((NfcServiceProto$NfcService) this.instance).getPluginVersionBytes();
        }

        @Override
        public final String getTaskName() {
            return ((NfcServiceProto$NfcService) this.instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((NfcServiceProto$NfcService) this.instance).getTaskNameBytes();
        }
    }

    private NfcServiceProto$NfcService() {}

    private void clearItemCount() {
        this.itemCount_ = 0;
    }

    public static NfcServiceProto$NfcService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignItemCount(NfcServiceProto$NfcService builder, int value) {
        builder.setItemCount(value);
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static void assignMessage(NfcServiceProto$NfcService builder, String value) {
        builder.setMessage(value);
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearPluginVersion() {
        this.pluginVersion_ = getDefaultInstance().getPluginVersion();
    }

    public static void assignPluginVersion(NfcServiceProto$NfcService builder, String value) {
        builder.setPluginVersion(value);
    }

    private void setPluginVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pluginVersion_ = value.toStringUtf8();
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    public static void assignTaskName(NfcServiceProto$NfcService builder, String value) {
        builder.setTaskName(value);
    }

    private void setTaskNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskName_ = value.toStringUtf8();
    }

    static {
        NfcServiceProto$NfcService defaultInstance = new NfcServiceProto$NfcService();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NfcServiceProto$NfcService.class, defaultInstance);
    }

    @Override
    public int getItemCount() {
        return this.itemCount_;
    }

    private void setItemCount(int value) {
        this.itemCount_ = value;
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

    public static NfcServiceProto$NfcService getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static NfcServiceProto$NfcService parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NfcServiceProto$NfcService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NfcServiceProto$NfcService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NfcServiceProto$NfcService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NfcServiceProto$NfcService parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NfcServiceProto$NfcService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NfcServiceProto$NfcService parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NfcServiceProto$NfcService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NfcServiceProto$NfcService parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NfcServiceProto$NfcService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NfcServiceProto$NfcService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NfcServiceProto$NfcService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NfcServiceProto$NfcService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NfcServiceBuilder newBuilder() {
        return (NfcServiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NfcServiceBuilder newBuilder(NfcServiceProto$NfcService prototype) {
        return (NfcServiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<NfcServiceProto$NfcService> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NfcServiceProto$NfcService();
            case NEW_BUILDER:
                return new NfcServiceBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", new Object[]{"pluginVersion_", "taskName_", "itemCount_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NfcServiceProto$NfcService> parser = PARSER;
                Parser<NfcServiceProto$NfcService> tmp = parser;
                if (parser == null) {
                    synchronized (NfcServiceProto$NfcService.class) {
                        Parser<NfcServiceProto$NfcService> parser2 = PARSER;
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
