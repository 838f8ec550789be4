package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrefetchProto$Prefetch extends GeneratedMessageLite implements PrefetchProto$PrefetchOrBuilder {
    private static final PrefetchProto$Prefetch DEFAULT_INSTANCE;
    public static final int PAGE_FIELD_NUMBER = 1;
    private static volatile Parser<PrefetchProto$Prefetch> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 2;
    private String page_;
    private String prefetchId_;

    public static final class Builder extends GeneratedMessageLite.Builder implements PrefetchProto$PrefetchOrBuilder {
        // The argument only distinguishes this constructor from the private one.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(PrefetchProto$Prefetch.defaultInstance());
        }

        @Override
        public final String getPage() {
            return ((PrefetchProto$Prefetch) this.instance).getPage();
        }

        @Override
        public final ByteString getPageBytes() {
            return ((PrefetchProto$Prefetch) this.instance).getPageBytes();
        }

        @Override
        public final String getPrefetchId() {
            return ((PrefetchProto$Prefetch) this.instance).getPrefetchId();
        }

        @Override
        public final ByteString getPrefetchIdBytes() {
            return ((PrefetchProto$Prefetch) this.instance).getPrefetchIdBytes();
        }
    }

    public static PrefetchProto$Prefetch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PrefetchProto$Prefetch instance = new PrefetchProto$Prefetch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PrefetchProto$Prefetch.class, instance);
    }

    private PrefetchProto$Prefetch() {
        String str = "";
        this.page_ = str;
        this.prefetchId_ = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearPage() {
        this.page_ = getDefaultInstance().getPage();
    }

    private void clearPrefetchId() {
        this.prefetchId_ = getDefaultInstance().getPrefetchId();
    }

    public static Parser<PrefetchProto$Prefetch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPage(String str) {
        str.getClass();
        this.page_ = str;
    }

    private void setPageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.page_ = byteString.toStringUtf8();
    }

    private void setPrefetchId(String str) {
        str.getClass();
        this.prefetchId_ = str;
    }

    private void setPrefetchIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prefetchId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrefetchProto$Prefetch();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field names and the encoded field layout used by the schema-based parser.
                Object[] objArr = new Object[]{"page_", "prefetchId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrefetchProto$Prefetch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getPage() {
        return this.page_;
    }

    @Override
    public ByteString getPageBytes() {
        return ByteString.copyFromUtf8(this.page_);
    }

    @Override
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    public static PrefetchProto$Prefetch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrefetchProto$Prefetch parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrefetchProto$Prefetch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PrefetchProto$Prefetch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefetchProto$Prefetch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrefetchProto$Prefetch parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefetchProto$Prefetch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PrefetchProto$Prefetch parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static PrefetchProto$Prefetch parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static PrefetchProto$Prefetch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrefetchProto$Prefetch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PrefetchProto$Prefetch parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefetchProto$Prefetch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrefetchProto$Prefetch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder(PrefetchProto$Prefetch prefetch) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prefetch);
    }
}
