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

public final class PagePayloadProto$PagePayload extends GeneratedMessageLite implements PagePayloadProto$PagePayloadOrBuilder {

    public static final int ENTITY_ID_FIELD_NUMBER = 2;

    public static final int ENTITY_TYPE_FIELD_NUMBER = 3;

    private static volatile Parser<PagePayloadProto$PagePayload> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    private static final PagePayloadProto$PagePayload DEFAULT_INSTANCE = new PagePayloadProto$PagePayload();
    private String url_;
    private String entityId_;
    private String entityType_;

    public static final class Builder extends GeneratedMessageLite.Builder implements PagePayloadProto$PagePayloadOrBuilder {
        // The argument is not used.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PagePayloadProto$PagePayload.defaultInstance());
        }

        @Override
        public final String getEntityId() {
            return ((PagePayloadProto$PagePayload) this.instance).getEntityId();
        }

        @Override
        public final ByteString getEntityIdBytes() {
            return ((PagePayloadProto$PagePayload) this.instance).getEntityIdBytes();
        }

        @Override
        public final String getEntityType() {
            return ((PagePayloadProto$PagePayload) this.instance).getEntityType();
        }

        @Override
        public final ByteString getEntityTypeBytes() {
            return ((PagePayloadProto$PagePayload) this.instance).getEntityTypeBytes();
        }

        @Override
        public final String getUrl() {
            return ((PagePayloadProto$PagePayload) this.instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((PagePayloadProto$PagePayload) this.instance).getUrlBytes();
        }
    }

    public static PagePayloadProto$PagePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagePayloadProto$PagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PagePayloadProto$PagePayload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PagePayloadProto$PagePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PagePayloadProto$PagePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PagePayloadProto$PagePayload.class, DEFAULT_INSTANCE);
    }

    private PagePayloadProto$PagePayload() {
        this.url_ = "";
        this.entityId_ = "";
        this.entityType_ = "";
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
        value.getClass();
        this.url_ = value;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override
    public String getEntityId() {
        return this.entityId_;
    }

    @Override
    public ByteString getEntityIdBytes() {
        return ByteString.copyFromUtf8(this.entityId_);
    }

    private void setEntityId(String value) {
        value.getClass();
        this.entityId_ = value;
    }

    private void clearEntityId() {
        this.entityId_ = getDefaultInstance().getEntityId();
    }

    private void setEntityIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.entityId_ = value.toStringUtf8();
    }

    @Override
    public String getEntityType() {
        return this.entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(this.entityType_);
    }

    private void setEntityType(String value) {
        value.getClass();
        this.entityType_ = value;
    }

    private void clearEntityType() {
        this.entityType_ = getDefaultInstance().getEntityType();
    }

    private void setEntityTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.entityType_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PagePayloadProto$PagePayload();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"url_", "entityId_", "entityType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PagePayloadProto$PagePayload> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<PagePayloadProto$PagePayload> parser2;
                synchronized (PagePayloadProto$PagePayload.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
}
