package com.salesforce.instrumentation.uitelemetry.schema.sf.aura;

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

public final class TransportProto$Transport extends
        GeneratedMessageLite<TransportProto$Transport, TransportProto$Transport.Builder> implements TransportProto$TransportOrBuilder {

    public static final int ACTION_DEFS_FIELD_NUMBER = 21;

    public static final int AURA_XHR_ID_FIELD_NUMBER = 7;

    public static final int BACKGROUND_FIELD_NUMBER = 20;

    public static final int DNS_FIELD_NUMBER = 14;

    public static final int DURATION_FIELD_NUMBER = 3;

    public static final int FETCH_START_FIELD_NUMBER = 12;

    public static final int NHP_FIELD_NUMBER = 19;

    public static final int REQUEST_ID_FIELD_NUMBER = 1;

    public static final int REQUEST_LENGTH_FIELD_NUMBER = 10;

    public static final int REQUEST_START_FIELD_NUMBER = 13;

    public static final int RESPONSE_LENGTH_FIELD_NUMBER = 9;

    public static final int SERVER_TIME_FIELD_NUMBER = 8;

    public static final int START_TIME_FIELD_NUMBER = 11;

    public static final int STATUS_FIELD_NUMBER = 22;

    public static final int STATUS_TEXT_FIELD_NUMBER = 23;

    public static final int TCP_FIELD_NUMBER = 15;

    public static final int TRANSFER_FIELD_NUMBER = 17;

    public static final int TRANSFER_SIZE_FIELD_NUMBER = 18;

    public static final int TS_FIELD_NUMBER = 2;

    public static final int TTFB_FIELD_NUMBER = 16;

    public static final int XHR_DELAY_FIELD_NUMBER = 6;

    public static final int XHR_DURATION_FIELD_NUMBER = 4;

    public static final int XHR_STALL_FIELD_NUMBER = 5;
    private static final TransportProto$Transport DEFAULT_INSTANCE;
    private static volatile Parser<TransportProto$Transport> PARSER;
    private int auraXhrId_;
    private boolean background_;
    private double dns_;
    private double duration_;
    private double fetchStart_;
    private int requestLength_;
    private double requestStart_;
    private int responseLength_;
    private double serverTime_;
    private double startTime_;
    private int status_;
    private double tcp_;
    private int transferSize_;
    private double transfer_;
    private double ts_;
    private double ttfb_;
    private double xhrDelay_;
    private double xhrDuration_;
    private double xhrStall_;
    private String requestId_ = "";
    private String nhp_ = "";
    private Internal.ProtobufList<String> actionDefs_ = GeneratedMessageLite.emptyProtobufList();
    private String statusText_ = "";

    private TransportProto$Transport() {
    }

    private void addActionDefs(String value) {
        value.getClass();
        ensureActionDefsIsMutable();
        this.actionDefs_.add(value);
    }

    private void addActionDefsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureActionDefsIsMutable();
        this.actionDefs_.add(byteString.toStringUtf8());
    }

    private void addAllActionDefs(Iterable<String> iterable) {
        ensureActionDefsIsMutable();
        AbstractMessageLite.addAll(iterable, this.actionDefs_);
    }

    private void clearActionDefs() {
        this.actionDefs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearAuraXhrId() {
        this.auraXhrId_ = 0;
    }

    private void clearBackground() {
        this.background_ = false;
    }

    private void clearDns() {
        this.dns_ = 0.0d;
    }

    private void clearDuration() {
        this.duration_ = 0.0d;
    }

    private void clearFetchStart() {
        this.fetchStart_ = 0.0d;
    }

    private void clearNhp() {
        this.nhp_ = getDefaultInstance().getNhp();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearRequestLength() {
        this.requestLength_ = 0;
    }

    private void clearRequestStart() {
        this.requestStart_ = 0.0d;
    }

    private void clearResponseLength() {
        this.responseLength_ = 0;
    }

    private void clearServerTime() {
        this.serverTime_ = 0.0d;
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearStatusText() {
        this.statusText_ = getDefaultInstance().getStatusText();
    }

    private void clearTcp() {
        this.tcp_ = 0.0d;
    }

    private void clearTransfer() {
        this.transfer_ = 0.0d;
    }

    private void clearTransferSize() {
        this.transferSize_ = 0;
    }

    private void clearTs() {
        this.ts_ = 0.0d;
    }

    private void clearTtfb() {
        this.ttfb_ = 0.0d;
    }

    private void clearXhrDelay() {
        this.xhrDelay_ = 0.0d;
    }

    private void clearXhrDuration() {
        this.xhrDuration_ = 0.0d;
    }

    private void clearXhrStall() {
        this.xhrStall_ = 0.0d;
    }

    private void ensureActionDefsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.actionDefs_;
        if (!protobufList.isModifiable()) {
            this.actionDefs_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static TransportProto$Transport defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransportProto$Transport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TransportProto$Transport transport) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(transport);
    }

    public static TransportProto$Transport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransportProto$Transport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransportProto$Transport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransportProto$Transport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransportProto$Transport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransportProto$Transport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransportProto$Transport parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransportProto$Transport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TransportProto$Transport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransportProto$Transport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransportProto$Transport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransportProto$Transport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<TransportProto$Transport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActionDefs(int i, String value) {
        value.getClass();
        ensureActionDefsIsMutable();
        this.actionDefs_.set(i, value);
    }

    private void setAuraXhrId(int value) {
        this.auraXhrId_ = value;
    }

    private void setBackground(boolean value) {
        this.background_ = value;
    }

    private void setDns(double value) {
        this.dns_ = value;
    }

    private void setDuration(double value) {
        this.duration_ = value;
    }

    private void setFetchStart(double value) {
        this.fetchStart_ = value;
    }

    private void setNhp(String value) {
        value.getClass();
        this.nhp_ = value;
    }

    private void setNhpBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nhp_ = byteString.toStringUtf8();
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setRequestLength(int value) {
        this.requestLength_ = value;
    }

    private void setRequestStart(double value) {
        this.requestStart_ = value;
    }

    private void setResponseLength(int value) {
        this.responseLength_ = value;
    }

    private void setServerTime(double value) {
        this.serverTime_ = value;
    }

    private void setStartTime(double value) {
        this.startTime_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setStatusText(String value) {
        value.getClass();
        this.statusText_ = value;
    }

    private void setStatusTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.statusText_ = byteString.toStringUtf8();
    }

    private void setTcp(double value) {
        this.tcp_ = value;
    }

    private void setTransfer(double value) {
        this.transfer_ = value;
    }

    private void setTransferSize(int value) {
        this.transferSize_ = value;
    }

    private void setTs(double value) {
        this.ts_ = value;
    }

    private void setTtfb(double value) {
        this.ttfb_ = value;
    }

    private void setXhrDelay(double value) {
        this.xhrDelay_ = value;
    }

    private void setXhrDuration(double value) {
        this.xhrDuration_ = value;
    }

    private void setXhrStall(double value) {
        this.xhrStall_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransportProto$Transport();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"requestId_", "ts_", "duration_", "xhrDuration_", "xhrStall_", "xhrDelay_", "auraXhrId_", "serverTime_", "responseLength_", "requestLength_", "startTime_", "fetchStart_", "requestStart_", "dns_", "tcp_", "ttfb_", "transfer_", "transferSize_", "nhp_", "background_", "actionDefs_", "status_", "statusText_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0017\0\0\u0001\u0017\u0017\0\u0001\0\u0001\u0208\u0002\0\u0003\0\u0004\0\u0005\0\u0006\0\u0007\u000b\b\0\t\u000b\n\u000b\u000b\0\f\0\r\0\u000e\0\u000f\0\u0010\0\u0011\0\u0012\u000b\u0013\u0208\u0014\u0007\u0015\u021a\u0016\u000b\u0017\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransportProto$Transport> parser = PARSER;
                if (parser == null) {
                    synchronized (TransportProto$Transport.class) {
                        Parser<TransportProto$Transport> parser2 = PARSER;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<TransportProto$Transport> newDefaultInstanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newDefaultInstanceParser;
                            PARSER = parser;
                        } else {
                            parser = parser2;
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

    public String getActionDefs(int i) {
        return this.actionDefs_.get(i);
    }

    public ByteString getActionDefsBytes(int i) {
        return ByteString.copyFromUtf8(this.actionDefs_.get(i));
    }

    public int getActionDefsCount() {
        return this.actionDefs_.size();
    }

    public List<String> getActionDefsList() {
        return this.actionDefs_;
    }

    public int getAuraXhrId() {
        return this.auraXhrId_;
    }

    public boolean getBackground() {
        return this.background_;
    }

    public double getDns() {
        return this.dns_;
    }

    public double getDuration() {
        return this.duration_;
    }

    public double getFetchStart() {
        return this.fetchStart_;
    }

    public String getNhp() {
        return this.nhp_;
    }

    public ByteString getNhpBytes() {
        return ByteString.copyFromUtf8(this.nhp_);
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public int getRequestLength() {
        return this.requestLength_;
    }

    public double getRequestStart() {
        return this.requestStart_;
    }

    public int getResponseLength() {
        return this.responseLength_;
    }

    public double getServerTime() {
        return this.serverTime_;
    }

    public double getStartTime() {
        return this.startTime_;
    }

    public int getStatus() {
        return this.status_;
    }

    public String getStatusText() {
        return this.statusText_;
    }

    public ByteString getStatusTextBytes() {
        return ByteString.copyFromUtf8(this.statusText_);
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

    public double getTs() {
        return this.ts_;
    }

    public double getTtfb() {
        return this.ttfb_;
    }

    public double getXhrDelay() {
        return this.xhrDelay_;
    }

    public double getXhrDuration() {
        return this.xhrDuration_;
    }

    public double getXhrStall() {
        return this.xhrStall_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<TransportProto$Transport, TransportProto$Transport.Builder> implements TransportProto$TransportOrBuilder {

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(TransportProto$Transport.defaultInstance());
        }

        public final String getActionDefs(int i) {
            return instance.getActionDefs(i);
        }

        public final ByteString getActionDefsBytes(int i) {
            return instance.getActionDefsBytes(i);
        }

        public final int getActionDefsCount() {
            return instance.getActionDefsCount();
        }

        public final List<String> getActionDefsList() {
            return Collections.unmodifiableList(instance.getActionDefsList());
        }

        public final int getAuraXhrId() {
            return instance.getAuraXhrId();
        }

        public final boolean getBackground() {
            return instance.getBackground();
        }

        public final double getDns() {
            return instance.getDns();
        }

        public final double getDuration() {
            return instance.getDuration();
        }

        public final double getFetchStart() {
            return instance.getFetchStart();
        }

        public final String getNhp() {
            return instance.getNhp();
        }

        public final ByteString getNhpBytes() {
            return instance.getNhpBytes();
        }

        public final String getRequestId() {
            return instance.getRequestId();
        }

        public final ByteString getRequestIdBytes() {
            return instance.getRequestIdBytes();
        }

        public final int getRequestLength() {
            return instance.getRequestLength();
        }

        public final double getRequestStart() {
            return instance.getRequestStart();
        }

        public final int getResponseLength() {
            return instance.getResponseLength();
        }

        public final double getServerTime() {
            return instance.getServerTime();
        }

        public final double getStartTime() {
            return instance.getStartTime();
        }

        public final int getStatus() {
            return instance.getStatus();
        }

        public final String getStatusText() {
            return instance.getStatusText();
        }

        public final ByteString getStatusTextBytes() {
            return instance.getStatusTextBytes();
        }

        public final double getTcp() {
            return instance.getTcp();
        }

        public final double getTransfer() {
            return instance.getTransfer();
        }

        public final int getTransferSize() {
            return instance.getTransferSize();
        }

        public final double getTs() {
            return instance.getTs();
        }

        public final double getTtfb() {
            return instance.getTtfb();
        }

        public final double getXhrDelay() {
            return instance.getXhrDelay();
        }

        public final double getXhrDuration() {
            return instance.getXhrDuration();
        }

        public final double getXhrStall() {
            return instance.getXhrStall();
        }
    }

    static {
        TransportProto$Transport transport = new TransportProto$Transport();
        DEFAULT_INSTANCE = transport;
        GeneratedMessageLite.registerDefaultInstance(TransportProto$Transport.class, transport);
    }
}
