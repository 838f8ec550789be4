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

public final class EventProto$Event extends GeneratedMessageLite implements EventProto$EventOrBuilder {
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 5;
    public static final int EVENT_TYPE_FIELD_NUMBER = 3;
    public static final int EVENT_VALUE_FIELD_NUMBER = 4;
    public static final int INFO_MSG_FIELD_NUMBER = 1;
    private static volatile Parser<EventProto$Event> PARSER;
    private static final EventProto$Event DEFAULT_INSTANCE = new EventProto$Event();
    private String infoMsg_ = "";
    private String eventName_ = "";
    private String eventType_ = "";
    private String eventValue_ = "";
    private String eventSource_ = "";

    public static final class EventBuilder extends GeneratedMessageLite.Builder implements EventProto$EventOrBuilder {
        @Override
        public final String getEventName() {
            return ((EventProto$Event) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EventProto$Event) this.instance).getEventNameBytes();
        }

        @Override
        public final String getEventSource() {
            return ((EventProto$Event) this.instance).getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return ((EventProto$Event) this.instance).getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return ((EventProto$Event) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((EventProto$Event) this.instance).getEventTypeBytes();
        }

        @Override
        public final String getEventValue() {
            return ((EventProto$Event) this.instance).getEventValue();
        }

        @Override
        public final ByteString getEventValueBytes() {
            return ((EventProto$Event) this.instance).getEventValueBytes();
        }

        @Override
        public final String getInfoMsg() {
            return ((EventProto$Event) this.instance).getInfoMsg();
        }

        @Override
        public final ByteString getInfoMsgBytes() {
            return ((EventProto$Event) this.instance).getInfoMsgBytes();
        }

        public EventBuilder(int marker) {
            this();
        }

        private EventBuilder() {
            super(EventProto$Event.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, DEFAULT_INSTANCE);
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventBuilder newBuilder(EventProto$Event prototype) {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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

    public static EventProto$Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventProto$Event parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventProto$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EventProto$Event() {
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void clearEventValue() {
        this.eventValue_ = getDefaultInstance().getEventValue();
    }

    private void clearInfoMsg() {
        this.infoMsg_ = getDefaultInstance().getInfoMsg();
    }

    public static EventProto$Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventProto$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventProto$Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEventName(String value) {
        value.getClass(); // null check
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void setEventSource(String value) {
        value.getClass(); // null check
        this.eventSource_ = value;
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    private void setEventType(String value) {
        value.getClass(); // null check
        this.eventType_ = value;
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    private void setEventValue(String value) {
        value.getClass(); // null check
        this.eventValue_ = value;
    }

    private void setEventValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventValue_ = value.toStringUtf8();
    }

    private void setInfoMsg(String value) {
        value.getClass(); // null check
        this.infoMsg_ = value;
    }

    private void setInfoMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.infoMsg_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventProto$Event();
            case NEW_BUILDER:
                return new EventBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"infoMsg_", "eventName_", "eventType_", "eventValue_", "eventSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventProto$Event> parser = PARSER;
                if (parser == null) {
                    synchronized (EventProto$Event.class) {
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
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override
    public String getEventValue() {
        return this.eventValue_;
    }

    @Override
    public ByteString getEventValueBytes() {
        return ByteString.copyFromUtf8(this.eventValue_);
    }

    @Override
    public String getInfoMsg() {
        return this.infoMsg_;
    }

    @Override
    public ByteString getInfoMsgBytes() {
        return ByteString.copyFromUtf8(this.infoMsg_);
    }
}
