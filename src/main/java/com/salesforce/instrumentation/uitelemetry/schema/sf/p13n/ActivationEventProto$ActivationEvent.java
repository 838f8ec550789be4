package com.salesforce.instrumentation.uitelemetry.schema.sf.p13n;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ActivationEventProto$ActivationEvent extends GeneratedMessageLite<ActivationEventProto$ActivationEvent, ActivationEventProto$ActivationEvent.ActivationEventBuilder> implements ActivationEventProto$ActivationEventOrBuilder {
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    private static final ActivationEventProto$ActivationEvent DEFAULT_INSTANCE = new ActivationEventProto$ActivationEvent();
    private static volatile Parser<ActivationEventProto$ActivationEvent> PARSER;
    private String eventType_ = "";

    public static ActivationEventProto$ActivationEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivationEventProto$ActivationEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivationEventProto$ActivationEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivationEventProto$ActivationEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ActivationEventBuilder extends GeneratedMessageLite.Builder<ActivationEventProto$ActivationEvent, ActivationEventBuilder> implements ActivationEventProto$ActivationEventOrBuilder {
        public ActivationEventBuilder(int i) {
            this();
        }

        private ActivationEventBuilder() {
            super(ActivationEventProto$ActivationEvent.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.p13n.ActivationEventProto$ActivationEventOrBuilder
        public final String getEventType() {
            return ((ActivationEventProto$ActivationEvent) this.instance).getEventType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.p13n.ActivationEventProto$ActivationEventOrBuilder
        public final ByteString getEventTypeBytes() {
            return ((ActivationEventProto$ActivationEvent) this.instance).getEventTypeBytes();
        }
    }

    public static ActivationEventBuilder newBuilder() {
        return (ActivationEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActivationEventBuilder newBuilder(ActivationEventProto$ActivationEvent prototype) {
        return (ActivationEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    private void setEventType(String value) {
        value.getClass();
        this.eventType_ = value;
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivationEventProto$ActivationEvent();
            case NEW_BUILDER:
                return new ActivationEventBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eventType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActivationEventProto$ActivationEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ActivationEventProto$ActivationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ActivationEventProto$ActivationEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActivationEventProto$ActivationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ActivationEventProto$ActivationEvent() {
    }

    public static Parser<ActivationEventProto$ActivationEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ActivationEventProto$ActivationEvent.class, DEFAULT_INSTANCE);
    }
}
