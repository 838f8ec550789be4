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

public final class GeofencingServiceProto$GeofencingService extends GeneratedMessageLite implements GeofencingServiceProto$GeofencingServiceOrBuilder {
    private static final GeofencingServiceProto$GeofencingService DEFAULT_INSTANCE;
    public static final int ITEM_COUNT_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<GeofencingServiceProto$GeofencingService> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private int itemCount_;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements GeofencingServiceProto$GeofencingServiceOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GeofencingServiceProto$GeofencingService.defaultInstanceForBuilder());
        }

        @Override
        public final int getItemCount() {
            return ((GeofencingServiceProto$GeofencingService) instance).getItemCount();
        }

        @Override
        public final String getMessage() {
            return ((GeofencingServiceProto$GeofencingService) instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((GeofencingServiceProto$GeofencingService) instance).getMessageBytes();
        }

        @Override
        public final String getPluginVersion() {
            return ((GeofencingServiceProto$GeofencingService) instance).getPluginVersion();
        }

        @Override
        public final ByteString getPluginVersionBytes() {
            return ((GeofencingServiceProto$GeofencingService) instance).getPluginVersionBytes();
        }

        @Override
        public final String getTaskName() {
            return ((GeofencingServiceProto$GeofencingService) instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((GeofencingServiceProto$GeofencingService) instance).getTaskNameBytes();
        }
    }

    static {
        DEFAULT_INSTANCE = new GeofencingServiceProto$GeofencingService();
        GeneratedMessageLite.registerDefaultInstance(GeofencingServiceProto$GeofencingService.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GeofencingServiceProto$GeofencingService parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(GeofencingServiceProto$GeofencingService prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GeofencingServiceProto$GeofencingService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GeofencingServiceProto$GeofencingService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GeofencingServiceProto$GeofencingService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private GeofencingServiceProto$GeofencingService() {
    }

    private void clearItemCount() {
        this.itemCount_ = 0;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearPluginVersion() {
        this.pluginVersion_ = getDefaultInstance().getPluginVersion();
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    public static void applyItemCount(GeofencingServiceProto$GeofencingService service, int i) {
        service.setItemCount(i);
    }

    public static void applyMessage(GeofencingServiceProto$GeofencingService service, String str) {
        service.setMessage(str);
    }

    public static GeofencingServiceProto$GeofencingService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyPluginVersion(GeofencingServiceProto$GeofencingService service, String str) {
        service.setPluginVersion(str);
    }

    public static void applyTaskName(GeofencingServiceProto$GeofencingService service, String str) {
        service.setTaskName(str);
    }

    public static GeofencingServiceProto$GeofencingService defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GeofencingServiceProto$GeofencingService> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setItemCount(int i) {
        this.itemCount_ = i;
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setPluginVersion(String str) {
        str.getClass();
        this.pluginVersion_ = str;
    }

    private void setPluginVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pluginVersion_ = byteString.toStringUtf8();
    }

    private void setTaskName(String str) {
        str.getClass();
        this.taskName_ = str;
    }

    private void setTaskNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.taskName_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeofencingServiceProto$GeofencingService();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", new Object[]{"pluginVersion_", "taskName_", "itemCount_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GeofencingServiceProto$GeofencingService> parser = PARSER;
                if (parser == null) {
                    synchronized (GeofencingServiceProto$GeofencingService.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount_;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    @Override
    public String getTaskName() {
        return this.taskName_;
    }

    @Override
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }
}
