package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventProto$Event extends GeneratedMessageLite implements EventProto$EventOrBuilder {
    public static final int DETAILS_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<EventProto$Event> PARSER = null;
    private static final EventProto$Event DEFAULT_INSTANCE = new EventProto$Event();
    private String details_ = "";
    private String message_ = "";

    public static final class EventBuilder extends GeneratedMessageLite.Builder implements EventProto$EventOrBuilder {
        public EventBuilder(int i) {
            this();
        }

        private EventBuilder() {
            super(EventProto$Event.defaultInstance());
        }

        @Override
        public final String getDetails() {
            return ((EventProto$Event) instance).getDetails();
        }

        @Override
        public final ByteString getDetailsBytes() {
            return ((EventProto$Event) instance).getDetailsBytes();
        }

        @Override
        public final String getMessage() {
            return ((EventProto$Event) instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((EventProto$Event) instance).getMessageBytes();
        }
    }

    public static EventProto$Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EventProto$Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EventProto$Event parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static EventProto$Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EventProto$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EventProto$Event) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    private EventProto$Event() {
    }

    @Override
    public String getDetails() {
        return this.details_;
    }

    @Override
    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(this.details_);
    }

    private void setDetails(String value) {
        value.getClass();
        this.details_ = value;
    }

    private void setDetailsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.details_ = value.toStringUtf8();
    }

    private void clearDetails() {
        this.details_ = getDefaultInstance().getDetails();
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

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static EventProto$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventProto$Event> parser() {
        return (Parser<EventProto$Event>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static EventProto$Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventProto$Event();
            case NEW_BUILDER:
                return new EventBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"message_", "details_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (EventProto$Event.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBuilder newBuilder(EventProto$Event prototype) {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, DEFAULT_INSTANCE);
    }
}
