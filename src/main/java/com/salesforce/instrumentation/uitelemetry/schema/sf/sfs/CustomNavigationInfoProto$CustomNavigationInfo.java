package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CustomNavigationInfoProto$CustomNavigationInfo extends GeneratedMessageLite<CustomNavigationInfoProto$CustomNavigationInfo, CustomNavigationInfoProto$CustomNavigationInfo.CustomNavigationInfoBuilder> implements CustomNavigationInfoProto$CustomNavigationInfoOrBuilder {
    public static final int IS_USING_DEFAULT_FIELD_NUMBER = 1;
    public static final int NAMED_TAB_COUNT_FIELD_NUMBER = 3;
    public static final int OBJECT_TAB_COUNT_FIELD_NUMBER = 4;
    private static volatile Parser<CustomNavigationInfoProto$CustomNavigationInfo> PARSER;
    public static final int QUICK_ACTION_TAB_COUNT_FIELD_NUMBER = 5;
    public static final int TOTAL_TAB_COUNT_FIELD_NUMBER = 2;
    private static final CustomNavigationInfoProto$CustomNavigationInfo DEFAULT_INSTANCE = new CustomNavigationInfoProto$CustomNavigationInfo();
    private boolean isUsingDefault_;
    private int namedTabCount_;
    private int objectTabCount_;
    private int quickActionTabCount_;
    private int totalTabCount_;

    public static final class CustomNavigationInfoBuilder extends GeneratedMessageLite.Builder<CustomNavigationInfoProto$CustomNavigationInfo, CustomNavigationInfoBuilder> implements CustomNavigationInfoProto$CustomNavigationInfoOrBuilder {
        public final boolean getIsUsingDefault() {
            return ((CustomNavigationInfoProto$CustomNavigationInfo) this.instance).getIsUsingDefault();
        }

        public final int getTotalTabCount() {
            return ((CustomNavigationInfoProto$CustomNavigationInfo) this.instance).getTotalTabCount();
        }

        public final int getNamedTabCount() {
            return ((CustomNavigationInfoProto$CustomNavigationInfo) this.instance).getNamedTabCount();
        }

        public final int getObjectTabCount() {
            return ((CustomNavigationInfoProto$CustomNavigationInfo) this.instance).getObjectTabCount();
        }

        public final int getQuickActionTabCount() {
            return ((CustomNavigationInfoProto$CustomNavigationInfo) this.instance).getQuickActionTabCount();
        }

        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public CustomNavigationInfoBuilder(int i) {
            this();
        }

        private CustomNavigationInfoBuilder() {
            super(CustomNavigationInfoProto$CustomNavigationInfo.defaultInstance());
        }
    }

    private CustomNavigationInfoProto$CustomNavigationInfo() {
    }

    public static Parser<CustomNavigationInfoProto$CustomNavigationInfo> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsUsingDefault(boolean value) {
        this.isUsingDefault_ = value;
    }

    private void clearIsUsingDefault() {
        this.isUsingDefault_ = false;
    }

    private void setTotalTabCount(int value) {
        this.totalTabCount_ = value;
    }

    private void clearTotalTabCount() {
        this.totalTabCount_ = 0;
    }

    private void setNamedTabCount(int value) {
        this.namedTabCount_ = value;
    }

    private void clearNamedTabCount() {
        this.namedTabCount_ = 0;
    }

    private void setObjectTabCount(int value) {
        this.objectTabCount_ = value;
    }

    private void clearObjectTabCount() {
        this.objectTabCount_ = 0;
    }

    private void setQuickActionTabCount(int value) {
        this.quickActionTabCount_ = value;
    }

    private void clearQuickActionTabCount() {
        this.quickActionTabCount_ = 0;
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomNavigationInfoBuilder newBuilder() {
        return (CustomNavigationInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomNavigationInfoBuilder newBuilder(CustomNavigationInfoProto$CustomNavigationInfo prototype) {
        return (CustomNavigationInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CustomNavigationInfoProto$CustomNavigationInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<CustomNavigationInfoProto$CustomNavigationInfo> parser;
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"isUsingDefault_", "totalTabCount_", "namedTabCount_", "objectTabCount_", "quickActionTabCount_"});
            case NEW_MUTABLE_INSTANCE:
                return new CustomNavigationInfoProto$CustomNavigationInfo();
            case NEW_BUILDER:
                return new CustomNavigationInfoBuilder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                parser = PARSER;
                if (parser == null) {
                    synchronized (CustomNavigationInfoProto$CustomNavigationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CustomNavigationInfoProto$CustomNavigationInfo.class, DEFAULT_INSTANCE);
    }

    public final boolean getIsUsingDefault() {
        return this.isUsingDefault_;
    }

    public final int getTotalTabCount() {
        return this.totalTabCount_;
    }

    public final int getNamedTabCount() {
        return this.namedTabCount_;
    }

    public final int getObjectTabCount() {
        return this.objectTabCount_;
    }

    public final int getQuickActionTabCount() {
        return this.quickActionTabCount_;
    }
}
