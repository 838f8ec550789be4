package com.salesforce.instrumentation.uitelemetry.schema.sf.prm;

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
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<EventProto$Event> PARSER;
    public static final int TEMPLATE_NAME_FIELD_NUMBER = 2;
    private static final EventProto$Event DEFAULT_INSTANCE = new EventProto$Event();
    private int bitField0_;
    private String eventName_ = "";
    private String templateName_ = "";
    private String message_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, DEFAULT_INSTANCE);
    }

    public static EventProto$Event.Builder newBuilder() {
        return (EventProto$Event.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventProto$Event parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventProto$Event parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static EventProto$Event.Builder newBuilder(EventProto$Event prototype) {
        return (EventProto$Event.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensions);
    }

    public static EventProto$Event parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensions);
    }

    public static EventProto$Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventProto$Event parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static EventProto$Event parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(byte[] input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static EventProto$Event parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static EventProto$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    private EventProto$Event() {
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearMessage() {
        this.bitField0_ &= -3;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearTemplateName() {
        this.bitField0_ &= -2;
        this.templateName_ = getDefaultInstance().getTemplateName();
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
        value.getClass();
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setTemplateName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.templateName_ = value;
    }

    private void setTemplateNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.templateName_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventProto$Event();
            case NEW_BUILDER:
                return new EventProto$Event.Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u1208\u0001", new Object[]{"bitField0_", "eventName_", "templateName_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventProto$Event> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<EventProto$Event> parser2;
                synchronized (EventProto$Event.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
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
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override
    public String getTemplateName() {
        return this.templateName_;
    }

    @Override
    public ByteString getTemplateNameBytes() {
        return ByteString.copyFromUtf8(this.templateName_);
    }

    @Override
    public boolean hasMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasTemplateName() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements EventProto$EventOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(EventProto$Event.defaultInstance());
        }

        @Override
        public final String getEventName() {
            return ((EventProto$Event) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EventProto$Event) this.instance).getEventNameBytes();
        }

        @Override
        public final boolean hasTemplateName() {
            return ((EventProto$Event) this.instance).hasTemplateName();
        }

        @Override
        public final String getTemplateName() {
            return ((EventProto$Event) this.instance).getTemplateName();
        }

        @Override
        public final ByteString getTemplateNameBytes() {
            return ((EventProto$Event) this.instance).getTemplateNameBytes();
        }

        @Override
        public final boolean hasMessage() {
            return ((EventProto$Event) this.instance).hasMessage();
        }

        @Override
        public final String getMessage() {
            return ((EventProto$Event) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((EventProto$Event) this.instance).getMessageBytes();
        }
    }
}
