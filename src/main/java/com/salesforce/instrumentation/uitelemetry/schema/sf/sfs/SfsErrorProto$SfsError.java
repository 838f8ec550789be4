package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SfsErrorProto$SfsError extends GeneratedMessageLite implements SfsErrorProto$SfsErrorOrBuilder {
    public static final int API_CODE_FIELD_NUMBER = 2;
    public static final int ATTRIBUTES_FIELD_NUMBER = 5;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int ERROR_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<SfsErrorProto$SfsError> PARSER = null;
    public static final int RETRY_AFTER_FIELD_NUMBER = 3;
    private static final SfsErrorProto$SfsError DEFAULT_INSTANCE;
    private int code_ = 0;
    private String apiCode_ = "";
    private String retryAfter_ = "";
    private String errorType_ = "";
    private String attributes_ = "";

    public static final class SfsErrorBuilder extends GeneratedMessageLite.Builder implements SfsErrorProto$SfsErrorOrBuilder {
        public SfsErrorBuilder(int i) {
            this();
        }

        private SfsErrorBuilder() {
            super(SfsErrorProto$SfsError.defaultInstance());
        }

        @Override
        public final String getErrorType() {
            return ((SfsErrorProto$SfsError) this.instance).getErrorType();
        }

        @Override
        public final ByteString getErrorTypeBytes() {
            return ((SfsErrorProto$SfsError) this.instance).getErrorTypeBytes();
        }

        @Override
        public final String getAttributes() {
            return ((SfsErrorProto$SfsError) this.instance).getAttributes();
        }

        @Override
        public final ByteString getAttributesBytes() {
            return ((SfsErrorProto$SfsError) this.instance).getAttributesBytes();
        }

        @Override
        public final String getRetryAfter() {
            return ((SfsErrorProto$SfsError) this.instance).getRetryAfter();
        }

        @Override
        public final ByteString getRetryAfterBytes() {
            return ((SfsErrorProto$SfsError) this.instance).getRetryAfterBytes();
        }

        @Override
        public final int getCode() {
            return ((SfsErrorProto$SfsError) this.instance).getCode();
        }

        @Override
        public final String getApiCode() {
            return ((SfsErrorProto$SfsError) this.instance).getApiCode();
        }

        @Override
        public final ByteString getApiCodeBytes() {
            return ((SfsErrorProto$SfsError) this.instance).getApiCodeBytes();
        }
    }

    @Override
    public String getRetryAfter() {
        return this.retryAfter_;
    }

    @Override
    public ByteString getRetryAfterBytes() {
        return ByteString.copyFromUtf8(this.retryAfter_);
    }

    @Override
    public String getErrorType() {
        return this.errorType_;
    }

    @Override
    public ByteString getErrorTypeBytes() {
        return ByteString.copyFromUtf8(this.errorType_);
    }

    @Override
    public String getAttributes() {
        return this.attributes_;
    }

    @Override
    public ByteString getAttributesBytes() {
        return ByteString.copyFromUtf8(this.attributes_);
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public String getApiCode() {
        return this.apiCode_;
    }

    @Override
    public ByteString getApiCodeBytes() {
        return ByteString.copyFromUtf8(this.apiCode_);
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void setApiCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.apiCode_ = value.toStringUtf8();
    }

    private void clearApiCode() {
        this.apiCode_ = getDefaultInstance().getApiCode();
    }

    private void setRetryAfterBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.retryAfter_ = value.toStringUtf8();
    }

    private void clearRetryAfter() {
        this.retryAfter_ = getDefaultInstance().getRetryAfter();
    }

    private void setErrorTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errorType_ = value.toStringUtf8();
    }

    private void clearErrorType() {
        this.errorType_ = getDefaultInstance().getErrorType();
    }

    private void setAttributesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attributes_ = value.toStringUtf8();
    }

    private void clearAttributes() {
        this.attributes_ = getDefaultInstance().getAttributes();
    }

    private void setApiCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.apiCode_ = value;
    }

    private void setRetryAfter(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.retryAfter_ = value;
    }

    private void setErrorType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errorType_ = value;
    }

    private void setAttributes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.attributes_ = value;
    }

    public static SfsErrorProto$SfsError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsErrorProto$SfsError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsErrorProto$SfsError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsErrorProto$SfsError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsErrorProto$SfsError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsErrorProto$SfsError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsErrorProto$SfsError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsErrorProto$SfsError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsErrorProto$SfsError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsErrorProto$SfsError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsErrorProto$SfsError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsErrorProto$SfsError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsErrorProto$SfsError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsErrorBuilder newBuilder() {
        return (SfsErrorBuilder) ((SfsErrorBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SfsErrorBuilder newBuilder(SfsErrorProto$SfsError prototype) {
        return (SfsErrorBuilder) ((SfsErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private SfsErrorProto$SfsError() {
    }

    public static SfsErrorProto$SfsError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SfsErrorProto$SfsError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SfsErrorProto$SfsError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SfsErrorProto$SfsError();
            case NEW_BUILDER:
                return new SfsErrorBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"code_", "apiCode_", "retryAfter_", "errorType_", "attributes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SfsErrorProto$SfsError> parser = PARSER;
                if (parser == null) {
                    synchronized (SfsErrorProto$SfsError.class) {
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
        SfsErrorProto$SfsError defaultInstance = new SfsErrorProto$SfsError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SfsErrorProto$SfsError.class, defaultInstance);
    }
}
