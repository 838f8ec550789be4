package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentPciManifestGenerationProto$PaymentPciManifestGeneration extends
        GeneratedMessageLite<PaymentPciManifestGenerationProto$PaymentPciManifestGeneration, PaymentPciManifestGenerationProto$PaymentPciManifestGeneration.PaymentPciManifestGenerationBuilder> implements
        PaymentPciManifestGenerationProto$PaymentPciManifestGenerationOrBuilder {
    private PaymentPciManifestGenerationProto$PaymentPciManifestGeneration() {
        baseUrl_ = "";
        apiResponseTime_ = "";
        errors_ = "";
    }
    public static final int BASE_URL_FIELD_NUMBER = 1;
    private String baseUrl_;
    /**
     * <code>string baseUrl = 1;</code>
     * @return The baseUrl.
     */
    @Override
    public String getBaseUrl() {
        return baseUrl_;
    }
    /**
     * <code>string baseUrl = 1;</code>
     * @return The bytes for baseUrl.
     */
    @Override
    public ByteString
            getBaseUrlBytes() {
        return ByteString.copyFromUtf8(baseUrl_);
    }
    /**
     * <code>string baseUrl = 1;</code>
     * @param value The baseUrl to set.
     */
    private void setBaseUrl(
            String value) {
        value.getClass();
        baseUrl_ = value;
    }
    /**
     * <code>string baseUrl = 1;</code>
     */
    private void clearBaseUrl() {

        baseUrl_ = getDefaultInstance().getBaseUrl();
    }
    /**
     * <code>string baseUrl = 1;</code>
     * @param value The bytes for baseUrl to set.
     */
    private void setBaseUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        baseUrl_ = value.toStringUtf8();

    }

    public static final int SCRIPTS_TO_HASH_FIELD_NUMBER = 2;
    private int scriptsToHash_;
    /**
     * <code>int32 scriptsToHash = 2;</code>
     * @return The scriptsToHash.
     */
    @Override
    public int getScriptsToHash() {
        return scriptsToHash_;
    }
    /**
     * <code>int32 scriptsToHash = 2;</code>
     * @param value The scriptsToHash to set.
     */
    private void setScriptsToHash(int value) {

        scriptsToHash_ = value;
    }
    /**
     * <code>int32 scriptsToHash = 2;</code>
     */
    private void clearScriptsToHash() {

        scriptsToHash_ = 0;
    }

    public static final int SCRIPTS_HASHED_FIELD_NUMBER = 3;
    private int scriptsHashed_;
    /**
     * <code>int32 scriptsHashed = 3;</code>
     * @return The scriptsHashed.
     */
    @Override
    public int getScriptsHashed() {
        return scriptsHashed_;
    }
    /**
     * <code>int32 scriptsHashed = 3;</code>
     * @param value The scriptsHashed to set.
     */
    private void setScriptsHashed(int value) {

        scriptsHashed_ = value;
    }
    /**
     * <code>int32 scriptsHashed = 3;</code>
     */
    private void clearScriptsHashed() {

        scriptsHashed_ = 0;
    }

    public static final int API_RESPONSE_TIME_FIELD_NUMBER = 4;
    private String apiResponseTime_;
    /**
     * <code>string apiResponseTime = 4;</code>
     * @return The apiResponseTime.
     */
    @Override
    public String getApiResponseTime() {
        return apiResponseTime_;
    }
    /**
     * <code>string apiResponseTime = 4;</code>
     * @return The bytes for apiResponseTime.
     */
    @Override
    public ByteString
            getApiResponseTimeBytes() {
        return ByteString.copyFromUtf8(apiResponseTime_);
    }
    /**
     * <code>string apiResponseTime = 4;</code>
     * @param value The apiResponseTime to set.
     */
    private void setApiResponseTime(
            String value) {
        value.getClass();
        apiResponseTime_ = value;
    }
    /**
     * <code>string apiResponseTime = 4;</code>
     */
    private void clearApiResponseTime() {

        apiResponseTime_ = getDefaultInstance().getApiResponseTime();
    }
    /**
     * <code>string apiResponseTime = 4;</code>
     * @param value The bytes for apiResponseTime to set.
     */
    private void setApiResponseTimeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        apiResponseTime_ = value.toStringUtf8();

    }

    public static final int ERRORS_FIELD_NUMBER = 5;
    private String errors_;
    /**
     * <code>string errors = 5;</code>
     * @return The errors.
     */
    @Override
    public String getErrors() {
        return errors_;
    }
    /**
     * <code>string errors = 5;</code>
     * @return The bytes for errors.
     */
    @Override
    public ByteString
            getErrorsBytes() {
        return ByteString.copyFromUtf8(errors_);
    }
    /**
     * <code>string errors = 5;</code>
     * @param value The errors to set.
     */
    private void setErrors(
            String value) {
        value.getClass();
        errors_ = value;
    }
    /**
     * <code>string errors = 5;</code>
     */
    private void clearErrors() {

        errors_ = getDefaultInstance().getErrors();
    }
    /**
     * <code>string errors = 5;</code>
     * @param value The bytes for errors to set.
     */
    private void setErrorsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        errors_ = value.toStringUtf8();

    }

    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPciManifestGenerationBuilder newBuilder() {
        return (PaymentPciManifestGenerationBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentPciManifestGenerationBuilder newBuilder(PaymentPciManifestGenerationProto$PaymentPciManifestGeneration prototype) {
        return (PaymentPciManifestGenerationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PaymentPciManifestGenerationBuilder extends
            GeneratedMessageLite.Builder<
                    PaymentPciManifestGenerationProto$PaymentPciManifestGeneration, PaymentPciManifestGenerationBuilder> implements
            PaymentPciManifestGenerationProto$PaymentPciManifestGenerationOrBuilder {
        public PaymentPciManifestGenerationBuilder(int unused) {
            this();
        }

        private PaymentPciManifestGenerationBuilder() {
            super(defaultInstance());
        }


        /**
         * <code>string baseUrl = 1;</code>
         * @return The baseUrl.
         */
        @Override
        public String getBaseUrl() {
            return instance.getBaseUrl();
        }
        /**
         * <code>string baseUrl = 1;</code>
         * @return The bytes for baseUrl.
         */
        @Override
        public ByteString
                getBaseUrlBytes() {
            return instance.getBaseUrlBytes();
        }

        /**
         * <code>int32 scriptsToHash = 2;</code>
         * @return The scriptsToHash.
         */
        @Override
        public int getScriptsToHash() {
            return instance.getScriptsToHash();
        }

        /**
         * <code>int32 scriptsHashed = 3;</code>
         * @return The scriptsHashed.
         */
        @Override
        public int getScriptsHashed() {
            return instance.getScriptsHashed();
        }

        /**
         * <code>string apiResponseTime = 4;</code>
         * @return The apiResponseTime.
         */
        @Override
        public String getApiResponseTime() {
            return instance.getApiResponseTime();
        }
        /**
         * <code>string apiResponseTime = 4;</code>
         * @return The bytes for apiResponseTime.
         */
        @Override
        public ByteString
                getApiResponseTimeBytes() {
            return instance.getApiResponseTimeBytes();
        }

        /**
         * <code>string errors = 5;</code>
         * @return The errors.
         */
        @Override
        public String getErrors() {
            return instance.getErrors();
        }
        /**
         * <code>string errors = 5;</code>
         * @return The bytes for errors.
         */
        @Override
        public ByteString
                getErrorsBytes() {
            return instance.getErrorsBytes();
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentPciManifestGenerationProto$PaymentPciManifestGeneration();
            }
            case NEW_BUILDER: {
                return new PaymentPciManifestGenerationBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "baseUrl_",
                        "scriptsToHash_",
                        "scriptsHashed_",
                        "apiResponseTime_",
                        "errors_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002"
                                + "\u0004\u0003\u0004\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentPciManifestGenerationProto$PaymentPciManifestGeneration> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPciManifestGenerationProto$PaymentPciManifestGeneration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<PaymentPciManifestGenerationProto$PaymentPciManifestGeneration>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte)1);
            }
        }
        throw null;
    }


    private static final PaymentPciManifestGenerationProto$PaymentPciManifestGeneration DEFAULT_INSTANCE;
    static {
        PaymentPciManifestGenerationProto$PaymentPciManifestGeneration defaultInstance = new PaymentPciManifestGenerationProto$PaymentPciManifestGeneration();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentPciManifestGenerationProto$PaymentPciManifestGeneration.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentPciManifestGenerationProto$PaymentPciManifestGeneration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PaymentPciManifestGenerationProto$PaymentPciManifestGeneration> PARSER;

    public static Parser<PaymentPciManifestGenerationProto$PaymentPciManifestGeneration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
