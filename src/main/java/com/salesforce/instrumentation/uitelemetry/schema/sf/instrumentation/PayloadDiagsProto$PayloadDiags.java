package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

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
import java.util.Objects;

public final class PayloadDiagsProto$PayloadDiags extends GeneratedMessageLite implements PayloadDiagsProto$PayloadDiagsOrBuilder {
    public static final int EXTRAS_FIELD_NUMBER = 1;
    private static volatile Parser<PayloadDiagsProto$PayloadDiags> PARSER = null;
    private static final PayloadDiagsProto$PayloadDiags DEFAULT_INSTANCE;
    private Internal.ProtobufList<String> extras_ = GeneratedMessageLite.emptyProtobufList();

    private PayloadDiagsProto$PayloadDiags() {
    }

    public static PayloadDiagsProto$PayloadDiags.Builder newBuilder() {
        return (PayloadDiagsProto$PayloadDiags.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadDiagsProto$PayloadDiags.Builder newBuilder(PayloadDiagsProto$PayloadDiags prototype) {
        return (PayloadDiagsProto$PayloadDiags.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PayloadDiagsProto$PayloadDiags getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PayloadDiagsProto$PayloadDiags> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public List<String> getExtrasList() {
        return this.extras_;
    }

    @Override
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override
    public String getExtras(int index) {
        return (String) this.extras_.get(index);
    }

    @Override
    public ByteString getExtrasBytes(int i) {
        return ByteString.copyFromUtf8(this.extras_.get(i));
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList extras = this.extras_;
        if (!extras.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(extras);
        }
    }

    private void setExtras(int index, String value) {
        Objects.requireNonNull(value);
        this.ensureExtrasIsMutable();
        this.extras_.set(index, value);
    }

    private void addExtras(String s) {
        Objects.requireNonNull(s);
        this.ensureExtrasIsMutable();
        this.extras_.add(s);
    }

    private void addAllExtras(Iterable<String> iterable) {
        this.ensureExtrasIsMutable();
        AbstractMessageLite.addAll(iterable, this.extras_);
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addExtrasBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        this.ensureExtrasIsMutable();
        this.extras_.add(string.toStringUtf8());
    }

    public static PayloadDiagsProto$PayloadDiags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PayloadDiagsProto$PayloadDiags parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PayloadDiagsProto$PayloadDiags parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayloadDiagsProto$PayloadDiags parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadDiagsProto$PayloadDiags) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"extras_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", objects);
            case NEW_MUTABLE_INSTANCE:
                return new PayloadDiagsProto$PayloadDiags();
            case NEW_BUILDER:
                return new PayloadDiagsProto$PayloadDiags.Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PayloadDiagsProto$PayloadDiags> parser = PARSER;
                if (parser == null) {
                    Parser newParser;
                    synchronized (PayloadDiagsProto$PayloadDiags.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        PayloadDiagsProto$PayloadDiags defaultInstance = new PayloadDiagsProto$PayloadDiags();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PayloadDiagsProto$PayloadDiags.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements PayloadDiagsProto$PayloadDiagsOrBuilder {
        private Builder() {
            super(PayloadDiagsProto$PayloadDiags.getDefaultInstanceForBuilder());
        }

        @Override
        public final List<String> getExtrasList() {
            return Collections.unmodifiableList((List) ((PayloadDiagsProto$PayloadDiags) this.instance).getExtrasList());
        }

        @Override
        public final int getExtrasCount() {
            return ((PayloadDiagsProto$PayloadDiags) this.instance).getExtrasCount();
        }

        @Override
        public final String getExtras(int index) {
            return ((PayloadDiagsProto$PayloadDiags) this.instance).getExtras(index);
        }

        @Override
        public final ByteString getExtrasBytes(int index) {
            return ((PayloadDiagsProto$PayloadDiags) this.instance).getExtrasBytes(index);
        }

        // Used by dynamicMethod when a new builder is requested.
        public Builder(int i) {
            this();
        }
    }
}
