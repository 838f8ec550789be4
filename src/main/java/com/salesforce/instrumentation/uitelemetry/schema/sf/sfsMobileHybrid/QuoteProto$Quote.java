package com.salesforce.instrumentation.uitelemetry.schema.sf.sfsMobileHybrid;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QuoteProto$Quote extends GeneratedMessageLite implements QuoteProto$QuoteOrBuilder {
    public static final int ERR_MSG_FIELD_NUMBER = 4;
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    public static final int IS_QUOTE_SUCCESS_FIELD_NUMBER = 3;
    private static volatile Parser<QuoteProto$Quote> PARSER = null;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private static final QuoteProto$Quote DEFAULT_INSTANCE = new QuoteProto$Quote();
    private String recordId_ = "";
    private String eventName_ = "";
    private String errMsg_ = "";
    private boolean isQuoteSuccess_;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuoteProto$Quote.class, DEFAULT_INSTANCE);
    }

    public static QuoteProto$Quote.QuoteBuilder newBuilder() {
        return (QuoteProto$Quote.QuoteBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static QuoteProto$Quote parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static QuoteProto$Quote parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static QuoteProto$Quote.QuoteBuilder newBuilder(QuoteProto$Quote prototype) {
        return (QuoteProto$Quote.QuoteBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QuoteProto$Quote parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static QuoteProto$Quote parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static QuoteProto$Quote parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuoteProto$Quote parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuoteProto$Quote parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuoteProto$Quote parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuoteProto$Quote parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuoteProto$Quote parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuoteProto$Quote parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuoteProto$Quote parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private QuoteProto$Quote() {
        super();
    }

    private void clearErrMsg() {
        this.errMsg_ = QuoteProto$Quote.getDefaultInstance().getErrMsg();
    }

    private void clearEventName() {
        this.eventName_ = QuoteProto$Quote.getDefaultInstance().getEventName();
    }

    private void clearIsQuoteSuccess() {
        this.isQuoteSuccess_ = false;
    }

    private void clearRecordId() {
        this.recordId_ = QuoteProto$Quote.getDefaultInstance().getRecordId();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg2, Object arg3) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QuoteProto$Quote();
            }
            case NEW_BUILDER: {
                return new QuoteProto$Quote.QuoteBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208", new Object[]{"recordId_", "eventName_", "isQuoteSuccess_", "errMsg_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QuoteProto$Quote> parser = QuoteProto$Quote.PARSER;
                if(parser == null) {
                    synchronized(QuoteProto$Quote.class) {
                        parser = QuoteProto$Quote.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(QuoteProto$Quote.DEFAULT_INSTANCE);
                            QuoteProto$Quote.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            default:
                throw null;
        }
    }

    @Override
    public String getErrMsg() {
        return this.errMsg_;
    }

    @Override
    public ByteString getErrMsgBytes() {
        return ByteString.copyFromUtf8(this.errMsg_);
    }

    // Same instance as getDefaultInstance(); used by the builder.
    public static QuoteProto$Quote defaultInstance() {
        return QuoteProto$Quote.DEFAULT_INSTANCE;
    }

    public static QuoteProto$Quote getDefaultInstance() {
        return QuoteProto$Quote.DEFAULT_INSTANCE;
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public boolean getIsQuoteSuccess() {
        return this.isQuoteSuccess_;
    }

    public static Parser<QuoteProto$Quote> parser() {
        return QuoteProto$Quote.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setErrMsg(String value) {
        value.getClass();
        this.errMsg_ = value;
    }

    private void setErrMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errMsg_ = value.toStringUtf8();
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void setIsQuoteSuccess(boolean value) {
        this.isQuoteSuccess_ = value;
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void setRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    public static final class QuoteBuilder extends GeneratedMessageLite.Builder implements QuoteProto$QuoteOrBuilder {
        public QuoteBuilder(int ignored) {
            this();
        }

        private QuoteBuilder() {
            super(QuoteProto$Quote.defaultInstance());
        }

        @Override
        public final String getErrMsg() {
            return ((QuoteProto$Quote) instance).getErrMsg();
        }

        @Override
        public final ByteString getErrMsgBytes() {
            return ((QuoteProto$Quote) instance).getErrMsgBytes();
        }

        @Override
        public final String getEventName() {
            return ((QuoteProto$Quote) instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((QuoteProto$Quote) instance).getEventNameBytes();
        }

        @Override
        public final boolean getIsQuoteSuccess() {
            return ((QuoteProto$Quote) instance).getIsQuoteSuccess();
        }

        @Override
        public final String getRecordId() {
            return ((QuoteProto$Quote) instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((QuoteProto$Quote) instance).getRecordIdBytes();
        }
    }
}
