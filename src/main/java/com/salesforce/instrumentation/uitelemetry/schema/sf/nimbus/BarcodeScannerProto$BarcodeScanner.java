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

public final class BarcodeScannerProto$BarcodeScanner extends GeneratedMessageLite<BarcodeScannerProto$BarcodeScanner, BarcodeScannerProto$BarcodeScanner.BarcodeScannerBuilder> implements BarcodeScannerProto$BarcodeScannerOrBuilder {
    public static final int BARCODE_TYPE_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 1;
    public static final int TASK_NAME_FIELD_NUMBER = 2;
    private static final BarcodeScannerProto$BarcodeScanner DEFAULT_INSTANCE;
    private static volatile Parser<BarcodeScannerProto$BarcodeScanner> PARSER;
    private String pluginVersion_ = "";
    private String taskName_ = "";
    private String barcodeType_ = "";
    private String message_ = "";

    public static final class BarcodeScannerBuilder extends Builder<BarcodeScannerProto$BarcodeScanner, BarcodeScannerBuilder> implements BarcodeScannerProto$BarcodeScannerOrBuilder {
        // The argument is ignored; this constructor only exposes the private one.
        public BarcodeScannerBuilder(int i) {
            this();
        }

        private BarcodeScannerBuilder() {
            super(BarcodeScannerProto$BarcodeScanner.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final String getPluginVersion() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getPluginVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final ByteString getPluginVersionBytes() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getPluginVersionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final String getTaskName() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getTaskName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final ByteString getTaskNameBytes() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getTaskNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final String getBarcodeType() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getBarcodeType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final ByteString getBarcodeTypeBytes() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getBarcodeTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final String getMessage() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
        public final ByteString getMessageBytes() {
            return ((BarcodeScannerProto$BarcodeScanner) this.instance).getMessageBytes();
        }
    }

    static {
        BarcodeScannerProto$BarcodeScanner barcodeScannerProto$BarcodeScanner = new BarcodeScannerProto$BarcodeScanner();
        DEFAULT_INSTANCE = barcodeScannerProto$BarcodeScanner;
        GeneratedMessageLite.registerDefaultInstance(BarcodeScannerProto$BarcodeScanner.class, barcodeScannerProto$BarcodeScanner);
    }

    private BarcodeScannerProto$BarcodeScanner() {
    }

    public static BarcodeScannerProto$BarcodeScanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeScannerProto$BarcodeScanner defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyBarcodeType(BarcodeScannerProto$BarcodeScanner scanner, String value) {
        scanner.setBarcodeType(value);
    }

    public static void applyMessage(BarcodeScannerProto$BarcodeScanner scanner, String value) {
        scanner.setMessage(value);
    }

    public static void applyPluginVersion(BarcodeScannerProto$BarcodeScanner scanner, String value) {
        scanner.setPluginVersion(value);
    }

    public static void applyTaskName(BarcodeScannerProto$BarcodeScanner scanner, String value) {
        scanner.setTaskName(value);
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

    public static BarcodeScannerBuilder newBuilder() {
        return (BarcodeScannerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BarcodeScannerBuilder newBuilder(BarcodeScannerProto$BarcodeScanner prototype) {
        return (BarcodeScannerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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

    private void setBarcodeType(String value) {
        value.getClass();
        this.barcodeType_ = value;
    }

    private void clearBarcodeType() {
        this.barcodeType_ = getDefaultInstance().getBarcodeType();
    }

    private void setBarcodeTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.barcodeType_ = value.toStringUtf8();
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

    public static BarcodeScannerProto$BarcodeScanner parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BarcodeScannerProto$BarcodeScanner parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BarcodeScannerProto$BarcodeScanner parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BarcodeScannerProto$BarcodeScanner parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BarcodeScannerProto$BarcodeScanner();
            case NEW_BUILDER:
                return new BarcodeScannerBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"pluginVersion_", "taskName_", "barcodeType_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BarcodeScannerProto$BarcodeScanner> parser = PARSER;
                if (parser == null) {
                    synchronized (BarcodeScannerProto$BarcodeScanner.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public String getPluginVersion() {
        return this.pluginVersion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public ByteString getPluginVersionBytes() {
        return ByteString.copyFromUtf8(this.pluginVersion_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public String getTaskName() {
        return this.taskName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public String getBarcodeType() {
        return this.barcodeType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public ByteString getBarcodeTypeBytes() {
        return ByteString.copyFromUtf8(this.barcodeType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto$BarcodeScannerOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public static Parser<BarcodeScannerProto$BarcodeScanner> parser() {
        return (Parser<BarcodeScannerProto$BarcodeScanner>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
