package com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RouteWorkProto$RouteWork extends GeneratedMessageLite<RouteWorkProto$RouteWork, RouteWorkProto$RouteWork.Builder> implements RouteWorkProto$RouteWorkOrBuilder {
    public static final int BOTDEFINITION_ID_FIELD_NUMBER = 5;
    public static final int BOT_TYPE_FIELD_NUMBER = 6;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 1;
    private static volatile Parser<RouteWorkProto$RouteWork> PARSER = null;
    public static final int QUEUE_ID_FIELD_NUMBER = 4;
    public static final int ROUTING_TYPE_FIELD_NUMBER = 2;
    public static final int WORKITEM_ID_FIELD_NUMBER = 3;
    private static final RouteWorkProto$RouteWork DEFAULT_INSTANCE = new RouteWorkProto$RouteWork();
    private String eventSource_ = "";
    private String routingType_ = "";
    private String workitemId_ = "";
    private String queueId_ = "";
    private String botdefinitionId_ = "";
    private String botType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteWorkProto$RouteWork.class, DEFAULT_INSTANCE);
    }

    private RouteWorkProto$RouteWork() {
    }

    private void clearBotType() {
        this.botType_ = getDefaultInstance().getBotType();
    }

    private void clearBotdefinitionId() {
        this.botdefinitionId_ = getDefaultInstance().getBotdefinitionId();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void clearQueueId() {
        this.queueId_ = getDefaultInstance().getQueueId();
    }

    private void clearRoutingType() {
        this.routingType_ = getDefaultInstance().getRoutingType();
    }

    private void clearWorkitemId() {
        this.workitemId_ = getDefaultInstance().getWorkitemId();
    }

    public static RouteWorkProto$RouteWork getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Same instance as getDefaultInstance(); used by the builder.
    public static RouteWorkProto$RouteWork defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RouteWorkProto$RouteWork prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RouteWorkProto$RouteWork parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RouteWorkProto$RouteWork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RouteWorkProto$RouteWork parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RouteWorkProto$RouteWork parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RouteWorkProto$RouteWork parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RouteWorkProto$RouteWork parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RouteWorkProto$RouteWork parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RouteWorkProto$RouteWork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RouteWorkProto$RouteWork parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RouteWorkProto$RouteWork parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static RouteWorkProto$RouteWork parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RouteWorkProto$RouteWork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RouteWorkProto$RouteWork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setBotType(String value) {
        Objects.requireNonNull(value);
        this.botType_ = value;
    }

    private void setBotTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botType_ = value.toStringUtf8();
    }

    private void setBotdefinitionId(String value) {
        Objects.requireNonNull(value);
        this.botdefinitionId_ = value;
    }

    private void setBotdefinitionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botdefinitionId_ = value.toStringUtf8();
    }

    private void setEventSource(String value) {
        Objects.requireNonNull(value);
        this.eventSource_ = value;
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    private void setQueueId(String value) {
        Objects.requireNonNull(value);
        this.queueId_ = value;
    }

    private void setQueueIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.queueId_ = value.toStringUtf8();
    }

    private void setRoutingType(String value) {
        Objects.requireNonNull(value);
        this.routingType_ = value;
    }

    private void setRoutingTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.routingType_ = value.toStringUtf8();
    }

    private void setWorkitemId(String value) {
        Objects.requireNonNull(value);
        this.workitemId_ = value;
    }

    private void setWorkitemIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.workitemId_ = value.toStringUtf8();
    }

    public static Parser<RouteWorkProto$RouteWork> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RouteWorkProto$RouteWork();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"eventSource_", "routingType_", "workitemId_", "queueId_", "botdefinitionId_", "botType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RouteWorkProto$RouteWork> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteWorkProto$RouteWork.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getBotType() {
        return this.botType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getBotTypeBytes() {
        return ByteString.copyFromUtf8(this.botType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getBotdefinitionId() {
        return this.botdefinitionId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getBotdefinitionIdBytes() {
        return ByteString.copyFromUtf8(this.botdefinitionId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getQueueId() {
        return this.queueId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getQueueIdBytes() {
        return ByteString.copyFromUtf8(this.queueId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getRoutingType() {
        return this.routingType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getRoutingTypeBytes() {
        return ByteString.copyFromUtf8(this.routingType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public String getWorkitemId() {
        return this.workitemId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
    public ByteString getWorkitemIdBytes() {
        return ByteString.copyFromUtf8(this.workitemId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RouteWorkProto$RouteWork, Builder> implements RouteWorkProto$RouteWorkOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getBotType() {
            return ((RouteWorkProto$RouteWork) this.instance).getBotType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getBotTypeBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getBotTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getBotdefinitionId() {
            return ((RouteWorkProto$RouteWork) this.instance).getBotdefinitionId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getBotdefinitionIdBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getBotdefinitionIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getEventSource() {
            return ((RouteWorkProto$RouteWork) this.instance).getEventSource();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getEventSourceBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getEventSourceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getQueueId() {
            return ((RouteWorkProto$RouteWork) this.instance).getQueueId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getQueueIdBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getQueueIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getRoutingType() {
            return ((RouteWorkProto$RouteWork) this.instance).getRoutingType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getRoutingTypeBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getRoutingTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public String getWorkitemId() {
            return ((RouteWorkProto$RouteWork) this.instance).getWorkitemId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel.RouteWorkProto$RouteWorkOrBuilder
        public ByteString getWorkitemIdBytes() {
            return ((RouteWorkProto$RouteWork) this.instance).getWorkitemIdBytes();
        }

        private Builder() {
            super(RouteWorkProto$RouteWork.defaultInstance());
        }
    }
}
