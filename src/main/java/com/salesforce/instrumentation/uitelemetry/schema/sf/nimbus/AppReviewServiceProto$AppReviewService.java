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

public final class AppReviewServiceProto$AppReviewService extends GeneratedMessageLite<AppReviewServiceProto$AppReviewService, AppReviewServiceProto$AppReviewService.Builder> implements AppReviewServiceProto$AppReviewServiceOrBuilder {
    private static final AppReviewServiceProto$AppReviewService DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<AppReviewServiceProto$AppReviewService> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String message_ = "";

    static {
        AppReviewServiceProto$AppReviewService appReviewServiceProto$AppReviewService = new AppReviewServiceProto$AppReviewService();
        DEFAULT_INSTANCE = appReviewServiceProto$AppReviewService;
        GeneratedMessageLite.registerDefaultInstance(AppReviewServiceProto$AppReviewService.class, appReviewServiceProto$AppReviewService);
    }

    private AppReviewServiceProto$AppReviewService() {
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

    // Static entry points that set a field on the given instance from outside this class.
    public static void updateMessage(AppReviewServiceProto$AppReviewService service, String str) {
        service.setMessage(str);
    }

    public static void updatePluginVersion(AppReviewServiceProto$AppReviewService service, String str) {
        service.setPluginVersion(str);
    }

    public static AppReviewServiceProto$AppReviewService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void updateTaskName(AppReviewServiceProto$AppReviewService service, String str) {
        service.setTaskName(str);
    }

    public static AppReviewServiceProto$AppReviewService sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppReviewServiceProto$AppReviewService> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppReviewServiceProto$AppReviewService();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"pluginVersion_", "taskName_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppReviewServiceProto$AppReviewService> parser = PARSER;
                if (parser == null) {
                    synchronized (AppReviewServiceProto$AppReviewService.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public String getTaskName() {
        return this.taskName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppReviewServiceProto$AppReviewService parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(AppReviewServiceProto$AppReviewService appReviewServiceProto$AppReviewService) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(appReviewServiceProto$AppReviewService);
    }

    public static AppReviewServiceProto$AppReviewService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppReviewServiceProto$AppReviewService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppReviewServiceProto$AppReviewService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppReviewServiceProto$AppReviewService, Builder> implements AppReviewServiceProto$AppReviewServiceOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AppReviewServiceProto$AppReviewService.sharedDefaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final String getMessage() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final ByteString getMessageBytes() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getMessageBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final String getPluginVersion() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getPluginVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final ByteString getPluginVersionBytes() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getPluginVersionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final String getTaskName() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getTaskName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto$AppReviewServiceOrBuilder
        public final ByteString getTaskNameBytes() {
            return ((AppReviewServiceProto$AppReviewService) this.instance).getTaskNameBytes();
        }
    }
}
