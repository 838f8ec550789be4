package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AdapterUnfulfilledErrorProto$AdapterUnfulfilledError extends GeneratedMessageLite<AdapterUnfulfilledErrorProto$AdapterUnfulfilledError, AdapterUnfulfilledErrorProto$AdapterUnfulfilledError.Builder> implements AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder {
    public static final int ADAPTER_FIELD_NUMBER = 1;
    private static final AdapterUnfulfilledErrorProto$AdapterUnfulfilledError DEFAULT_INSTANCE;
    public static final int MISSING_LINKS_FIELD_NUMBER = 3;
    public static final int MISSING_PATHS_FIELD_NUMBER = 2;
    private static volatile Parser<AdapterUnfulfilledErrorProto$AdapterUnfulfilledError> PARSER;
    private String adapter_ = "";
    private Internal.ProtobufList<String> missingLinks_ = emptyProtobufList();
    private Internal.ProtobufList<String> missingPaths_ = emptyProtobufList();

    private AdapterUnfulfilledErrorProto$AdapterUnfulfilledError() {
    }

    @Override
    public String getAdapter() {
        return this.adapter_;
    }

    @Override
    public ByteString getAdapterBytes() {
        return ByteString.copyFromUtf8(this.adapter_);
    }

    private void setAdapter(String value) {
        value.getClass();
        this.adapter_ = value;
    }

    private void setAdapterBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.adapter_ = value.toStringUtf8();
    }

    private void clearAdapter() {
        this.adapter_ = getDefaultInstance().getAdapter();
    }

    @Override
    public List<String> getMissingPathsList() {
        return this.missingPaths_;
    }

    @Override
    public int getMissingPathsCount() {
        return this.missingPaths_.size();
    }

    @Override
    public String getMissingPaths(int index) {
        return this.missingPaths_.get(index);
    }

    @Override
    public ByteString getMissingPathsBytes(int index) {
        return ByteString.copyFromUtf8(this.missingPaths_.get(index));
    }

    private void ensureMissingPathsIsMutable() {
        Internal.ProtobufList<String> tmp = this.missingPaths_;
        if (!tmp.isModifiable()) {
            this.missingPaths_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMissingPaths(int index, String value) {
        value.getClass();
        ensureMissingPathsIsMutable();
        this.missingPaths_.set(index, value);
    }

    private void addMissingPaths(String value) {
        value.getClass();
        ensureMissingPathsIsMutable();
        this.missingPaths_.add(value);
    }

    private void addAllMissingPaths(Iterable<String> values) {
        ensureMissingPathsIsMutable();
        AbstractMessageLite.addAll(values, this.missingPaths_);
    }

    private void clearMissingPaths() {
        this.missingPaths_ = emptyProtobufList();
    }

    private void addMissingPathsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMissingPathsIsMutable();
        this.missingPaths_.add(value.toStringUtf8());
    }

    @Override
    public List<String> getMissingLinksList() {
        return this.missingLinks_;
    }

    @Override
    public int getMissingLinksCount() {
        return this.missingLinks_.size();
    }

    @Override
    public String getMissingLinks(int index) {
        return this.missingLinks_.get(index);
    }

    @Override
    public ByteString getMissingLinksBytes(int index) {
        return ByteString.copyFromUtf8(this.missingLinks_.get(index));
    }

    private void ensureMissingLinksIsMutable() {
        Internal.ProtobufList<String> tmp = this.missingLinks_;
        if (!tmp.isModifiable()) {
            this.missingLinks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMissingLinks(int index, String value) {
        value.getClass();
        ensureMissingLinksIsMutable();
        this.missingLinks_.set(index, value);
    }

    private void addMissingLinks(String value) {
        value.getClass();
        ensureMissingLinksIsMutable();
        this.missingLinks_.add(value);
    }

    private void addAllMissingLinks(Iterable<String> values) {
        ensureMissingLinksIsMutable();
        AbstractMessageLite.addAll(values, this.missingLinks_);
    }

    private void clearMissingLinks() {
        this.missingLinks_ = emptyProtobufList();
    }

    private void addMissingLinksBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMissingLinksIsMutable();
        this.missingLinks_.add(value.toStringUtf8());
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdapterUnfulfilledErrorProto$AdapterUnfulfilledError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdapterUnfulfilledErrorProto$AdapterUnfulfilledError, Builder> implements AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AdapterUnfulfilledErrorProto$AdapterUnfulfilledError.defaultInstanceForBuilder());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final String getAdapter() {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getAdapter();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final ByteString getAdapterBytes() {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getAdapterBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final List<String> getMissingPathsList() {
            return Collections.unmodifiableList(((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingPathsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final int getMissingPathsCount() {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingPathsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final String getMissingPaths(int index) {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingPaths(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final ByteString getMissingPathsBytes(int index) {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingPathsBytes(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final List<String> getMissingLinksList() {
            return Collections.unmodifiableList(((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingLinksList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final int getMissingLinksCount() {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingLinksCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final String getMissingLinks(int index) {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingLinks(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lds.AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder
        public final ByteString getMissingLinksBytes(int index) {
            return ((AdapterUnfulfilledErrorProto$AdapterUnfulfilledError) this.instance).getMissingLinksBytes(index);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdapterUnfulfilledErrorProto$AdapterUnfulfilledError();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0208\u0002\u021a\u0003\u021a", new Object[]{"adapter_", "missingPaths_", "missingLinks_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdapterUnfulfilledErrorProto$AdapterUnfulfilledError> parser = PARSER;
                if (parser == null) {
                    synchronized (AdapterUnfulfilledErrorProto$AdapterUnfulfilledError.class) {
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

    static {
        AdapterUnfulfilledErrorProto$AdapterUnfulfilledError defaultInstance = new AdapterUnfulfilledErrorProto$AdapterUnfulfilledError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdapterUnfulfilledErrorProto$AdapterUnfulfilledError.class, defaultInstance);
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static AdapterUnfulfilledErrorProto$AdapterUnfulfilledError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdapterUnfulfilledErrorProto$AdapterUnfulfilledError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
