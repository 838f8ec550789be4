package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PagePayloadProto$PagePayload extends
        GeneratedMessageLite<
                PagePayloadProto$PagePayload, PagePayloadProto$PagePayload.PagePayloadBuilder>
        implements
        PagePayloadProto$PagePayloadOrBuilder {
    private PagePayloadProto$PagePayload() {
        apiName_ = "";
        panel_ = "";
        url_ = "";
        context_ = "";
        entity_ = "";
        entityType_ = "";
        developerName_ = "";
    }

    public static final int PAGE_SEQUENCE_FIELD_NUMBER = 1;
    private int pageSequence_;

    @Override
    public int getPageSequence() {
        return pageSequence_;
    }

    private void setPageSequence(int value) {

        pageSequence_ = value;
    }

    private void clearPageSequence() {

        pageSequence_ = 0;
    }

    public static final int API_NAME_FIELD_NUMBER = 2;
    private String apiName_;

    @Override
    public String getApiName() {
        return apiName_;
    }

    @Override
    public ByteString getApiNameBytes() {
        return ByteString.copyFromUtf8(apiName_);
    }

    private void setApiName(
            String value) {
        Objects.requireNonNull(value);
        apiName_ = value;
    }

    private void clearApiName() {

        apiName_ = getDefaultInstance().getApiName();
    }

    private void setApiNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        apiName_ = value.toStringUtf8();
    }

    public static final int PANEL_FIELD_NUMBER = 3;
    private String panel_;

    @Override
    public String getPanel() {
        return panel_;
    }

    @Override
    public ByteString getPanelBytes() {
        return ByteString.copyFromUtf8(panel_);
    }

    private void setPanel(
            String value) {
        Objects.requireNonNull(value);
        panel_ = value;
    }

    private void clearPanel() {

        panel_ = getDefaultInstance().getPanel();
    }

    private void setPanelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        panel_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 4;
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
        Objects.requireNonNull(value);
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

    public static final int CONTEXT_FIELD_NUMBER = 5;
    private String context_;

    @Override
    public String getContext() {
        return context_;
    }

    @Override
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(context_);
    }

    private void setContext(
            String value) {
        Objects.requireNonNull(value);
        context_ = value;
    }

    private void clearContext() {

        context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();
    }

    public static final int ENTITY_FIELD_NUMBER = 6;
    private String entity_;

    @Override
    public String getEntity() {
        return entity_;
    }

    @Override
    public ByteString getEntityBytes() {
        return ByteString.copyFromUtf8(entity_);
    }

    private void setEntity(
            String value) {
        Objects.requireNonNull(value);
        entity_ = value;
    }

    private void clearEntity() {

        entity_ = getDefaultInstance().getEntity();
    }

    private void setEntityBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        entity_ = value.toStringUtf8();
    }

    public static final int ENTITY_TYPE_FIELD_NUMBER = 7;
    private String entityType_;

    @Override
    public String getEntityType() {
        return entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(entityType_);
    }

    private void setEntityType(
            String value) {
        Objects.requireNonNull(value);
        entityType_ = value;
    }

    private void clearEntityType() {

        entityType_ = getDefaultInstance().getEntityType();
    }

    private void setEntityTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        entityType_ = value.toStringUtf8();
    }

    public static final int DEVELOPER_NAME_FIELD_NUMBER = 8;
    private String developerName_;

    @Override
    public String getDeveloperName() {
        return developerName_;
    }

    @Override
    public ByteString getDeveloperNameBytes() {
        return ByteString.copyFromUtf8(developerName_);
    }

    private void setDeveloperName(
            String value) {
        Objects.requireNonNull(value);
        developerName_ = value;
    }

    private void clearDeveloperName() {

        developerName_ = getDefaultInstance().getDeveloperName();
    }

    private void setDeveloperNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        developerName_ = value.toStringUtf8();
    }

    public static PagePayloadProto$PagePayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PagePayloadProto$PagePayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PagePayloadProto$PagePayload.PagePayloadBuilder newBuilder() {
        return (PagePayloadProto$PagePayload.PagePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PagePayloadProto$PagePayload.PagePayloadBuilder newBuilder(PagePayloadProto$PagePayload prototype) {
        return (PagePayloadProto$PagePayload.PagePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PagePayloadBuilder extends
            GeneratedMessageLite.Builder<PagePayloadProto$PagePayload, PagePayloadProto$PagePayload.PagePayloadBuilder> implements
            PagePayloadProto$PagePayloadOrBuilder {
        private PagePayloadBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final int getPageSequence() {
            return ((PagePayloadProto$PagePayload) instance).getPageSequence();
        }

        @Override
        public final String getApiName() {
            return ((PagePayloadProto$PagePayload) instance).getApiName();
        }

        @Override
        public final ByteString getApiNameBytes() {
            return ((PagePayloadProto$PagePayload) instance).getApiNameBytes();
        }

        @Override
        public final String getPanel() {
            return ((PagePayloadProto$PagePayload) instance).getPanel();
        }

        @Override
        public final ByteString getPanelBytes() {
            return ((PagePayloadProto$PagePayload) instance).getPanelBytes();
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
        public final String getContext() {
            return ((PagePayloadProto$PagePayload) instance).getContext();
        }

        @Override
        public final ByteString getContextBytes() {
            return ((PagePayloadProto$PagePayload) instance).getContextBytes();
        }

        @Override
        public final String getEntity() {
            return ((PagePayloadProto$PagePayload) instance).getEntity();
        }

        @Override
        public final ByteString getEntityBytes() {
            return ((PagePayloadProto$PagePayload) instance).getEntityBytes();
        }

        @Override
        public final String getEntityType() {
            return ((PagePayloadProto$PagePayload) instance).getEntityType();
        }

        @Override
        public final ByteString getEntityTypeBytes() {
            return ((PagePayloadProto$PagePayload) instance).getEntityTypeBytes();
        }

        @Override
        public final String getDeveloperName() {
            return ((PagePayloadProto$PagePayload) instance).getDeveloperName();
        }

        @Override
        public final ByteString getDeveloperNameBytes() {
            return ((PagePayloadProto$PagePayload) instance).getDeveloperNameBytes();
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PagePayloadProto$PagePayload();
            }
            case NEW_BUILDER: {
                return new PagePayloadProto$PagePayload.PagePayloadBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and the encoded field layout read by the lite runtime
                Object[] objects = new Object[]{
                        "pageSequence_",
                        "apiName_",
                        "panel_",
                        "url_",
                        "context_",
                        "entity_",
                        "entityType_",
                        "developerName_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final PagePayloadProto$PagePayload DEFAULT_INSTANCE;
    private static volatile Parser<PagePayloadProto$PagePayload> PARSER;

    public static PagePayloadProto$PagePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PagePayloadProto$PagePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PagePayloadProto$PagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PagePayloadProto$PagePayload defaultInstance = new PagePayloadProto$PagePayload();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PagePayloadProto$PagePayload.class, defaultInstance);
    }

}
