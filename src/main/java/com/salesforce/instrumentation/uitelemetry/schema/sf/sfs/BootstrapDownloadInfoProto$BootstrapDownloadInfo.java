package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final  class BootstrapDownloadInfoProto$BootstrapDownloadInfo extends
        GeneratedMessageLite<
                BootstrapDownloadInfoProto$BootstrapDownloadInfo, BootstrapDownloadInfoProto$BootstrapDownloadInfo.BootstrapDownloadInfoBuilder> implements
        BootstrapDownloadInfoProto$BootstrapDownloadInfoOrBuilder {
    private BootstrapDownloadInfoProto$BootstrapDownloadInfo() {
    }
    public static final int HAD_VALID_CACHE_FIELD_NUMBER = 1;
    private boolean hadValidCache_;
    /**
     * @return The hadValidCache.
     */
    @Override
    
    public boolean getHadValidCache() {
        return hadValidCache_;
    }
    /**
     * @param value The hadValidCache to set.
     */
    private void setHadValidCache(boolean value) {

        hadValidCache_ = value;
    }
    /**
     * Resets hadValidCache to false.
     */
    private void clearHadValidCache() {

        hadValidCache_ = false;
    }

    public static final int WAS_DOWNLOADED_FIELD_NUMBER = 2;
    private boolean wasDownloaded_;
    /**
     * @return The wasDownloaded.
     */
    @Override
    
    public boolean getWasDownloaded() {
        return wasDownloaded_;
    }
    /**
     * @param value The wasDownloaded to set.
     */
    private void setWasDownloaded(boolean value) {

        wasDownloaded_ = value;
    }
    /**
     * Resets wasDownloaded to false.
     */
    private void clearWasDownloaded() {

        wasDownloaded_ = false;
    }

    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo.BootstrapDownloadInfoBuilder newBuilder() {
        return (BootstrapDownloadInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo.BootstrapDownloadInfoBuilder newBuilder(BootstrapDownloadInfoProto$BootstrapDownloadInfo prototype) {
        return (BootstrapDownloadInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class BootstrapDownloadInfoBuilder extends GeneratedMessageLite.Builder<
            BootstrapDownloadInfoProto$BootstrapDownloadInfo, BootstrapDownloadInfoBuilder> implements
            BootstrapDownloadInfoProto$BootstrapDownloadInfoOrBuilder {
        private BootstrapDownloadInfoBuilder() {
            super(BootstrapDownloadInfoProto$BootstrapDownloadInfo.getDefaultInstanceForBuilder());
        }


        /**
         * @return The hadValidCache.
         */
        @Override
        
        public boolean getHadValidCache() {
            return ((BootstrapDownloadInfoProto$BootstrapDownloadInfo)instance).getHadValidCache();
        }


        /**
         * @return The wasDownloaded.
         */
        @Override
        
        public boolean getWasDownloaded() {
            return ((BootstrapDownloadInfoProto$BootstrapDownloadInfo)instance).getWasDownloaded();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BootstrapDownloadInfoProto$BootstrapDownloadInfo();
            }
            case NEW_BUILDER: {
                return new BootstrapDownloadInfoProto$BootstrapDownloadInfo.BootstrapDownloadInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "hadValidCache_",
                        "wasDownloaded_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BootstrapDownloadInfoProto$BootstrapDownloadInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BootstrapDownloadInfoProto$BootstrapDownloadInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static final BootstrapDownloadInfoProto$BootstrapDownloadInfo DEFAULT_INSTANCE;
    static {
        BootstrapDownloadInfoProto$BootstrapDownloadInfo defaultInstance = new BootstrapDownloadInfoProto$BootstrapDownloadInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BootstrapDownloadInfoProto$BootstrapDownloadInfo.class, defaultInstance);
    }

    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BootstrapDownloadInfoProto$BootstrapDownloadInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BootstrapDownloadInfoProto$BootstrapDownloadInfo> PARSER;

    public static Parser<BootstrapDownloadInfoProto$BootstrapDownloadInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
