package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message holding a page's url, type, server-side rendering flag and page view name.
 */
public final class PagePayloadProto$PagePayload extends
        GeneratedMessageLite <PagePayloadProto$PagePayload, PagePayloadProto$PagePayload.PagePayloadBuilder >
        implements
        PagePayloadProto$PagePayloadOrBuilder {
    private PagePayloadProto$PagePayload() {
        url_ = "";
        type_ = "";
        pageViewName_ = "";
    }

    public static final int URL_FIELD_NUMBER = 1;
    private String url_;

    @Override
    public String getUrl() {
        return url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }

    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }

    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static final int IS_SSR_FIELD_NUMBER = 3;
    private boolean isSsr_;

    @Override
    public boolean getIsSsr() {
        return isSsr_;
    }

    private void setIsSsr(boolean value) {

        isSsr_ = value;
    }

    private void clearIsSsr() {

        isSsr_ = false;
    }

    public static final int PAGE_VIEW_NAME_FIELD_NUMBER = 4;
    private String pageViewName_;

    @Override
    public String getPageViewName() {
        return pageViewName_;
    }

    @Override
    public ByteString getPageViewNameBytes() {
        return ByteString.copyFromUtf8(pageViewName_);
    }

    private void setPageViewName(
            String value) {
        value.getClass();

        pageViewName_ = value;
    }

    private void clearPageViewName() {

        pageViewName_ = getDefaultInstance().getPageViewName();
    }

    private void setPageViewNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        pageViewName_ = value.toStringUtf8();

    }

    public static PagePayloadProto$PagePayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PagePayloadProto$PagePayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PagePayloadProto$PagePayload parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PagePayloadProto$PagePayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PagePayloadProto$PagePayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadBuilder newBuilder() {
        return (PagePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PagePayloadBuilder newBuilder(PagePayloadProto$PagePayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link PagePayloadProto$PagePayload}.
     */
    public static final class PagePayloadBuilder extends
            GeneratedMessageLite.Builder<
                    PagePayloadProto$PagePayload, PagePayloadBuilder>
            implements
            PagePayloadProto$PagePayloadOrBuilder {
        public PagePayloadBuilder(int i) {
            this();
        }

        private PagePayloadBuilder() {
            super(PagePayloadProto$PagePayload.defaultInstance());
        }


        @Override
        public final String getUrl() {
            return ((PagePayloadProto$PagePayload) instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((PagePayloadProto$PagePayload) instance).getUrlBytes();
        }

        @Override
        public final String getType() {
            return ((PagePayloadProto$PagePayload) instance).getType();
        }

        @Override
        public final ByteString getTypeBytes() {
            return ((PagePayloadProto$PagePayload) instance).getTypeBytes();
        }

        @Override
        public final boolean getIsSsr() {
            return ((PagePayloadProto$PagePayload) instance).getIsSsr();
        }

        @Override
        public final String getPageViewName() {
            return ((PagePayloadProto$PagePayload) instance).getPageViewName();
        }

        @Override
        public final ByteString getPageViewNameBytes() {
            return ((PagePayloadProto$PagePayload) instance).getPageViewNameBytes();
        }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the encoded schema refers to them
                Object[] objects = new Object[] {
                        "url_",
                        "type_",
                        "isSsr_",
                        "pageViewName_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PagePayloadProto$PagePayload();
            }
            case NEW_BUILDER: {
                return new PagePayloadBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PagePayloadProto$PagePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (PagePayloadProto$PagePayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser
                                            <PagePayloadProto$PagePayload>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }


    private static final PagePayloadProto$PagePayload DEFAULT_INSTANCE;
    static {
        PagePayloadProto$PagePayload defaultInstance = new PagePayloadProto$PagePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PagePayloadProto$PagePayload.class, defaultInstance);
    }

    public static PagePayloadProto$PagePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagePayloadProto$PagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PagePayloadProto$PagePayload> PARSER;

    public static Parser<PagePayloadProto$PagePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
