package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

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

public final class PerfTest0422Schema21Proto$PerfTest0422Schema21 extends GeneratedMessageLite implements PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder {
    public static final int ACTION_DEFS_FIELD_NUMBER = 22;
    public static final int AURA_XHR_ID_FIELD_NUMBER = 2;
    public static final int BACKGROUND_FIELD_NUMBER = 1;
    public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 3;
    public static final int DEFS_FIELD_NUMBER = 23;
    public static final int DEF_LOADER_ID_FIELD_NUMBER = 4;
    public static final int DNS_FIELD_NUMBER = 5;
    public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 6;
    public static final int FETCH_START_FIELD_NUMBER = 7;
    public static final int INITIATOR_TYPE_FIELD_NUMBER = 24;
    private static volatile Parser<PerfTest0422Schema21Proto$PerfTest0422Schema21> PARSER = null;
    public static final int REDIRECT_FIELD_NUMBER = 8;
    public static final int REQUEST_ID_FIELD_NUMBER = 25;
    public static final int REQUEST_LENGTH_FIELD_NUMBER = 9;
    public static final int REQUEST_START_FIELD_NUMBER = 10;
    public static final int RESPONSE_LENGTH_FIELD_NUMBER = 11;
    public static final int SERVER_TIME_FIELD_NUMBER = 12;
    public static final int START_TIME_FIELD_NUMBER = 13;
    public static final int STATUS_FIELD_NUMBER = 14;
    public static final int STATUS_TEXT_FIELD_NUMBER = 26;
    public static final int TCP_FIELD_NUMBER = 15;
    public static final int TRANSFER_FIELD_NUMBER = 16;
    public static final int TRANSFER_SIZE_FIELD_NUMBER = 17;
    public static final int TTFB_FIELD_NUMBER = 18;
    public static final int XHR_DELAY_FIELD_NUMBER = 19;
    public static final int XHR_DURATION_FIELD_NUMBER = 20;
    public static final int XHR_STALL_FIELD_NUMBER = 21;
    private static final PerfTest0422Schema21Proto$PerfTest0422Schema21 DEFAULT_INSTANCE = new PerfTest0422Schema21Proto$PerfTest0422Schema21();
    private double auraXhrId_;
    private boolean background_;
    private double decodedBodySize_;
    private double defLoaderId_;
    private double dns_;
    private double encodedBodySize_;
    private double fetchStart_;
    private double redirect_;
    private double requestLength_;
    private double requestStart_;
    private double responseLength_;
    private double serverTime_;
    private double startTime_;
    private double status_;
    private double tcp_;
    private double transferSize_;
    private double transfer_;
    private double ttfb_;
    private double xhrDelay_;
    private double xhrDuration_;
    private double xhrStall_;
    private Internal.ProtobufList<String> actionDefs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> defs_ = GeneratedMessageLite.emptyProtobufList();
    private String initiatorType_ = "";
    private String requestId_ = "";
    private String statusText_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema21Proto$PerfTest0422Schema21.class, DEFAULT_INSTANCE);
    }

    private PerfTest0422Schema21Proto$PerfTest0422Schema21() {
    }

    private void addActionDefs(String str) {
        str.getClass();
        ensureActionDefsIsMutable();
        this.actionDefs_.add(str);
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

    private void addAllDefs(Iterable<String> iterable) {
        ensureDefsIsMutable();
        AbstractMessageLite.addAll(iterable, this.defs_);
    }

    private void addDefs(String str) {
        str.getClass();
        ensureDefsIsMutable();
        this.defs_.add(str);
    }

    private void addDefsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureDefsIsMutable();
        this.defs_.add(byteString.toStringUtf8());
    }

    private void clearActionDefs() {
        this.actionDefs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearAuraXhrId() {
        this.auraXhrId_ = 0.0d;
    }

    private void clearBackground() {
        this.background_ = false;
    }

    private void clearDecodedBodySize() {
        this.decodedBodySize_ = 0.0d;
    }

    private void clearDefLoaderId() {
        this.defLoaderId_ = 0.0d;
    }

    private void clearDefs() {
        this.defs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDns() {
        this.dns_ = 0.0d;
    }

    private void clearEncodedBodySize() {
        this.encodedBodySize_ = 0.0d;
    }

    private void clearFetchStart() {
        this.fetchStart_ = 0.0d;
    }

    private void clearInitiatorType() {
        this.initiatorType_ = getDefaultInstance().getInitiatorType();
    }

    private void clearRedirect() {
        this.redirect_ = 0.0d;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearRequestLength() {
        this.requestLength_ = 0.0d;
    }

    private void clearRequestStart() {
        this.requestStart_ = 0.0d;
    }

    private void clearResponseLength() {
        this.responseLength_ = 0.0d;
    }

    private void clearServerTime() {
        this.serverTime_ = 0.0d;
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    private void clearStatus() {
        this.status_ = 0.0d;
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
        this.transferSize_ = 0.0d;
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
        if (!this.actionDefs_.isModifiable()) {
            this.actionDefs_ = GeneratedMessageLite.mutableCopy(this.actionDefs_);
        }
    }

    private void ensureDefsIsMutable() {
        if (!this.defs_.isModifiable()) {
            this.defs_ = GeneratedMessageLite.mutableCopy(this.defs_);
        }
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21.Builder newBuilder() {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21.Builder newBuilder(PerfTest0422Schema21Proto$PerfTest0422Schema21 perfTest0422Schema21Proto$PerfTest0422Schema21) {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21.Builder) DEFAULT_INSTANCE.createBuilder(perfTest0422Schema21Proto$PerfTest0422Schema21);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PerfTest0422Schema21Proto$PerfTest0422Schema21 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema21Proto$PerfTest0422Schema21) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<PerfTest0422Schema21Proto$PerfTest0422Schema21> parser() {
        return (Parser<PerfTest0422Schema21Proto$PerfTest0422Schema21>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setActionDefs(int i, String str) {
        str.getClass();
        ensureActionDefsIsMutable();
        this.actionDefs_.set(i, str);
    }

    private void setAuraXhrId(double d) {
        this.auraXhrId_ = d;
    }

    private void setBackground(boolean z) {
        this.background_ = z;
    }

    private void setDecodedBodySize(double d) {
        this.decodedBodySize_ = d;
    }

    private void setDefLoaderId(double d) {
        this.defLoaderId_ = d;
    }

    private void setDefs(int i, String str) {
        str.getClass();
        ensureDefsIsMutable();
        this.defs_.set(i, str);
    }

    private void setDns(double d) {
        this.dns_ = d;
    }

    private void setEncodedBodySize(double d) {
        this.encodedBodySize_ = d;
    }

    private void setFetchStart(double d) {
        this.fetchStart_ = d;
    }

    private void setInitiatorType(String str) {
        str.getClass();
        this.initiatorType_ = str;
    }

    private void setInitiatorTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.initiatorType_ = byteString.toStringUtf8();
    }

    private void setRedirect(double d) {
        this.redirect_ = d;
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setRequestLength(double d) {
        this.requestLength_ = d;
    }

    private void setRequestStart(double d) {
        this.requestStart_ = d;
    }

    private void setResponseLength(double d) {
        this.responseLength_ = d;
    }

    private void setServerTime(double d) {
        this.serverTime_ = d;
    }

    private void setStartTime(double d) {
        this.startTime_ = d;
    }

    private void setStatus(double d) {
        this.status_ = d;
    }

    private void setStatusText(String str) {
        str.getClass();
        this.statusText_ = str;
    }

    private void setStatusTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.statusText_ = byteString.toStringUtf8();
    }

    private void setTcp(double d) {
        this.tcp_ = d;
    }

    private void setTransfer(double d) {
        this.transfer_ = d;
    }

    private void setTransferSize(double d) {
        this.transferSize_ = d;
    }

    private void setTtfb(double d) {
        this.ttfb_ = d;
    }

    private void setXhrDelay(double d) {
        this.xhrDelay_ = d;
    }

    private void setXhrDuration(double d) {
        this.xhrDuration_ = d;
    }

    private void setXhrStall(double d) {
        this.xhrStall_ = d;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema21Proto$PerfTest0422Schema21();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"background_", "auraXhrId_", "decodedBodySize_", "defLoaderId_", "dns_", "encodedBodySize_", "fetchStart_", "redirect_", "requestLength_", "requestStart_", "responseLength_", "serverTime_", "startTime_", "status_", "tcp_", "transfer_", "transferSize_", "ttfb_", "xhrDelay_", "xhrDuration_", "xhrStall_", "actionDefs_", "defs_", "initiatorType_", "requestId_", "statusText_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u001a\0\0\u0001\u001a\u001a\0\u0002\0\u0001\u0007\u0002\0\u0003\0\u0004\0\u0005\0\u0006\0\u0007\0\b\0\t\0\n\0\u000b\0\f\0\r\0\u000e\0\u000f\0\u0010\0\u0011\0\u0012\0\u0013\0\u0014\0\u0015\0\u0016\u021a\u0017\u021a\u0018\u0208\u0019\u0208\u001a\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema21Proto$PerfTest0422Schema21> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema21Proto$PerfTest0422Schema21.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public String getActionDefs(int i) {
        return this.actionDefs_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public ByteString getActionDefsBytes(int i) {
        return ByteString.copyFromUtf8(this.actionDefs_.get(i));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public int getActionDefsCount() {
        return this.actionDefs_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public List<String> getActionDefsList() {
        return this.actionDefs_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getAuraXhrId() {
        return this.auraXhrId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public boolean getBackground() {
        return this.background_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getDecodedBodySize() {
        return this.decodedBodySize_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getDefLoaderId() {
        return this.defLoaderId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public String getDefs(int i) {
        return this.defs_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public ByteString getDefsBytes(int i) {
        return ByteString.copyFromUtf8(this.defs_.get(i));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public int getDefsCount() {
        return this.defs_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public List<String> getDefsList() {
        return this.defs_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getDns() {
        return this.dns_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getEncodedBodySize() {
        return this.encodedBodySize_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getFetchStart() {
        return this.fetchStart_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public String getInitiatorType() {
        return this.initiatorType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public ByteString getInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.initiatorType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getRedirect() {
        return this.redirect_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public String getRequestId() {
        return this.requestId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getRequestLength() {
        return this.requestLength_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getRequestStart() {
        return this.requestStart_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getResponseLength() {
        return this.responseLength_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getServerTime() {
        return this.serverTime_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getStartTime() {
        return this.startTime_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getStatus() {
        return this.status_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public String getStatusText() {
        return this.statusText_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public ByteString getStatusTextBytes() {
        return ByteString.copyFromUtf8(this.statusText_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getTcp() {
        return this.tcp_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getTransfer() {
        return this.transfer_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getTransferSize() {
        return this.transferSize_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getTtfb() {
        return this.ttfb_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getXhrDelay() {
        return this.xhrDelay_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getXhrDuration() {
        return this.xhrDuration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
    public double getXhrStall() {
        return this.xhrStall_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema21Proto$PerfTest0422Schema21.DEFAULT_INSTANCE);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public String getActionDefs(int i) {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getActionDefs(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public ByteString getActionDefsBytes(int i) {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getActionDefsBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public int getActionDefsCount() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getActionDefsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public List<String> getActionDefsList() {
            return Collections.unmodifiableList(((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getActionDefsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getAuraXhrId() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getAuraXhrId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public boolean getBackground() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getBackground();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getDecodedBodySize() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDecodedBodySize();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getDefLoaderId() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDefLoaderId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public String getDefs(int i) {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDefs(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public ByteString getDefsBytes(int i) {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDefsBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public int getDefsCount() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDefsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public List<String> getDefsList() {
            return Collections.unmodifiableList(((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDefsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getDns() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getDns();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getEncodedBodySize() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getEncodedBodySize();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getFetchStart() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getFetchStart();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public String getInitiatorType() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getInitiatorType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public ByteString getInitiatorTypeBytes() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getInitiatorTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getRedirect() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getRedirect();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public String getRequestId() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getRequestId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public ByteString getRequestIdBytes() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getRequestIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getRequestLength() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getRequestLength();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getRequestStart() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getRequestStart();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getResponseLength() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getResponseLength();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getServerTime() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getServerTime();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getStartTime() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getStartTime();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getStatus() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getStatus();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public String getStatusText() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getStatusText();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public ByteString getStatusTextBytes() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getStatusTextBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getTcp() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getTcp();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getTransfer() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getTransfer();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getTransferSize() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getTransferSize();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getTtfb() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getTtfb();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getXhrDelay() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getXhrDelay();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getXhrDuration() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getXhrDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema21Proto$PerfTest0422Schema21OrBuilder
        public double getXhrStall() {
            return ((PerfTest0422Schema21Proto$PerfTest0422Schema21) this.instance).getXhrStall();
        }
    }
}
