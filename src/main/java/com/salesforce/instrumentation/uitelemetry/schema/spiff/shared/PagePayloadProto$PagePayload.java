package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PagePayloadProto$PagePayload extends GeneratedMessageLite<PagePayloadProto$PagePayload, PagePayloadProto$PagePayload.PagePayloadBuilder> implements PagePayloadProto$PagePayloadOrBuilder {
    private static final PagePayloadProto$PagePayload DEFAULT_INSTANCE = new PagePayloadProto$PagePayload();
    private static volatile Parser<PagePayloadProto$PagePayload> PARSER = null;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 3;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 4;
    public static final int SEQUENCE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private int screenHeight_;
    private int screenWidth_;
    private int sequence_;
    private String url_ = "";

    public static final class PagePayloadBuilder extends GeneratedMessageLite.Builder<PagePayloadProto$PagePayload, PagePayloadBuilder> implements PagePayloadProto$PagePayloadOrBuilder {
        public PagePayloadBuilder(int i) {
            this();
        }

        private PagePayloadBuilder() {
            super(PagePayloadProto$PagePayload.defaultInstance());
        }

        @Override
        public final int getScreenHeight() {
            return ((PagePayloadProto$PagePayload) this.instance).getScreenHeight();
        }

        @Override
        public final int getScreenWidth() {
            return ((PagePayloadProto$PagePayload) this.instance).getScreenWidth();
        }

        @Override
        public final int getSequence() {
            return ((PagePayloadProto$PagePayload) this.instance).getSequence();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PagePayloadProto$PagePayload.class, DEFAULT_INSTANCE);
    }

    private PagePayloadProto$PagePayload() {
    }

    public static PagePayloadBuilder newBuilder() {
        return (PagePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadBuilder newBuilder(PagePayloadProto$PagePayload prototype) {
        return (PagePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearScreenHeight() {
        this.screenHeight_ = 0;
    }

    private void clearScreenWidth() {
        this.screenWidth_ = 0;
    }

    private void clearSequence() {
        this.sequence_ = 0;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public static PagePayloadProto$PagePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagePayloadProto$PagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PagePayloadProto$PagePayload> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setScreenHeight(int value) {
        this.screenHeight_ = value;
    }

    private void setScreenWidth(int value) {
        this.screenWidth_ = value;
    }

    private void setSequence(int value) {
        this.sequence_ = value;
    }

    private void setUrl(String value) {
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PagePayloadProto$PagePayload();
            case NEW_BUILDER:
                return new PagePayloadBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"url_", "sequence_", "screenHeight_", "screenWidth_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PagePayloadProto$PagePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (PagePayloadProto$PagePayload.class) {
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

    @Override
    public int getScreenHeight() {
        return this.screenHeight_;
    }

    @Override
    public int getScreenWidth() {
        return this.screenWidth_;
    }

    @Override
    public int getSequence() {
        return this.sequence_;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }
}
