package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModuleLoadProto$ModuleLoad extends GeneratedMessageLite<ModuleLoadProto$ModuleLoad,
        ModuleLoadProto$ModuleLoad.ModuleLoadBuilder> implements ModuleLoadProto$ModuleLoadOrBuilder {
    public static final int IS_IN_CACHE_FIELD_NUMBER = 1;
    public static final int IS_TRUNC_FIELD_NUMBER = 8;
    public static final int MODULE_COUNT_FIELD_NUMBER = 6;
    public static final int OWN_HASH_FIELD_NUMBER = 4;
    private static volatile Parser<ModuleLoadProto$ModuleLoad> PARSER;
    public static final int SIGNATURE_FIELD_NUMBER = 5;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int SPECIFIER_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final ModuleLoadProto$ModuleLoad DEFAULT_INSTANCE;
    private boolean isInCache_;
    private boolean isTrunc_;
    private int moduleCount_;
    private String ownHash_;
    private String signature_;
    private int size_;
    private String specifier_;
    private String version_;

    static {
        ModuleLoadProto$ModuleLoad defaultInstance = new ModuleLoadProto$ModuleLoad();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModuleLoadProto$ModuleLoad.class, defaultInstance);
    }

    private ModuleLoadProto$ModuleLoad() {
        this.specifier_ = "";
        this.version_ = "";
        this.ownHash_ = "";
        this.signature_ = "";
    }

    public static void assignIsInCache(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, boolean z) {
        moduleLoadProto$ModuleLoad.setIsInCache(z);
    }

    public static void assignIsTrunc(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, boolean z) {
        moduleLoadProto$ModuleLoad.setIsTrunc(z);
    }

    public static void assignModuleCount(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, int i) {
        moduleLoadProto$ModuleLoad.setModuleCount(i);
    }

    public static void assignSize(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, int i) {
        moduleLoadProto$ModuleLoad.setSize(i);
    }

    public static void assignSpecifier(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, String str) {
        moduleLoadProto$ModuleLoad.setSpecifier(str);
    }

    public static void assignVersion(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad, String str) {
        moduleLoadProto$ModuleLoad.setVersion(str);
    }

    private void clearIsInCache() {
        this.isInCache_ = false;
    }

    private void clearIsTrunc() {
        this.isTrunc_ = false;
    }

    private void clearModuleCount() {
        this.moduleCount_ = 0;
    }

    private void clearOwnHash() {
        this.ownHash_ = getDefaultInstance().getOwnHash();
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void clearSize() {
        this.size_ = 0;
    }

    private void clearSpecifier() {
        this.specifier_ = getDefaultInstance().getSpecifier();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static ModuleLoadProto$ModuleLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleLoadProto$ModuleLoad defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleLoadBuilder newBuilder() {
        return (ModuleLoadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModuleLoadBuilder newBuilder(ModuleLoadProto$ModuleLoad moduleLoadProto$ModuleLoad) {
        return (ModuleLoadBuilder) DEFAULT_INSTANCE.createBuilder(moduleLoadProto$ModuleLoad);
    }

    public static ModuleLoadProto$ModuleLoad parseDelimitedFrom(
            InputStream inputStream) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static ModuleLoadProto$ModuleLoad parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistry);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistry);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            ByteString byteString) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistry);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            InputStream inputStream) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr);
    }

    public static ModuleLoadProto$ModuleLoad parseFrom(byte[] bArr,
                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ModuleLoadProto$ModuleLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr, extensionRegistry);
    }

    public static Parser<ModuleLoadProto$ModuleLoad> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsInCache(boolean z) {
        this.isInCache_ = z;
    }

    private void setIsTrunc(boolean z) {
        this.isTrunc_ = z;
    }

    private void setModuleCount(int i) {
        this.moduleCount_ = i;
    }

    private void setOwnHash(String str) {
        str.getClass();
        this.ownHash_ = str;
    }

    private void setOwnHashBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ownHash_ = byteString.toStringUtf8();
    }

    private void setSignature(String str) {
        str.getClass();
        this.signature_ = str;
    }

    private void setSignatureBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.signature_ = byteString.toStringUtf8();
    }

    private void setSize(int i) {
        this.size_ = i;
    }

    private void setSpecifier(String str) {
        str.getClass();
        this.specifier_ = str;
    }

    private void setSpecifierBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.specifier_ = byteString.toStringUtf8();
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.version_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleLoadProto$ModuleLoad();
            case NEW_BUILDER:
                return new ModuleLoadBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0007\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u000b\u0007\u000b\b\u0007", new Object[]{"isInCache_", "specifier_", "version_", "ownHash_", "signature_", "moduleCount_", "size_", "isTrunc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModuleLoadProto$ModuleLoad> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleLoadProto$ModuleLoad.class) {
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
    public boolean getIsInCache() {
        return this.isInCache_;
    }

    @Override
    public boolean getIsTrunc() {
        return this.isTrunc_;
    }

    @Override
    public int getModuleCount() {
        return this.moduleCount_;
    }

    @Override
    public String getOwnHash() {
        return this.ownHash_;
    }

    @Override
    public ByteString getOwnHashBytes() {
        return ByteString.copyFromUtf8(this.ownHash_);
    }

    @Override
    public String getSignature() {
        return this.signature_;
    }

    @Override
    public ByteString getSignatureBytes() {
        return ByteString.copyFromUtf8(this.signature_);
    }

    @Override
    public int getSize() {
        return this.size_;
    }

    @Override
    public String getSpecifier() {
        return this.specifier_;
    }

    @Override
    public ByteString getSpecifierBytes() {
        return ByteString.copyFromUtf8(this.specifier_);
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public static final class ModuleLoadBuilder extends GeneratedMessageLite.Builder<ModuleLoadProto$ModuleLoad,
            ModuleLoadBuilder> implements ModuleLoadProto$ModuleLoadOrBuilder {
        // Entry point used by the enclosing message to create a builder.
        public ModuleLoadBuilder(int i) {
            this();
        }

        private ModuleLoadBuilder() {
            super(ModuleLoadProto$ModuleLoad.defaultInstance());
        }

        @Override
        public final boolean getIsInCache() {
            return ((ModuleLoadProto$ModuleLoad) instance).getIsInCache();
        }

        @Override
        public final boolean getIsTrunc() {
            return ((ModuleLoadProto$ModuleLoad) instance).getIsTrunc();
        }

        @Override
        public final int getModuleCount() {
            return ((ModuleLoadProto$ModuleLoad) instance).getModuleCount();
        }

        @Override
        public final String getOwnHash() {
            return ((ModuleLoadProto$ModuleLoad) instance).getOwnHash();
        }

        @Override
        public final ByteString getOwnHashBytes() {
            return ((ModuleLoadProto$ModuleLoad) instance).getOwnHashBytes();
        }

        @Override
        public final String getSignature() {
            return ((ModuleLoadProto$ModuleLoad) instance).getSignature();
        }

        @Override
        public final ByteString getSignatureBytes() {
            return ((ModuleLoadProto$ModuleLoad) instance).getSignatureBytes();
        }

        @Override
        public final int getSize() {
            return ((ModuleLoadProto$ModuleLoad) instance).getSize();
        }

        @Override
        public final String getSpecifier() {
            return ((ModuleLoadProto$ModuleLoad) instance).getSpecifier();
        }

        @Override
        public final ByteString getSpecifierBytes() {
            return ((ModuleLoadProto$ModuleLoad) instance).getSpecifierBytes();
        }

        @Override
        public final String getVersion() {
            return ((ModuleLoadProto$ModuleLoad) instance).getVersion();
        }

        @Override
        public final ByteString getVersionBytes() {
            return ((ModuleLoadProto$ModuleLoad) instance).getVersionBytes();
        }

        public ModuleLoadBuilder setSpecifier(String value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setSpecifier(value);
            return this;
        }

        public ModuleLoadBuilder setIsInCache(boolean value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setIsInCache(value);
            return this;
        }

        public ModuleLoadBuilder setVersion(String value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setVersion(value);
            return this;
        }

        public ModuleLoadBuilder setModuleCount(int value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setModuleCount(value);
            return this;
        }

        public ModuleLoadBuilder setSize(int value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setSize(value);
            return this;
        }

        public ModuleLoadBuilder setIsTrunc(boolean value) {
            copyOnWrite();
            ((ModuleLoadProto$ModuleLoad) instance).setIsTrunc(value);
            return this;
        }

    }
}
