package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventProto$Event extends GeneratedMessageLite implements EventProto$EventOrBuilder {
    private EventProto$Event() {
        this.type_ = "";
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements EventProto$EventOrBuilder {
        private Builder() {
            super(EventProto$Event.defaultInstance());
        }

        @Override
        public final String getType() {
            return ((EventProto$Event)this.instance).getType();
        }

        @Override
        public final ByteString getTypeBytes() {
            return ((EventProto$Event)this.instance).getTypeBytes();
        }

        public Builder(int i) {
            this();
        }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_;
    private static final EventProto$Event DEFAULT_INSTANCE;
    private static volatile Parser<EventProto$Event> PARSER;

    static {
        EventProto$Event defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new EventProto$Event();
        GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, defaultInstance);
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static EventProto$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventProto$Event.Builder newBuilder() {
        return (EventProto$Event.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static EventProto$Event.Builder newBuilder(EventProto$Event prototype) {
        return (EventProto$Event.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventProto$Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventProto$Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventProto$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventProto$Event parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventProto$Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EventProto$Event> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new EventProto$Event();
        case NEW_BUILDER:
            return new EventProto$Event.Builder(0);
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser;
            if((parser = PARSER) == null) {
                synchronized(EventProto$Event.class) {
                    if((parser = PARSER) == null) {
                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
        default:
            throw null;
        }
    }

    public static EventProto$Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

}
