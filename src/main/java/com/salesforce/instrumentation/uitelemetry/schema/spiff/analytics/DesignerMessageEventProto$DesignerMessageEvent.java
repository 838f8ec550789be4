package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DesignerMessageEventProto$DesignerMessageEvent extends
        GeneratedMessageLite<DesignerMessageEventProto$DesignerMessageEvent,
        DesignerMessageEventProto$DesignerMessageEvent.DesignerMessageEventBuilder> implements DesignerMessageEventProto$DesignerMessageEventOrBuilder {
    private DesignerMessageEventProto$DesignerMessageEvent() {
        name_ = "";
        detail_ = "";
        duration_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
        String value) {
        value.getClass();

        name_ = value;
    }
    @SuppressWarnings("unused")
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int DETAIL_FIELD_NUMBER = 2;
    private String detail_;
    /**
     * @return The detail.
     */
    @Override
    public String getDetail() {
        return detail_;
    }
    /**
     * @return The bytes for detail.
     */
    @Override
    public ByteString getDetailBytes() {
        return ByteString.copyFromUtf8(detail_);
    }
    /**
     * @param value The detail to set.
     */
    private void setDetail(
        String value) {
        value.getClass();

        detail_ = value;
    }
    @SuppressWarnings("unused")
    private void clearDetail() {

        detail_ = getDefaultInstance().getDetail();
    }
    /**
     * @param value The bytes for detail to set.
     */
    private void setDetailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        detail_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private String duration_;
    /**
     * @return The duration.
     */
    @Override
    public String getDuration() {
        return duration_;
    }
    /**
     * @return The bytes for duration.
     */
    @Override
    public ByteString getDurationBytes() {
        return ByteString.copyFromUtf8(duration_);
    }
    /**
     * @param value The duration to set.
     */
    private void setDuration(
        String value) {
        value.getClass();

        duration_ = value;
    }
    @SuppressWarnings("unused")
    private void clearDuration() {

        duration_ = getDefaultInstance().getDuration();
    }
    /**
     * @param value The bytes for duration to set.
     */
    private void setDurationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        duration_ = value.toStringUtf8();
    }

    public static final int IS_STALE_FIELD_NUMBER = 4;
    private boolean isStale_;
    /**
     * @return The isStale.
     */
    @Override
    public boolean getIsStale() {
        return isStale_;
    }
    /**
     * @param value The isStale to set.
     */
    private void setIsStale(boolean value) {

        isStale_ = value;
    }
    @SuppressWarnings("unused")
    private void clearIsStale() {

        isStale_ = false;
    }

    public static final int IS_ERROR_FIELD_NUMBER = 5;
    private boolean isError_;
    /**
     * @return The isError.
     */
    @Override
    public boolean getIsError() {
        return isError_;
    }
    /**
     * @param value The isError to set.
     */
    private void setIsError(boolean value) {

        isError_ = value;
    }
    @SuppressWarnings("unused")
    private void clearIsError() {

        isError_ = false;
    }

    public static final int IS_MEM_TIMEOUT_FIELD_NUMBER = 6;
    private boolean isMemTimeout_;
    /**
     * @return The isMemTimeout.
     */
    @Override
    public boolean getIsMemTimeout() {
        return isMemTimeout_;
    }
    /**
     * @param value The isMemTimeout to set.
     */
    private void setIsMemTimeout(boolean value) {

        isMemTimeout_ = value;
    }
    @SuppressWarnings("unused")
    private void clearIsMemTimeout() {

        isMemTimeout_ = false;
    }

    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DesignerMessageEventProto$DesignerMessageEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DesignerMessageEventBuilder newBuilder() {
        return (DesignerMessageEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DesignerMessageEventBuilder newBuilder(DesignerMessageEventProto$DesignerMessageEvent prototype) {
        return (DesignerMessageEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DesignerMessageEventBuilder extends
            GeneratedMessageLite.Builder<DesignerMessageEventProto$DesignerMessageEvent, DesignerMessageEventBuilder> implements DesignerMessageEventProto$DesignerMessageEventOrBuilder {
        // Construct using com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics.DesignerMessageEventProto$DesignerMessageEvent.newBuilder()
        private DesignerMessageEventBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * @return The bytes for name.
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * @return The detail.
         */
        @Override
        public String getDetail() {
            return instance.getDetail();
        }
        /**
         * @return The bytes for detail.
         */
        @Override
        public ByteString getDetailBytes() {
            return instance.getDetailBytes();
        }

        /**
         * @return The duration.
         */
        @Override
        public String getDuration() {
            return instance.getDuration();
        }
        /**
         * @return The bytes for duration.
         */
        @Override
        public ByteString getDurationBytes() {
            return instance.getDurationBytes();
        }

        /**
         * @return The isStale.
         */
        @Override
        public boolean getIsStale() {
            return instance.getIsStale();
        }

        /**
         * @return The isError.
         */
        @Override
        public boolean getIsError() {
            return instance.getIsError();
        }

        /**
         * @return The isMemTimeout.
         */
        @Override
        public boolean getIsMemTimeout() {
            return instance.getIsMemTimeout();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DesignerMessageEventProto$DesignerMessageEvent();
            }
            case NEW_BUILDER: {
                return new DesignerMessageEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[] {
                    "name_",
                    "detail_",
                    "duration_",
                    "isStale_",
                    "isError_",
                    "isMemTimeout_",
                };
                // Encoded field layout read by the schema-based message parser
                final String info =
                    "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000" +
                    "\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
                    "\u0007\u0005\u0007\u0006\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<DesignerMessageEventProto$DesignerMessageEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (DesignerMessageEventProto$DesignerMessageEvent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DesignerMessageEventProto$DesignerMessageEvent>(DEFAULT_INSTANCE);
                        }
                        return PARSER;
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

    private static final DesignerMessageEventProto$DesignerMessageEvent DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DesignerMessageEventProto$DesignerMessageEvent();
        GeneratedMessageLite.registerDefaultInstance(DesignerMessageEventProto$DesignerMessageEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static DesignerMessageEventProto$DesignerMessageEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance.
     */
    public static DesignerMessageEventProto$DesignerMessageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DesignerMessageEventProto$DesignerMessageEvent> PARSER;

    /**
     * @return the parser for this type.
     */
    public static Parser<DesignerMessageEventProto$DesignerMessageEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
