package com.salesforce.instrumentation.uitelemetry.schema.sfcore.performance;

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

public final class NavigationTimingProto$NavigationTiming extends GeneratedMessageLite
        implements NavigationTimingProto$NavigationTimingOrBuilder {
    public static final int CONNECT_END_FIELD_NUMBER = 15;
    public static final int CONNECT_START_FIELD_NUMBER = 13;
    public static final int DB_DURATION_FIELD_NUMBER = 25;
    public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 22;
    public static final int DOMAIN_LOOKUP_END_FIELD_NUMBER = 12;
    public static final int DOMAIN_LOOKUP_START_FIELD_NUMBER = 11;
    public static final int DOM_COMPLETE_FIELD_NUMBER = 31;
    public static final int DOM_CONTENT_LOADED_EVENT_END_FIELD_NUMBER = 33;
    public static final int DOM_CONTENT_LOADED_EVENT_START_FIELD_NUMBER = 32;
    public static final int DOM_INTERACTIVE_FIELD_NUMBER = 34;
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 21;
    public static final int FETCH_START_FIELD_NUMBER = 10;
    public static final int FIRST_INTERIM_RESPONSE_START_FIELD_NUMBER = 18;
    public static final int INITIATOR_TYPE_FIELD_NUMBER = 4;
    public static final int IS_CDN_CACHED_FIELD_NUMBER = 24;
    public static final int LOAD_EVENT_END_FIELD_NUMBER = 36;
    public static final int LOAD_EVENT_START_FIELD_NUMBER = 35;
    public static final int LOG_EVENT_FIELD_NUMBER = 41;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NEXT_HOP_PROTOCOL_FIELD_NUMBER = 5;
    private static volatile Parser<NavigationTimingProto$NavigationTiming> PARSER = null;
    public static final int REDIRECT_COUNT_FIELD_NUMBER = 37;
    public static final int REDIRECT_END_FIELD_NUMBER = 9;
    public static final int REDIRECT_START_FIELD_NUMBER = 8;
    public static final int RENDER_BLOCKING_STATUS_FIELD_NUMBER = 6;
    public static final int REQUEST_START_FIELD_NUMBER = 16;
    public static final int REQ_ACTION_NAMES_FIELD_NUMBER = 28;
    public static final int REQ_BATCH_COUNT_FIELD_NUMBER = 27;
    public static final int RESPONSE_END_FIELD_NUMBER = 19;
    public static final int RESPONSE_START_FIELD_NUMBER = 17;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 23;
    public static final int SECURE_CONNECTION_START_FIELD_NUMBER = 14;
    public static final int SRV_DURATION_FIELD_NUMBER = 26;
    public static final int SRV_REQ_ID_FIELD_NUMBER = 29;
    public static final int START_TIME_FIELD_NUMBER = 2;
    public static final int TRANSFER_SIZE_FIELD_NUMBER = 20;
    public static final int TYPE_FIELD_NUMBER = 38;
    public static final int UNLOAD_EVENT_END_FIELD_NUMBER = 40;
    public static final int UNLOAD_EVENT_START_FIELD_NUMBER = 39;
    public static final int WORKER_START_FIELD_NUMBER = 7;
    public static final int XHR_DELAY_FIELD_NUMBER = 30;
    private static final NavigationTimingProto$NavigationTiming DEFAULT_INSTANCE;
    private int bitField0_;
    private double connectEnd_;
    private double connectStart_;
    private double dbDuration_;
    private int decodedBodySize_;
    private double domComplete_;
    private double domContentLoadedEventEnd_;
    private double domContentLoadedEventStart_;
    private double domInteractive_;
    private double domainLookupEnd_;
    private double domainLookupStart_;
    private double duration_;
    private int encodedBodySize_;
    private double fetchStart_;
    private double firstInterimResponseStart_;
    private String initiatorType_;
    private boolean isCdnCached_;
    private double loadEventEnd_;
    private double loadEventStart_;
    private String logEvent_;
    private String name_;
    private String nextHopProtocol_;
    private int redirectCount_;
    private double redirectEnd_;
    private double redirectStart_;
    private String renderBlockingStatus_;
    private Internal.ProtobufList<String> reqActionNames_;
    private int reqBatchCount_;
    private double requestStart_;
    private double responseEnd_;
    private double responseStart_;
    private int responseStatus_;
    private double secureConnectionStart_;
    private double srvDuration_;
    private String srvReqId_;
    private double startTime_;
    private int transferSize_;
    private String type_;
    private double unloadEventEnd_;
    private double unloadEventStart_;
    private double workerStart_;
    private double xhrDelay_;

    static {
        NavigationTimingProto$NavigationTiming defaultInstance = new NavigationTimingProto$NavigationTiming();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NavigationTimingProto$NavigationTiming.class, defaultInstance);
    }

    private NavigationTimingProto$NavigationTiming() {
        String str = "";
        this.name_ = str;
        this.initiatorType_ = str;
        this.nextHopProtocol_ = str;
        this.renderBlockingStatus_ = str;
        this.reqActionNames_ = GeneratedMessageLite.emptyProtobufList();
        this.srvReqId_ = str;
        this.type_ = str;
        this.logEvent_ = str;
    }

    private void addAllReqActionNames(Iterable<String> values) {
        ensureReqActionNamesIsMutable();
        AbstractMessageLite.addAll(values, this.reqActionNames_);
    }

    private void addReqActionNames(String value) {
        value.getClass();
        ensureReqActionNamesIsMutable();
        this.reqActionNames_.add(value);
    }

    private void addReqActionNamesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureReqActionNamesIsMutable();
        this.reqActionNames_.add(value.toStringUtf8());
    }

    private void clearConnectEnd() {
        this.connectEnd_ = 0.0d;
    }

    private void clearConnectStart() {
        this.connectStart_ = 0.0d;
    }

    private void clearDbDuration() {
        this.bitField0_ &= -17;
        this.dbDuration_ = 0.0d;
    }

    private void clearDecodedBodySize() {
        this.decodedBodySize_ = 0;
    }

    private void clearDomComplete() {
        this.domComplete_ = 0.0d;
    }

    private void clearDomContentLoadedEventEnd() {
        this.domContentLoadedEventEnd_ = 0.0d;
    }

    private void clearDomContentLoadedEventStart() {
        this.domContentLoadedEventStart_ = 0.0d;
    }

    private void clearDomInteractive() {
        this.domInteractive_ = 0.0d;
    }

    private void clearDomainLookupEnd() {
        this.domainLookupEnd_ = 0.0d;
    }

    private void clearDomainLookupStart() {
        this.domainLookupStart_ = 0.0d;
    }

    private void clearDuration() {
        this.duration_ = 0.0d;
    }

    private void clearEncodedBodySize() {
        this.encodedBodySize_ = 0;
    }

    private void clearFetchStart() {
        this.fetchStart_ = 0.0d;
    }

    private void clearFirstInterimResponseStart() {
        this.bitField0_ &= -3;
        this.firstInterimResponseStart_ = 0.0d;
    }

    private void clearInitiatorType() {
        this.initiatorType_ = getDefaultInstance().getInitiatorType();
    }

    private void clearIsCdnCached() {
        this.bitField0_ &= -9;
        this.isCdnCached_ = false;
    }

    private void clearLoadEventEnd() {
        this.loadEventEnd_ = 0.0d;
    }

    private void clearLoadEventStart() {
        this.loadEventStart_ = 0.0d;
    }

    private void clearLogEvent() {
        this.logEvent_ = getDefaultInstance().getLogEvent();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearNextHopProtocol() {
        this.nextHopProtocol_ = getDefaultInstance().getNextHopProtocol();
    }

    private void clearRedirectCount() {
        this.redirectCount_ = 0;
    }

    private void clearRedirectEnd() {
        this.redirectEnd_ = 0.0d;
    }

    private void clearRedirectStart() {
        this.redirectStart_ = 0.0d;
    }

    private void clearRenderBlockingStatus() {
        this.bitField0_ &= -2;
        this.renderBlockingStatus_ = getDefaultInstance().getRenderBlockingStatus();
    }

    private void clearReqActionNames() {
        this.reqActionNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearReqBatchCount() {
        this.bitField0_ &= -65;
        this.reqBatchCount_ = 0;
    }

    private void clearRequestStart() {
        this.requestStart_ = 0.0d;
    }

    private void clearResponseEnd() {
        this.responseEnd_ = 0.0d;
    }

    private void clearResponseStart() {
        this.responseStart_ = 0.0d;
    }

    private void clearResponseStatus() {
        this.bitField0_ &= -5;
        this.responseStatus_ = 0;
    }

    private void clearSecureConnectionStart() {
        this.secureConnectionStart_ = 0.0d;
    }

    private void clearSrvDuration() {
        this.bitField0_ &= -33;
        this.srvDuration_ = 0.0d;
    }

    private void clearSrvReqId() {
        this.srvReqId_ = getDefaultInstance().getSrvReqId();
    }

    private void clearStartTime() {
        this.startTime_ = 0.0d;
    }

    private void clearTransferSize() {
        this.transferSize_ = 0;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUnloadEventEnd() {
        this.unloadEventEnd_ = 0.0d;
    }

    private void clearUnloadEventStart() {
        this.unloadEventStart_ = 0.0d;
    }

    private void clearWorkerStart() {
        this.workerStart_ = 0.0d;
    }

    private void clearXhrDelay() {
        this.bitField0_ &= -129;
        this.xhrDelay_ = 0.0d;
    }

    private void ensureReqActionNamesIsMutable() {
        Internal.ProtobufList<String> tmp = this.reqActionNames_;
        if (!tmp.isModifiable()) {
            this.reqActionNames_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    // Default instance handed to the builder's constructor.
    public static NavigationTimingProto$NavigationTiming defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationTimingProto$NavigationTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationTimingProto$NavigationTimingBuilder newBuilder() {
        return (NavigationTimingProto$NavigationTimingBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static NavigationTimingProto$NavigationTimingBuilder newBuilder(
            NavigationTimingProto$NavigationTiming navigationTiming) {
        return (NavigationTimingProto$NavigationTimingBuilder)DEFAULT_INSTANCE.createBuilder(navigationTiming);
    }

    public static NavigationTimingProto$NavigationTiming parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NavigationTimingProto$NavigationTiming parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(InputStream inStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inStream);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(InputStream inStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inStream, extensionRegistryLite);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(byte[] byteArray)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static NavigationTimingProto$NavigationTiming parseFrom(byte[] byteArray,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
    }

    public static Parser<NavigationTimingProto$NavigationTiming> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConnectEnd(double value) {
        this.connectEnd_ = value;
    }

    private void setConnectStart(double value) {
        this.connectStart_ = value;
    }

    private void setDbDuration(double value) {
        this.bitField0_ |= 16;
        this.dbDuration_ = value;
    }

    private void setDecodedBodySize(int value) {
        this.decodedBodySize_ = value;
    }

    private void setDomComplete(double value) {
        this.domComplete_ = value;
    }

    private void setDomContentLoadedEventEnd(double value) {
        this.domContentLoadedEventEnd_ = value;
    }

    private void setDomContentLoadedEventStart(double value) {
        this.domContentLoadedEventStart_ = value;
    }

    private void setDomInteractive(double value) {
        this.domInteractive_ = value;
    }

    private void setDomainLookupEnd(double value) {
        this.domainLookupEnd_ = value;
    }

    private void setDomainLookupStart(double value) {
        this.domainLookupStart_ = value;
    }

    private void setDuration(double value) {
        this.duration_ = value;
    }

    private void setEncodedBodySize(int value) {
        this.encodedBodySize_ = value;
    }

    private void setFetchStart(double value) {
        this.fetchStart_ = value;
    }

    private void setFirstInterimResponseStart(double value) {
        this.bitField0_ |= 2;
        this.firstInterimResponseStart_ = value;
    }

    private void setInitiatorType(String value) {
        value.getClass();
        this.initiatorType_ = value;
    }

    private void setInitiatorTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.initiatorType_ = value.toStringUtf8();
    }

    private void setIsCdnCached(boolean value) {
        this.bitField0_ |= 8;
        this.isCdnCached_ = value;
    }

    private void setLoadEventEnd(double value) {
        this.loadEventEnd_ = value;
    }

    private void setLoadEventStart(double value) {
        this.loadEventStart_ = value;
    }

    private void setLogEvent(String value) {
        value.getClass();
        this.logEvent_ = value;
    }

    private void setLogEventBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.logEvent_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setNextHopProtocol(String value) {
        value.getClass();
        this.nextHopProtocol_ = value;
    }

    private void setNextHopProtocolBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextHopProtocol_ = value.toStringUtf8();
    }

    private void setRedirectCount(int value) {
        this.redirectCount_ = value;
    }

    private void setRedirectEnd(double value) {
        this.redirectEnd_ = value;
    }

    private void setRedirectStart(double value) {
        this.redirectStart_ = value;
    }

    private void setRenderBlockingStatus(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.renderBlockingStatus_ = value;
    }

    private void setRenderBlockingStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.renderBlockingStatus_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setReqActionNames(int index, String value) {
        value.getClass();
        ensureReqActionNamesIsMutable();
        this.reqActionNames_.set(index, value);
    }

    private void setReqBatchCount(int value) {
        this.bitField0_ |= 64;
        this.reqBatchCount_ = value;
    }

    private void setRequestStart(double value) {
        this.requestStart_ = value;
    }

    private void setResponseEnd(double value) {
        this.responseEnd_ = value;
    }

    private void setResponseStart(double value) {
        this.responseStart_ = value;
    }

    private void setResponseStatus(int value) {
        this.bitField0_ |= 4;
        this.responseStatus_ = value;
    }

    private void setSecureConnectionStart(double value) {
        this.secureConnectionStart_ = value;
    }

    private void setSrvDuration(double value) {
        this.bitField0_ |= 32;
        this.srvDuration_ = value;
    }

    private void setSrvReqId(String value) {
        value.getClass();
        this.srvReqId_ = value;
    }

    private void setSrvReqIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.srvReqId_ = value.toStringUtf8();
    }

    private void setStartTime(double value) {
        this.startTime_ = value;
    }

    private void setTransferSize(int value) {
        this.transferSize_ = value;
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    private void setUnloadEventEnd(double value) {
        this.unloadEventEnd_ = value;
    }

    private void setUnloadEventStart(double value) {
        this.unloadEventStart_ = value;
    }

    private void setWorkerStart(double value) {
        this.workerStart_ = value;
    }

    private void setXhrDelay(double value) {
        this.bitField0_ |= 128;
        this.xhrDelay_ = value;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new NavigationTimingProto$NavigationTiming();
            case NEW_BUILDER:
                return new NavigationTimingProto$NavigationTimingBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "name_", "startTime_", "duration_", "initiatorType_",
                        "nextHopProtocol_", "renderBlockingStatus_", "workerStart_", "redirectStart_",
                        "redirectEnd_", "fetchStart_", "domainLookupStart_", "domainLookupEnd_", "connectStart_",
                        "secureConnectionStart_", "connectEnd_", "requestStart_", "responseStart_",
                        "firstInterimResponseStart_", "responseEnd_", "transferSize_", "encodedBodySize_",
                        "decodedBodySize_", "responseStatus_", "isCdnCached_", "dbDuration_", "srvDuration_",
                        "reqBatchCount_", "reqActionNames_", "srvReqId_", "xhrDelay_", "domComplete_",
                        "domContentLoadedEventStart_", "domContentLoadedEventEnd_", "domInteractive_",
                        "loadEventStart_", "loadEventEnd_", "redirectCount_", "type_", "unloadEventStart_",
                        "unloadEventEnd_", "logEvent_"};
                return GeneratedMessageLite.newMessageInfo(NavigationTimingProto$NavigationTiming.DEFAULT_INSTANCE, "\0)\0\u0001\u0001))\0\u0001\0\u0001\u0208\u0002\0\u0003\0\u0004\u0208\u0005\u0208\u0006\u1208\0\u0007\0\b\0\t\0\n\0\u000b\0\f\0\r\0\u000e\0\u000f\0\u0010\0\u0011\0\u0012\u1000\u0001\u0013\0\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u100b\u0002\u0018\u1007\u0003\u0019\u1000\u0004\u001a\u1000\u0005\u001b\u100b\u0006\u001c\u021a\u001d\u0208\u001e\u1000\u0007\u001f\0 \0!\0\"\0#\0$\0%\u000b&\u0208'\0(\0)\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return NavigationTimingProto$NavigationTiming.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NavigationTimingProto$NavigationTiming> parser = NavigationTimingProto$NavigationTiming.PARSER;
                if(parser == null) {
                    synchronized(NavigationTimingProto$NavigationTiming.class) {
                        parser = NavigationTimingProto$NavigationTiming.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(NavigationTimingProto$NavigationTiming.DEFAULT_INSTANCE);
                            NavigationTimingProto$NavigationTiming.PARSER = parser;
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
    public double getConnectEnd() {
        return this.connectEnd_;
    }

    @Override
    public double getConnectStart() {
        return this.connectStart_;
    }

    @Override
    public double getDbDuration() {
        return this.dbDuration_;
    }

    @Override
    public int getDecodedBodySize() {
        return this.decodedBodySize_;
    }

    @Override
    public double getDomComplete() {
        return this.domComplete_;
    }

    @Override
    public double getDomContentLoadedEventEnd() {
        return this.domContentLoadedEventEnd_;
    }

    @Override
    public double getDomContentLoadedEventStart() {
        return this.domContentLoadedEventStart_;
    }

    @Override
    public double getDomInteractive() {
        return this.domInteractive_;
    }

    @Override
    public double getDomainLookupEnd() {
        return this.domainLookupEnd_;
    }

    @Override
    public double getDomainLookupStart() {
        return this.domainLookupStart_;
    }

    @Override
    public double getDuration() {
        return this.duration_;
    }

    @Override
    public int getEncodedBodySize() {
        return this.encodedBodySize_;
    }

    @Override
    public double getFetchStart() {
        return this.fetchStart_;
    }

    @Override
    public double getFirstInterimResponseStart() {
        return this.firstInterimResponseStart_;
    }

    @Override
    public String getInitiatorType() {
        return this.initiatorType_;
    }

    @Override
    public ByteString getInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.initiatorType_);
    }

    @Override
    public boolean getIsCdnCached() {
        return this.isCdnCached_;
    }

    @Override
    public double getLoadEventEnd() {
        return this.loadEventEnd_;
    }

    @Override
    public double getLoadEventStart() {
        return this.loadEventStart_;
    }

    @Override
    public String getLogEvent() {
        return this.logEvent_;
    }

    @Override
    public ByteString getLogEventBytes() {
        return ByteString.copyFromUtf8(this.logEvent_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getNextHopProtocol() {
        return this.nextHopProtocol_;
    }

    @Override
    public ByteString getNextHopProtocolBytes() {
        return ByteString.copyFromUtf8(this.nextHopProtocol_);
    }

    @Override
    public int getRedirectCount() {
        return this.redirectCount_;
    }

    @Override
    public double getRedirectEnd() {
        return this.redirectEnd_;
    }

    @Override
    public double getRedirectStart() {
        return this.redirectStart_;
    }

    @Override
    public String getRenderBlockingStatus() {
        return this.renderBlockingStatus_;
    }

    @Override
    public ByteString getRenderBlockingStatusBytes() {
        return ByteString.copyFromUtf8(this.renderBlockingStatus_);
    }

    @Override
    public String getReqActionNames(int index) {
        return this.reqActionNames_.get(index);
    }

    @Override
    public ByteString getReqActionNamesBytes(int index) {
        return ByteString.copyFromUtf8(this.reqActionNames_.get(index));
    }

    @Override
    public int getReqActionNamesCount() {
        return this.reqActionNames_.size();
    }

    @Override
    public List<String> getReqActionNamesList() {
        return this.reqActionNames_;
    }

    @Override
    public int getReqBatchCount() {
        return this.reqBatchCount_;
    }

    @Override
    public double getRequestStart() {
        return this.requestStart_;
    }

    @Override
    public double getResponseEnd() {
        return this.responseEnd_;
    }

    @Override
    public double getResponseStart() {
        return this.responseStart_;
    }

    @Override
    public int getResponseStatus() {
        return this.responseStatus_;
    }

    @Override
    public double getSecureConnectionStart() {
        return this.secureConnectionStart_;
    }

    @Override
    public double getSrvDuration() {
        return this.srvDuration_;
    }

    @Override
    public String getSrvReqId() {
        return this.srvReqId_;
    }

    @Override
    public ByteString getSrvReqIdBytes() {
        return ByteString.copyFromUtf8(this.srvReqId_);
    }

    @Override
    public double getStartTime() {
        return this.startTime_;
    }

    @Override
    public int getTransferSize() {
        return this.transferSize_;
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override
    public double getUnloadEventEnd() {
        return this.unloadEventEnd_;
    }

    @Override
    public double getUnloadEventStart() {
        return this.unloadEventStart_;
    }

    @Override
    public double getWorkerStart() {
        return this.workerStart_;
    }

    @Override
    public double getXhrDelay() {
        return this.xhrDelay_;
    }

    @Override
    public boolean hasDbDuration() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasFirstInterimResponseStart() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasIsCdnCached() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasRenderBlockingStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasReqBatchCount() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasSrvDuration() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasXhrDelay() {
        return (this.bitField0_ & 128) != 0;
    }

    public static final class NavigationTimingProto$NavigationTimingBuilder extends GeneratedMessageLite.Builder
            implements NavigationTimingProto$NavigationTimingOrBuilder {
        // Overload used by dynamicMethod; the argument is ignored.
        public NavigationTimingProto$NavigationTimingBuilder(int ignored) {
            this();
        }

        private NavigationTimingProto$NavigationTimingBuilder() {
            super(NavigationTimingProto$NavigationTiming.defaultInstance());
        }

        @Override
        public final double getConnectEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getConnectEnd();
        }

        @Override
        public final double getConnectStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getConnectStart();
        }

        @Override
        public final double getDbDuration() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDbDuration();
        }

        @Override
        public final int getDecodedBodySize() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDecodedBodySize();
        }

        @Override
        public final double getDomComplete() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomComplete();
        }

        @Override
        public final double getDomContentLoadedEventEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomContentLoadedEventEnd();
        }

        @Override
        public final double getDomContentLoadedEventStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomContentLoadedEventStart();
        }

        @Override
        public final double getDomInteractive() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomInteractive();
        }

        @Override
        public final double getDomainLookupEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomainLookupEnd();
        }

        @Override
        public final double getDomainLookupStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDomainLookupStart();
        }

        @Override
        public final double getDuration() {
            return ((NavigationTimingProto$NavigationTiming) instance).getDuration();
        }

        @Override
        public final int getEncodedBodySize() {
            return ((NavigationTimingProto$NavigationTiming) instance).getEncodedBodySize();
        }

        @Override
        public final double getFetchStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getFetchStart();
        }

        @Override
        public final double getFirstInterimResponseStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getFirstInterimResponseStart();
        }

        @Override
        public final String getInitiatorType() {
            return ((NavigationTimingProto$NavigationTiming) instance).getInitiatorType();
        }

        @Override
        public final ByteString getInitiatorTypeBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getInitiatorTypeBytes();
        }

        @Override
        public final boolean getIsCdnCached() {
            return ((NavigationTimingProto$NavigationTiming) instance).getIsCdnCached();
        }

        @Override
        public final double getLoadEventEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getLoadEventEnd();
        }

        @Override
        public final double getLoadEventStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getLoadEventStart();
        }

        @Override
        public final String getLogEvent() {
            return ((NavigationTimingProto$NavigationTiming) instance).getLogEvent();
        }

        @Override
        public final ByteString getLogEventBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getLogEventBytes();
        }

        @Override
        public final String getName() {
            return ((NavigationTimingProto$NavigationTiming) instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getNameBytes();
        }

        @Override
        public final String getNextHopProtocol() {
            return ((NavigationTimingProto$NavigationTiming) instance).getNextHopProtocol();
        }

        @Override
        public final ByteString getNextHopProtocolBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getNextHopProtocolBytes();
        }

        @Override
        public final int getRedirectCount() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRedirectCount();
        }

        @Override
        public final double getRedirectEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRedirectEnd();
        }

        @Override
        public final double getRedirectStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRedirectStart();
        }

        @Override
        public final String getRenderBlockingStatus() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRenderBlockingStatus();
        }

        @Override
        public final ByteString getRenderBlockingStatusBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRenderBlockingStatusBytes();
        }

        @Override
        public final String getReqActionNames(int index) {
            return ((NavigationTimingProto$NavigationTiming) instance).getReqActionNames(index);
        }

        @Override
        public final ByteString getReqActionNamesBytes(int index) {
            return ((NavigationTimingProto$NavigationTiming) instance).getReqActionNamesBytes(index);
        }

        @Override
        public final int getReqActionNamesCount() {
            return ((NavigationTimingProto$NavigationTiming) instance).getReqActionNamesCount();
        }

        @Override
        public final List getReqActionNamesList() {
            return Collections.unmodifiableList(((NavigationTimingProto$NavigationTiming) instance).getReqActionNamesList());
        }

        @Override
        public final int getReqBatchCount() {
            return ((NavigationTimingProto$NavigationTiming) instance).getReqBatchCount();
        }

        @Override
        public final double getRequestStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getRequestStart();
        }

        @Override
        public final double getResponseEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getResponseEnd();
        }

        @Override
        public final double getResponseStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getResponseStart();
        }

        @Override
        public final int getResponseStatus() {
            return ((NavigationTimingProto$NavigationTiming) instance).getResponseStatus();
        }

        @Override
        public final double getSecureConnectionStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getSecureConnectionStart();
        }

        @Override
        public final double getSrvDuration() {
            return ((NavigationTimingProto$NavigationTiming) instance).getSrvDuration();
        }

        @Override
        public final String getSrvReqId() {
            return ((NavigationTimingProto$NavigationTiming) instance).getSrvReqId();
        }

        @Override
        public final ByteString getSrvReqIdBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getSrvReqIdBytes();
        }

        @Override
        public final double getStartTime() {
            return ((NavigationTimingProto$NavigationTiming) instance).getStartTime();
        }

        @Override
        public final int getTransferSize() {
            return ((NavigationTimingProto$NavigationTiming) instance).getTransferSize();
        }

        @Override
        public final String getType() {
            return ((NavigationTimingProto$NavigationTiming) instance).getType();
        }

        @Override
        public final ByteString getTypeBytes() {
            return ((NavigationTimingProto$NavigationTiming) instance).getTypeBytes();
        }

        @Override
        public final double getUnloadEventEnd() {
            return ((NavigationTimingProto$NavigationTiming) instance).getUnloadEventEnd();
        }

        @Override
        public final double getUnloadEventStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getUnloadEventStart();
        }

        @Override
        public final double getWorkerStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).getWorkerStart();
        }

        @Override
        public final double getXhrDelay() {
            return ((NavigationTimingProto$NavigationTiming) instance).getXhrDelay();
        }

        @Override
        public final boolean hasDbDuration() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasDbDuration();
        }

        @Override
        public final boolean hasFirstInterimResponseStart() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasFirstInterimResponseStart();
        }

        @Override
        public final boolean hasIsCdnCached() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasIsCdnCached();
        }

        @Override
        public final boolean hasRenderBlockingStatus() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasRenderBlockingStatus();
        }

        @Override
        public final boolean hasReqBatchCount() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasReqBatchCount();
        }

        @Override
        public final boolean hasResponseStatus() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasResponseStatus();
        }

        @Override
        public final boolean hasSrvDuration() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasSrvDuration();
        }

        @Override
        public final boolean hasXhrDelay() {
            return ((NavigationTimingProto$NavigationTiming) instance).hasXhrDelay();
        }
    }
}
