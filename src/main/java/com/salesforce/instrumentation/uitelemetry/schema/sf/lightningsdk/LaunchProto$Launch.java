package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchProto$Launch extends
        GeneratedMessageLite<
                LaunchProto$Launch, LaunchProto$Launch.LaunchBuilder> implements
        LaunchProto$LaunchOrBuilder {
    private LaunchProto$Launch() {
        hostEnv_ = "";
        appUrl_ = "";
        appOwnHash_ = "";
        rootModule_ = "";
    }
    public static final int HOST_ENV_FIELD_NUMBER = 1;
    private String hostEnv_;
    /**
     * <pre>
     * Identifier for host environment
     * </pre>
     *
     * <code>string host_env = 1;</code>
     */
    @Override
    public String getHostEnv() {
        return hostEnv_;
    }
    /**
     * <pre>
     * Identifier for host environment
     * </pre>
     *
     * <code>string host_env = 1;</code>
     */
    @Override
    public ByteString
            getHostEnvBytes() {
        return ByteString.copyFromUtf8(hostEnv_);
    }
    /**
     * <pre>
     * Identifier for host environment
     * </pre>
     *
     * <code>string host_env = 1;</code>
     */
    private void setHostEnv(
            String value) {
        value.getClass();

        hostEnv_ = value;
    }
    /**
     * <pre>
     * Identifier for host environment
     * </pre>
     *
     * <code>string host_env = 1;</code>
     */
    private void clearHostEnv() {

        hostEnv_ = getDefaultInstance().getHostEnv();
    }
    /**
     * <pre>
     * Identifier for host environment
     * </pre>
     *
     * <code>string host_env = 1;</code>
     */
    private void setHostEnvBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        hostEnv_ = value.toStringUtf8();
    }

    public static final int APP_URL_FIELD_NUMBER = 2;
    private String appUrl_;
    /**
     * <pre>
     * URL of the app
     * </pre>
     *
     * <code>string app_url = 2;</code>
     */
    @Override
    public String getAppUrl() {
        return appUrl_;
    }
    /**
     * <pre>
     * URL of the app
     * </pre>
     *
     * <code>string app_url = 2;</code>
     */
    @Override
    public ByteString
            getAppUrlBytes() {
        return ByteString.copyFromUtf8(appUrl_);
    }
    /**
     * <pre>
     * URL of the app
     * </pre>
     *
     * <code>string app_url = 2;</code>
     */
    private void setAppUrl(
            String value) {
        value.getClass();

        appUrl_ = value;
    }
    /**
     * <pre>
     * URL of the app
     * </pre>
     *
     * <code>string app_url = 2;</code>
     */
    private void clearAppUrl() {

        appUrl_ = getDefaultInstance().getAppUrl();
    }
    /**
     * <pre>
     * URL of the app
     * </pre>
     *
     * <code>string app_url = 2;</code>
     */
    private void setAppUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        appUrl_ = value.toStringUtf8();
    }

    public static final int APP_OWN_HASH_FIELD_NUMBER = 3;
    private String appOwnHash_;
    /**
     * <pre>
     * Own hash of the app
     * </pre>
     *
     * <code>string app_own_hash = 3;</code>
     */
    @Override
    public String getAppOwnHash() {
        return appOwnHash_;
    }
    /**
     * <pre>
     * Own hash of the app
     * </pre>
     *
     * <code>string app_own_hash = 3;</code>
     */
    @Override
    public ByteString
            getAppOwnHashBytes() {
        return ByteString.copyFromUtf8(appOwnHash_);
    }
    /**
     * <pre>
     * Own hash of the app
     * </pre>
     *
     * <code>string app_own_hash = 3;</code>
     */
    private void setAppOwnHash(
            String value) {
        value.getClass();

        appOwnHash_ = value;
    }
    /**
     * <pre>
     * Own hash of the app
     * </pre>
     *
     * <code>string app_own_hash = 3;</code>
     */
    private void clearAppOwnHash() {

        appOwnHash_ = getDefaultInstance().getAppOwnHash();
    }
    /**
     * <pre>
     * Own hash of the app
     * </pre>
     *
     * <code>string app_own_hash = 3;</code>
     */
    private void setAppOwnHashBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        appOwnHash_ = value.toStringUtf8();
    }

    public static final int ROOT_MODULE_FIELD_NUMBER = 4;
    private String rootModule_;
    /**
     * <pre>
     * Name of the root module
     * </pre>
     *
     * <code>string root_module = 4;</code>
     */
    @Override
    public String getRootModule() {
        return rootModule_;
    }
    /**
     * <pre>
     * Name of the root module
     * </pre>
     *
     * <code>string root_module = 4;</code>
     */
    @Override
    public ByteString
            getRootModuleBytes() {
        return ByteString.copyFromUtf8(rootModule_);
    }
    /**
     * <pre>
     * Name of the root module
     * </pre>
     *
     * <code>string root_module = 4;</code>
     */
    private void setRootModule(
            String value) {
        value.getClass();

        rootModule_ = value;
    }
    /**
     * <pre>
     * Name of the root module
     * </pre>
     *
     * <code>string root_module = 4;</code>
     */
    private void clearRootModule() {

        rootModule_ = getDefaultInstance().getRootModule();
    }
    /**
     * <pre>
     * Name of the root module
     * </pre>
     *
     * <code>string root_module = 4;</code>
     */
    private void setRootModuleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        rootModule_ = value.toStringUtf8();
    }

    public static LaunchProto$Launch parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LaunchProto$Launch parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LaunchProto$Launch parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LaunchProto$Launch parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LaunchProto$Launch parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LaunchProto$Launch parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LaunchProto$Launch parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LaunchProto$Launch parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LaunchProto$Launch parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LaunchProto$Launch parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LaunchProto$Launch parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LaunchProto$Launch parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchBuilder newBuilder() {
        return (LaunchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LaunchBuilder newBuilder(LaunchProto$Launch prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class LaunchBuilder extends
            GeneratedMessageLite.Builder<
                    LaunchProto$Launch, LaunchBuilder> implements
            LaunchProto$LaunchOrBuilder {
        private LaunchBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Identifier for host environment
         * </pre>
         *
         * <code>string host_env = 1;</code>
         */
        @Override
        public String getHostEnv() {
            return instance.getHostEnv();
        }
        /**
         * <pre>
         * Identifier for host environment
         * </pre>
         *
         * <code>string host_env = 1;</code>
         */
        @Override
        public ByteString
                getHostEnvBytes() {
            return instance.getHostEnvBytes();
        }

        /**
         * <pre>
         * URL of the app
         * </pre>
         *
         * <code>string app_url = 2;</code>
         */
        @Override
        public String getAppUrl() {
            return instance.getAppUrl();
        }
        /**
         * <pre>
         * URL of the app
         * </pre>
         *
         * <code>string app_url = 2;</code>
         */
        @Override
        public ByteString
                getAppUrlBytes() {
            return instance.getAppUrlBytes();
        }

        /**
         * <pre>
         * Own hash of the app
         * </pre>
         *
         * <code>string app_own_hash = 3;</code>
         */
        @Override
        public String getAppOwnHash() {
            return instance.getAppOwnHash();
        }
        /**
         * <pre>
         * Own hash of the app
         * </pre>
         *
         * <code>string app_own_hash = 3;</code>
         */
        @Override
        public ByteString
                getAppOwnHashBytes() {
            return instance.getAppOwnHashBytes();
        }

        /**
         * <pre>
         * Name of the root module
         * </pre>
         *
         * <code>string root_module = 4;</code>
         */
        @Override
        public String getRootModule() {
            return instance.getRootModule();
        }
        /**
         * <pre>
         * Name of the root module
         * </pre>
         *
         * <code>string root_module = 4;</code>
         */
        @Override
        public ByteString
                getRootModuleBytes() {
            return instance.getRootModuleBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LaunchProto$Launch();
            }
            case NEW_BUILDER: {
                return new LaunchBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "hostEnv_",
                        "appUrl_",
                        "appOwnHash_",
                        "rootModule_",
                };
                String info =
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LaunchProto$Launch> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchProto$Launch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    private static final LaunchProto$Launch DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LaunchProto$Launch();
        GeneratedMessageLite.registerDefaultInstance(
                LaunchProto$Launch.class, DEFAULT_INSTANCE);
    }

    public static LaunchProto$Launch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LaunchProto$Launch> PARSER;

    public static Parser<LaunchProto$Launch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
