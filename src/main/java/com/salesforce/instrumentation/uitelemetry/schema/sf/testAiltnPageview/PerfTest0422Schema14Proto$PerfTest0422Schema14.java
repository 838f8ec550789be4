package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfTest0422Schema14Proto$PerfTest0422Schema14 extends GeneratedMessageLite<PerfTest0422Schema14Proto$PerfTest0422Schema14, PerfTest0422Schema14Proto$PerfTest0422Schema14.Builder> implements PerfTest0422Schema14Proto$PerfTest0422Schema14OrBuilder {
    public static final int EVENT_SOURCE_FIELD_NUMBER = 10;
    public static final int EVENT_TYPE_FIELD_NUMBER = 11;
    public static final int PAGE_ID_FIELD_NUMBER = 1;
    public static final int RX_INSTR_COUNT_FIELD_NUMBER = 2;
    public static final int RX_INSTR_SIZE_FIELD_NUMBER = 3;
    public static final int RX_TOTAL_COUNT_FIELD_NUMBER = 4;
    public static final int RX_TOTAL_SIZE_FIELD_NUMBER = 5;
    public static final int TX_INSTR_COUNT_FIELD_NUMBER = 6;
    public static final int TX_INSTR_SIZE_FIELD_NUMBER = 7;
    public static final int TX_TOTAL_COUNT_FIELD_NUMBER = 8;
    public static final int TX_TOTAL_SIZE_FIELD_NUMBER = 9;
    public static final int URL_FIELD_NUMBER = 12;
    private static final PerfTest0422Schema14Proto$PerfTest0422Schema14 DEFAULT_INSTANCE;
    private static volatile Parser<PerfTest0422Schema14Proto$PerfTest0422Schema14> PARSER;
    private double pageId_;
    private double rxInstrCount_;
    private double rxInstrSize_;
    private double rxTotalCount_;
    private double rxTotalSize_;
    private double txInstrCount_;
    private double txInstrSize_;
    private double txTotalCount_;
    private double txTotalSize_;
    private String url_ = "";
    private String eventSource_ = "";
    private String eventType_ = "";

    private PerfTest0422Schema14Proto$PerfTest0422Schema14() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema14Proto$PerfTest0422Schema14, PerfTest0422Schema14Proto$PerfTest0422Schema14.Builder> implements PerfTest0422Schema14Proto$PerfTest0422Schema14OrBuilder {
        // The argument only tells this constructor apart from the private one.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema14Proto$PerfTest0422Schema14.defaultInstanceForBuilder());
        }

        @Override
        public final double getPageId() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getPageId();
        }

        @Override
        public final double getRxInstrCount() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getRxInstrCount();
        }

        @Override
        public final double getRxInstrSize() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getRxInstrSize();
        }

        @Override
        public final double getRxTotalCount() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getRxTotalCount();
        }

        @Override
        public final double getRxTotalSize() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getRxTotalSize();
        }

        @Override
        public final double getTxInstrCount() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getTxInstrCount();
        }

        @Override
        public final double getTxInstrSize() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getTxInstrSize();
        }

        @Override
        public final double getTxTotalCount() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getTxTotalCount();
        }

        @Override
        public final double getTxTotalSize() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getTxTotalSize();
        }

        @Override
        public final String getEventSource() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getEventTypeBytes();
        }

        @Override
        public final String getUrl() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getUrl();
        }

        @Override
        public final ByteString getUrlBytes() {
            return ((PerfTest0422Schema14Proto$PerfTest0422Schema14) this.instance).getUrlBytes();
        }
    }

    @Override
    public double getPageId() {
        return this.pageId_;
    }

    private void setPageId(double value) {
        this.pageId_ = value;
    }

    private void clearPageId() {
        this.pageId_ = 0.0d;
    }

    @Override
    public double getRxInstrCount() {
        return this.rxInstrCount_;
    }

    private void setRxInstrCount(double value) {
        this.rxInstrCount_ = value;
    }

    private void clearRxInstrCount() {
        this.rxInstrCount_ = 0.0d;
    }

    @Override
    public double getRxInstrSize() {
        return this.rxInstrSize_;
    }

    private void setRxInstrSize(double value) {
        this.rxInstrSize_ = value;
    }

    private void clearRxInstrSize() {
        this.rxInstrSize_ = 0.0d;
    }

    @Override
    public double getRxTotalCount() {
        return this.rxTotalCount_;
    }

    private void setRxTotalCount(double value) {
        this.rxTotalCount_ = value;
    }

    private void clearRxTotalCount() {
        this.rxTotalCount_ = 0.0d;
    }

    @Override
    public double getRxTotalSize() {
        return this.rxTotalSize_;
    }

    private void setRxTotalSize(double value) {
        this.rxTotalSize_ = value;
    }

    private void clearRxTotalSize() {
        this.rxTotalSize_ = 0.0d;
    }

    @Override
    public double getTxInstrCount() {
        return this.txInstrCount_;
    }

    private void setTxInstrCount(double value) {
        this.txInstrCount_ = value;
    }

    private void clearTxInstrCount() {
        this.txInstrCount_ = 0.0d;
    }

    @Override
    public double getTxInstrSize() {
        return this.txInstrSize_;
    }

    private void setTxInstrSize(double value) {
        this.txInstrSize_ = value;
    }

    private void clearTxInstrSize() {
        this.txInstrSize_ = 0.0d;
    }

    @Override
    public double getTxTotalCount() {
        return this.txTotalCount_;
    }

    private void setTxTotalCount(double value) {
        this.txTotalCount_ = value;
    }

    private void clearTxTotalCount() {
        this.txTotalCount_ = 0.0d;
    }

    @Override
    public double getTxTotalSize() {
        return this.txTotalSize_;
    }

    private void setTxTotalSize(double value) {
        this.txTotalSize_ = value;
    }

    private void clearTxTotalSize() {
        this.txTotalSize_ = 0.0d;
    }

    @Override
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    private void setEventSource(String value) {
        if (value != null) {
            this.eventSource_ = value;
            return;
        }
        throw null;
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    private void setEventType(String value) {
        if (value != null) {
            this.eventType_ = value;
            return;
        }
        throw null;
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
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
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw null;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema14Proto$PerfTest0422Schema14) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PerfTest0422Schema14Proto$PerfTest0422Schema14 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema14Proto$PerfTest0422Schema14();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\0\u0002\0\u0003\0\u0004\0\u0005\0\u0006\0\u0007\0\b\0\t\0\n\u0208\u000b\u0208\f\u0208", new Object[]{"pageId_", "rxInstrCount_", "rxInstrSize_", "rxTotalCount_", "rxTotalSize_", "txInstrCount_", "txInstrSize_", "txTotalCount_", "txTotalSize_", "eventSource_", "eventType_", "url_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema14Proto$PerfTest0422Schema14> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema14Proto$PerfTest0422Schema14.class) {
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
        PerfTest0422Schema14Proto$PerfTest0422Schema14 defaultInstance = new PerfTest0422Schema14Proto$PerfTest0422Schema14();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema14Proto$PerfTest0422Schema14.class, defaultInstance);
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema14Proto$PerfTest0422Schema14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema14Proto$PerfTest0422Schema14> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
