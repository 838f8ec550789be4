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

public final class ArSpaceCaptureProto$ArSpaceCapture extends GeneratedMessageLite<ArSpaceCaptureProto$ArSpaceCapture, ArSpaceCaptureProto$ArSpaceCapture.Builder> implements ArSpaceCaptureProto$ArSpaceCaptureOrBuilder {
    private static final ArSpaceCaptureProto$ArSpaceCapture DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<ArSpaceCaptureProto$ArSpaceCapture> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String message_ = "";

    static {
        ArSpaceCaptureProto$ArSpaceCapture arSpaceCaptureProto$ArSpaceCapture = new ArSpaceCaptureProto$ArSpaceCapture();
        DEFAULT_INSTANCE = arSpaceCaptureProto$ArSpaceCapture;
        GeneratedMessageLite.registerDefaultInstance(ArSpaceCaptureProto$ArSpaceCapture.class, arSpaceCaptureProto$ArSpaceCapture);
    }

    private ArSpaceCaptureProto$ArSpaceCapture() {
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

    public static ArSpaceCaptureProto$ArSpaceCapture sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArSpaceCaptureProto$ArSpaceCapture getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ArSpaceCaptureProto$ArSpaceCapture> parser() {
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
                return new ArSpaceCaptureProto$ArSpaceCapture();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"pluginVersion_", "taskName_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ArSpaceCaptureProto$ArSpaceCapture> parser = PARSER;
                if (parser == null) {
                    synchronized (ArSpaceCaptureProto$ArSpaceCapture.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public String getTaskName() {
        return this.taskName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(ArSpaceCaptureProto$ArSpaceCapture arSpaceCaptureProto$ArSpaceCapture) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(arSpaceCaptureProto$ArSpaceCapture);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ArSpaceCaptureProto$ArSpaceCapture parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ArSpaceCaptureProto$ArSpaceCapture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ArSpaceCaptureProto$ArSpaceCapture, Builder> implements ArSpaceCaptureProto$ArSpaceCaptureOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(ArSpaceCaptureProto$ArSpaceCapture.sharedDefaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final String getMessage() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final ByteString getMessageBytes() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getMessageBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final String getPluginVersion() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getPluginVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final ByteString getPluginVersionBytes() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getPluginVersionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final String getTaskName() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getTaskName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ArSpaceCaptureProto$ArSpaceCaptureOrBuilder
        public final ByteString getTaskNameBytes() {
            return ((ArSpaceCaptureProto$ArSpaceCapture) this.instance).getTaskNameBytes();
        }
    }
}
