package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResourceDownloadProto$ResourceDownload extends GeneratedMessageLite implements ResourceDownloadProto$ResourceDownloadOrBuilder {
    private static final ResourceDownloadProto$ResourceDownload DEFAULT_INSTANCE;
    private static volatile Parser<ResourceDownloadProto$ResourceDownload> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;

    public static final class Builder extends GeneratedMessageLite.Builder implements ResourceDownloadProto$ResourceDownloadOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(ResourceDownloadProto$ResourceDownload.sharedDefaultInstance());
        }

        @Override
        public final String getUrl() {
            return ((ResourceDownloadProto$ResourceDownload) this.instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((ResourceDownloadProto$ResourceDownload) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((ResourceDownloadProto$ResourceDownload) instance).setUrl(value);
            return this;
        }

    }

    static {
        DEFAULT_INSTANCE = new ResourceDownloadProto$ResourceDownload();
        GeneratedMessageLite.registerDefaultInstance(ResourceDownloadProto$ResourceDownload.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public static void assignUrl(ResourceDownloadProto$ResourceDownload resourceDownloadProto$ResourceDownload, String value) {
        resourceDownloadProto$ResourceDownload.setUrl(value);
    }

    public static ResourceDownloadProto$ResourceDownload sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResourceDownloadProto$ResourceDownload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResourceDownloadProto$ResourceDownload> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private ResourceDownloadProto$ResourceDownload() {
        this.url_ = "";
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourceDownloadProto$ResourceDownload();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"url_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResourceDownloadProto$ResourceDownload> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceDownloadProto$ResourceDownload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceDownloadProto$ResourceDownload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceDownloadProto$ResourceDownload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceDownloadProto$ResourceDownload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResourceDownloadProto$ResourceDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(ResourceDownloadProto$ResourceDownload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
