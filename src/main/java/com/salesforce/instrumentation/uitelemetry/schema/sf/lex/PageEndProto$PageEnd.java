package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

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

public final class PageEndProto$PageEnd extends GeneratedMessageLite implements PageEndProto$PageEndOrBuilder {
    public static final int BACKGROUND_TIME_FIELD_NUMBER = 5;
    public static final int DEFAULT_CMPS_FIELD_NUMBER = 3;
    private static final PageEndProto$PageEnd DEFAULT_INSTANCE = new PageEndProto$PageEnd();
    public static final int NON_DEFAULT_CMPS_FIELD_NUMBER = 4;
    public static final int PAGE_DURATION_FIELD_NUMBER = 2;
    public static final int PAGE_SEQUENCE_FIELD_NUMBER = 1;
    private static volatile Parser<PageEndProto$PageEnd> PARSER;
    private double backgroundTime_;
    private Internal.ProtobufList<String> defaultCmps_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> nonDefaultCmps_ = GeneratedMessageLite.emptyProtobufList();
    private double pageDuration_;
    private int pageSequence_;

    public static final class PageEndBuilder extends GeneratedMessageLite.Builder implements PageEndProto$PageEndOrBuilder {
        public PageEndBuilder(int i) {
            this();
        }

        private PageEndBuilder() {
            super(PageEndProto$PageEnd.defaultInstance());
        }

        @Override
        public final double getBackgroundTime() {
            return ((PageEndProto$PageEnd) this.instance).getBackgroundTime();
        }

        @Override
        public final String getDefaultCmps(int i) {
            return ((PageEndProto$PageEnd) this.instance).getDefaultCmps(i);
        }

        @Override
        public final ByteString getDefaultCmpsBytes(int i) {
            return ((PageEndProto$PageEnd) this.instance).getDefaultCmpsBytes(i);
        }

        @Override
        public final int getDefaultCmpsCount() {
            return ((PageEndProto$PageEnd) this.instance).getDefaultCmpsCount();
        }

        @Override
        public final List getDefaultCmpsList() {
            return Collections.unmodifiableList(((PageEndProto$PageEnd) this.instance).getDefaultCmpsList());
        }

        @Override
        public final String getNonDefaultCmps(int i) {
            return ((PageEndProto$PageEnd) this.instance).getNonDefaultCmps(i);
        }

        @Override
        public final ByteString getNonDefaultCmpsBytes(int i) {
            return ((PageEndProto$PageEnd) this.instance).getNonDefaultCmpsBytes(i);
        }

        @Override
        public final int getNonDefaultCmpsCount() {
            return ((PageEndProto$PageEnd) this.instance).getNonDefaultCmpsCount();
        }

        @Override
        public final List getNonDefaultCmpsList() {
            return Collections.unmodifiableList(((PageEndProto$PageEnd) this.instance).getNonDefaultCmpsList());
        }

        @Override
        public final double getPageDuration() {
            return ((PageEndProto$PageEnd) this.instance).getPageDuration();
        }

        @Override
        public final int getPageSequence() {
            return ((PageEndProto$PageEnd) this.instance).getPageSequence();
        }
    }

