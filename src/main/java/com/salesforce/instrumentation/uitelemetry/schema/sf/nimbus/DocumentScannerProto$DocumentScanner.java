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

public final class DocumentScannerProto$DocumentScanner extends GeneratedMessageLite implements DocumentScannerProto$DocumentScannerOrBuilder {
    private static final DocumentScannerProto$DocumentScanner DEFAULT_INSTANCE;
    public static final int ITEM_COUNT_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<DocumentScannerProto$DocumentScanner> PARSER = null;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private int itemCount_;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements DocumentScannerProto$DocumentScannerOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DocumentScannerProto$DocumentScanner.defaultInstanceForBuilder());
        }

        @Override
        public final int getItemCount() {
            return ((DocumentScannerProto$DocumentScanner) instance).getItemCount();
        }

        @Override
        public final String getMessage() {
            return ((DocumentScannerProto$DocumentScanner) instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((DocumentScannerProto$DocumentScanner) instance).getMessageBytes();
        }

        @Override
        public final String getPluginVersion() {
            return ((DocumentScannerProto$DocumentScanner) instance).getPluginVersion();
        }

        @Override
        public final ByteString getPluginVersionBytes() {
            return ((DocumentScannerProto$DocumentScanner) instance).getPluginVersionBytes();
        }

        @Override
        public final String getTaskName() {
            return ((DocumentScannerProto$DocumentScanner) instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((DocumentScannerProto$DocumentScanner) instance).getTaskNameBytes();
        }
    }

    static {
        DEFAULT_INSTANCE = new DocumentScannerProto$DocumentScanner();
        GeneratedMessageLite.registerDefaultInstance(DocumentScannerProto$DocumentScanner.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentScannerProto$DocumentScanner parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(DocumentScannerProto$DocumentScanner prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DocumentScannerProto$DocumentScanner parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DocumentScannerProto$DocumentScanner parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DocumentScannerProto$DocumentScanner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DocumentScannerProto$DocumentScanner() {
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

    public static void applyItemCount(DocumentScannerProto$DocumentScanner scanner, int i) {
        scanner.setItemCount(i);
    }

    public static void applyMessage(DocumentScannerProto$DocumentScanner scanner, String str) {
        scanner.setMessage(str);
    }

    public static DocumentScannerProto$DocumentScanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyPluginVersion(DocumentScannerProto$DocumentScanner scanner, String str) {
        scanner.setPluginVersion(str);
    }

    public static void applyTaskName(DocumentScannerProto$DocumentScanner scanner, String str) {
        scanner.setTaskName(str);
    }

    public static DocumentScannerProto$DocumentScanner defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DocumentScannerProto$DocumentScanner> parser() {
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
                return new DocumentScannerProto$DocumentScanner();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", new Object[]{"pluginVersion_", "taskName_", "itemCount_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DocumentScannerProto$DocumentScanner> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentScannerProto$DocumentScanner.class) {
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
