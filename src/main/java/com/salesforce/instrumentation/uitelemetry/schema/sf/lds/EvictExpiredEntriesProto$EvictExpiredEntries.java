package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EvictExpiredEntriesProto$EvictExpiredEntries extends
        GeneratedMessageLite<
                EvictExpiredEntriesProto$EvictExpiredEntries,
                EvictExpiredEntriesProto$EvictExpiredEntries.Builder> implements
        EvictExpiredEntriesProto$EvictExpiredEntriesOrBuilder {
    private EvictExpiredEntriesProto$EvictExpiredEntries() {}
    public static final int EXPIRED_IN_DAYS_FIELD_NUMBER = 1;
    private int expiredInDays_;
    @java.lang.Override
    public int getExpiredInDays() {
        return expiredInDays_;
    }
    private void setExpiredInDays(int value) {

        expiredInDays_ = value;
    }
    private void clearExpiredInDays() {

        expiredInDays_ = 0;
    }

    public static final int EVICTED_COUNT_FIELD_NUMBER = 2;
    private int evictedCount_;
    @java.lang.Override
    public int getEvictedCount() {
        return evictedCount_;
    }
    private void setEvictedCount(int value) {

        evictedCount_ = value;
    }
    private void clearEvictedCount() {

        evictedCount_ = 0;
    }

    public static final int IS_CANCELED_FIELD_NUMBER = 3;
    private boolean isCanceled_;
    @java.lang.Override
    public boolean getIsCanceled() {
        return isCanceled_;
    }
    private void setIsCanceled(boolean value) {

        isCanceled_ = value;
    }
    private void clearIsCanceled() {

        isCanceled_ = false;
    }


    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EvictExpiredEntriesProto$EvictExpiredEntries parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EvictExpiredEntriesProto$EvictExpiredEntries prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EvictExpiredEntriesProto$EvictExpiredEntries, Builder> implements
            EvictExpiredEntriesProto$EvictExpiredEntriesOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getExpiredInDays() {
            return ((EvictExpiredEntriesProto$EvictExpiredEntries) instance).getExpiredInDays();
        }

        @java.lang.Override
        public int getEvictedCount() {
            return ((EvictExpiredEntriesProto$EvictExpiredEntries) instance).getEvictedCount();
        }

        @java.lang.Override
        public boolean getIsCanceled() {
            return ((EvictExpiredEntriesProto$EvictExpiredEntries) instance).getIsCanceled();
        }

    }
    // Dispatch point the protobuf lite runtime uses to create instances, builders, schema and parser.
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EvictExpiredEntriesProto$EvictExpiredEntries();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "expiredInDays_",
                        "evictedCount_",
                        "isCanceled_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                        "\u000b\u0003\u0007";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EvictExpiredEntriesProto$EvictExpiredEntries> parser = PARSER;
                if (parser == null) {
                    synchronized (EvictExpiredEntriesProto$EvictExpiredEntries.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<EvictExpiredEntriesProto$EvictExpiredEntries>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final EvictExpiredEntriesProto$EvictExpiredEntries DEFAULT_INSTANCE;
    static {
        EvictExpiredEntriesProto$EvictExpiredEntries defaultInstance = new EvictExpiredEntriesProto$EvictExpiredEntries();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                EvictExpiredEntriesProto$EvictExpiredEntries.class, defaultInstance);
    }

    public static EvictExpiredEntriesProto$EvictExpiredEntries getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EvictExpiredEntriesProto$EvictExpiredEntries> PARSER;

    public static com.google.protobuf.Parser<EvictExpiredEntriesProto$EvictExpiredEntries> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
