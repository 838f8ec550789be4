package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModuleBundleDownloadProto$ModuleBundleDownload extends GeneratedMessageLite implements ModuleBundleDownloadProto$ModuleBundleDownloadOrBuilder {
    private static final ModuleBundleDownloadProto$ModuleBundleDownload DEFAULT_INSTANCE;
    private static volatile Parser<ModuleBundleDownloadProto$ModuleBundleDownload> PARSER;
    public static final int SPECIFIERS_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int VERSIONS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> specifiers_;
    private String url_;
    private Internal.ProtobufList<String> versions_;

    public static final class Builder extends GeneratedMessageLite.Builder implements ModuleBundleDownloadProto$ModuleBundleDownloadOrBuilder {
        public Builder(int unused) {
            this();
        }

        @Override
        public final String getUrl() {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getUrlBytes();
        }

        @Override
        public final List<String> getSpecifiersList() {
            return Collections.unmodifiableList(((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getSpecifiersList());
        }

        @Override
        public final int getSpecifiersCount() {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getSpecifiersCount();
        }

        @Override
        public final String getSpecifiers(int index) {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getSpecifiers(index);
        }

        @Override
        public final ByteString getSpecifiersBytes(int index) {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getSpecifiersBytes(index);
        }

        @Override
        public final List<String> getVersionsList() {
            return Collections.unmodifiableList(((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getVersionsList());
        }

        @Override
        public final int getVersionsCount() {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getVersionsCount();
        }

        @Override
        public final String getVersions(int index) {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getVersions(index);
        }

        @Override
        public final ByteString getVersionsBytes(int index) {
            return ((ModuleBundleDownloadProto$ModuleBundleDownload) this.instance).getVersionsBytes(index);
        }

        private Builder() {
            super(ModuleBundleDownloadProto$ModuleBundleDownload.defaultInstanceForBuilder());
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((ModuleBundleDownloadProto$ModuleBundleDownload) instance).setUrl(value);
            return this;
        }

        public Builder addAllSpecifiers(Iterable<String> value) {
            copyOnWrite();
            ((ModuleBundleDownloadProto$ModuleBundleDownload) instance).addAllSpecifiers(value);
            return this;
        }

        public Builder addAllVersions(Iterable<String> value) {
            copyOnWrite();
            ((ModuleBundleDownloadProto$ModuleBundleDownload) instance).addAllVersions(value);
            return this;
        }

    }

    private ModuleBundleDownloadProto$ModuleBundleDownload() {
        String str = "";
        this.url_ = str;
        this.specifiers_ = GeneratedMessageLite.emptyProtobufList();
        this.versions_ = GeneratedMessageLite.emptyProtobufList();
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

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override
    public List<String> getSpecifiersList() {
        return this.specifiers_;
    }

    @Override
    public int getSpecifiersCount() {
        return this.specifiers_.size();
    }

    @Override
    public String getSpecifiers(int index) {
        return (String) this.specifiers_.get(index);
    }

    @Override
    public ByteString getSpecifiersBytes(int index) {
        return ByteString.copyFromUtf8((String) this.specifiers_.get(index));
    }

    private void ensureSpecifiersIsMutable() {
        Internal.ProtobufList<String> tmp = this.specifiers_;
        if (!tmp.isModifiable()) {
            this.specifiers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSpecifiers(int index, String value) {
        value.getClass();
        ensureSpecifiersIsMutable();
        this.specifiers_.set(index, value);
    }

    private void addSpecifiers(String value) {
        value.getClass();
        ensureSpecifiersIsMutable();
        this.specifiers_.add(value);
    }

    private void addAllSpecifiers(Iterable<String> values) {
        ensureSpecifiersIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.specifiers_);
    }

    private void clearSpecifiers() {
        this.specifiers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addSpecifiersBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSpecifiersIsMutable();
        this.specifiers_.add(value.toStringUtf8());
    }

    @Override
    public List<String> getVersionsList() {
        return this.versions_;
    }

    @Override
    public int getVersionsCount() {
        return this.versions_.size();
    }

    @Override
    public String getVersions(int index) {
        return (String) this.versions_.get(index);
    }

    @Override
    public ByteString getVersionsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.versions_.get(index));
    }

    private void ensureVersionsIsMutable() {
        Internal.ProtobufList<String> tmp = this.versions_;
        if (!tmp.isModifiable()) {
            this.versions_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setVersions(int index, String value) {
        value.getClass();
        ensureVersionsIsMutable();
        this.versions_.set(index, value);
    }

    private void addVersions(String value) {
        value.getClass();
        ensureVersionsIsMutable();
        this.versions_.add(value);
    }

    private void addAllVersions(Iterable<String> values) {
        ensureVersionsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.versions_);
    }

    private void clearVersions() {
        this.versions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addVersionsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureVersionsIsMutable();
        this.versions_.add(value.toStringUtf8());
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleBundleDownloadProto$ModuleBundleDownload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModuleBundleDownloadProto$ModuleBundleDownload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleBundleDownloadProto$ModuleBundleDownload();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[3];
                objArr[0] = "url_";
                objArr[1] = "specifiers_";
                objArr[2] = "versions_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0208\u0002\u021a\u0003\u021a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModuleBundleDownloadProto$ModuleBundleDownload> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleBundleDownloadProto$ModuleBundleDownload.class) {
                        Parser<ModuleBundleDownloadProto$ModuleBundleDownload> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    public static ModuleBundleDownloadProto$ModuleBundleDownload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModuleBundleDownloadProto$ModuleBundleDownload> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static void addAllSpecifiersTo(ModuleBundleDownloadProto$ModuleBundleDownload msg, ArrayList values) {
        msg.addAllSpecifiers(values);
    }

    public static void addAllVersionsTo(ModuleBundleDownloadProto$ModuleBundleDownload msg, ArrayList values) {
        msg.addAllVersions(values);
    }

    public static void setUrlTo(ModuleBundleDownloadProto$ModuleBundleDownload msg, String value) {
        msg.setUrl(value);
    }

    public static ModuleBundleDownloadProto$ModuleBundleDownload defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    static {
        ModuleBundleDownloadProto$ModuleBundleDownload defaultInstance = new ModuleBundleDownloadProto$ModuleBundleDownload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModuleBundleDownloadProto$ModuleBundleDownload.class, defaultInstance);
    }
}
