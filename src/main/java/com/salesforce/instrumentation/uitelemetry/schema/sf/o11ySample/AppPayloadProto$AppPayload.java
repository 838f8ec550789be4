package com.salesforce.instrumentation.uitelemetry.schema.sf.o11ySample;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppPayloadProto$AppPayload extends
        GeneratedMessageLite<AppPayloadProto$AppPayload,
                    AppPayloadProto$AppPayload.AppPayloadBuilder> implements
        AppPayloadProto$AppPayloadOrBuilder {
    private AppPayloadProto$AppPayload() {
        language_ = "";
    }

    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private String language_;

    /**
     * <code>string language = 1;</code>
     * @return The language.
     */
    @Override
    public String getLanguage() {
        return language_;
    }

    /**
     * <code>string language = 1;</code>
     * @return The bytes for language.
     */
    @Override
    public ByteString
            getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);
    }
    private void setLanguage(
            String value) {
        Class<?> valueClass = value.getClass();
        language_ = value;
    }
    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }
    private void setLanguageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();
    }

    public static final int FRAME_RATE_FIELD_NUMBER = 2;
    private double frameRate_;

    /**
     * <code>double frame_rate = 2;</code>
     * @return The frameRate.
     */
    @Override
    public double getFrameRate() {
        return frameRate_;
    }

    /**
     * <code>double frame_rate = 2;</code>
     * @param value The frameRate to set.
     */
    private void setFrameRate(double value) {

        frameRate_ = value;
    }

    /**
     * <code>double frame_rate = 2;</code>
     */
    private void clearFrameRate() {

        frameRate_ = 0D;
    }

    public static AppPayloadProto$AppPayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPayloadProto$AppPayload parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPayloadProto$AppPayload parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppPayloadProto$AppPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppPayloadProto$AppPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppPayloadBuilder newBuilder() {
        return (AppPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AppPayloadBuilder newBuilder(AppPayloadProto$AppPayload prototype) {
        return (AppPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AppPayloadBuilder extends
            GeneratedMessageLite.Builder<AppPayloadProto$AppPayload, AppPayloadProto$AppPayload.AppPayloadBuilder> implements
            AppPayloadProto$AppPayloadOrBuilder {
        // Public entry point to the private constructor; the argument is ignored.
        public AppPayloadBuilder(int i) {
            this();
        }

        private AppPayloadBuilder() {
            super(AppPayloadProto$AppPayload.defaultInstance());
        }


        /**
         * <code>string language = 1;</code>
         * @return The language.
         */
        @Override
        public final String getLanguage() {
            return ((AppPayloadProto$AppPayload) instance).getLanguage();
        }

        /**
         * <code>string language = 1;</code>
         * @return The bytes for language.
         */
        @Override
        public final ByteString
            getLanguageBytes() {
            return ((AppPayloadProto$AppPayload) instance).getLanguageBytes();
        }


        /**
         * <code>double frame_rate = 2;</code>
         * @return The frameRate.
         */
        @Override
        public final double getFrameRate() {
            return ((AppPayloadProto$AppPayload) instance).getFrameRate();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppPayloadProto$AppPayload();
            }
            case NEW_BUILDER: {
                return new AppPayloadBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "language_",
                        "frameRate_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppPayloadProto$AppPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (AppPayloadProto$AppPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }


    private static final AppPayloadProto$AppPayload DEFAULT_INSTANCE;
    static {
        AppPayloadProto$AppPayload defaultInstance = new AppPayloadProto$AppPayload();
        GeneratedMessageLite.registerDefaultInstance(
                AppPayloadProto$AppPayload.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static AppPayloadProto$AppPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppPayloadProto$AppPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppPayloadProto$AppPayload> PARSER;

    public static Parser<AppPayloadProto$AppPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
