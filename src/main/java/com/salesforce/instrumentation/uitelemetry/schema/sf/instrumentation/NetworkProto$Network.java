package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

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

public final class NetworkProto$Network extends GeneratedMessageLite implements NetworkProto$NetworkOrBuilder {
    public static final int MTD_FIELD_NUMBER = 1;
    private static volatile Parser<NetworkProto$Network> PARSER = null;
    public static final int URL_FIELD_NUMBER = 2;
    private static final NetworkProto$Network DEFAULT_INSTANCE;
    private String mtd_ = "";
    private String url_ = "";

    static {
        NetworkProto$Network defaultInstance = new NetworkProto$Network();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NetworkProto$Network.class, defaultInstance);
    }

    private NetworkProto$Network() {
    }

    public static NetworkProto$Network.Builder newBuilder() {
        return (NetworkProto$Network.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NetworkProto$Network.Builder newBuilder(NetworkProto$Network prototype) {
        return (NetworkProto$Network.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NetworkProto$Network getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkProto$Network> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NetworkProto$Network getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkProto$Network parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkProto$Network parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkProto$Network parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static NetworkProto$Network parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static NetworkProto$Network parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkProto$Network parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkProto$Network parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkProto$Network parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkProto$Network parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static NetworkProto$Network parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static NetworkProto$Network parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkProto$Network parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkProto$Network) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public String getMtd() {
        return this.mtd_;
    }

    @Override
    public ByteString getMtdBytes() {
        return ByteString.copyFromUtf8(this.mtd_);
    }

    private void setMtd(String value) {
        Objects.requireNonNull(value);
        this.mtd_ = value;
    }

    private void setMtdBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        this.mtd_ = string.toStringUtf8();
    }

    private void clearMtd() {
        this.mtd_ = getDefaultInstance().getMtd();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        Objects.requireNonNull(value);
        this.url_ = value;
    }

    private void setUrlBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        this.url_ = string.toStringUtf8();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"mtd_", "url_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NetworkProto$Network();
            case NEW_BUILDER:
                return new NetworkProto$Network.Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkProto$Network> parser = PARSER;
                if (parser == null) {
                    Parser newParser;
                    synchronized (NetworkProto$Network.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements NetworkProto$NetworkOrBuilder {
        private Builder() {
            super(NetworkProto$Network.getDefaultInstanceForBuilder());
        }

        @Override
        public final String getMtd() {
            return ((NetworkProto$Network) this.instance).getMtd();
        }

        @Override
        public final ByteString getMtdBytes() {
            return ((NetworkProto$Network) this.instance).getMtdBytes();
        }

        @Override
        public final String getUrl() {
            return ((NetworkProto$Network) this.instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((NetworkProto$Network) this.instance).getUrlBytes();
        }

        // Used by dynamicMethod when a new builder is requested.
        public Builder(int i) {
            this();
        }
    }
}
