package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BootstrapRequestProto$BootstrapRequest extends GeneratedMessageLite<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest, com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest.Builder> implements com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequestOrBuilder {
    public static final int ARE_INCOMPLETE_TIMINGS_FIELD_NUMBER = 5;
    public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 1;
    public static final int DNS_FIELD_NUMBER = 2;
    public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 3;
    public static final int FETCH_START_FIELD_NUMBER = 4;
    public static final int INITIATOR_TYPE_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 7;
    public static final int NHP_FIELD_NUMBER = 8;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest> PARSER;
    public static final int REDIRECT_FIELD_NUMBER = 9;
    public static final int REQUEST_START_FIELD_NUMBER = 10;
    public static final int SERVER_TIME_FIELD_NUMBER = 11;
    public static final int START_TIME_FIELD_NUMBER = 12;
    public static final int TCP_FIELD_NUMBER = 13;
    public static final int TRANSFER_FIELD_NUMBER = 14;
    public static final int TRANSFER_SIZE_FIELD_NUMBER = 15;
    public static final int TTFB_FIELD_NUMBER = 16;
    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest DEFAULT_INSTANCE = new com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest();
    private boolean areIncompleteTimings_;
    private int bitField0_;
    private int decodedBodySize_;
    private double dns_;
    private int encodedBodySize_;
    private double fetchStart_;
    private String initiatorType_ = "";
    private String name_ = "";
    private String nhp_ = "";
    private double redirect_;
    private double requestStart_;
    private double serverTime_;
    private double startTime_;
    private double tcp_;
    private double transfer_;
    private int transferSize_;
    private double ttfb_;

    public static final class Builder extends GeneratedMessageLite.Builder<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest, com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest.Builder> implements com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest.defaultInstance());
        }

        public boolean getAreIncompleteTimings() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getAreIncompleteTimings();
        }

        public int getDecodedBodySize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getDecodedBodySize();
        }

        public double getDns() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getDns();
        }

        public int getEncodedBodySize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getEncodedBodySize();
        }

        public double getFetchStart() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getFetchStart();
        }

        public String getInitiatorType() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getInitiatorType();
        }

        public ByteString getInitiatorTypeBytes() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getInitiatorTypeBytes();
        }

        public String getName() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getNameBytes();
        }

        public String getNhp() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getNhp();
        }

        public ByteString getNhpBytes() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getNhpBytes();
        }

        public double getRedirect() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getRedirect();
        }

        public double getRequestStart() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getRequestStart();
        }

        public double getServerTime() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getServerTime();
        }

        public double getStartTime() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getStartTime();
        }

        public double getTcp() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getTcp();
        }

        public double getTransfer() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getTransfer();
        }

        public int getTransferSize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getTransferSize();
        }

        public double getTtfb() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).getTtfb();
        }

        public boolean hasDecodedBodySize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasDecodedBodySize();
        }

        public boolean hasEncodedBodySize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasEncodedBodySize();
        }

        public boolean hasFetchStart() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasFetchStart();
        }

        public boolean hasRedirect() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasRedirect();
        }

        public boolean hasRequestStart() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasRequestStart();
        }

        public boolean hasServerTime() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasServerTime();
        }

        public boolean hasStartTime() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasStartTime();
        }

        public boolean hasTransfer() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasTransfer();
        }

        public boolean hasTransferSize() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasTransferSize();
        }

        public boolean hasTtfb() {
            return ((com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) this.instance).hasTtfb();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest.class, DEFAULT_INSTANCE);
    }

    private BootstrapRequestProto$BootstrapRequest() {
    }

    private void clearAreIncompleteTimings() {
        this.areIncompleteTimings_ = false;
    }

    private void clearDecodedBodySize() {
        this.bitField0_ &= -2;
        this.decodedBodySize_ = 0;
    }

    private void clearDns() {
        this.dns_ = 0.0d;
    }

    private void clearEncodedBodySize() {
        this.bitField0_ &= -3;
        this.encodedBodySize_ = 0;
    }

    private void clearFetchStart() {
        this.bitField0_ &= -5;
        this.fetchStart_ = 0.0d;
    }

    private void clearInitiatorType() {
        this.initiatorType_ = getDefaultInstance().getInitiatorType();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearNhp() {
        this.nhp_ = getDefaultInstance().getNhp();
    }

    private void clearRedirect() {
        this.bitField0_ &= -9;
        this.redirect_ = 0.0d;
    }

    private void clearRequestStart() {
        this.bitField0_ &= -17;
        this.requestStart_ = 0.0d;
    }

    private void clearServerTime() {
        this.bitField0_ &= -33;
        this.serverTime_ = 0.0d;
    }

    private void clearStartTime() {
        this.bitField0_ &= -65;
        this.startTime_ = 0.0d;
    }

    private void clearTcp() {
        this.tcp_ = 0.0d;
    }

    private void clearTransfer() {
        this.bitField0_ &= -129;
        this.transfer_ = 0.0d;
    }

    private void clearTransferSize() {
        this.bitField0_ &= -257;
        this.transferSize_ = 0;
    }

    private void clearTtfb() {
        this.bitField0_ &= -513;
        this.ttfb_ = 0.0d;
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest bootstrapRequestProto$BootstrapRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bootstrapRequestProto$BootstrapRequest);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setAreIncompleteTimings(boolean value) {
        this.areIncompleteTimings_ = value;
    }

    private void setDecodedBodySize(int value) {
        this.bitField0_ |= 1;
        this.decodedBodySize_ = value;
    }

    private void setDns(double value) {
        this.dns_ = value;
    }

    private void setEncodedBodySize(int value) {
        this.bitField0_ |= 2;
        this.encodedBodySize_ = value;
    }

    private void setFetchStart(double value) {
        this.bitField0_ |= 4;
        this.fetchStart_ = value;
    }

    private void setInitiatorType(String value) {
        value.getClass();
        this.initiatorType_ = value;
    }

    private void setInitiatorTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.initiatorType_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setNhp(String value) {
        value.getClass();
        this.nhp_ = value;
    }

    private void setNhpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nhp_ = value.toStringUtf8();
    }

    private void setRedirect(double value) {
        this.bitField0_ |= 8;
        this.redirect_ = value;
    }

    private void setRequestStart(double value) {
        this.bitField0_ |= 16;
        this.requestStart_ = value;
    }

    private void setServerTime(double value) {
        this.bitField0_ |= 32;
        this.serverTime_ = value;
    }

    private void setStartTime(double value) {
        this.bitField0_ |= 64;
        this.startTime_ = value;
    }

    private void setTcp(double value) {
        this.tcp_ = value;
    }

    private void setTransfer(double value) {
        this.bitField0_ |= 128;
        this.transfer_ = value;
    }

    private void setTransferSize(int value) {
        this.bitField0_ |= 256;
        this.transferSize_ = value;
    }

    private void setTtfb(double value) {
        this.bitField0_ |= 512;
        this.ttfb_ = value;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u0000\u0003\u100b\u0001\u0004\u1000\u0002\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208\t\u1000\u0003\n\u1000\u0004\u000b\u1000\u0005\f\u1000\u0006\r\u0000\u000e\u1000\u0007\u000f\u100b\b\u0010\u1000\t", new Object[]{"bitField0_", "decodedBodySize_", "dns_", "encodedBodySize_", "fetchStart_", "areIncompleteTimings_", "initiatorType_", "name_", "nhp_", "redirect_", "requestStart_", "serverTime_", "startTime_", "tcp_", "transfer_", "transferSize_", "ttfb_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapRequestProto$BootstrapRequest.class) {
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

    public boolean getAreIncompleteTimings() {
        return this.areIncompleteTimings_;
    }

    public int getDecodedBodySize() {
        return this.decodedBodySize_;
    }

    public double getDns() {
        return this.dns_;
    }

    public int getEncodedBodySize() {
        return this.encodedBodySize_;
    }

    public double getFetchStart() {
        return this.fetchStart_;
    }

    public String getInitiatorType() {
        return this.initiatorType_;
    }

    public ByteString getInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.initiatorType_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getNhp() {
        return this.nhp_;
    }

    public ByteString getNhpBytes() {
        return ByteString.copyFromUtf8(this.nhp_);
    }

    public double getRedirect() {
        return this.redirect_;
    }

    public double getRequestStart() {
        return this.requestStart_;
    }

    public double getServerTime() {
        return this.serverTime_;
    }

    public double getStartTime() {
        return this.startTime_;
    }

    public double getTcp() {
        return this.tcp_;
    }

    public double getTransfer() {
        return this.transfer_;
    }

    public int getTransferSize() {
        return this.transferSize_;
    }

    public double getTtfb() {
        return this.ttfb_;
    }

    public boolean hasDecodedBodySize() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEncodedBodySize() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFetchStart() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRedirect() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasRequestStart() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasServerTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasTransfer() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasTransferSize() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasTtfb() {
        return (this.bitField0_ & 512) != 0;
    }
}
