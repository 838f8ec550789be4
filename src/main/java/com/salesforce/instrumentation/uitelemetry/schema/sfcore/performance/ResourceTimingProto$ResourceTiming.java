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

public final class ResourceTimingProto$ResourceTiming extends GeneratedMessageLite
        implements ResourceTimingProto$ResourceTimingOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int START_TIME_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int INITIATOR_TYPE_FIELD_NUMBER = 4;
    public static final int NEXT_HOP_PROTOCOL_FIELD_NUMBER = 5;
    public static final int RENDER_BLOCKING_STATUS_FIELD_NUMBER = 6;
    public static final int WORKER_START_FIELD_NUMBER = 7;
    public static final int REDIRECT_START_FIELD_NUMBER = 8;
    public static final int REDIRECT_END_FIELD_NUMBER = 9;
    public static final int FETCH_START_FIELD_NUMBER = 10;
    public static final int DOMAIN_LOOKUP_START_FIELD_NUMBER = 11;
    public static final int DOMAIN_LOOKUP_END_FIELD_NUMBER = 12;
    public static final int CONNECT_START_FIELD_NUMBER = 13;
    public static final int SECURE_CONNECTION_START_FIELD_NUMBER = 14;
    public static final int CONNECT_END_FIELD_NUMBER = 15;
    public static final int REQUEST_START_FIELD_NUMBER = 16;
    public static final int RESPONSE_START_FIELD_NUMBER = 17;
    public static final int FIRST_INTERIM_RESPONSE_START_FIELD_NUMBER = 18;
    public static final int RESPONSE_END_FIELD_NUMBER = 19;
    public static final int TRANSFER_SIZE_FIELD_NUMBER = 20;
    public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 21;
    public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 22;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 23;
    public static final int IS_CDN_CACHED_FIELD_NUMBER = 24;
    public static final int DB_DURATION_FIELD_NUMBER = 25;
    public static final int SRV_DURATION_FIELD_NUMBER = 26;
    public static final int REQ_BATCH_COUNT_FIELD_NUMBER = 27;
    public static final int REQ_ACTION_NAMES_FIELD_NUMBER = 28;
    public static final int SRV_REQ_ID_FIELD_NUMBER = 29;
    public static final int XHR_DELAY_FIELD_NUMBER = 30;
    private static final ResourceTimingProto$ResourceTiming DEFAULT_INSTANCE = new ResourceTimingProto$ResourceTiming();
    private static volatile Parser<ResourceTimingProto$ResourceTiming> PARSER;
    private int bitField0_;
    private double connectEnd_;
    private double connectStart_;
    private double dbDuration_;
    private int decodedBodySize_;
    private double domainLookupEnd_;
    private double domainLookupStart_;
    private double duration_;
    private int encodedBodySize_;
    private double fetchStart_;
    private double firstInterimResponseStart_;
    private boolean isCdnCached_;
    private double redirectEnd_;
    private double redirectStart_;
    private int reqBatchCount_;
    private double requestStart_;
    private double responseEnd_;
    private double responseStart_;
    private int responseStatus_;
    private double secureConnectionStart_;
    private double srvDuration_;
    private double startTime_;
    private int transferSize_;
    private double workerStart_;
    private double xhrDelay_;
    private String name_;
    private String initiatorType_;
    private String nextHopProtocol_;
    private String renderBlockingStatus_;
    private Internal.ProtobufList<String> reqActionNames_;
    private String srvReqId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceTimingProto$ResourceTiming.class, DEFAULT_INSTANCE);
    }

    private ResourceTimingProto$ResourceTiming() {
        this.name_ = "";
        this.initiatorType_ = "";
        this.nextHopProtocol_ = "";
        this.renderBlockingStatus_ = "";
        this.reqActionNames_ = GeneratedMessageLite.emptyProtobufList();
        this.srvReqId_ = "";
    }

    public static ResourceTimingProto$ResourceTiming.ResourceTimingBuilder newBuilder() {
        return (ResourceTimingProto$ResourceTiming.ResourceTimingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceTimingProto$ResourceTiming.ResourceTimingBuilder newBuilder(ResourceTimingProto$ResourceTiming prototype) {
        return (ResourceTimingProto$ResourceTiming.ResourceTimingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ResourceTimingProto$ResourceTiming getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResourceTimingProto$ResourceTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResourceTimingProto$ResourceTiming> parser() {
        return (Parser<ResourceTimingProto$ResourceTiming>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    @Override
    public double getStartTime() {
        return startTime_;
    }

    private void setStartTime(double value) {
        startTime_ = value;
    }

    private void clearStartTime() {
        startTime_ = 0.0D;
    }

    @Override
    public double getDuration() {
        return duration_;
    }

    private void setDuration(double value) {
        duration_ = value;
    }

    private void clearDuration() {
        duration_ = 0.0D;
    }

    @Override
    public String getInitiatorType() {
        return initiatorType_;
    }

    @Override
    public ByteString getInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(initiatorType_);
    }

    private void setInitiatorType(String value) {
        value.getClass();
        initiatorType_ = value;
    }

    private void clearInitiatorType() {
        initiatorType_ = getDefaultInstance().getInitiatorType();
    }

    private void setInitiatorTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        initiatorType_ = value.toStringUtf8();
    }

    @Override
    public String getNextHopProtocol() {
        return nextHopProtocol_;
    }

    @Override
    public ByteString getNextHopProtocolBytes() {
        return ByteString.copyFromUtf8(nextHopProtocol_);
    }

    private void setNextHopProtocol(String value) {
        value.getClass();
        nextHopProtocol_ = value;
    }

    private void clearNextHopProtocol() {
        nextHopProtocol_ = getDefaultInstance().getNextHopProtocol();
    }

    private void setNextHopProtocolBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nextHopProtocol_ = value.toStringUtf8();
    }

    @Override
    public boolean hasRenderBlockingStatus() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getRenderBlockingStatus() {
        return renderBlockingStatus_;
    }

    @Override
    public ByteString getRenderBlockingStatusBytes() {
        return ByteString.copyFromUtf8(renderBlockingStatus_);
    }

    private void setRenderBlockingStatus(String value) {
        value.getClass();
        bitField0_ |= 1;
        renderBlockingStatus_ = value;
    }

    private void clearRenderBlockingStatus() {
        bitField0_ &= ~1;
        renderBlockingStatus_ = getDefaultInstance().getRenderBlockingStatus();
    }

    private void setRenderBlockingStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        renderBlockingStatus_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    @Override
    public double getWorkerStart() {
        return workerStart_;
    }

    private void setWorkerStart(double value) {
        workerStart_ = value;
    }

    private void clearWorkerStart() {
        workerStart_ = 0.0D;
    }

    @Override
    public double getRedirectStart() {
        return redirectStart_;
    }

    private void setRedirectStart(double value) {
        redirectStart_ = value;
    }

    private void clearRedirectStart() {
        redirectStart_ = 0.0D;
    }

    @Override
    public double getRedirectEnd() {
        return redirectEnd_;
    }

    private void setRedirectEnd(double value) {
        redirectEnd_ = value;
    }

    private void clearRedirectEnd() {
        redirectEnd_ = 0.0D;
    }

    @Override
    public double getFetchStart() {
        return fetchStart_;
    }

    private void setFetchStart(double value) {
        fetchStart_ = value;
    }

    private void clearFetchStart() {
        fetchStart_ = 0.0D;
    }

    @Override
    public double getDomainLookupStart() {
        return domainLookupStart_;
    }

    private void setDomainLookupStart(double value) {
        domainLookupStart_ = value;
    }

    private void clearDomainLookupStart() {
        domainLookupStart_ = 0.0D;
    }

    @Override
    public double getDomainLookupEnd() {
        return domainLookupEnd_;
    }

    private void setDomainLookupEnd(double value) {
        domainLookupEnd_ = value;
    }

    private void clearDomainLookupEnd() {
        domainLookupEnd_ = 0.0D;
    }

    @Override
    public double getConnectStart() {
        return connectStart_;
    }

    private void setConnectStart(double value) {
        connectStart_ = value;
    }

    private void clearConnectStart() {
        connectStart_ = 0.0D;
    }

    @Override
    public double getSecureConnectionStart() {
        return secureConnectionStart_;
    }

    private void setSecureConnectionStart(double value) {
        secureConnectionStart_ = value;
    }

    private void clearSecureConnectionStart() {
        secureConnectionStart_ = 0.0D;
    }

    @Override
    public double getConnectEnd() {
        return connectEnd_;
    }

    private void setConnectEnd(double value) {
        connectEnd_ = value;
    }

    private void clearConnectEnd() {
        connectEnd_ = 0.0D;
    }

    @Override
    public double getRequestStart() {
        return requestStart_;
    }

    private void setRequestStart(double value) {
        requestStart_ = value;
    }

    private void clearRequestStart() {
        requestStart_ = 0.0D;
    }

    @Override
    public double getResponseStart() {
        return responseStart_;
    }

    private void setResponseStart(double value) {
        responseStart_ = value;
    }

    private void clearResponseStart() {
        responseStart_ = 0.0D;
    }

    @Override
    public boolean hasFirstInterimResponseStart() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public double getFirstInterimResponseStart() {
        return firstInterimResponseStart_;
    }

    private void setFirstInterimResponseStart(double value) {
        bitField0_ |= 2;
        firstInterimResponseStart_ = value;
    }

    private void clearFirstInterimResponseStart() {
        bitField0_ &= ~2;
        firstInterimResponseStart_ = 0.0D;
    }

    @Override
    public double getResponseEnd() {
        return responseEnd_;
    }

    private void setResponseEnd(double value) {
        responseEnd_ = value;
    }

    private void clearResponseEnd() {
        responseEnd_ = 0.0D;
    }

    @Override
    public int getTransferSize() {
        return transferSize_;
    }

    private void setTransferSize(int value) {
        transferSize_ = value;
    }

    private void clearTransferSize() {
        transferSize_ = 0;
    }

    @Override
    public int getEncodedBodySize() {
        return encodedBodySize_;
    }

    private void setEncodedBodySize(int value) {
        encodedBodySize_ = value;
    }

    private void clearEncodedBodySize() {
        encodedBodySize_ = 0;
    }

    @Override
    public int getDecodedBodySize() {
        return decodedBodySize_;
    }

    private void setDecodedBodySize(int value) {
        decodedBodySize_ = value;
    }

    private void clearDecodedBodySize() {
        decodedBodySize_ = 0;
    }

    @Override
    public boolean hasResponseStatus() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public int getResponseStatus() {
        return responseStatus_;
    }

    private void setResponseStatus(int value) {
        bitField0_ |= 4;
        responseStatus_ = value;
    }

    private void clearResponseStatus() {
        bitField0_ &= ~4;
        responseStatus_ = 0;
    }

    @Override
    public boolean hasIsCdnCached() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public boolean getIsCdnCached() {
        return isCdnCached_;
    }

    private void setIsCdnCached(boolean value) {
        bitField0_ |= 8;
        isCdnCached_ = value;
    }

    private void clearIsCdnCached() {
        bitField0_ &= ~8;
        isCdnCached_ = false;
    }

    @Override
    public boolean hasDbDuration() {
        return (bitField0_ & 16) != 0;
    }

    @Override
    public double getDbDuration() {
        return dbDuration_;
    }

    private void setDbDuration(double value) {
        bitField0_ |= 16;
        dbDuration_ = value;
    }

    private void clearDbDuration() {
        bitField0_ &= ~16;
        dbDuration_ = 0.0D;
    }

    @Override
    public boolean hasSrvDuration() {
        return (bitField0_ & 32) != 0;
    }

    @Override
    public double getSrvDuration() {
        return srvDuration_;
    }

    private void setSrvDuration(double value) {
        bitField0_ |= 32;
        srvDuration_ = value;
    }

    private void clearSrvDuration() {
        bitField0_ &= ~32;
        srvDuration_ = 0.0D;
    }

    @Override
    public boolean hasReqBatchCount() {
        return (bitField0_ & 64) != 0;
    }

    @Override
    public int getReqBatchCount() {
        return reqBatchCount_;
    }

    private void setReqBatchCount(int value) {
        bitField0_ |= 64;
        reqBatchCount_ = value;
    }

    private void clearReqBatchCount() {
        bitField0_ &= ~64;
        reqBatchCount_ = 0;
    }

    @Override
    public List<String> getReqActionNamesList() {
        return reqActionNames_;
    }

    @Override
    public int getReqActionNamesCount() {
        return reqActionNames_.size();
    }

    @Override
    public String getReqActionNames(int index) {
        return reqActionNames_.get(index);
    }

    @Override
    public ByteString getReqActionNamesBytes(int index) {
        return ByteString.copyFromUtf8(reqActionNames_.get(index));
    }

    private void ensureReqActionNamesIsMutable() {
        Internal.ProtobufList<String> protobufList = reqActionNames_;
        if (!protobufList.isModifiable()) {
            reqActionNames_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setReqActionNames(int index, String value) {
        value.getClass();
        ensureReqActionNamesIsMutable();
        reqActionNames_.set(index, value);
    }

    private void addReqActionNames(String value) {
        value.getClass();
        ensureReqActionNamesIsMutable();
        reqActionNames_.add(value);
    }

    private void addAllReqActionNames(Iterable<String> values) {
        ensureReqActionNamesIsMutable();
        AbstractMessageLite.addAll(values, reqActionNames_);
    }

    private void clearReqActionNames() {
        reqActionNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addReqActionNamesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureReqActionNamesIsMutable();
        reqActionNames_.add(value.toStringUtf8());
    }

    @Override
    public String getSrvReqId() {
        return srvReqId_;
    }

    @Override
    public ByteString getSrvReqIdBytes() {
        return ByteString.copyFromUtf8(srvReqId_);
    }

    private void setSrvReqId(String value) {
        value.getClass();
        srvReqId_ = value;
    }

    private void clearSrvReqId() {
        srvReqId_ = getDefaultInstance().getSrvReqId();
    }

    private void setSrvReqIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        srvReqId_ = value.toStringUtf8();
    }

    @Override
    public boolean hasXhrDelay() {
        return (bitField0_ & 128) != 0;
    }

    @Override
    public double getXhrDelay() {
        return xhrDelay_;
    }

    private void setXhrDelay(double value) {
        bitField0_ |= 128;
        xhrDelay_ = value;
    }

    private void clearXhrDelay() {
        bitField0_ &= ~128;
        xhrDelay_ = 0.0D;
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(ByteString data,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(byte[] data,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceTimingProto$ResourceTiming parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceTimingProto$ResourceTiming parseDelimitedFrom(InputStream input,
                                                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceTimingProto$ResourceTiming parseFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourceTimingProto$ResourceTiming();
            case NEW_BUILDER:
                return new ResourceTimingBuilder(0);
            case BUILD_MESSAGE_INFO:

                Object[] objects = {
                        "bitField0_",
                        "name_",
                        "startTime_",
                        "duration_",
                        "initiatorType_",
                        "nextHopProtocol_",
                        "renderBlockingStatus_",
                        "workerStart_",
                        "redirectStart_",
                        "redirectEnd_",
                        "fetchStart_",
                        "domainLookupStart_",
                        "domainLookupEnd_",
                        "connectStart_",
                        "secureConnectionStart_",
                        "connectEnd_",
                        "requestStart_",
                        "responseStart_",
                        "firstInterimResponseStart_",
                        "responseEnd_",
                        "transferSize_",
                        "encodedBodySize_",
                        "decodedBodySize_",
                        "responseStatus_",
                        "isCdnCached_",
                        "dbDuration_",
                        "srvDuration_",
                        "reqBatchCount_",
                        "reqActionNames_",
                        "srvReqId_",
                        "xhrDelay_"
                };
                String info = "\u0000\u001e\u0000\u0001\u0001\u001e\u001e\u0000\u0001\u0000\u0001\u0208\u0002\u0000\u0003\u0000\u0004\u0208\u0005\u0208\u0006\u1208\u0000\u0007\u0000\b\u0000\t\u0000\n\u0000\u000b\u0000\f\u0000\r\u0000\u000e\u0000\u000f\u0000\u0010\u0000\u0011\u0000\u0012\u1000\u0001\u0013\u0000\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u100b\u0002\u0018\u1007\u0003\u0019\u1000\u0004\u001a\u1000\u0005\u001b\u100b\u0006\u001c\u021a\u001d\u0208\u001e\u1000\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResourceTimingProto$ResourceTiming> parser = PARSER;
                if (parser == null) {

                    synchronized (ResourceTimingProto$ResourceTiming.class) {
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

    public static final class ResourceTimingBuilder extends GeneratedMessageLite.Builder implements ResourceTimingProto$ResourceTimingOrBuilder {

        private ResourceTimingBuilder() {
            super(ResourceTimingProto$ResourceTiming.getSharedDefaultInstance());
        }

        public ResourceTimingBuilder(int marker) {
            this();
        }

        @Override
        public final String getName() {
            return ((ResourceTimingProto$ResourceTiming)instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((ResourceTimingProto$ResourceTiming)instance).getNameBytes();
        }

        @Override
        public final double getStartTime() {
            return ((ResourceTimingProto$ResourceTiming)instance).getStartTime();
        }

        @Override
        public final double getDuration() {
            return ((ResourceTimingProto$ResourceTiming)instance).getDuration();
        }

        @Override
        public final String getInitiatorType() {
            return ((ResourceTimingProto$ResourceTiming)instance).getInitiatorType();
        }

        @Override
        public final ByteString getInitiatorTypeBytes() {
            return ((ResourceTimingProto$ResourceTiming)instance).getInitiatorTypeBytes();
        }

        @Override
        public final String getNextHopProtocol() {
            return ((ResourceTimingProto$ResourceTiming)instance).getNextHopProtocol();
        }

        @Override
        public final ByteString getNextHopProtocolBytes() {
            return ((ResourceTimingProto$ResourceTiming)instance).getNextHopProtocolBytes();
        }

        @Override
        public final boolean hasRenderBlockingStatus() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasRenderBlockingStatus();
        }

        @Override
        public final String getRenderBlockingStatus() {
            return ((ResourceTimingProto$ResourceTiming)instance).getRenderBlockingStatus();
        }

        @Override
        public final ByteString getRenderBlockingStatusBytes() {
            return ((ResourceTimingProto$ResourceTiming)instance).getRenderBlockingStatusBytes();
        }

        @Override
        public final double getWorkerStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getWorkerStart();
        }

        @Override
        public final double getRedirectStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getRedirectStart();
        }

        @Override
        public final double getRedirectEnd() {
            return ((ResourceTimingProto$ResourceTiming)instance).getRedirectEnd();
        }

        @Override
        public final double getFetchStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getFetchStart();
        }

        @Override
        public final double getDomainLookupStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getDomainLookupStart();
        }

        @Override
        public final double getDomainLookupEnd() {
            return ((ResourceTimingProto$ResourceTiming)instance).getDomainLookupEnd();
        }

        @Override
        public final double getConnectStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getConnectStart();
        }

        @Override
        public final double getSecureConnectionStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getSecureConnectionStart();
        }

        @Override
        public final double getConnectEnd() {
            return ((ResourceTimingProto$ResourceTiming)instance).getConnectEnd();
        }

        @Override
        public final double getRequestStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getRequestStart();
        }

        @Override
        public final double getResponseStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getResponseStart();
        }

        @Override
        public final boolean hasFirstInterimResponseStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasFirstInterimResponseStart();
        }

        @Override
        public final double getFirstInterimResponseStart() {
            return ((ResourceTimingProto$ResourceTiming)instance).getFirstInterimResponseStart();
        }

        @Override
        public final double getResponseEnd() {
            return ((ResourceTimingProto$ResourceTiming)instance).getResponseEnd();
        }

        @Override
        public final int getTransferSize() {
            return ((ResourceTimingProto$ResourceTiming)instance).getTransferSize();
        }

        @Override
        public final int getEncodedBodySize() {
            return ((ResourceTimingProto$ResourceTiming)instance).getEncodedBodySize();
        }

        @Override
        public final int getDecodedBodySize() {
            return ((ResourceTimingProto$ResourceTiming)instance).getDecodedBodySize();
        }

        @Override
        public final boolean hasResponseStatus() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasResponseStatus();
        }

        @Override
        public final int getResponseStatus() {
            return ((ResourceTimingProto$ResourceTiming)instance).getResponseStatus();
        }

        @Override
        public final boolean hasIsCdnCached() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasIsCdnCached();
        }

        @Override
        public final boolean getIsCdnCached() {
            return ((ResourceTimingProto$ResourceTiming)instance).getIsCdnCached();
        }

        @Override
        public final boolean hasDbDuration() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasDbDuration();
        }

        @Override
        public final double getDbDuration() {
            return ((ResourceTimingProto$ResourceTiming)instance).getDbDuration();
        }

        @Override
        public final boolean hasSrvDuration() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasSrvDuration();
        }

        @Override
        public final double getSrvDuration() {
            return ((ResourceTimingProto$ResourceTiming)instance).getSrvDuration();
        }

        @Override
        public final boolean hasReqBatchCount() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasReqBatchCount();
        }

        @Override
        public final int getReqBatchCount() {
            return ((ResourceTimingProto$ResourceTiming)instance).getReqBatchCount();
        }

        @Override
        public final List<String> getReqActionNamesList() {
            return Collections.unmodifiableList(((ResourceTimingProto$ResourceTiming)instance).getReqActionNamesList());
        }

        @Override
        public final int getReqActionNamesCount() {
            return ((ResourceTimingProto$ResourceTiming)instance).getReqActionNamesCount();
        }

        @Override
        public final String getReqActionNames(int index) {
            return ((ResourceTimingProto$ResourceTiming)instance).getReqActionNames(index);
        }

        @Override
        public final ByteString getReqActionNamesBytes(int index) {
            return ((ResourceTimingProto$ResourceTiming)instance).getReqActionNamesBytes(index);
        }

        @Override
        public final String getSrvReqId() {
            return ((ResourceTimingProto$ResourceTiming)instance).getSrvReqId();
        }

        @Override
        public final ByteString getSrvReqIdBytes() {
            return ((ResourceTimingProto$ResourceTiming)instance).getSrvReqIdBytes();
        }

        @Override
        public final boolean hasXhrDelay() {
            return ((ResourceTimingProto$ResourceTiming)instance).hasXhrDelay();
        }

        @Override
        public final double getXhrDelay() {
            return ((ResourceTimingProto$ResourceTiming)instance).getXhrDelay();
        }
    }}
