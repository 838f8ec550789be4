package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TracerNotificationProto$TracerNotification extends GeneratedMessageLite<TracerNotificationProto$TracerNotification, TracerNotificationProto$TracerNotification.Builder> implements TracerNotificationProto$TracerNotificationOrBuilder {
    public static final int END_TS_FIELD_NUMBER = 3;
    public static final int NOTIF_ID_FIELD_NUMBER = 1;
    private static volatile Parser<TracerNotificationProto$TracerNotification> PARSER = null;
    public static final int START_TS_FIELD_NUMBER = 2;
    private static final TracerNotificationProto$TracerNotification DEFAULT_INSTANCE = new TracerNotificationProto$TracerNotification();
    private String notifId_ = "";
    private double startTs_;
    private double endTs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TracerNotificationProto$TracerNotification.class, DEFAULT_INSTANCE);
    }

    private TracerNotificationProto$TracerNotification() {
    }

    @Override
    public String getNotifId() {
        return this.notifId_;
    }

    @Override
    public ByteString getNotifIdBytes() {
        return ByteString.copyFromUtf8(this.notifId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TracerNotificationProto$TracerNotification, Builder> implements TracerNotificationProto$TracerNotificationOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(TracerNotificationProto$TracerNotification.defaultInstance());
        }

        @Override
        public final String getNotifId() {
            return ((TracerNotificationProto$TracerNotification) instance).getNotifId();
        }

        @Override
        public final ByteString getNotifIdBytes() {
            return ((TracerNotificationProto$TracerNotification) instance).getNotifIdBytes();
        }

        @Override
        public final double getStartTs() {
            return ((TracerNotificationProto$TracerNotification) instance).getStartTs();
        }

        @Override
        public final double getEndTs() {
            return ((TracerNotificationProto$TracerNotification) instance).getEndTs();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TracerNotificationProto$TracerNotification();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"notifId_", "startTs_", "endTs_"};
                java.lang.String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\0\u0003\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TracerNotificationProto$TracerNotification> tempPARSER = PARSER;
                if (tempPARSER == null) {
                    synchronized (TracerNotificationProto$TracerNotification.class) {
                        tempPARSER = PARSER;
                        if (tempPARSER == null) {
                            tempPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tempPARSER;
                        }
                    }
                }
                return tempPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public double getStartTs() {
        return this.startTs_;
    }

    @Override
    public double getEndTs() {
        return this.endTs_;
    }

    private void setNotifId(String value) {
        if (value != null) {
            this.notifId_ = value;
            return;
        }
        throw null;
    }

    private void setNotifIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.notifId_ = value.toStringUtf8();
    }

    private void clearNotifId() {
        this.notifId_ = getDefaultInstance().getNotifId();
    }

    private void setStartTs(double value) {
        this.startTs_ = value;
    }

    private void clearStartTs() {
        this.startTs_ = 0.0;
    }

    private void setEndTs(double value) {
        this.endTs_ = value;
    }

    private void clearEndTs() {
        this.endTs_ = 0.0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TracerNotificationProto$TracerNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TracerNotificationProto$TracerNotification defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TracerNotificationProto$TracerNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TracerNotificationProto$TracerNotification> parser() {
        return (Parser<TracerNotificationProto$TracerNotification>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static TracerNotificationProto$TracerNotification parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TracerNotificationProto$TracerNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TracerNotificationProto$TracerNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
