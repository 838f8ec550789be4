package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventRouterConnectivityProto$EventRouterConnectivity extends GeneratedMessageLite<EventRouterConnectivityProto$EventRouterConnectivity, EventRouterConnectivityProto$EventRouterConnectivity.EventRouterConnectivityBuilder> implements EventRouterConnectivityProto$EventRouterConnectivityOrBuilder {
    public static final int APP_TYPE_FIELD_NUMBER = 1;
    private String appType_ = "";
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    private String clientId_ = "";
    public static final int CONNECTION_COUNT_FIELD_NUMBER = 6;
    private int connectionCount_;
    public static final int CONNECTION_STATUS_FIELD_NUMBER = 5;
    private String connectionStatus_ = "";
    private static final EventRouterConnectivityProto$EventRouterConnectivity DEFAULT_INSTANCE;
    public static final int EVENT_MESSAGE_FIELD_NUMBER = 10;
    private String eventMessage_ = "";
    public static final int EVENT_ROUTER_ID_FIELD_NUMBER = 3;
    private String eventRouterId_ = "";
    public static final int EVENT_SOURCE_ID_FIELD_NUMBER = 4;
    private String eventSourceId_ = "";
    public static final int EVENT_STATUS_FIELD_NUMBER = 9;
    private String eventStatus_ = "";
    public static final int LAST_EVENT_ID_FIELD_NUMBER = 7;
    private String lastEventId_ = "";
    public static final int OPERATION_FIELD_NUMBER = 8;
    private String operation_ = "";
    private static volatile Parser<EventRouterConnectivityProto$EventRouterConnectivity> PARSER = null;
    public static final int ROLE_FIELD_NUMBER = 11;
    private String role_ = "";

    private EventRouterConnectivityProto$EventRouterConnectivity() {
    }

    @Override
    public String getAppType() {
        return this.appType_;
    }

    @Override
    public ByteString getAppTypeBytes() {
        return ByteString.copyFromUtf8(this.appType_);
    }

    private void setAppType(String value) {
        value.getClass();
        this.appType_ = value;
    }

    private void clearAppType() {
        this.appType_ = getDefaultInstance().getAppType();
    }

    private void setAppTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appType_ = value.toStringUtf8();
    }

    @Override
    public String getClientId() {
        return this.clientId_;
    }

    @Override
    public ByteString getClientIdBytes() {
        return ByteString.copyFromUtf8(this.clientId_);
    }

    private void setClientId(String value) {
        value.getClass();
        this.clientId_ = value;
    }

    private void clearClientId() {
        this.clientId_ = getDefaultInstance().getClientId();
    }

    private void setClientIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clientId_ = value.toStringUtf8();
    }

    @Override
    public String getEventRouterId() {
        return this.eventRouterId_;
    }

    @Override
    public ByteString getEventRouterIdBytes() {
        return ByteString.copyFromUtf8(this.eventRouterId_);
    }

    private void setEventRouterId(String value) {
        value.getClass();
        this.eventRouterId_ = value;
    }

    private void clearEventRouterId() {
        this.eventRouterId_ = getDefaultInstance().getEventRouterId();
    }

    private void setEventRouterIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventRouterId_ = value.toStringUtf8();
    }

    @Override
    public String getEventSourceId() {
        return this.eventSourceId_;
    }

    @Override
    public ByteString getEventSourceIdBytes() {
        return ByteString.copyFromUtf8(this.eventSourceId_);
    }

    private void setEventSourceId(String value) {
        value.getClass();
        this.eventSourceId_ = value;
    }

    private void clearEventSourceId() {
        this.eventSourceId_ = getDefaultInstance().getEventSourceId();
    }

    private void setEventSourceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSourceId_ = value.toStringUtf8();
    }

    @Override
    public String getConnectionStatus() {
        return this.connectionStatus_;
    }

    @Override
    public ByteString getConnectionStatusBytes() {
        return ByteString.copyFromUtf8(this.connectionStatus_);
    }

    private void setConnectionStatus(String value) {
        value.getClass();
        this.connectionStatus_ = value;
    }

    private void clearConnectionStatus() {
        this.connectionStatus_ = getDefaultInstance().getConnectionStatus();
    }

    private void setConnectionStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.connectionStatus_ = value.toStringUtf8();
    }

    @Override
    public int getConnectionCount() {
        return this.connectionCount_;
    }

    private void setConnectionCount(int value) {
        this.connectionCount_ = value;
    }

    private void clearConnectionCount() {
        this.connectionCount_ = 0;
    }

    @Override
    public String getLastEventId() {
        return this.lastEventId_;
    }

    @Override
    public ByteString getLastEventIdBytes() {
        return ByteString.copyFromUtf8(this.lastEventId_);
    }

    private void setLastEventId(String value) {
        value.getClass();
        this.lastEventId_ = value;
    }

    private void clearLastEventId() {
        this.lastEventId_ = getDefaultInstance().getLastEventId();
    }

    private void setLastEventIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lastEventId_ = value.toStringUtf8();
    }

    @Override
    public String getOperation() {
        return this.operation_;
    }

    @Override
    public ByteString getOperationBytes() {
        return ByteString.copyFromUtf8(this.operation_);
    }

    private void setOperation(String value) {
        value.getClass();
        this.operation_ = value;
    }

    private void clearOperation() {
        this.operation_ = getDefaultInstance().getOperation();
    }

    private void setOperationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operation_ = value.toStringUtf8();
    }

    @Override
    public String getEventStatus() {
        return this.eventStatus_;
    }

    @Override
    public ByteString getEventStatusBytes() {
        return ByteString.copyFromUtf8(this.eventStatus_);
    }

    private void setEventStatus(String value) {
        value.getClass();
        this.eventStatus_ = value;
    }

    private void clearEventStatus() {
        this.eventStatus_ = getDefaultInstance().getEventStatus();
    }

    private void setEventStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventStatus_ = value.toStringUtf8();
    }

    @Override
    public String getEventMessage() {
        return this.eventMessage_;
    }

    @Override
    public ByteString getEventMessageBytes() {
        return ByteString.copyFromUtf8(this.eventMessage_);
    }

    private void setEventMessage(String value) {
        value.getClass();
        this.eventMessage_ = value;
    }

    private void clearEventMessage() {
        this.eventMessage_ = getDefaultInstance().getEventMessage();
    }

    private void setEventMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventMessage_ = value.toStringUtf8();
    }

    @Override
    public String getRole() {
        return this.role_;
    }

    @Override
    public ByteString getRoleBytes() {
        return ByteString.copyFromUtf8(this.role_);
    }

    private void setRole(String value) {
        value.getClass();
        this.role_ = value;
    }

    private void clearRole() {
        this.role_ = getDefaultInstance().getRole();
    }

    private void setRoleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.role_ = value.toStringUtf8();
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRouterConnectivityBuilder newBuilder() {
        return (EventRouterConnectivityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class EventRouterConnectivityBuilder extends GeneratedMessageLite.Builder<EventRouterConnectivityProto$EventRouterConnectivity, EventRouterConnectivityBuilder> implements EventRouterConnectivityProto$EventRouterConnectivityOrBuilder {
        public EventRouterConnectivityBuilder(int i) {
            this();
        }

        private EventRouterConnectivityBuilder() {
            super(EventRouterConnectivityProto$EventRouterConnectivity.defaultInstanceForBuilder());
        }

        @Override
        public String getAppType() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getAppType();
        }

        @Override
        public ByteString getAppTypeBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getAppTypeBytes();
        }

        @Override
        public String getClientId() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getClientId();
        }

        @Override
        public ByteString getClientIdBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getClientIdBytes();
        }

        @Override
        public String getEventRouterId() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventRouterId();
        }

        @Override
        public ByteString getEventRouterIdBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventRouterIdBytes();
        }

        @Override
        public String getEventSourceId() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventSourceId();
        }

        @Override
        public ByteString getEventSourceIdBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventSourceIdBytes();
        }

        @Override
        public String getConnectionStatus() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getConnectionStatus();
        }

        @Override
        public ByteString getConnectionStatusBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getConnectionStatusBytes();
        }

        @Override
        public int getConnectionCount() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getConnectionCount();
        }

        @Override
        public String getLastEventId() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getLastEventId();
        }

        @Override
        public ByteString getLastEventIdBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getLastEventIdBytes();
        }

        @Override
        public String getOperation() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getOperation();
        }

        @Override
        public ByteString getOperationBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getOperationBytes();
        }

        @Override
        public String getEventStatus() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventStatus();
        }

        @Override
        public ByteString getEventStatusBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventStatusBytes();
        }

        @Override
        public String getEventMessage() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventMessage();
        }

        @Override
        public ByteString getEventMessageBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getEventMessageBytes();
        }

        @Override
        public String getRole() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getRole();
        }

        @Override
        public ByteString getRoleBytes() {
            return ((EventRouterConnectivityProto$EventRouterConnectivity) this.instance).getRoleBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventRouterConnectivityProto$EventRouterConnectivity();
            case NEW_BUILDER:
                return new EventRouterConnectivityBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208", new Object[]{"appType_", "clientId_", "eventRouterId_", "eventSourceId_", "connectionStatus_", "connectionCount_", "lastEventId_", "operation_", "eventStatus_", "eventMessage_", "role_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventRouterConnectivityProto$EventRouterConnectivity> parser = PARSER;
                Parser<EventRouterConnectivityProto$EventRouterConnectivity> parser2 = parser;
                if (parser == null) {
                    synchronized (EventRouterConnectivityProto$EventRouterConnectivity.class) {
                        parser = PARSER;
                        parser2 = parser;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<EventRouterConnectivityProto$EventRouterConnectivity> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<EventRouterConnectivityProto$EventRouterConnectivity>(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        EventRouterConnectivityProto$EventRouterConnectivity defaultInstance = new EventRouterConnectivityProto$EventRouterConnectivity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventRouterConnectivityProto$EventRouterConnectivity.class, defaultInstance);
    }

    // Used by the builder to obtain the default instance.
    public static EventRouterConnectivityProto$EventRouterConnectivity defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static EventRouterConnectivityProto$EventRouterConnectivity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventRouterConnectivityBuilder newBuilder(EventRouterConnectivityProto$EventRouterConnectivity prototype) {
        return (EventRouterConnectivityBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EventRouterConnectivityProto$EventRouterConnectivity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
