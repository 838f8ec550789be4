package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WireContextProto$WireContext extends GeneratedMessageLite<WireContextProto$WireContext, WireContextProto$WireContext.Builder> implements WireContextProto$WireContextOrBuilder {

    public static final int BULK_RESOLVER_ID_FIELD_NUMBER = 5;
    public static final int COMPONENT_ID_FIELD_NUMBER = 2;
    private static final WireContextProto$WireContext DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OUTPUT_PROP_NAME_FIELD_NUMBER = 3;
    private static volatile Parser<WireContextProto$WireContext> PARSER = null;
    public static final int PREFETCH_ID_FIELD_NUMBER = 4;
    public static final int RESOLVER_ID_FIELD_NUMBER = 6;
    private String bulkResolverId_;
    private String componentId_;
    private String name_;
    private String outputPropName_;
    private String prefetchId_;
    private String resolverId_;

    static {
        WireContextProto$WireContext wireContextProto$WireContext = new WireContextProto$WireContext();
        DEFAULT_INSTANCE = wireContextProto$WireContext;
        GeneratedMessageLite.registerDefaultInstance(WireContextProto$WireContext.class, wireContextProto$WireContext);
    }

    private WireContextProto$WireContext() {
        this.name_ = "";
        this.componentId_ = "";
        this.outputPropName_ = "";
        this.prefetchId_ = "";
        this.bulkResolverId_ = "";
        this.resolverId_ = "";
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

    // Accessor used by the Builder to reach the default instance.
    public static WireContextProto$WireContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WireContextProto$WireContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WireContextProto$WireContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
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
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WireContextProto$WireContext();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", new Object[]{"name_", "componentId_", "outputPropName_", "prefetchId_", "bulkResolverId_", "resolverId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WireContextProto$WireContext> parser = PARSER;
                if (parser == null) {
                    synchronized (WireContextProto$WireContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getBulkResolverId() {
        return this.bulkResolverId_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getBulkResolverIdBytes() {
        return ByteString.copyFromUtf8(this.bulkResolverId_);
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getComponentId() {
        return this.componentId_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getComponentIdBytes() {
        return ByteString.copyFromUtf8(this.componentId_);
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getOutputPropName() {
        return this.outputPropName_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getOutputPropNameBytes() {
        return ByteString.copyFromUtf8(this.outputPropName_);
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getPrefetchId() {
        return this.prefetchId_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getPrefetchIdBytes() {
        return ByteString.copyFromUtf8(this.prefetchId_);
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public String getResolverId() {
        return this.resolverId_;
    }

    @Override
    // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
    public ByteString getResolverIdBytes() {
        return ByteString.copyFromUtf8(this.resolverId_);
    }

    public static WireContextProto$WireContext.Builder newBuilder() {
        return (WireContextProto$WireContext.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WireContextProto$WireContext parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WireContextProto$WireContext parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WireContextProto$WireContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WireContextProto$WireContext.Builder newBuilder(WireContextProto$WireContext wireContextProto$WireContext) {
        return (WireContextProto$WireContext.Builder) DEFAULT_INSTANCE.createBuilder(wireContextProto$WireContext);
    }

    public static WireContextProto$WireContext parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WireContextProto$WireContext parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WireContextProto$WireContext parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WireContextProto$WireContext parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WireContextProto$WireContext parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WireContextProto$WireContext parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WireContextProto$WireContext parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static WireContextProto$WireContext parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WireContextProto$WireContext parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WireContextProto$WireContext, Builder> implements WireContextProto$WireContextOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getBulkResolverId() {
            return ((WireContextProto$WireContext) instance).getBulkResolverId();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getBulkResolverIdBytes() {
            return ((WireContextProto$WireContext) instance).getBulkResolverIdBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getComponentId() {
            return ((WireContextProto$WireContext) instance).getComponentId();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getComponentIdBytes() {
            return ((WireContextProto$WireContext) instance).getComponentIdBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getName() {
            return ((WireContextProto$WireContext) instance).getName();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getNameBytes() {
            return ((WireContextProto$WireContext) instance).getNameBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getOutputPropName() {
            return ((WireContextProto$WireContext) instance).getOutputPropName();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getOutputPropNameBytes() {
            return ((WireContextProto$WireContext) instance).getOutputPropNameBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getPrefetchId() {
            return ((WireContextProto$WireContext) instance).getPrefetchId();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getPrefetchIdBytes() {
            return ((WireContextProto$WireContext) instance).getPrefetchIdBytes();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final String getResolverId() {
            return ((WireContextProto$WireContext) instance).getResolverId();
        }

        @Override
        // com.salesforce.instrumentation.uitelemetry.schema.sf.komaci.WireContextProto$WireContextOrBuilder
        public final ByteString getResolverIdBytes() {
            return ((WireContextProto$WireContext) instance).getResolverIdBytes();
        }

        private Builder() {
            super(WireContextProto$WireContext.defaultInstance());
        }
    }
}
