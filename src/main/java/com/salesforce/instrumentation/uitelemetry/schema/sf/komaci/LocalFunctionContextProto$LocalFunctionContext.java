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

public final class LocalFunctionContextProto$LocalFunctionContext extends GeneratedMessageLite
        implements LocalFunctionContextProto$LocalFunctionContextOrBuilder {
    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 5;
    public static final int COMPONENT_ID_FIELD_NUMBER = 2;
    private static final LocalFunctionContextProto$LocalFunctionContext DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OUTPUT_PROP_NAME_FIELD_NUMBER = 3;
    private static volatile Parser<LocalFunctionContextProto$LocalFunctionContext> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 4;
    public static final int RESOLVER_ID_FIELD_NUMBER = 6;
    private String bulkResolverId_;
    private String componentId_;
    private String name_;
    private String outputPropName_;
    private String prefetchId_;
    private String resolverId_;

    public static final class Builder extends GeneratedMessageLite.Builder implements LocalFunctionContextProto$LocalFunctionContextOrBuilder {
        // The argument only distinguishes this constructor from the private one.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(LocalFunctionContextProto$LocalFunctionContext.defaultInstance());
        }

        @Override
        public final String getBulkResolverId() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getBulkResolverId();
        }

        @Override
        public final ByteString getBulkResolverIdBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getBulkResolverIdBytes();
        }

        @Override
        public final String getComponentId() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getComponentId();
        }

        @Override
        public final ByteString getComponentIdBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getComponentIdBytes();
        }

        @Override
        public final String getName() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getNameBytes();
        }

        @Override
        public final String getOutputPropName() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getOutputPropName();
        }

        @Override
        public final ByteString getOutputPropNameBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getOutputPropNameBytes();
        }

        @Override
        public final String getPrefetchId() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getPrefetchId();
        }

        @Override
        public final ByteString getPrefetchIdBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getPrefetchIdBytes();
        }

        @Override
        public final String getResolverId() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getResolverId();
        }

        @Override
        public final ByteString getResolverIdBytes() {
            return ((LocalFunctionContextProto$LocalFunctionContext) this.instance).getResolverIdBytes();
        }
    }

    public static LocalFunctionContextProto$LocalFunctionContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LocalFunctionContextProto$LocalFunctionContext instance = new LocalFunctionContextProto$LocalFunctionContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocalFunctionContextProto$LocalFunctionContext.class, instance);
    }

    private LocalFunctionContextProto$LocalFunctionContext() {
        String str = "";
        this.name_ = str;
        this.componentId_ = str;
        this.outputPropName_ = str;
        this.prefetchId_ = str;
        this.bulkResolverId_ = str;
        this.resolverId_ = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearBulkResolverId() {
        this.bulkResolverId_ = getDefaultInstance().getBulkResolverId();
    }

    private void clearComponentId() {
        this.componentId_ = getDefaultInstance().getComponentId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOutputPropName() {
        this.outputPropName_ = getDefaultInstance().getOutputPropName();
    }

    private void clearPrefetchId() {
        this.prefetchId_ = getDefaultInstance().getPrefetchId();
    }

    private void clearResolverId() {
        this.resolverId_ = getDefaultInstance().getResolverId();
    }

    public static Parser<LocalFunctionContextProto$LocalFunctionContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBulkResolverId(String str) {
        str.getClass();
        this.bulkResolverId_ = str;
    }

    private void setBulkResolverIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bulkResolverId_ = byteString.toStringUtf8();
    }

    private void setComponentId(String str) {
        str.getClass();
        this.componentId_ = str;
    }

    private void setComponentIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.componentId_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setOutputPropName(String str) {
        str.getClass();
        this.outputPropName_ = str;
    }

    private void setOutputPropNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.outputPropName_ = byteString.toStringUtf8();
    }

    private void setPrefetchId(String str) {
        str.getClass();
        this.prefetchId_ = str;
    }

    private void setPrefetchIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.prefetchId_ = byteString.toStringUtf8();
    }

    private void setResolverId(String str) {
        str.getClass();
        this.resolverId_ = str;
    }

    private void setResolverIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.resolverId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalFunctionContextProto$LocalFunctionContext();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field names and the encoded field layout used by the schema-based parser.
                Object[] objArr = new Object[]{"name_", "componentId_", "outputPropName_", "prefetchId_", "bulkResolverId_", "resolverId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocalFunctionContextProto$LocalFunctionContext.class) {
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
    public String getBulkResolverId() {
        return this.bulkResolverId_;
    }

    @Override
    public ByteString getBulkResolverIdBytes() {
        return ByteString.copyFromUtf8(this.bulkResolverId_);
    }

    @Override
    public String getComponentId() {
        return this.componentId_;
    }

    @Override
    public ByteString getComponentIdBytes() {
        return ByteString.copyFromUtf8(this.componentId_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getOutputPropName() {
        return this.outputPropName_;
    }

    @Override
    public ByteString getOutputPropNameBytes() {
        return ByteString.copyFromUtf8(this.outputPropName_);
    }

    @Override
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    @Override
    public String getResolverId() {
        return this.resolverId_;
    }

    @Override
    public ByteString getResolverIdBytes() {
        return ByteString.copyFromUtf8(this.resolverId_);
    }

    public static LocalFunctionContextProto$LocalFunctionContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalFunctionContextProto$LocalFunctionContext parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFunctionContextProto$LocalFunctionContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder(LocalFunctionContextProto$LocalFunctionContext prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
