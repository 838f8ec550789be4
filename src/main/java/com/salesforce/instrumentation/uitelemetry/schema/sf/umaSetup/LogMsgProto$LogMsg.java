package com.salesforce.instrumentation.uitelemetry.schema.sf.umaSetup;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LogMsgProto$LogMsg extends GeneratedMessageLite implements LogMsgProto$LogMsgOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<LogMsgProto$LogMsg> PARSER;
    private static final LogMsgProto$LogMsg DEFAULT_INSTANCE = new LogMsgProto$LogMsg();
    private String message_ = "";

    public static final class LogMsgBuilder extends GeneratedMessageLite.Builder implements LogMsgProto$LogMsgOrBuilder {
        @Override
        public final String getMessage() {
            return ((LogMsgProto$LogMsg) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((LogMsgProto$LogMsg) this.instance).getMessageBytes();
        }

        public LogMsgBuilder(int marker) {
            this();
        }

        private LogMsgBuilder() {
            super(LogMsgProto$LogMsg.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LogMsgProto$LogMsg.class, DEFAULT_INSTANCE);
    }

    public static LogMsgBuilder newBuilder() {
        return (LogMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogMsgProto$LogMsg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogMsgProto$LogMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogMsgBuilder newBuilder(LogMsgProto$LogMsg prototype) {
        return (LogMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LogMsgProto$LogMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogMsgProto$LogMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogMsgProto$LogMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogMsgProto$LogMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogMsgProto$LogMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogMsgProto$LogMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogMsgProto$LogMsg parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogMsgProto$LogMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogMsgProto$LogMsg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogMsgProto$LogMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogMsgProto$LogMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private LogMsgProto$LogMsg() {
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static LogMsgProto$LogMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogMsgProto$LogMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LogMsgProto$LogMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass(); // null check
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogMsgProto$LogMsg();
            case NEW_BUILDER:
                return new LogMsgBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LogMsgProto$LogMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (LogMsgProto$LogMsg.class) {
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
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }
}
