package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BootstrapTimingProto$BootstrapTiming extends GeneratedMessageLite
        implements BootstrapTimingProto$BootstrapTimingOrBuilder {
    private BootstrapTimingProto$BootstrapTiming() {
    }

    private int bitField0_;
    public static final int APP_CACHE_TIME_FIELD_NUMBER = 1;
    private double appCacheTime_ ;
    @Override
    public boolean hasAppCacheTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public  double getAppCacheTime() {
        return appCacheTime_;
    }
    private void setAppCacheTime(double value) {
        bitField0_ |= 0x00000001;
        appCacheTime_ = value;
    }
    private void clearAppCacheTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appCacheTime_ = 0D;
    }
    public static final int CONNECT_END_FIELD_NUMBER = 2;
    private double connectEnd_ ;
    @Override
    public boolean hasConnectEnd() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public  double getConnectEnd() {
        return connectEnd_;
    }
    private void setConnectEnd(double value) {
        bitField0_ |= 0x00000002;
        connectEnd_ = value;
    }
    private void clearConnectEnd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        connectEnd_ = 0D;
    }
    public static final int CONNECT_START_FIELD_NUMBER = 3;
    private double connectStart_ ;
    @Override
    public boolean hasConnectStart() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public  double getConnectStart() {
        return connectStart_;
    }
    private void setConnectStart(double value) {
        bitField0_ |= 0x00000004;
        connectStart_ = value;
    }
    private void clearConnectStart() {
        bitField0_ = (bitField0_ & ~0x00000004);
        connectStart_ = 0D;
    }
    public static final int CONNECT_TIME_FIELD_NUMBER = 4;
    private double connectTime_ ;
    @Override
    public boolean hasConnectTime() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public  double getConnectTime() {
        return connectTime_;
    }
    private void setConnectTime(double value) {
        bitField0_ |= 0x00000008;
        connectTime_ = value;
    }
    private void clearConnectTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        connectTime_ = 0D;
    }
    public static final int CONTENT_LOAD_END_FIELD_NUMBER = 5;
    private double contentLoadEnd_ ;
    @Override
    public boolean hasContentLoadEnd() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public  double getContentLoadEnd() {
        return contentLoadEnd_;
    }
    private void setContentLoadEnd(double value) {
        bitField0_ |= 0x00000010;
        contentLoadEnd_ = value;
    }
    private void clearContentLoadEnd() {
        bitField0_ = (bitField0_ & ~0x00000010);
        contentLoadEnd_ = 0D;
    }
    public static final int CONTENT_LOAD_START_FIELD_NUMBER = 6;
    private double contentLoadStart_ ;
    @Override
    public boolean hasContentLoadStart() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public  double getContentLoadStart() {
        return contentLoadStart_;
    }
    private void setContentLoadStart(double value) {
        bitField0_ |= 0x00000020;
        contentLoadStart_ = value;
    }
    private void clearContentLoadStart() {
        bitField0_ = (bitField0_ & ~0x00000020);
        contentLoadStart_ = 0D;
    }
    public static final int DNS_END_FIELD_NUMBER = 7;
    private double dnsEnd_ ;
    @Override
    public boolean hasDnsEnd() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public  double getDnsEnd() {
        return dnsEnd_;
    }
    private void setDnsEnd(double value) {
        bitField0_ |= 0x00000040;
        dnsEnd_ = value;
    }
    private void clearDnsEnd() {
        bitField0_ = (bitField0_ & ~0x00000040);
        dnsEnd_ = 0D;
    }
    public static final int DNS_START_FIELD_NUMBER = 8;
    private double dnsStart_ ;
    @Override
    public boolean hasDnsStart() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public  double getDnsStart() {
        return dnsStart_;
    }
    private void setDnsStart(double value) {
        bitField0_ |= 0x00000080;
        dnsStart_ = value;
    }
    private void clearDnsStart() {
        bitField0_ = (bitField0_ & ~0x00000080);
        dnsStart_ = 0D;
    }
    public static final int DOM_COMPLETE_FIELD_NUMBER = 9;
    private double domComplete_ ;
    @Override
    public boolean hasDomComplete() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public  double getDomComplete() {
        return domComplete_;
    }
    private void setDomComplete(double value) {
        bitField0_ |= 0x00000100;
        domComplete_ = value;
    }
    private void clearDomComplete() {
        bitField0_ = (bitField0_ & ~0x00000100);
        domComplete_ = 0D;
    }
    public static final int DOM_INTERACTIVE_FIELD_NUMBER = 10;
    private double domInteractive_ ;
    @Override
    public boolean hasDomInteractive() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public  double getDomInteractive() {
        return domInteractive_;
    }
    private void setDomInteractive(double value) {
        bitField0_ |= 0x00000200;
        domInteractive_ = value;
    }
    private void clearDomInteractive() {
        bitField0_ = (bitField0_ & ~0x00000200);
        domInteractive_ = 0D;
    }
    public static final int DOM_LOADING_FIELD_NUMBER = 11;
    private double domLoading_ ;
    @Override
    public boolean hasDomLoading() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public  double getDomLoading() {
        return domLoading_;
    }
    private void setDomLoading(double value) {
        bitField0_ |= 0x00000400;
        domLoading_ = value;
    }
    private void clearDomLoading() {
        bitField0_ = (bitField0_ & ~0x00000400);
        domLoading_ = 0D;
    }
    public static final int DOM_READY_TIME_FIELD_NUMBER = 12;
    private double domReadyTime_ ;
    @Override
    public boolean hasDomReadyTime() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public  double getDomReadyTime() {
        return domReadyTime_;
    }
    private void setDomReadyTime(double value) {
        bitField0_ |= 0x00000800;
        domReadyTime_ = value;
    }
    private void clearDomReadyTime() {
        bitField0_ = (bitField0_ & ~0x00000800);
        domReadyTime_ = 0D;
    }
    public static final int FETCH_START_FIELD_NUMBER = 13;
    private double fetchStart_ ;
    @Override
    public boolean hasFetchStart() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public  double getFetchStart() {
        return fetchStart_;
    }
    private void setFetchStart(double value) {
        bitField0_ |= 0x00001000;
        fetchStart_ = value;
    }
    private void clearFetchStart() {
        bitField0_ = (bitField0_ & ~0x00001000);
        fetchStart_ = 0D;
    }
    public static final int INIT_DOM_TREE_TIME_FIELD_NUMBER = 14;
    private double initDomTreeTime_ ;
    @Override
    public boolean hasInitDomTreeTime() {
        return ((bitField0_ & 0x00002000) != 0);
    }
    @Override
    public  double getInitDomTreeTime() {
        return initDomTreeTime_;
    }
    private void setInitDomTreeTime(double value) {
        bitField0_ |= 0x00002000;
        initDomTreeTime_ = value;
    }
    private void clearInitDomTreeTime() {
        bitField0_ = (bitField0_ & ~0x00002000);
        initDomTreeTime_ = 0D;
    }
    public static final int LOAD_EVENT_END_FIELD_NUMBER = 15;
    private double loadEventEnd_ ;
    @Override
    public boolean hasLoadEventEnd() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    @Override
    public  double getLoadEventEnd() {
        return loadEventEnd_;
    }
    private void setLoadEventEnd(double value) {
        bitField0_ |= 0x00004000;
        loadEventEnd_ = value;
    }
    private void clearLoadEventEnd() {
        bitField0_ = (bitField0_ & ~0x00004000);
        loadEventEnd_ = 0D;
    }
    public static final int LOAD_EVENT_START_FIELD_NUMBER = 16;
    private double loadEventStart_ ;
    @Override
    public boolean hasLoadEventStart() {
        return ((bitField0_ & 0x00008000) != 0);
    }
    @Override
    public  double getLoadEventStart() {
        return loadEventStart_;
    }
    private void setLoadEventStart(double value) {
        bitField0_ |= 0x00008000;
        loadEventStart_ = value;
    }
    private void clearLoadEventStart() {
        bitField0_ = (bitField0_ & ~0x00008000);
        loadEventStart_ = 0D;
    }
    public static final int LOAD_EVENT_TIME_FIELD_NUMBER = 17;
    private double loadEventTime_ ;
    @Override
    public boolean hasLoadEventTime() {
        return ((bitField0_ & 0x00010000) != 0);
    }
    @Override
    public  double getLoadEventTime() {
        return loadEventTime_;
    }
    private void setLoadEventTime(double value) {
        bitField0_ |= 0x00010000;
        loadEventTime_ = value;
    }
    private void clearLoadEventTime() {
        bitField0_ = (bitField0_ & ~0x00010000);
        loadEventTime_ = 0D;
    }
    public static final int LOAD_TIME_FIELD_NUMBER = 18;
    private double loadTime_ ;
    @Override
    public boolean hasLoadTime() {
        return ((bitField0_ & 0x00020000) != 0);
    }
    @Override
    public  double getLoadTime() {
        return loadTime_;
    }
    private void setLoadTime(double value) {
        bitField0_ |= 0x00020000;
        loadTime_ = value;
    }
    private void clearLoadTime() {
        bitField0_ = (bitField0_ & ~0x00020000);
        loadTime_ = 0D;
    }
    public static final int LOOKUP_DOMAIN_TIME_FIELD_NUMBER = 19;
    private double lookupDomainTime_ ;
    @Override
    public boolean hasLookupDomainTime() {
        return ((bitField0_ & 0x00040000) != 0);
    }
    @Override
    public  double getLookupDomainTime() {
        return lookupDomainTime_;
    }
    private void setLookupDomainTime(double value) {
        bitField0_ |= 0x00040000;
        lookupDomainTime_ = value;
    }
    private void clearLookupDomainTime() {
        bitField0_ = (bitField0_ & ~0x00040000);
        lookupDomainTime_ = 0D;
    }
    public static final int NAVIGATION_START_FIELD_NUMBER = 20;
    private double navigationStart_ ;
    @Override
    public boolean hasNavigationStart() {
        return ((bitField0_ & 0x00080000) != 0);
    }
    @Override
    public  double getNavigationStart() {
        return navigationStart_;
    }
    private void setNavigationStart(double value) {
        bitField0_ |= 0x00080000;
        navigationStart_ = value;
    }
    private void clearNavigationStart() {
        bitField0_ = (bitField0_ & ~0x00080000);
        navigationStart_ = 0D;
    }
    public static final int READY_START_FIELD_NUMBER = 21;
    private double readyStart_ ;
    @Override
    public boolean hasReadyStart() {
        return ((bitField0_ & 0x00100000) != 0);
    }
    @Override
    public  double getReadyStart() {
        return readyStart_;
    }
    private void setReadyStart(double value) {
        bitField0_ |= 0x00100000;
        readyStart_ = value;
    }
    private void clearReadyStart() {
        bitField0_ = (bitField0_ & ~0x00100000);
        readyStart_ = 0D;
    }
    public static final int REDIRECT_TIME_FIELD_NUMBER = 22;
    private double redirectTime_ ;
    @Override
    public boolean hasRedirectTime() {
        return ((bitField0_ & 0x00200000) != 0);
    }
    @Override
    public  double getRedirectTime() {
        return redirectTime_;
    }
    private void setRedirectTime(double value) {
        bitField0_ |= 0x00200000;
        redirectTime_ = value;
    }
    private void clearRedirectTime() {
        bitField0_ = (bitField0_ & ~0x00200000);
        redirectTime_ = 0D;
    }
    public static final int REQUEST_START_FIELD_NUMBER = 23;
    private double requestStart_ ;
    @Override
    public boolean hasRequestStart() {
        return ((bitField0_ & 0x00400000) != 0);
    }
    @Override
    public  double getRequestStart() {
        return requestStart_;
    }
    private void setRequestStart(double value) {
        bitField0_ |= 0x00400000;
        requestStart_ = value;
    }
    private void clearRequestStart() {
        bitField0_ = (bitField0_ & ~0x00400000);
        requestStart_ = 0D;
    }
    public static final int REQUEST_TIME_FIELD_NUMBER = 24;
    private double requestTime_ ;
    @Override
    public boolean hasRequestTime() {
        return ((bitField0_ & 0x00800000) != 0);
    }
    @Override
    public  double getRequestTime() {
        return requestTime_;
    }
    private void setRequestTime(double value) {
        bitField0_ |= 0x00800000;
        requestTime_ = value;
    }
    private void clearRequestTime() {
        bitField0_ = (bitField0_ & ~0x00800000);
        requestTime_ = 0D;
    }
    public static final int RESPONSE_END_FIELD_NUMBER = 25;
    private double responseEnd_ ;
    @Override
    public boolean hasResponseEnd() {
        return ((bitField0_ & 0x01000000) != 0);
    }
    @Override
    public  double getResponseEnd() {
        return responseEnd_;
    }
    private void setResponseEnd(double value) {
        bitField0_ |= 0x01000000;
        responseEnd_ = value;
    }
    private void clearResponseEnd() {
        bitField0_ = (bitField0_ & ~0x01000000);
        responseEnd_ = 0D;
    }
    public static final int RESPONSE_START_FIELD_NUMBER = 26;
    private double responseStart_ ;
    @Override
    public boolean hasResponseStart() {
        return ((bitField0_ & 0x02000000) != 0);
    }
    @Override
    public  double getResponseStart() {
        return responseStart_;
    }
    private void setResponseStart(double value) {
        bitField0_ |= 0x02000000;
        responseStart_ = value;
    }
    private void clearResponseStart() {
        bitField0_ = (bitField0_ & ~0x02000000);
        responseStart_ = 0D;
    }
    public static final int UNLOAD_EVENT_END_FIELD_NUMBER = 27;
    private double unloadEventEnd_ ;
    @Override
    public boolean hasUnloadEventEnd() {
        return ((bitField0_ & 0x04000000) != 0);
    }
    @Override
    public  double getUnloadEventEnd() {
        return unloadEventEnd_;
    }
    private void setUnloadEventEnd(double value) {
        bitField0_ |= 0x04000000;
        unloadEventEnd_ = value;
    }
    private void clearUnloadEventEnd() {
        bitField0_ = (bitField0_ & ~0x04000000);
        unloadEventEnd_ = 0D;
    }
    public static final int UNLOAD_EVENT_START_FIELD_NUMBER = 28;
    private double unloadEventStart_ ;
    @Override
    public boolean hasUnloadEventStart() {
        return ((bitField0_ & 0x08000000) != 0);
    }
    @Override
    public  double getUnloadEventStart() {
        return unloadEventStart_;
    }
    private void setUnloadEventStart(double value) {
        bitField0_ |= 0x08000000;
        unloadEventStart_ = value;
    }
    private void clearUnloadEventStart() {
        bitField0_ = (bitField0_ & ~0x08000000);
        unloadEventStart_ = 0D;
    }
    public static final int UNLOAD_EVENT_TIME_FIELD_NUMBER = 29;
    private double unloadEventTime_ ;
    @Override
    public boolean hasUnloadEventTime() {
        return ((bitField0_ & 0x10000000) != 0);
    }
    @Override
    public  double getUnloadEventTime() {
        return unloadEventTime_;
    }
    private void setUnloadEventTime(double value) {
        bitField0_ |= 0x10000000;
        unloadEventTime_ = value;
    }
    private void clearUnloadEventTime() {
        bitField0_ = (bitField0_ & ~0x10000000);
        unloadEventTime_ = 0D;
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder
            implements com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTimingOrBuilder {
        // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        @Override
        public boolean hasAppCacheTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasAppCacheTime();
        }
        @Override
        public  double getAppCacheTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getAppCacheTime();
        }
        @Override
        public boolean hasConnectEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasConnectEnd();
        }
        @Override
        public  double getConnectEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getConnectEnd();
        }
        @Override
        public boolean hasConnectStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasConnectStart();
        }
        @Override
        public  double getConnectStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getConnectStart();
        }
        @Override
        public boolean hasConnectTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasConnectTime();
        }
        @Override
        public  double getConnectTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getConnectTime();
        }
        @Override
        public boolean hasContentLoadEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasContentLoadEnd();
        }
        @Override
        public  double getContentLoadEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getContentLoadEnd();
        }
        @Override
        public boolean hasContentLoadStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasContentLoadStart();
        }
        @Override
        public  double getContentLoadStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getContentLoadStart();
        }
        @Override
        public boolean hasDnsEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDnsEnd();
        }
        @Override
        public  double getDnsEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDnsEnd();
        }
        @Override
        public boolean hasDnsStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDnsStart();
        }
        @Override
        public  double getDnsStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDnsStart();
        }
        @Override
        public boolean hasDomComplete() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDomComplete();
        }
        @Override
        public  double getDomComplete() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDomComplete();
        }
        @Override
        public boolean hasDomInteractive() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDomInteractive();
        }
        @Override
        public  double getDomInteractive() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDomInteractive();
        }
        @Override
        public boolean hasDomLoading() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDomLoading();
        }
        @Override
        public  double getDomLoading() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDomLoading();
        }
        @Override
        public boolean hasDomReadyTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasDomReadyTime();
        }
        @Override
        public  double getDomReadyTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getDomReadyTime();
        }
        @Override
        public boolean hasFetchStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasFetchStart();
        }
        @Override
        public  double getFetchStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getFetchStart();
        }
        @Override
        public boolean hasInitDomTreeTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasInitDomTreeTime();
        }
        @Override
        public  double getInitDomTreeTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getInitDomTreeTime();
        }
        @Override
        public boolean hasLoadEventEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasLoadEventEnd();
        }
        @Override
        public  double getLoadEventEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getLoadEventEnd();
        }
        @Override
        public boolean hasLoadEventStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasLoadEventStart();
        }
        @Override
        public  double getLoadEventStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getLoadEventStart();
        }
        @Override
        public boolean hasLoadEventTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasLoadEventTime();
        }
        @Override
        public  double getLoadEventTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getLoadEventTime();
        }
        @Override
        public boolean hasLoadTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasLoadTime();
        }
        @Override
        public  double getLoadTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getLoadTime();
        }
        @Override
        public boolean hasLookupDomainTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasLookupDomainTime();
        }
        @Override
        public  double getLookupDomainTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getLookupDomainTime();
        }
        @Override
        public boolean hasNavigationStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasNavigationStart();
        }
        @Override
        public  double getNavigationStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getNavigationStart();
        }
        @Override
        public boolean hasReadyStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasReadyStart();
        }
        @Override
        public  double getReadyStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getReadyStart();
        }
        @Override
        public boolean hasRedirectTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasRedirectTime();
        }
        @Override
        public  double getRedirectTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getRedirectTime();
        }
        @Override
        public boolean hasRequestStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasRequestStart();
        }
        @Override
        public  double getRequestStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getRequestStart();
        }
        @Override
        public boolean hasRequestTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasRequestTime();
        }
        @Override
        public  double getRequestTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getRequestTime();
        }
        @Override
        public boolean hasResponseEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasResponseEnd();
        }
        @Override
        public  double getResponseEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getResponseEnd();
        }
        @Override
        public boolean hasResponseStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasResponseStart();
        }
        @Override
        public  double getResponseStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getResponseStart();
        }
        @Override
        public boolean hasUnloadEventEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasUnloadEventEnd();
        }
        @Override
        public  double getUnloadEventEnd() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getUnloadEventEnd();
        }
        @Override
        public boolean hasUnloadEventStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasUnloadEventStart();
        }
        @Override
        public  double getUnloadEventStart() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getUnloadEventStart();
        }
        @Override
        public boolean hasUnloadEventTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).hasUnloadEventTime();
        }
        @Override
        public  double getUnloadEventTime() {
            return ((BootstrapTimingProto$BootstrapTiming) instance).getUnloadEventTime();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "appCacheTime_",
                        "connectEnd_",
                        "connectStart_",
                        "connectTime_",
                        "contentLoadEnd_",
                        "contentLoadStart_",
                        "dnsEnd_",
                        "dnsStart_",
                        "domComplete_",
                        "domInteractive_",
                        "domLoading_",
                        "domReadyTime_",
                        "fetchStart_",
                        "initDomTreeTime_",
                        "loadEventEnd_",
                        "loadEventStart_",
                        "loadEventTime_",
                        "loadTime_",
                        "lookupDomainTime_",
                        "navigationStart_",
                        "readyStart_",
                        "redirectTime_",
                        "requestStart_",
                        "requestTime_",
                        "responseEnd_",
                        "responseStart_",
                        "unloadEventEnd_",
                        "unloadEventStart_",
                        "unloadEventTime_",
                };
                String info =
                        "\u0000\u001d\u0000\u0001\u0001\u001d\u001d\u0000\u0000\u0000\u0001\u1000\u0000\u0002"
                                + "\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000"
                                + "\u0006\b\u1000\u0007\t\u1000\b\n\u1000\t\u000b\u1000\n\f\u1000\u000b\r\u1000\f\u000e\u1000\r\u000f"
                                + "\u1000\u000e\u0010\u1000\u000f\u0011\u1000\u0010\u0012\u1000\u0011\u0013\u1000\u0012\u0014\u1000\u0013"
                                + "\u0015\u1000\u0014\u0016\u1000\u0015\u0017\u1000\u0016\u0018\u1000\u0017\u0019\u1000\u0018\u001a\u1000"
                                + "\u0019\u001b\u1000\u001a\u001c\u1000\u001b\u001d\u1000\u001c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming> parser = PARSER;
                if (parser == null) {
                    synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming DEFAULT_INSTANCE;
    static {
        com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming defaultInstance = new com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming();
        GeneratedMessageLite.registerDefaultInstance(com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming> PARSER;
    public static Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lex.BootstrapTimingProto$BootstrapTiming> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
