package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GeneratedModuleInfoProto$GeneratedModuleInfo extends GeneratedMessageLite 
    implements GeneratedModuleInfoProto$GeneratedModuleInfoOrBuilder {
    private GeneratedModuleInfoProto$GeneratedModuleInfo() {
        type_ = "";
        name_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_;
    @Override
    public String getType() {
        return type_;
    }
    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    private void setType(
        String value) {
        value.getClass();
  
        type_ = value;
    }
    private void setTypeBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }
    private void clearType() {
        
        type_ = getDefaultInstance().getType();
    }
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    @Override
    public String getName() {
        return name_;
    }
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
        value.getClass();
  
        name_ = value;
    }
    private void setNameBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }
    private void clearName() {
        
        name_ = getDefaultInstance().getName();
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GeneratedModuleInfoBuilder newBuilder() {
        return (GeneratedModuleInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GeneratedModuleInfoBuilder newBuilder(GeneratedModuleInfoProto$GeneratedModuleInfo prototype) {
        return (GeneratedModuleInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class GeneratedModuleInfoBuilder extends GeneratedMessageLite.Builder
        implements GeneratedModuleInfoProto$GeneratedModuleInfoOrBuilder {

        public GeneratedModuleInfoBuilder(int i) {
            this();
        }

        private GeneratedModuleInfoBuilder() {
            super(GeneratedModuleInfoProto$GeneratedModuleInfo.defaultInstance());
        }
    @Override
    public final String getType() {
        return ((GeneratedModuleInfoProto$GeneratedModuleInfo) instance).getType();
    }
    @Override
    public final ByteString getTypeBytes() {
        return ((GeneratedModuleInfoProto$GeneratedModuleInfo) instance).getTypeBytes();
    }
    @Override
    public final String getName() {
        return ((GeneratedModuleInfoProto$GeneratedModuleInfo) instance).getName();
    }
    @Override
    public final ByteString getNameBytes() {
        return ((GeneratedModuleInfoProto$GeneratedModuleInfo) instance).getNameBytes();
    }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GeneratedModuleInfoProto$GeneratedModuleInfo();
            }
            case NEW_BUILDER: {
                return new GeneratedModuleInfoBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "type_",
                    "name_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                    "\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

  
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GeneratedModuleInfoProto$GeneratedModuleInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedModuleInfoProto$GeneratedModuleInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = 
                                new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final GeneratedModuleInfoProto$GeneratedModuleInfo DEFAULT_INSTANCE;
    static {
        GeneratedModuleInfoProto$GeneratedModuleInfo defaultInstance = new GeneratedModuleInfoProto$GeneratedModuleInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            GeneratedModuleInfoProto$GeneratedModuleInfo.class, defaultInstance);
    }
    public static GeneratedModuleInfoProto$GeneratedModuleInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedModuleInfoProto$GeneratedModuleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GeneratedModuleInfoProto$GeneratedModuleInfo> PARSER;

    public static Parser<GeneratedModuleInfoProto$GeneratedModuleInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
