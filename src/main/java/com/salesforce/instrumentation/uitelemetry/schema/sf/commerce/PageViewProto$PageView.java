package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PageViewProto$PageView extends GeneratedMessageLite implements PageViewProto$PageViewOrBuilder {
    public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
    public static final int CORRELATION_ID_FIELD_NUMBER = 5;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int GROUP_FIELD_NUMBER = 102;
    public static final int ID_FIELD_NUMBER = 101;
    private static volatile Parser<PageViewProto$PageView> PARSER = null;
    public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
    public static final int VISITOR_ID_FIELD_NUMBER = 3;
    public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
    private static final PageViewProto$PageView DEFAULT_INSTANCE = new PageViewProto$PageView();
    private String eventName_ = "";
    private String webstoreId_ = "";
    private String visitorId_ = "";
    private String sourceChannel_ = "";
    private String correlationId_ = "";
    private String channelType_ = "";
    private String id_ = "";
    private String group_ = "";

    public static final class PageViewBuilder extends GeneratedMessageLite.Builder implements PageViewProto$PageViewOrBuilder {
        public PageViewBuilder(int x0) {
            this();
        }

        private PageViewBuilder() {
            super(PageViewProto$PageView.defaultInstance());
        }

        @Override
        public final String getEventName() {
            return ((PageViewProto$PageView) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((PageViewProto$PageView) this.instance).getEventNameBytes();
        }

        @Override
        public final String getWebstoreId() {
            return ((PageViewProto$PageView) this.instance).getWebstoreId();
        }

        @Override
        public final ByteString getWebstoreIdBytes() {
            return ((PageViewProto$PageView) this.instance).getWebstoreIdBytes();
        }

        @Override
        public final String getVisitorId() {
            return ((PageViewProto$PageView) this.instance).getVisitorId();
        }

        @Override
        public final ByteString getVisitorIdBytes() {
            return ((PageViewProto$PageView) this.instance).getVisitorIdBytes();
        }

        @Override
        public final String getSourceChannel() {
            return ((PageViewProto$PageView) this.instance).getSourceChannel();
        }

        @Override
        public final ByteString getSourceChannelBytes() {
            return ((PageViewProto$PageView) this.instance).getSourceChannelBytes();
        }

        @Override
        public final String getCorrelationId() {
            return ((PageViewProto$PageView) this.instance).getCorrelationId();
        }

        @Override
        public final ByteString getCorrelationIdBytes() {
            return ((PageViewProto$PageView) this.instance).getCorrelationIdBytes();
        }

        @Override
        public final String getChannelType() {
            return ((PageViewProto$PageView) this.instance).getChannelType();
        }

        @Override
        public final ByteString getChannelTypeBytes() {
            return ((PageViewProto$PageView) this.instance).getChannelTypeBytes();
        }

        @Override
        public final String getId() {
            return ((PageViewProto$PageView) this.instance).getId();
        }

        @Override
        public final ByteString getIdBytes() {
            return ((PageViewProto$PageView) this.instance).getIdBytes();
        }

        @Override
        public final String getGroup() {
            return ((PageViewProto$PageView) this.instance).getGroup();
        }

        @Override
        public final ByteString getGroupBytes() {
            return ((PageViewProto$PageView) this.instance).getGroupBytes();
        }
    }

    public static PageViewBuilder newBuilder() {
        return (PageViewBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PageViewBuilder newBuilder(PageViewProto$PageView prototype) {
        return (PageViewBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private PageViewProto$PageView() {
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    private void setEventName(String str) {
        str.getClass();
        this.eventName_ = str;
    }

    private void setEventNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    @Override
    public String getWebstoreId() {
        return this.webstoreId_;
    }

    @Override
    public ByteString getWebstoreIdBytes() {
        return ByteString.copyFromUtf8(this.webstoreId_);
    }

    private void setWebstoreId(String str) {
        str.getClass();
        this.webstoreId_ = str;
    }

    private void setWebstoreIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.webstoreId_ = byteString.toStringUtf8();
    }

    private void clearWebstoreId() {
        this.webstoreId_ = getDefaultInstance().getWebstoreId();
    }

    @Override
    public String getVisitorId() {
        return this.visitorId_;
    }

    @Override
    public ByteString getVisitorIdBytes() {
        return ByteString.copyFromUtf8(this.visitorId_);
    }

    private void setVisitorId(String str) {
        str.getClass();
        this.visitorId_ = str;
    }

    private void setVisitorIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.visitorId_ = byteString.toStringUtf8();
    }

    private void clearVisitorId() {
        this.visitorId_ = getDefaultInstance().getVisitorId();
    }

    @Override
    public String getSourceChannel() {
        return this.sourceChannel_;
    }

    @Override
    public ByteString getSourceChannelBytes() {
        return ByteString.copyFromUtf8(this.sourceChannel_);
    }

    private void setSourceChannel(String str) {
        str.getClass();
        this.sourceChannel_ = str;
    }

    private void setSourceChannelBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sourceChannel_ = byteString.toStringUtf8();
    }

    private void clearSourceChannel() {
        this.sourceChannel_ = getDefaultInstance().getSourceChannel();
    }

    @Override
    public String getCorrelationId() {
        return this.correlationId_;
    }

    @Override
    public ByteString getCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.correlationId_);
    }

    private void setCorrelationId(String str) {
        str.getClass();
        this.correlationId_ = str;
    }

    private void setCorrelationIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.correlationId_ = byteString.toStringUtf8();
    }

    private void clearCorrelationId() {
        this.correlationId_ = getDefaultInstance().getCorrelationId();
    }

    @Override
    public String getChannelType() {
        return this.channelType_;
    }

    @Override
    public ByteString getChannelTypeBytes() {
        return ByteString.copyFromUtf8(this.channelType_);
    }

    private void setChannelType(String str) {
        str.getClass();
        this.channelType_ = str;
    }

    private void setChannelTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.channelType_ = byteString.toStringUtf8();
    }

    private void clearChannelType() {
        this.channelType_ = getDefaultInstance().getChannelType();
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    @Override
    public String getGroup() {
        return this.group_;
    }

    @Override
    public ByteString getGroupBytes() {
        return ByteString.copyFromUtf8(this.group_);
    }

    private void setGroup(String str) {
        str.getClass();
        this.group_ = str;
    }

    private void setGroupBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.group_ = byteString.toStringUtf8();
    }

    private void clearGroup() {
        this.group_ = getDefaultInstance().getGroup();
    }

    public static PageViewProto$PageView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageViewProto$PageView parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageViewProto$PageView parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageViewProto$PageView parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageViewProto$PageView parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageViewProto$PageView parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageViewProto$PageView parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageViewProto$PageView parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageViewProto$PageView parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageViewProto$PageView parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageViewProto$PageView parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageViewProto$PageView parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageViewProto$PageView parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageViewProto$PageView defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageViewProto$PageView> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageViewProto$PageView();
            case NEW_BUILDER:
                return new PageViewBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001f\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉe\u0208f\u0208", new Object[]{"eventName_", "webstoreId_", "visitorId_", "sourceChannel_", "correlationId_", "channelType_", "id_", "group_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageViewProto$PageView> parser = PARSER;
                if (parser == null) {
                    synchronized (PageViewProto$PageView.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PageViewProto$PageView.class, DEFAULT_INSTANCE);
    }
}
