package com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SupervisorEventProto$SupervisorEvent extends
        GeneratedMessageLite<SupervisorEventProto$SupervisorEvent,
                SupervisorEventProto$SupervisorEvent.Builder> implements
        SupervisorEventProto$SupervisorEventOrBuilder {
    private SupervisorEventProto$SupervisorEvent() {
        tab_ = "";
        eventSource_ = "";
        workitemId_ = "";
        workId_ = "";
        botdefinitionId_ = "";
        botType_ = "";
    }

    public static final int TAB_FIELD_NUMBER = 1;
    private String tab_;

    @Override
    public String getTab() {
        return tab_;
    }

    @Override
    public ByteString getTabBytes() {
        return ByteString.copyFromUtf8(tab_);
    }

    private void setTab(String value) {
        value.getClass();
        tab_ = value;
    }

    private void setTabBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        tab_ = value.toStringUtf8();
    }

    private void clearTab() {
        tab_ = getDefaultInstance().getTab();
    }

    public static final int EVENT_SOURCE_FIELD_NUMBER = 2;
    private String eventSource_;

    @Override
    public String getEventSource() {
        return eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(eventSource_);
    }

    private void setEventSource(String value) {
        value.getClass();
        eventSource_ = value;
    }

    private void setEventSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        eventSource_ = value.toStringUtf8();
    }

    private void clearEventSource() {
        eventSource_ = getDefaultInstance().getEventSource();
    }

    public static final int WORKITEM_ID_FIELD_NUMBER = 3;
    private String workitemId_;

    @Override
    public String getWorkitemId() {
        return workitemId_;
    }

    @Override
    public ByteString getWorkitemIdBytes() {
        return ByteString.copyFromUtf8(workitemId_);
    }

    private void setWorkitemId(String value) {
        value.getClass();
        workitemId_ = value;
    }

    private void setWorkitemIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        workitemId_ = value.toStringUtf8();
    }

    private void clearWorkitemId() {
        workitemId_ = getDefaultInstance().getWorkitemId();
    }

    public static final int WORK_ID_FIELD_NUMBER = 4;
    private String workId_;

    @Override
    public String getWorkId() {
        return workId_;
    }

    @Override
    public ByteString getWorkIdBytes() {
        return ByteString.copyFromUtf8(workId_);
    }

    private void setWorkId(String value) {
        value.getClass();
        workId_ = value;
    }

    private void setWorkIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        workId_ = value.toStringUtf8();
    }

    private void clearWorkId() {
        workId_ = getDefaultInstance().getWorkId();
    }

    public static final int BOTDEFINITION_ID_FIELD_NUMBER = 5;
    private String botdefinitionId_;

    @Override
    public String getBotdefinitionId() {
        return botdefinitionId_;
    }

    @Override
    public ByteString getBotdefinitionIdBytes() {
        return ByteString.copyFromUtf8(botdefinitionId_);
    }

    private void setBotdefinitionId(String value) {
        value.getClass();
        botdefinitionId_ = value;
    }

    private void setBotdefinitionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        botdefinitionId_ = value.toStringUtf8();
    }

    private void clearBotdefinitionId() {
        botdefinitionId_ = getDefaultInstance().getBotdefinitionId();
    }

    public static final int BOT_TYPE_FIELD_NUMBER = 6;
    private String botType_;

    @Override
    public String getBotType() {
        return botType_;
    }

    @Override
    public ByteString getBotTypeBytes() {
        return ByteString.copyFromUtf8(botType_);
    }

    private void setBotType(String value) {
        value.getClass();
        botType_ = value;
    }

    private void setBotTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        botType_ = value.toStringUtf8();
    }

    private void clearBotType() {
        botType_ = getDefaultInstance().getBotType();
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SupervisorEventProto$SupervisorEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(SupervisorEventProto$SupervisorEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SupervisorEventProto$SupervisorEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SupervisorEventProto$SupervisorEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SupervisorEventProto$SupervisorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final SupervisorEventProto$SupervisorEvent DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SupervisorEventProto$SupervisorEvent();
            }
            case NEW_BUILDER: {
                return new SupervisorEventProto$SupervisorEvent.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                    "tab_",
                    "eventSource_",
                    "workitemId_",
                    "workId_",
                    "botdefinitionId_",
                    "botType_",
                };
                String info =
                    "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SupervisorEventProto$SupervisorEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SupervisorEventProto$SupervisorEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<SupervisorEventProto$SupervisorEvent>(
                                    DEFAULT_INSTANCE);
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
    static {
        SupervisorEventProto$SupervisorEvent defaultInstance = new SupervisorEventProto$SupervisorEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SupervisorEventProto$SupervisorEvent.class, defaultInstance);
    }

    public static Parser<SupervisorEventProto$SupervisorEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            SupervisorEventProto$SupervisorEvent, Builder> implements
            SupervisorEventProto$SupervisorEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getTab() {
            return instance.getTab();
        }

        @Override
        public ByteString getTabBytes() {
            return instance.getTabBytes();
        }

        @Override
        public String getEventSource() {
            return instance.getEventSource();
        }

        @Override
        public ByteString getEventSourceBytes() {
            return instance.getEventSourceBytes();
        }

        @Override
        public String getWorkitemId() {
            return instance.getWorkitemId();
        }

        @Override
        public ByteString getWorkitemIdBytes() {
            return instance.getWorkitemIdBytes();
        }

        @Override
        public String getWorkId() {
            return instance.getWorkId();
        }

        @Override
        public ByteString getWorkIdBytes() {
            return instance.getWorkIdBytes();
        }

        @Override
        public String getBotdefinitionId() {
            return instance.getBotdefinitionId();
        }

        @Override
        public ByteString getBotdefinitionIdBytes() {
            return instance.getBotdefinitionIdBytes();
        }

        @Override
        public String getBotType() {
            return instance.getBotType();
        }

        @Override
        public ByteString getBotTypeBytes() {
            return instance.getBotTypeBytes();
        }
    }
    private static volatile Parser<SupervisorEventProto$SupervisorEvent> PARSER;
}