    public static PageEndBuilder newBuilder() {
        return (PageEndBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PageEndBuilder newBuilder(PageEndProto$PageEnd pageEndProto$PageEnd) {
        return (PageEndBuilder) DEFAULT_INSTANCE.createBuilder(pageEndProto$PageEnd);
    }

    public static PageEndProto$PageEnd parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PageEndProto$PageEnd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PageEndProto$PageEnd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PageEndProto$PageEnd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PageEndProto$PageEnd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PageEndProto$PageEnd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PageEndProto$PageEnd parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PageEndProto$PageEnd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PageEndProto$PageEnd parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PageEndProto$PageEnd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PageEndProto$PageEnd parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PageEndProto$PageEnd parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private PageEndProto$PageEnd() {}

    private void addAllDefaultCmps(Iterable<String> iterable) {
        ensureDefaultCmpsIsMutable();
        AbstractMessageLite.addAll(iterable, this.defaultCmps_);
    }

    private void addAllNonDefaultCmps(Iterable<String> iterable) {
        ensureNonDefaultCmpsIsMutable();
        AbstractMessageLite.addAll(iterable, this.nonDefaultCmps_);
    }

    private void addDefaultCmps(String str) {
        str.getClass();
        ensureDefaultCmpsIsMutable();
        this.defaultCmps_.add(str);
    }

    private void addDefaultCmpsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureDefaultCmpsIsMutable();
        this.defaultCmps_.add(byteString.toStringUtf8());
    }

    private void addNonDefaultCmps(String str) {
        str.getClass();
        ensureNonDefaultCmpsIsMutable();
        this.nonDefaultCmps_.add(str);
    }

    private void addNonDefaultCmpsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureNonDefaultCmpsIsMutable();
        this.nonDefaultCmps_.add(byteString.toStringUtf8());
    }

    private void clearBackgroundTime() {
        this.backgroundTime_ = 0.0d;
    }

    private void clearDefaultCmps() {
        this.defaultCmps_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNonDefaultCmps() {
        this.nonDefaultCmps_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPageDuration() {
        this.pageDuration_ = 0.0d;
    }

    private void clearPageSequence() {
        this.pageSequence_ = 0;
    }

    private void ensureDefaultCmpsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.defaultCmps_;
        if (!protobufList.isModifiable()) {
            this.defaultCmps_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureNonDefaultCmpsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.nonDefaultCmps_;
        if (!protobufList.isModifiable()) {
            this.nonDefaultCmps_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static PageEndProto$PageEnd defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageEndProto$PageEnd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageEndProto$PageEnd> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setBackgroundTime(double d) {
        this.backgroundTime_ = d;
    }

    private void setDefaultCmps(int i, String str) {
        str.getClass();
        ensureDefaultCmpsIsMutable();
        this.defaultCmps_.set(i, str);
    }

    private void setNonDefaultCmps(int i, String str) {
        str.getClass();
        ensureNonDefaultCmpsIsMutable();
        this.nonDefaultCmps_.set(i, str);
    }

    private void setPageDuration(double d) {
        this.pageDuration_ = d;
    }

    private void setPageSequence(int i) {
        this.pageSequence_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PageEndProto$PageEnd();
            case NEW_BUILDER:
                return new PageEndBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime, paired with the field names below
                Object[] objArr = new Object[]{"pageSequence_", "pageDuration_", "defaultCmps_", "nonDefaultCmps_", "backgroundTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0002\0\u0001\u000b\u0002\0\u0003\u021a\u0004\u021a\u0005\0", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PageEndProto$PageEnd.class) {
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
    public double getBackgroundTime() {
        return this.backgroundTime_;
    }

    @Override
    public String getDefaultCmps(int i) {
        return this.defaultCmps_.get(i);
    }

    @Override
    public ByteString getDefaultCmpsBytes(int i) {
        return ByteString.copyFromUtf8(this.defaultCmps_.get(i));
    }

    @Override
    public int getDefaultCmpsCount() {
        return this.defaultCmps_.size();
    }

    @Override
    public List<String> getDefaultCmpsList() {
        return this.defaultCmps_;
    }

    @Override
    public String getNonDefaultCmps(int i) {
        return this.nonDefaultCmps_.get(i);
    }

    @Override
    public ByteString getNonDefaultCmpsBytes(int i) {
        return ByteString.copyFromUtf8(this.nonDefaultCmps_.get(i));
    }

    @Override
    public int getNonDefaultCmpsCount() {
        return this.nonDefaultCmps_.size();
    }

    @Override
    public List<String> getNonDefaultCmpsList() {
        return this.nonDefaultCmps_;
    }

    @Override
    public double getPageDuration() {
        return this.pageDuration_;
    }

    @Override
    public int getPageSequence() {
        return this.pageSequence_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PageEndProto$PageEnd.class, DEFAULT_INSTANCE);
    }
}
