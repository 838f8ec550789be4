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

public final class PerfTest0422Schema1Proto$PerfTest0422Schema1 extends GeneratedMessageLite<PerfTest0422Schema1Proto$PerfTest0422Schema1, PerfTest0422Schema1Proto$PerfTest0422Schema1.PerfTest0422Schema1Builder> implements PerfTest0422Schema1Proto$PerfTest0422Schema1OrBuilder {
    public static final int APP_CREATION_END_FIELD_NUMBER = 4;
    public static final int APP_CREATION_START_FIELD_NUMBER = 5;
    public static final int APP_RENDERING_END_FIELD_NUMBER = 6;
    public static final int APP_RENDERING_START_FIELD_NUMBER = 7;
    public static final int APP_ROOT_REQUEST_ID_FIELD_NUMBER = 104;
    public static final int APP_TYPE_FIELD_NUMBER = 105;
    public static final int AURA_FRAMEWORK_E_P_T_FIELD_NUMBER = 8;
    public static final int BOOTSTRAP_E_P_T_FIELD_NUMBER = 9;
    public static final int CACHE_APP_CACHE_FIELD_NUMBER = 1;
    public static final int CACHE_GVPS_FIELD_NUMBER = 2;
    public static final int CACHE_LIGHTNING_LAYOUT_FIELD_NUMBER = 3;
    public static final int CONNECTION_DOWNLINK_FIELD_NUMBER = 10;
    public static final int CONNECTION_RTT_FIELD_NUMBER = 11;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 106;
    public static final int EVENT_TYPE_FIELD_NUMBER = 107;
    public static final int EXEC_AURA_JS_FIELD_NUMBER = 12;
    public static final int EXEC_BOOTSTRAP_JS_FIELD_NUMBER = 13;
    public static final int EXEC_INLINE_JS_FIELD_NUMBER = 14;
    public static final int LIGHTNING_E_P_T_FIELD_NUMBER = 15;
    public static final int LIGHTNING_LAYOUT_CREATION_END_FIELD_NUMBER = 16;
    public static final int LIGHTNING_LAYOUT_CREATION_START_FIELD_NUMBER = 17;
    public static final int LIGHTNING_LAYOUT_RENDERING_END_FIELD_NUMBER = 18;
    public static final int LIGHTNING_LAYOUT_RENDERING_START_FIELD_NUMBER = 19;
    public static final int MODE_FIELD_NUMBER = 108;
    public static final int NAVBAR_C_P_U_TIME_FIELD_NUMBER = 20;
    private static volatile Parser<PerfTest0422Schema1Proto$PerfTest0422Schema1> PARSER = null;
    public static final int REFERER_FIELD_NUMBER = 109;
    public static final int REQUEST_APP_CORE_JS_DECODED_BODY_SIZE_FIELD_NUMBER = 21;
    public static final int REQUEST_APP_CORE_JS_DNS_FIELD_NUMBER = 22;
    public static final int REQUEST_APP_CORE_JS_DURATION_FIELD_NUMBER = 23;
    public static final int REQUEST_APP_CORE_JS_ENCODED_BODY_SIZE_FIELD_NUMBER = 24;
    public static final int REQUEST_APP_CORE_JS_FETCH_START_FIELD_NUMBER = 25;
    public static final int REQUEST_APP_CORE_JS_INITIATOR_TYPE_FIELD_NUMBER = 110;
    public static final int REQUEST_APP_CORE_JS_NAME_FIELD_NUMBER = 111;
    public static final int REQUEST_APP_CORE_JS_REDIRECT_FIELD_NUMBER = 26;
    public static final int REQUEST_APP_CORE_JS_REQUEST_START_FIELD_NUMBER = 27;
    public static final int REQUEST_APP_CORE_JS_START_TIME_FIELD_NUMBER = 28;
    public static final int REQUEST_APP_CORE_JS_TCP_FIELD_NUMBER = 29;
    public static final int REQUEST_APP_CORE_JS_TRANSFER_FIELD_NUMBER = 30;
    public static final int REQUEST_APP_CORE_JS_TRANSFER_SIZE_FIELD_NUMBER = 31;
    public static final int REQUEST_APP_CORE_JS_TTFB_FIELD_NUMBER = 32;
    public static final int REQUEST_APP_CSS_DECODED_BODY_SIZE_FIELD_NUMBER = 33;
    public static final int REQUEST_APP_CSS_DNS_FIELD_NUMBER = 34;
    public static final int REQUEST_APP_CSS_DURATION_FIELD_NUMBER = 35;
    public static final int REQUEST_APP_CSS_ENCODED_BODY_SIZE_FIELD_NUMBER = 36;
    public static final int REQUEST_APP_CSS_FETCH_START_FIELD_NUMBER = 37;
    public static final int REQUEST_APP_CSS_INITIATOR_TYPE_FIELD_NUMBER = 112;
    public static final int REQUEST_APP_CSS_NAME_FIELD_NUMBER = 113;
    public static final int REQUEST_APP_CSS_REDIRECT_FIELD_NUMBER = 38;
    public static final int REQUEST_APP_CSS_REQUEST_START_FIELD_NUMBER = 39;
    public static final int REQUEST_APP_CSS_START_TIME_FIELD_NUMBER = 40;
    public static final int REQUEST_APP_CSS_TCP_FIELD_NUMBER = 41;
    public static final int REQUEST_APP_CSS_TRANSFER_FIELD_NUMBER = 42;
    public static final int REQUEST_APP_CSS_TRANSFER_SIZE_FIELD_NUMBER = 43;
    public static final int REQUEST_APP_CSS_TTFB_FIELD_NUMBER = 44;
    public static final int REQUEST_APP_JS_DECODED_BODY_SIZE_FIELD_NUMBER = 45;
    public static final int REQUEST_APP_JS_DNS_FIELD_NUMBER = 46;
    public static final int REQUEST_APP_JS_DURATION_FIELD_NUMBER = 47;
    public static final int REQUEST_APP_JS_ENCODED_BODY_SIZE_FIELD_NUMBER = 48;
    public static final int REQUEST_APP_JS_FETCH_START_FIELD_NUMBER = 49;
    public static final int REQUEST_APP_JS_INITIATOR_TYPE_FIELD_NUMBER = 114;
    public static final int REQUEST_APP_JS_NAME_FIELD_NUMBER = 115;
    public static final int REQUEST_APP_JS_REDIRECT_FIELD_NUMBER = 50;
    public static final int REQUEST_APP_JS_REQUEST_START_FIELD_NUMBER = 51;
    public static final int REQUEST_APP_JS_START_TIME_FIELD_NUMBER = 52;
    public static final int REQUEST_APP_JS_TCP_FIELD_NUMBER = 53;
    public static final int REQUEST_APP_JS_TRANSFER_FIELD_NUMBER = 54;
    public static final int REQUEST_APP_JS_TRANSFER_SIZE_FIELD_NUMBER = 55;
    public static final int REQUEST_APP_JS_TTFB_FIELD_NUMBER = 56;
    public static final int REQUEST_AURA_JS_DECODED_BODY_SIZE_FIELD_NUMBER = 57;
    public static final int REQUEST_AURA_JS_DNS_FIELD_NUMBER = 58;
    public static final int REQUEST_AURA_JS_DURATION_FIELD_NUMBER = 59;
    public static final int REQUEST_AURA_JS_ENCODED_BODY_SIZE_FIELD_NUMBER = 60;
    public static final int REQUEST_AURA_JS_FETCH_START_FIELD_NUMBER = 61;
    public static final int REQUEST_AURA_JS_INITIATOR_TYPE_FIELD_NUMBER = 116;
    public static final int REQUEST_AURA_JS_NAME_FIELD_NUMBER = 117;
    public static final int REQUEST_AURA_JS_REDIRECT_FIELD_NUMBER = 62;
    public static final int REQUEST_AURA_JS_REQUEST_START_FIELD_NUMBER = 63;
    public static final int REQUEST_AURA_JS_START_TIME_FIELD_NUMBER = 64;
    public static final int REQUEST_AURA_JS_TCP_FIELD_NUMBER = 65;
    public static final int REQUEST_AURA_JS_TRANSFER_FIELD_NUMBER = 66;
    public static final int REQUEST_AURA_JS_TRANSFER_SIZE_FIELD_NUMBER = 67;
    public static final int REQUEST_AURA_JS_TTFB_FIELD_NUMBER = 68;
    public static final int RUN_AFTER_BOOTSTRAP_READY_FIELD_NUMBER = 69;
    public static final int RUN_AFTER_CONTEXT_CREATED_FIELD_NUMBER = 70;
    public static final int RUN_AFTER_INIT_DEFS_READY_FIELD_NUMBER = 71;
    public static final int RUN_INIT_ASYNC_FIELD_NUMBER = 72;
    public static final int TIMING_APP_CACHE_TIME_FIELD_NUMBER = 73;
    public static final int TIMING_CONNECT_END_FIELD_NUMBER = 74;
    public static final int TIMING_CONNECT_START_FIELD_NUMBER = 75;
    public static final int TIMING_CONNECT_TIME_FIELD_NUMBER = 76;
    public static final int TIMING_CONTENT_LOAD_END_FIELD_NUMBER = 77;
    public static final int TIMING_CONTENT_LOAD_START_FIELD_NUMBER = 78;
    public static final int TIMING_DNS_END_FIELD_NUMBER = 79;
    public static final int TIMING_DNS_START_FIELD_NUMBER = 80;
    public static final int TIMING_DOM_COMPLETE_FIELD_NUMBER = 81;
    public static final int TIMING_DOM_INTERACTIVE_FIELD_NUMBER = 82;
    public static final int TIMING_DOM_LOADING_FIELD_NUMBER = 83;
    public static final int TIMING_DOM_READY_TIME_FIELD_NUMBER = 84;
    public static final int TIMING_FETCH_START_FIELD_NUMBER = 85;
    public static final int TIMING_INIT_DOM_TREE_TIME_FIELD_NUMBER = 86;
    public static final int TIMING_LOAD_EVENT_END_FIELD_NUMBER = 87;
    public static final int TIMING_LOAD_EVENT_START_FIELD_NUMBER = 88;
    public static final int TIMING_LOAD_EVENT_TIME_FIELD_NUMBER = 89;
    public static final int TIMING_LOAD_TIME_FIELD_NUMBER = 90;
    public static final int TIMING_LOOKUP_DOMAIN_TIME_FIELD_NUMBER = 91;
    public static final int TIMING_NAVIGATION_START_FIELD_NUMBER = 92;
    public static final int TIMING_READY_START_FIELD_NUMBER = 93;
    public static final int TIMING_REDIRECT_TIME_FIELD_NUMBER = 94;
    public static final int TIMING_REQUEST_START_FIELD_NUMBER = 95;
    public static final int TIMING_REQUEST_TIME_FIELD_NUMBER = 96;
    public static final int TIMING_RESPONSE_END_FIELD_NUMBER = 97;
    public static final int TIMING_RESPONSE_START_FIELD_NUMBER = 98;
    public static final int TIMING_UNLOAD_EVENT_END_FIELD_NUMBER = 99;
    public static final int TIMING_UNLOAD_EVENT_START_FIELD_NUMBER = 100;
    public static final int TIMING_UNLOAD_EVENT_TIME_FIELD_NUMBER = 101;
    public static final int TYPE_FIELD_NUMBER = 118;
    public static final int VIEWPORT_HEIGHT_FIELD_NUMBER = 102;
    public static final int VIEWPORT_WIDTH_FIELD_NUMBER = 103;
    public static final int VISIBILITY_STATE_END_FIELD_NUMBER = 119;
    public static final int VISIBILITY_STATE_START_FIELD_NUMBER = 120;
    private static final PerfTest0422Schema1Proto$PerfTest0422Schema1 DEFAULT_INSTANCE = new PerfTest0422Schema1Proto$PerfTest0422Schema1();
    private double appCreationEnd_;
    private double appCreationStart_;
    private double appRenderingEnd_;
    private double appRenderingStart_;
    private double auraFrameworkEPT_;
    private double bootstrapEPT_;
    private boolean cacheAppCache_;
    private boolean cacheGvps_;
    private boolean cacheLightningLayout_;
    private double connectionDownlink_;
    private double connectionRtt_;
    private double execAuraJs_;
    private double execBootstrapJs_;
    private double execInlineJs_;
    private double lightningEPT_;
    private double lightningLayoutCreationEnd_;
    private double lightningLayoutCreationStart_;
    private double lightningLayoutRenderingEnd_;
    private double lightningLayoutRenderingStart_;
    private double navbarCPUTime_;
    private double requestAppCoreJsDecodedBodySize_;
    private double requestAppCoreJsDns_;
    private double requestAppCoreJsDuration_;
    private double requestAppCoreJsEncodedBodySize_;
    private double requestAppCoreJsFetchStart_;
    private double requestAppCoreJsRedirect_;
    private double requestAppCoreJsRequestStart_;
    private double requestAppCoreJsStartTime_;
    private double requestAppCoreJsTcp_;
    private double requestAppCoreJsTransferSize_;
    private double requestAppCoreJsTransfer_;
    private double requestAppCoreJsTtfb_;
    private double requestAppCssDecodedBodySize_;
    private double requestAppCssDns_;
    private double requestAppCssDuration_;
    private double requestAppCssEncodedBodySize_;
    private double requestAppCssFetchStart_;
    private double requestAppCssRedirect_;
    private double requestAppCssRequestStart_;
    private double requestAppCssStartTime_;
    private double requestAppCssTcp_;
    private double requestAppCssTransferSize_;
    private double requestAppCssTransfer_;
    private double requestAppCssTtfb_;
    private double requestAppJsDecodedBodySize_;
    private double requestAppJsDns_;
    private double requestAppJsDuration_;
    private double requestAppJsEncodedBodySize_;
    private double requestAppJsFetchStart_;
    private double requestAppJsRedirect_;
    private double requestAppJsRequestStart_;
    private double requestAppJsStartTime_;
    private double requestAppJsTcp_;
    private double requestAppJsTransferSize_;
    private double requestAppJsTransfer_;
    private double requestAppJsTtfb_;
    private double requestAuraJsDecodedBodySize_;
    private double requestAuraJsDns_;
    private double requestAuraJsDuration_;
    private double requestAuraJsEncodedBodySize_;
    private double requestAuraJsFetchStart_;
    private double requestAuraJsRedirect_;
    private double requestAuraJsRequestStart_;
    private double requestAuraJsStartTime_;
    private double requestAuraJsTcp_;
    private double requestAuraJsTransferSize_;
    private double requestAuraJsTransfer_;
    private double requestAuraJsTtfb_;
    private double runAfterBootstrapReady_;
    private double runAfterContextCreated_;
    private double runAfterInitDefsReady_;
    private double runInitAsync_;
    private double timingAppCacheTime_;
    private double timingConnectEnd_;
    private double timingConnectStart_;
    private double timingConnectTime_;
    private double timingContentLoadEnd_;
    private double timingContentLoadStart_;
    private double timingDnsEnd_;
    private double timingDnsStart_;
    private double timingDomComplete_;
    private double timingDomInteractive_;
    private double timingDomLoading_;
    private double timingDomReadyTime_;
    private double timingFetchStart_;
    private double timingInitDomTreeTime_;
    private double timingLoadEventEnd_;
    private double timingLoadEventStart_;
    private double timingLoadEventTime_;
    private double timingLoadTime_;
    private double timingLookupDomainTime_;
    private double timingNavigationStart_;
    private double timingReadyStart_;
    private double timingRedirectTime_;
    private double timingRequestStart_;
    private double timingRequestTime_;
    private double timingResponseEnd_;
    private double timingResponseStart_;
    private double timingUnloadEventEnd_;
    private double timingUnloadEventStart_;
    private double timingUnloadEventTime_;
    private double viewportHeight_;
    private double viewportWidth_;
    private String appRootRequestId_ = "";
    private String appType_ = "";
    private String eventSource_ = "";
    private String eventType_ = "";
    private String mode_ = "";
    private String referer_ = "";
    private String requestAppCoreJsInitiatorType_ = "";
    private String requestAppCoreJsName_ = "";
    private String requestAppCssInitiatorType_ = "";
    private String requestAppCssName_ = "";
    private String requestAppJsInitiatorType_ = "";
    private String requestAppJsName_ = "";
    private String requestAuraJsInitiatorType_ = "";
    private String requestAuraJsName_ = "";
    private String type_ = "";
    private String visibilityStateEnd_ = "";
    private String visibilityStateStart_ = "";

    public static final class PerfTest0422Schema1Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema1Proto$PerfTest0422Schema1, PerfTest0422Schema1Builder> implements PerfTest0422Schema1Proto$PerfTest0422Schema1OrBuilder {
        @Override
        public final String getType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getType();
        }

        @Override
        public final ByteString getTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTypeBytes();
        }

        @Override
        public final String getEventSource() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getEventTypeBytes();
        }

        @Override
        public final String getMode() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getMode();
        }

        @Override
        public final ByteString getModeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getModeBytes();
        }

        @Override
        public final String getReferer() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getReferer();
        }

        @Override
        public final ByteString getRefererBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRefererBytes();
        }

        @Override
        public final String getRequestAppCoreJsInitiatorType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsInitiatorType();
        }

        @Override
        public final ByteString getRequestAppCoreJsInitiatorTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsInitiatorTypeBytes();
        }

        @Override
        public final String getRequestAppCoreJsName() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsName();
        }

        @Override
        public final ByteString getRequestAppCoreJsNameBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsNameBytes();
        }

        @Override
        public final String getRequestAppCssInitiatorType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssInitiatorType();
        }

        @Override
        public final ByteString getRequestAppCssInitiatorTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssInitiatorTypeBytes();
        }

        @Override
        public final String getRequestAppCssName() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssName();
        }

        @Override
        public final ByteString getRequestAppCssNameBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssNameBytes();
        }

        @Override
        public final String getRequestAppJsInitiatorType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsInitiatorType();
        }

        @Override
        public final ByteString getRequestAppJsInitiatorTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsInitiatorTypeBytes();
        }

        @Override
        public final String getRequestAppJsName() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsName();
        }

        @Override
        public final ByteString getRequestAppJsNameBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsNameBytes();
        }

        @Override
        public final String getRequestAuraJsInitiatorType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsInitiatorType();
        }

        @Override
        public final ByteString getRequestAuraJsInitiatorTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsInitiatorTypeBytes();
        }

        @Override
        public final String getRequestAuraJsName() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsName();
        }

        @Override
        public final ByteString getRequestAuraJsNameBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsNameBytes();
        }

        @Override
        public final String getAppRootRequestId() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppRootRequestId();
        }

        @Override
        public final ByteString getAppRootRequestIdBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppRootRequestIdBytes();
        }

        @Override
        public final String getAppType() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppType();
        }

        @Override
        public final ByteString getAppTypeBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppTypeBytes();
        }

        @Override
        public final String getVisibilityStateEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getVisibilityStateEnd();
        }

        @Override
        public final ByteString getVisibilityStateEndBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getVisibilityStateEndBytes();
        }

        @Override
        public final String getVisibilityStateStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getVisibilityStateStart();
        }

        @Override
        public final ByteString getVisibilityStateStartBytes() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getVisibilityStateStartBytes();
        }

        @Override
        public final double getViewportHeight() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getViewportHeight();
        }

        @Override
        public final double getViewportWidth() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getViewportWidth();
        }

        @Override
        public final double getConnectionRtt() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getConnectionRtt();
        }

        @Override
        public final double getConnectionDownlink() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getConnectionDownlink();
        }

        @Override
        public final double getTimingResponseEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingResponseEnd();
        }

        @Override
        public final double getTimingFetchStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingFetchStart();
        }

        @Override
        public final double getAppCreationEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppCreationEnd();
        }

        @Override
        public final double getAppCreationStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppCreationStart();
        }

        @Override
        public final double getAppRenderingEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppRenderingEnd();
        }

        @Override
        public final double getAppRenderingStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAppRenderingStart();
        }

        @Override
        public final boolean getCacheAppCache() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getCacheAppCache();
        }

        @Override
        public final boolean getCacheGvps() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getCacheGvps();
        }

        @Override
        public final boolean getCacheLightningLayout() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getCacheLightningLayout();
        }

        @Override
        public final double getLightningLayoutCreationEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getLightningLayoutCreationEnd();
        }

        @Override
        public final double getLightningLayoutCreationStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getLightningLayoutCreationStart();
        }

        @Override
        public final double getLightningLayoutRenderingEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getLightningLayoutRenderingEnd();
        }

        @Override
        public final double getLightningLayoutRenderingStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getLightningLayoutRenderingStart();
        }

        @Override
        public final double getTimingAppCacheTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingAppCacheTime();
        }

        @Override
        public final double getTimingConnectEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingConnectEnd();
        }

        @Override
        public final double getTimingConnectStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingConnectStart();
        }

        @Override
        public final double getTimingConnectTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingConnectTime();
        }

        @Override
        public final double getTimingContentLoadEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingContentLoadEnd();
        }

        @Override
        public final double getTimingContentLoadStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingContentLoadStart();
        }

        @Override
        public final double getTimingDnsEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDnsEnd();
        }

        @Override
        public final double getTimingDnsStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDnsStart();
        }

        @Override
        public final double getTimingDomComplete() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDomComplete();
        }

        @Override
        public final double getTimingDomInteractive() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDomInteractive();
        }

        @Override
        public final double getTimingDomLoading() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDomLoading();
        }

        @Override
        public final double getTimingDomReadyTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingDomReadyTime();
        }

        @Override
        public final double getTimingInitDomTreeTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingInitDomTreeTime();
        }

        @Override
        public final double getTimingLoadEventEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingLoadEventEnd();
        }

        @Override
        public final double getTimingLoadEventStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingLoadEventStart();
        }

        @Override
        public final double getTimingLoadEventTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingLoadEventTime();
        }

        @Override
        public final double getTimingLoadTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingLoadTime();
        }

        @Override
        public final double getTimingLookupDomainTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingLookupDomainTime();
        }

        @Override
        public final double getTimingNavigationStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingNavigationStart();
        }

        @Override
        public final double getTimingReadyStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingReadyStart();
        }

        @Override
        public final double getTimingRedirectTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingRedirectTime();
        }

        @Override
        public final double getTimingRequestStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingRequestStart();
        }

        @Override
        public final double getTimingRequestTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingRequestTime();
        }

        @Override
        public final double getTimingResponseStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingResponseStart();
        }

        @Override
        public final double getTimingUnloadEventEnd() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingUnloadEventEnd();
        }

        @Override
        public final double getTimingUnloadEventStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingUnloadEventStart();
        }

        @Override
        public final double getTimingUnloadEventTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getTimingUnloadEventTime();
        }

        @Override
        public final double getRequestAppCoreJsDns() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsDns();
        }

        @Override
        public final double getRequestAppCoreJsRedirect() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsRedirect();
        }

        @Override
        public final double getRequestAppCoreJsTransfer() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsTransfer();
        }

        @Override
        public final double getRequestAppCoreJsTcp() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsTcp();
        }

        @Override
        public final double getRequestAppCoreJsStartTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsStartTime();
        }

        @Override
        public final double getRequestAppCoreJsDuration() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsDuration();
        }

        @Override
        public final double getRequestAppCssDns() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssDns();
        }

        @Override
        public final double getRequestAppCssRedirect() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssRedirect();
        }

        @Override
        public final double getRequestAppCssTransfer() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssTransfer();
        }

        @Override
        public final double getRequestAppCssTcp() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssTcp();
        }

        @Override
        public final double getRequestAppCssStartTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssStartTime();
        }

        @Override
        public final double getRequestAppCssDuration() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssDuration();
        }

        @Override
        public final double getRequestAppJsDns() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsDns();
        }

        @Override
        public final double getRequestAppJsRedirect() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsRedirect();
        }

        @Override
        public final double getRequestAppJsTransfer() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsTransfer();
        }

        @Override
        public final double getRequestAppJsTcp() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsTcp();
        }

        @Override
        public final double getRequestAppJsStartTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsStartTime();
        }

        @Override
        public final double getRequestAppJsDuration() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsDuration();
        }

        @Override
        public final double getRequestAuraJsDns() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsDns();
        }

        @Override
        public final double getRequestAuraJsRedirect() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsRedirect();
        }

        @Override
        public final double getRequestAuraJsTransfer() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsTransfer();
        }

        @Override
        public final double getRequestAuraJsTcp() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsTcp();
        }

        @Override
        public final double getRequestAuraJsStartTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsStartTime();
        }

        @Override
        public final double getRequestAuraJsDuration() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsDuration();
        }

        @Override
        public final double getBootstrapEPT() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getBootstrapEPT();
        }

        @Override
        public final double getAuraFrameworkEPT() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getAuraFrameworkEPT();
        }

        @Override
        public final double getLightningEPT() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getLightningEPT();
        }

        @Override
        public final double getExecBootstrapJs() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getExecBootstrapJs();
        }

        @Override
        public final double getExecAuraJs() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getExecAuraJs();
        }

        @Override
        public final double getExecInlineJs() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getExecInlineJs();
        }

        @Override
        public final double getNavbarCPUTime() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getNavbarCPUTime();
        }

        @Override
        public final double getRequestAppCoreJsDecodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsDecodedBodySize();
        }

        @Override
        public final double getRequestAppCoreJsEncodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsEncodedBodySize();
        }

        @Override
        public final double getRequestAppCoreJsTransferSize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsTransferSize();
        }

        @Override
        public final double getRequestAppCoreJsFetchStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsFetchStart();
        }

        @Override
        public final double getRequestAppCoreJsRequestStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsRequestStart();
        }

        @Override
        public final double getRequestAppCoreJsTtfb() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCoreJsTtfb();
        }

        @Override
        public final double getRequestAppCssDecodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssDecodedBodySize();
        }

        @Override
        public final double getRequestAppCssEncodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssEncodedBodySize();
        }

        @Override
        public final double getRequestAppCssTransferSize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssTransferSize();
        }

        @Override
        public final double getRequestAppCssFetchStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssFetchStart();
        }

        @Override
        public final double getRequestAppCssRequestStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssRequestStart();
        }

        @Override
        public final double getRequestAppCssTtfb() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppCssTtfb();
        }

        @Override
        public final double getRequestAppJsDecodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsDecodedBodySize();
        }

        @Override
        public final double getRequestAppJsEncodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsEncodedBodySize();
        }

        @Override
        public final double getRequestAppJsTransferSize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsTransferSize();
        }

        @Override
        public final double getRequestAppJsFetchStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsFetchStart();
        }

        @Override
        public final double getRequestAppJsRequestStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsRequestStart();
        }

        @Override
        public final double getRequestAppJsTtfb() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAppJsTtfb();
        }

        @Override
        public final double getRequestAuraJsDecodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsDecodedBodySize();
        }

        @Override
        public final double getRequestAuraJsEncodedBodySize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsEncodedBodySize();
        }

        @Override
        public final double getRequestAuraJsTransferSize() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsTransferSize();
        }

        @Override
        public final double getRequestAuraJsFetchStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsFetchStart();
        }

        @Override
        public final double getRequestAuraJsRequestStart() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsRequestStart();
        }

        @Override
        public final double getRequestAuraJsTtfb() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRequestAuraJsTtfb();
        }

        @Override
        public final double getRunAfterContextCreated() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRunAfterContextCreated();
        }

        @Override
        public final double getRunAfterBootstrapReady() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRunAfterBootstrapReady();
        }

        @Override
        public final double getRunAfterInitDefsReady() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRunAfterInitDefsReady();
        }

        @Override
        public final double getRunInitAsync() {
            return ((PerfTest0422Schema1Proto$PerfTest0422Schema1) this.instance).getRunInitAsync();
        }

        public PerfTest0422Schema1Builder(int i) {
            this();
        }

        private PerfTest0422Schema1Builder() {
            super(PerfTest0422Schema1Proto$PerfTest0422Schema1.defaultInstance());
        }
    }

    private PerfTest0422Schema1Proto$PerfTest0422Schema1() {
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setType(String value) {
        if (value != null) {
            this.type_ = value;
            return;
        }
        throw null;
    }

    private void setTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void setEventSource(String value) {
        if (value != null) {
            this.eventSource_ = value;
            return;
        }
        throw null;
    }

    private void setEventSourceBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.eventSource_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void setEventType(String value) {
        if (value != null) {
            this.eventType_ = value;
            return;
        }
        throw null;
    }

    private void setEventTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.eventType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearMode() {
        this.mode_ = getDefaultInstance().getMode();
    }

    private void setMode(String value) {
        if (value != null) {
            this.mode_ = value;
            return;
        }
        throw null;
    }

    private void setModeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.mode_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearReferer() {
        this.referer_ = getDefaultInstance().getReferer();
    }

    private void setReferer(String value) {
        if (value != null) {
            this.referer_ = value;
            return;
        }
        throw null;
    }

    private void setRefererBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.referer_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppCoreJsInitiatorType() {
        this.requestAppCoreJsInitiatorType_ = getDefaultInstance().getRequestAppCoreJsInitiatorType();
    }

    private void setRequestAppCoreJsInitiatorType(String value) {
        if (value != null) {
            this.requestAppCoreJsInitiatorType_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppCoreJsInitiatorTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppCoreJsInitiatorType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppCoreJsName() {
        this.requestAppCoreJsName_ = getDefaultInstance().getRequestAppCoreJsName();
    }

    private void setRequestAppCoreJsName(String value) {
        if (value != null) {
            this.requestAppCoreJsName_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppCoreJsNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppCoreJsName_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppCssInitiatorType() {
        this.requestAppCssInitiatorType_ = getDefaultInstance().getRequestAppCssInitiatorType();
    }

    private void setRequestAppCssInitiatorType(String value) {
        if (value != null) {
            this.requestAppCssInitiatorType_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppCssInitiatorTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppCssInitiatorType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppCssName() {
        this.requestAppCssName_ = getDefaultInstance().getRequestAppCssName();
    }

    private void setRequestAppCssName(String value) {
        if (value != null) {
            this.requestAppCssName_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppCssNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppCssName_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppJsInitiatorType() {
        this.requestAppJsInitiatorType_ = getDefaultInstance().getRequestAppJsInitiatorType();
    }

    private void setRequestAppJsInitiatorType(String value) {
        if (value != null) {
            this.requestAppJsInitiatorType_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppJsInitiatorTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppJsInitiatorType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAppJsName() {
        this.requestAppJsName_ = getDefaultInstance().getRequestAppJsName();
    }

    private void setRequestAppJsName(String value) {
        if (value != null) {
            this.requestAppJsName_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAppJsNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAppJsName_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAuraJsInitiatorType() {
        this.requestAuraJsInitiatorType_ = getDefaultInstance().getRequestAuraJsInitiatorType();
    }

    private void setRequestAuraJsInitiatorType(String value) {
        if (value != null) {
            this.requestAuraJsInitiatorType_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAuraJsInitiatorTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAuraJsInitiatorType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearRequestAuraJsName() {
        this.requestAuraJsName_ = getDefaultInstance().getRequestAuraJsName();
    }

    private void setRequestAuraJsName(String value) {
        if (value != null) {
            this.requestAuraJsName_ = value;
            return;
        }
        throw null;
    }

    private void setRequestAuraJsNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestAuraJsName_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearAppRootRequestId() {
        this.appRootRequestId_ = getDefaultInstance().getAppRootRequestId();
    }

    private void setAppRootRequestId(String value) {
        if (value != null) {
            this.appRootRequestId_ = value;
            return;
        }
        throw null;
    }

    private void setAppRootRequestIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appRootRequestId_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearAppType() {
        this.appType_ = getDefaultInstance().getAppType();
    }

    private void setAppType(String value) {
        if (value != null) {
            this.appType_ = value;
            return;
        }
        throw null;
    }

    private void setAppTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appType_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearVisibilityStateEnd() {
        this.visibilityStateEnd_ = getDefaultInstance().getVisibilityStateEnd();
    }

    private void setVisibilityStateEnd(String value) {
        if (value != null) {
            this.visibilityStateEnd_ = value;
            return;
        }
        throw null;
    }

    private void setVisibilityStateEndBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.visibilityStateEnd_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearVisibilityStateStart() {
        this.visibilityStateStart_ = getDefaultInstance().getVisibilityStateStart();
    }

    private void setVisibilityStateStart(String value) {
        if (value != null) {
            this.visibilityStateStart_ = value;
            return;
        }
        throw null;
    }

    private void setVisibilityStateStartBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.visibilityStateStart_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearViewportHeight() {
        this.viewportHeight_ = 0.0d;
    }

    private void setViewportHeight(double value) {
        this.viewportHeight_ = value;
    }

    private void clearViewportWidth() {
        this.viewportWidth_ = 0.0d;
    }

    private void setViewportWidth(double value) {
        this.viewportWidth_ = value;
    }

    private void clearConnectionRtt() {
        this.connectionRtt_ = 0.0d;
    }

    private void setConnectionRtt(double value) {
        this.connectionRtt_ = value;
    }

    private void clearConnectionDownlink() {
        this.connectionDownlink_ = 0.0d;
    }

    private void setConnectionDownlink(double value) {
        this.connectionDownlink_ = value;
    }

    private void clearTimingResponseEnd() {
        this.timingResponseEnd_ = 0.0d;
    }

    private void setTimingResponseEnd(double value) {
        this.timingResponseEnd_ = value;
    }

    private void clearTimingFetchStart() {
        this.timingFetchStart_ = 0.0d;
    }

    private void setTimingFetchStart(double value) {
        this.timingFetchStart_ = value;
    }

    private void clearAppCreationEnd() {
        this.appCreationEnd_ = 0.0d;
    }

    private void setAppCreationEnd(double value) {
        this.appCreationEnd_ = value;
    }

    private void clearAppCreationStart() {
        this.appCreationStart_ = 0.0d;
    }

    private void setAppCreationStart(double value) {
        this.appCreationStart_ = value;
    }

    private void clearAppRenderingEnd() {
        this.appRenderingEnd_ = 0.0d;
    }

    private void setAppRenderingEnd(double value) {
        this.appRenderingEnd_ = value;
    }

    private void clearAppRenderingStart() {
        this.appRenderingStart_ = 0.0d;
    }

    private void setAppRenderingStart(double value) {
        this.appRenderingStart_ = value;
    }

    private void clearCacheAppCache() {
        this.cacheAppCache_ = false;
    }

    private void setCacheAppCache(boolean value) {
        this.cacheAppCache_ = value;
    }

    private void clearCacheGvps() {
        this.cacheGvps_ = false;
    }

    private void setCacheGvps(boolean value) {
        this.cacheGvps_ = value;
    }

    private void clearCacheLightningLayout() {
        this.cacheLightningLayout_ = false;
    }

    private void setCacheLightningLayout(boolean value) {
        this.cacheLightningLayout_ = value;
    }

    private void clearLightningLayoutCreationEnd() {
        this.lightningLayoutCreationEnd_ = 0.0d;
    }

    private void setLightningLayoutCreationEnd(double value) {
        this.lightningLayoutCreationEnd_ = value;
    }

    private void clearLightningLayoutCreationStart() {
        this.lightningLayoutCreationStart_ = 0.0d;
    }

    private void setLightningLayoutCreationStart(double value) {
        this.lightningLayoutCreationStart_ = value;
    }

    private void clearLightningLayoutRenderingEnd() {
        this.lightningLayoutRenderingEnd_ = 0.0d;
    }

    private void setLightningLayoutRenderingEnd(double value) {
        this.lightningLayoutRenderingEnd_ = value;
    }

    private void clearLightningLayoutRenderingStart() {
        this.lightningLayoutRenderingStart_ = 0.0d;
    }

    private void setLightningLayoutRenderingStart(double value) {
        this.lightningLayoutRenderingStart_ = value;
    }

    private void clearTimingAppCacheTime() {
        this.timingAppCacheTime_ = 0.0d;
    }

    private void setTimingAppCacheTime(double value) {
        this.timingAppCacheTime_ = value;
    }

    private void clearTimingConnectEnd() {
        this.timingConnectEnd_ = 0.0d;
    }

    private void setTimingConnectEnd(double value) {
        this.timingConnectEnd_ = value;
    }

    private void clearTimingConnectStart() {
        this.timingConnectStart_ = 0.0d;
    }

    private void setTimingConnectStart(double value) {
        this.timingConnectStart_ = value;
    }

    private void clearTimingConnectTime() {
        this.timingConnectTime_ = 0.0d;
    }

    private void setTimingConnectTime(double value) {
        this.timingConnectTime_ = value;
    }

    private void clearTimingContentLoadEnd() {
        this.timingContentLoadEnd_ = 0.0d;
    }

    private void setTimingContentLoadEnd(double value) {
        this.timingContentLoadEnd_ = value;
    }

    private void clearTimingContentLoadStart() {
        this.timingContentLoadStart_ = 0.0d;
    }

    private void setTimingContentLoadStart(double value) {
        this.timingContentLoadStart_ = value;
    }

    private void clearTimingDnsEnd() {
        this.timingDnsEnd_ = 0.0d;
    }

    private void setTimingDnsEnd(double value) {
        this.timingDnsEnd_ = value;
    }

    private void clearTimingDnsStart() {
        this.timingDnsStart_ = 0.0d;
    }

    private void setTimingDnsStart(double value) {
        this.timingDnsStart_ = value;
    }

    private void clearTimingDomComplete() {
        this.timingDomComplete_ = 0.0d;
    }

    private void setTimingDomComplete(double value) {
        this.timingDomComplete_ = value;
    }

    private void clearTimingDomInteractive() {
        this.timingDomInteractive_ = 0.0d;
    }

    private void setTimingDomInteractive(double value) {
        this.timingDomInteractive_ = value;
    }

    private void clearTimingDomLoading() {
        this.timingDomLoading_ = 0.0d;
    }

    private void setTimingDomLoading(double value) {
        this.timingDomLoading_ = value;
    }

    private void clearTimingDomReadyTime() {
        this.timingDomReadyTime_ = 0.0d;
    }

    private void setTimingDomReadyTime(double value) {
        this.timingDomReadyTime_ = value;
    }

    private void clearTimingInitDomTreeTime() {
        this.timingInitDomTreeTime_ = 0.0d;
    }

    private void setTimingInitDomTreeTime(double value) {
        this.timingInitDomTreeTime_ = value;
    }

    private void clearTimingLoadEventEnd() {
        this.timingLoadEventEnd_ = 0.0d;
    }

    private void setTimingLoadEventEnd(double value) {
        this.timingLoadEventEnd_ = value;
    }

    private void clearTimingLoadEventStart() {
        this.timingLoadEventStart_ = 0.0d;
    }

    private void setTimingLoadEventStart(double value) {
        this.timingLoadEventStart_ = value;
    }

    private void clearTimingLoadEventTime() {
        this.timingLoadEventTime_ = 0.0d;
    }

    private void setTimingLoadEventTime(double value) {
        this.timingLoadEventTime_ = value;
    }

    private void clearTimingLoadTime() {
        this.timingLoadTime_ = 0.0d;
    }

    private void setTimingLoadTime(double value) {
        this.timingLoadTime_ = value;
    }

    private void clearTimingLookupDomainTime() {
        this.timingLookupDomainTime_ = 0.0d;
    }

    private void setTimingLookupDomainTime(double value) {
        this.timingLookupDomainTime_ = value;
    }

    private void clearTimingNavigationStart() {
        this.timingNavigationStart_ = 0.0d;
    }

    private void setTimingNavigationStart(double value) {
        this.timingNavigationStart_ = value;
    }

    private void clearTimingReadyStart() {
        this.timingReadyStart_ = 0.0d;
    }

    private void setTimingReadyStart(double value) {
        this.timingReadyStart_ = value;
    }

    private void clearTimingRedirectTime() {
        this.timingRedirectTime_ = 0.0d;
    }

    private void setTimingRedirectTime(double value) {
        this.timingRedirectTime_ = value;
    }

    private void clearTimingRequestStart() {
        this.timingRequestStart_ = 0.0d;
    }

    private void setTimingRequestStart(double value) {
        this.timingRequestStart_ = value;
    }

    private void clearTimingRequestTime() {
        this.timingRequestTime_ = 0.0d;
    }

    private void setTimingRequestTime(double value) {
        this.timingRequestTime_ = value;
    }

    private void clearTimingResponseStart() {
        this.timingResponseStart_ = 0.0d;
    }

    private void setTimingResponseStart(double value) {
        this.timingResponseStart_ = value;
    }

    private void clearTimingUnloadEventEnd() {
        this.timingUnloadEventEnd_ = 0.0d;
    }

    private void setTimingUnloadEventEnd(double value) {
        this.timingUnloadEventEnd_ = value;
    }

    private void clearTimingUnloadEventStart() {
        this.timingUnloadEventStart_ = 0.0d;
    }

    private void setTimingUnloadEventStart(double value) {
        this.timingUnloadEventStart_ = value;
    }

    private void clearTimingUnloadEventTime() {
        this.timingUnloadEventTime_ = 0.0d;
    }

    private void setTimingUnloadEventTime(double value) {
        this.timingUnloadEventTime_ = value;
    }

    private void clearRequestAppCoreJsDns() {
        this.requestAppCoreJsDns_ = 0.0d;
    }

    private void setRequestAppCoreJsDns(double value) {
        this.requestAppCoreJsDns_ = value;
    }

    private void clearRequestAppCoreJsRedirect() {
        this.requestAppCoreJsRedirect_ = 0.0d;
    }

    private void setRequestAppCoreJsRedirect(double value) {
        this.requestAppCoreJsRedirect_ = value;
    }

    private void clearRequestAppCoreJsTransfer() {
        this.requestAppCoreJsTransfer_ = 0.0d;
    }

    private void setRequestAppCoreJsTransfer(double value) {
        this.requestAppCoreJsTransfer_ = value;
    }

    private void clearRequestAppCoreJsTcp() {
        this.requestAppCoreJsTcp_ = 0.0d;
    }

    private void setRequestAppCoreJsTcp(double value) {
        this.requestAppCoreJsTcp_ = value;
    }

    private void clearRequestAppCoreJsStartTime() {
        this.requestAppCoreJsStartTime_ = 0.0d;
    }

    private void setRequestAppCoreJsStartTime(double value) {
        this.requestAppCoreJsStartTime_ = value;
    }

    private void clearRequestAppCoreJsDuration() {
        this.requestAppCoreJsDuration_ = 0.0d;
    }

    private void setRequestAppCoreJsDuration(double value) {
        this.requestAppCoreJsDuration_ = value;
    }

    private void clearRequestAppCssDns() {
        this.requestAppCssDns_ = 0.0d;
    }

    private void setRequestAppCssDns(double value) {
        this.requestAppCssDns_ = value;
    }

    private void clearRequestAppCssRedirect() {
        this.requestAppCssRedirect_ = 0.0d;
    }

    private void setRequestAppCssRedirect(double value) {
        this.requestAppCssRedirect_ = value;
    }

    private void clearRequestAppCssTransfer() {
        this.requestAppCssTransfer_ = 0.0d;
    }

    private void setRequestAppCssTransfer(double value) {
        this.requestAppCssTransfer_ = value;
    }

    private void clearRequestAppCssTcp() {
        this.requestAppCssTcp_ = 0.0d;
    }

    private void setRequestAppCssTcp(double value) {
        this.requestAppCssTcp_ = value;
    }

    private void clearRequestAppCssStartTime() {
        this.requestAppCssStartTime_ = 0.0d;
    }

    private void setRequestAppCssStartTime(double value) {
        this.requestAppCssStartTime_ = value;
    }

    private void clearRequestAppCssDuration() {
        this.requestAppCssDuration_ = 0.0d;
    }

    private void setRequestAppCssDuration(double value) {
        this.requestAppCssDuration_ = value;
    }

    private void clearRequestAppJsDns() {
        this.requestAppJsDns_ = 0.0d;
    }

    private void setRequestAppJsDns(double value) {
        this.requestAppJsDns_ = value;
    }

    private void clearRequestAppJsRedirect() {
        this.requestAppJsRedirect_ = 0.0d;
    }

    private void setRequestAppJsRedirect(double value) {
        this.requestAppJsRedirect_ = value;
    }

    private void clearRequestAppJsTransfer() {
        this.requestAppJsTransfer_ = 0.0d;
    }

    private void setRequestAppJsTransfer(double value) {
        this.requestAppJsTransfer_ = value;
    }

    private void clearRequestAppJsTcp() {
        this.requestAppJsTcp_ = 0.0d;
    }

    private void setRequestAppJsTcp(double value) {
        this.requestAppJsTcp_ = value;
    }

    private void clearRequestAppJsStartTime() {
        this.requestAppJsStartTime_ = 0.0d;
    }

    private void setRequestAppJsStartTime(double value) {
        this.requestAppJsStartTime_ = value;
    }

    private void clearRequestAppJsDuration() {
        this.requestAppJsDuration_ = 0.0d;
    }

    private void setRequestAppJsDuration(double value) {
        this.requestAppJsDuration_ = value;
    }

    private void clearRequestAuraJsDns() {
        this.requestAuraJsDns_ = 0.0d;
    }

    private void setRequestAuraJsDns(double value) {
        this.requestAuraJsDns_ = value;
    }

    private void clearRequestAuraJsRedirect() {
        this.requestAuraJsRedirect_ = 0.0d;
    }

    private void setRequestAuraJsRedirect(double value) {
        this.requestAuraJsRedirect_ = value;
    }

    private void clearRequestAuraJsTransfer() {
        this.requestAuraJsTransfer_ = 0.0d;
    }

    private void setRequestAuraJsTransfer(double value) {
        this.requestAuraJsTransfer_ = value;
    }

    private void clearRequestAuraJsTcp() {
        this.requestAuraJsTcp_ = 0.0d;
    }

    private void setRequestAuraJsTcp(double value) {
        this.requestAuraJsTcp_ = value;
    }

    private void clearRequestAuraJsStartTime() {
        this.requestAuraJsStartTime_ = 0.0d;
    }

    private void setRequestAuraJsStartTime(double value) {
        this.requestAuraJsStartTime_ = value;
    }

    private void clearRequestAuraJsDuration() {
        this.requestAuraJsDuration_ = 0.0d;
    }

    private void setRequestAuraJsDuration(double value) {
        this.requestAuraJsDuration_ = value;
    }

    private void clearBootstrapEPT() {
        this.bootstrapEPT_ = 0.0d;
    }

    private void setBootstrapEPT(double value) {
        this.bootstrapEPT_ = value;
    }

    private void clearAuraFrameworkEPT() {
        this.auraFrameworkEPT_ = 0.0d;
    }

    private void setAuraFrameworkEPT(double value) {
        this.auraFrameworkEPT_ = value;
    }

    private void clearLightningEPT() {
        this.lightningEPT_ = 0.0d;
    }

    private void setLightningEPT(double value) {
        this.lightningEPT_ = value;
    }

    private void clearExecBootstrapJs() {
        this.execBootstrapJs_ = 0.0d;
    }

    private void setExecBootstrapJs(double value) {
        this.execBootstrapJs_ = value;
    }

    private void clearExecAuraJs() {
        this.execAuraJs_ = 0.0d;
    }

    private void setExecAuraJs(double value) {
        this.execAuraJs_ = value;
    }

    private void clearExecInlineJs() {
        this.execInlineJs_ = 0.0d;
    }

    private void setExecInlineJs(double value) {
        this.execInlineJs_ = value;
    }

    private void clearNavbarCPUTime() {
        this.navbarCPUTime_ = 0.0d;
    }

    private void setNavbarCPUTime(double value) {
        this.navbarCPUTime_ = value;
    }

    private void clearRequestAppCoreJsDecodedBodySize() {
        this.requestAppCoreJsDecodedBodySize_ = 0.0d;
    }

    private void setRequestAppCoreJsDecodedBodySize(double value) {
        this.requestAppCoreJsDecodedBodySize_ = value;
    }

    private void clearRequestAppCoreJsEncodedBodySize() {
        this.requestAppCoreJsEncodedBodySize_ = 0.0d;
    }

    private void setRequestAppCoreJsEncodedBodySize(double value) {
        this.requestAppCoreJsEncodedBodySize_ = value;
    }

    private void clearRequestAppCoreJsTransferSize() {
        this.requestAppCoreJsTransferSize_ = 0.0d;
    }

    private void setRequestAppCoreJsTransferSize(double value) {
        this.requestAppCoreJsTransferSize_ = value;
    }

    private void clearRequestAppCoreJsFetchStart() {
        this.requestAppCoreJsFetchStart_ = 0.0d;
    }

    private void setRequestAppCoreJsFetchStart(double value) {
        this.requestAppCoreJsFetchStart_ = value;
    }

    private void clearRequestAppCoreJsRequestStart() {
        this.requestAppCoreJsRequestStart_ = 0.0d;
    }

    private void setRequestAppCoreJsRequestStart(double value) {
        this.requestAppCoreJsRequestStart_ = value;
    }

    private void clearRequestAppCoreJsTtfb() {
        this.requestAppCoreJsTtfb_ = 0.0d;
    }

    private void setRequestAppCoreJsTtfb(double value) {
        this.requestAppCoreJsTtfb_ = value;
    }

    private void clearRequestAppCssDecodedBodySize() {
        this.requestAppCssDecodedBodySize_ = 0.0d;
    }

    private void setRequestAppCssDecodedBodySize(double value) {
        this.requestAppCssDecodedBodySize_ = value;
    }

    private void clearRequestAppCssEncodedBodySize() {
        this.requestAppCssEncodedBodySize_ = 0.0d;
    }

    private void setRequestAppCssEncodedBodySize(double value) {
        this.requestAppCssEncodedBodySize_ = value;
    }

    private void clearRequestAppCssTransferSize() {
        this.requestAppCssTransferSize_ = 0.0d;
    }

    private void setRequestAppCssTransferSize(double value) {
        this.requestAppCssTransferSize_ = value;
    }

    private void clearRequestAppCssFetchStart() {
        this.requestAppCssFetchStart_ = 0.0d;
    }

    private void setRequestAppCssFetchStart(double value) {
        this.requestAppCssFetchStart_ = value;
    }

    private void clearRequestAppCssRequestStart() {
        this.requestAppCssRequestStart_ = 0.0d;
    }

    private void setRequestAppCssRequestStart(double value) {
        this.requestAppCssRequestStart_ = value;
    }

    private void clearRequestAppCssTtfb() {
        this.requestAppCssTtfb_ = 0.0d;
    }

    private void setRequestAppCssTtfb(double value) {
        this.requestAppCssTtfb_ = value;
    }

    private void clearRequestAppJsDecodedBodySize() {
        this.requestAppJsDecodedBodySize_ = 0.0d;
    }

    private void setRequestAppJsDecodedBodySize(double value) {
        this.requestAppJsDecodedBodySize_ = value;
    }

    private void clearRequestAppJsEncodedBodySize() {
        this.requestAppJsEncodedBodySize_ = 0.0d;
    }

    private void setRequestAppJsEncodedBodySize(double value) {
        this.requestAppJsEncodedBodySize_ = value;
    }

    private void clearRequestAppJsTransferSize() {
        this.requestAppJsTransferSize_ = 0.0d;
    }

    private void setRequestAppJsTransferSize(double value) {
        this.requestAppJsTransferSize_ = value;
    }

    private void clearRequestAppJsFetchStart() {
        this.requestAppJsFetchStart_ = 0.0d;
    }

    private void setRequestAppJsFetchStart(double value) {
        this.requestAppJsFetchStart_ = value;
    }

    private void clearRequestAppJsRequestStart() {
        this.requestAppJsRequestStart_ = 0.0d;
    }

    private void setRequestAppJsRequestStart(double value) {
        this.requestAppJsRequestStart_ = value;
    }

    private void clearRequestAppJsTtfb() {
        this.requestAppJsTtfb_ = 0.0d;
    }

    private void setRequestAppJsTtfb(double value) {
        this.requestAppJsTtfb_ = value;
    }

    private void clearRequestAuraJsDecodedBodySize() {
        this.requestAuraJsDecodedBodySize_ = 0.0d;
    }

    private void setRequestAuraJsDecodedBodySize(double value) {
        this.requestAuraJsDecodedBodySize_ = value;
    }

    private void clearRequestAuraJsEncodedBodySize() {
        this.requestAuraJsEncodedBodySize_ = 0.0d;
    }

    private void setRequestAuraJsEncodedBodySize(double value) {
        this.requestAuraJsEncodedBodySize_ = value;
    }

    private void clearRequestAuraJsTransferSize() {
        this.requestAuraJsTransferSize_ = 0.0d;
    }

    private void setRequestAuraJsTransferSize(double value) {
        this.requestAuraJsTransferSize_ = value;
    }

    private void clearRequestAuraJsFetchStart() {
        this.requestAuraJsFetchStart_ = 0.0d;
    }

    private void setRequestAuraJsFetchStart(double value) {
        this.requestAuraJsFetchStart_ = value;
    }

    private void clearRequestAuraJsRequestStart() {
        this.requestAuraJsRequestStart_ = 0.0d;
    }

    private void setRequestAuraJsRequestStart(double value) {
        this.requestAuraJsRequestStart_ = value;
    }

    private void clearRequestAuraJsTtfb() {
        this.requestAuraJsTtfb_ = 0.0d;
    }

    private void setRequestAuraJsTtfb(double value) {
        this.requestAuraJsTtfb_ = value;
    }

    private void clearRunAfterContextCreated() {
        this.runAfterContextCreated_ = 0.0d;
    }

    private void setRunAfterContextCreated(double value) {
        this.runAfterContextCreated_ = value;
    }

    private void clearRunAfterBootstrapReady() {
        this.runAfterBootstrapReady_ = 0.0d;
    }

    private void setRunAfterBootstrapReady(double value) {
        this.runAfterBootstrapReady_ = value;
    }

    private void clearRunAfterInitDefsReady() {
        this.runAfterInitDefsReady_ = 0.0d;
    }

    private void setRunAfterInitDefsReady(double value) {
        this.runAfterInitDefsReady_ = value;
    }

    private void clearRunInitAsync() {
        this.runInitAsync_ = 0.0d;
    }

    private void setRunInitAsync(double value) {
        this.runInitAsync_ = value;
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema1Proto$PerfTest0422Schema1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PerfTest0422Schema1Builder newBuilder() {
        return (PerfTest0422Schema1Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTest0422Schema1Builder newBuilder(PerfTest0422Schema1Proto$PerfTest0422Schema1 prototype) {
        return (PerfTest0422Schema1Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override
    public String getMode() {
        return this.mode_;
    }

    @Override
    public ByteString getModeBytes() {
        return ByteString.copyFromUtf8(this.mode_);
    }

    @Override
    public String getReferer() {
        return this.referer_;
    }

    @Override
    public ByteString getRefererBytes() {
        return ByteString.copyFromUtf8(this.referer_);
    }

    @Override
    public String getRequestAppCoreJsInitiatorType() {
        return this.requestAppCoreJsInitiatorType_;
    }

    @Override
    public ByteString getRequestAppCoreJsInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.requestAppCoreJsInitiatorType_);
    }

    @Override
    public String getRequestAppCoreJsName() {
        return this.requestAppCoreJsName_;
    }

    @Override
    public ByteString getRequestAppCoreJsNameBytes() {
        return ByteString.copyFromUtf8(this.requestAppCoreJsName_);
    }

    @Override
    public String getRequestAppCssInitiatorType() {
        return this.requestAppCssInitiatorType_;
    }

    @Override
    public ByteString getRequestAppCssInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.requestAppCssInitiatorType_);
    }

    @Override
    public String getRequestAppCssName() {
        return this.requestAppCssName_;
    }

    @Override
    public ByteString getRequestAppCssNameBytes() {
        return ByteString.copyFromUtf8(this.requestAppCssName_);
    }

    @Override
    public String getRequestAppJsInitiatorType() {
        return this.requestAppJsInitiatorType_;
    }

    @Override
    public ByteString getRequestAppJsInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.requestAppJsInitiatorType_);
    }

    @Override
    public String getRequestAppJsName() {
        return this.requestAppJsName_;
    }

    @Override
    public ByteString getRequestAppJsNameBytes() {
        return ByteString.copyFromUtf8(this.requestAppJsName_);
    }

    @Override
    public String getRequestAuraJsInitiatorType() {
        return this.requestAuraJsInitiatorType_;
    }

    @Override
    public ByteString getRequestAuraJsInitiatorTypeBytes() {
        return ByteString.copyFromUtf8(this.requestAuraJsInitiatorType_);
    }

    @Override
    public String getRequestAuraJsName() {
        return this.requestAuraJsName_;
    }

    @Override
    public ByteString getRequestAuraJsNameBytes() {
        return ByteString.copyFromUtf8(this.requestAuraJsName_);
    }

    @Override
    public String getAppRootRequestId() {
        return this.appRootRequestId_;
    }

    @Override
    public ByteString getAppRootRequestIdBytes() {
        return ByteString.copyFromUtf8(this.appRootRequestId_);
    }

    @Override
    public String getAppType() {
        return this.appType_;
    }

    @Override
    public ByteString getAppTypeBytes() {
        return ByteString.copyFromUtf8(this.appType_);
    }

    @Override
    public String getVisibilityStateEnd() {
        return this.visibilityStateEnd_;
    }

    @Override
    public ByteString getVisibilityStateEndBytes() {
        return ByteString.copyFromUtf8(this.visibilityStateEnd_);
    }

    @Override
    public String getVisibilityStateStart() {
        return this.visibilityStateStart_;
    }

    @Override
    public ByteString getVisibilityStateStartBytes() {
        return ByteString.copyFromUtf8(this.visibilityStateStart_);
    }

    @Override
    public double getViewportHeight() {
        return this.viewportHeight_;
    }

    @Override
    public double getViewportWidth() {
        return this.viewportWidth_;
    }

    @Override
    public double getConnectionRtt() {
        return this.connectionRtt_;
    }

    @Override
    public double getConnectionDownlink() {
        return this.connectionDownlink_;
    }

    @Override
    public double getTimingResponseEnd() {
        return this.timingResponseEnd_;
    }

    @Override
    public double getTimingFetchStart() {
        return this.timingFetchStart_;
    }

    @Override
    public double getAppCreationEnd() {
        return this.appCreationEnd_;
    }

    @Override
    public double getAppCreationStart() {
        return this.appCreationStart_;
    }

    @Override
    public double getAppRenderingEnd() {
        return this.appRenderingEnd_;
    }

    @Override
    public double getAppRenderingStart() {
        return this.appRenderingStart_;
    }

    @Override
    public boolean getCacheAppCache() {
        return this.cacheAppCache_;
    }

    @Override
    public boolean getCacheGvps() {
        return this.cacheGvps_;
    }

    @Override
    public boolean getCacheLightningLayout() {
        return this.cacheLightningLayout_;
    }

    @Override
    public double getLightningLayoutCreationEnd() {
        return this.lightningLayoutCreationEnd_;
    }

    @Override
    public double getLightningLayoutCreationStart() {
        return this.lightningLayoutCreationStart_;
    }

    @Override
    public double getLightningLayoutRenderingEnd() {
        return this.lightningLayoutRenderingEnd_;
    }

    @Override
    public double getLightningLayoutRenderingStart() {
        return this.lightningLayoutRenderingStart_;
    }

    @Override
    public double getTimingAppCacheTime() {
        return this.timingAppCacheTime_;
    }

    @Override
    public double getTimingConnectEnd() {
        return this.timingConnectEnd_;
    }

    @Override
    public double getTimingConnectStart() {
        return this.timingConnectStart_;
    }

    @Override
    public double getTimingConnectTime() {
        return this.timingConnectTime_;
    }

    @Override
    public double getTimingContentLoadEnd() {
        return this.timingContentLoadEnd_;
    }

    @Override
    public double getTimingContentLoadStart() {
        return this.timingContentLoadStart_;
    }

    @Override
    public double getTimingDnsEnd() {
        return this.timingDnsEnd_;
    }

    @Override
    public double getTimingDnsStart() {
        return this.timingDnsStart_;
    }

    @Override
    public double getTimingDomComplete() {
        return this.timingDomComplete_;
    }

    @Override
    public double getTimingDomInteractive() {
        return this.timingDomInteractive_;
    }

    @Override
    public double getTimingDomLoading() {
        return this.timingDomLoading_;
    }

    @Override
    public double getTimingDomReadyTime() {
        return this.timingDomReadyTime_;
    }

    @Override
    public double getTimingInitDomTreeTime() {
        return this.timingInitDomTreeTime_;
    }

    @Override
    public double getTimingLoadEventEnd() {
        return this.timingLoadEventEnd_;
    }

    @Override
    public double getTimingLoadEventStart() {
        return this.timingLoadEventStart_;
    }

    @Override
    public double getTimingLoadEventTime() {
        return this.timingLoadEventTime_;
    }

    @Override
    public double getTimingLoadTime() {
        return this.timingLoadTime_;
    }

    @Override
    public double getTimingLookupDomainTime() {
        return this.timingLookupDomainTime_;
    }

    @Override
    public double getTimingNavigationStart() {
        return this.timingNavigationStart_;
    }

    @Override
    public double getTimingReadyStart() {
        return this.timingReadyStart_;
    }

    @Override
    public double getTimingRedirectTime() {
        return this.timingRedirectTime_;
    }

    @Override
    public double getTimingRequestStart() {
        return this.timingRequestStart_;
    }

    @Override
    public double getTimingRequestTime() {
        return this.timingRequestTime_;
    }

    @Override
    public double getTimingResponseStart() {
        return this.timingResponseStart_;
    }

    @Override
    public double getTimingUnloadEventEnd() {
        return this.timingUnloadEventEnd_;
    }

    @Override
    public double getTimingUnloadEventStart() {
        return this.timingUnloadEventStart_;
    }

    @Override
    public double getTimingUnloadEventTime() {
        return this.timingUnloadEventTime_;
    }

    @Override
    public double getRequestAppCoreJsDns() {
        return this.requestAppCoreJsDns_;
    }

    @Override
    public double getRequestAppCoreJsRedirect() {
        return this.requestAppCoreJsRedirect_;
    }

    @Override
    public double getRequestAppCoreJsTransfer() {
        return this.requestAppCoreJsTransfer_;
    }

    @Override
    public double getRequestAppCoreJsTcp() {
        return this.requestAppCoreJsTcp_;
    }

    @Override
    public double getRequestAppCoreJsStartTime() {
        return this.requestAppCoreJsStartTime_;
    }

    @Override
    public double getRequestAppCoreJsDuration() {
        return this.requestAppCoreJsDuration_;
    }

    @Override
    public double getRequestAppCssDns() {
        return this.requestAppCssDns_;
    }

    @Override
    public double getRequestAppCssRedirect() {
        return this.requestAppCssRedirect_;
    }

    @Override
    public double getRequestAppCssTransfer() {
        return this.requestAppCssTransfer_;
    }

    @Override
    public double getRequestAppCssTcp() {
        return this.requestAppCssTcp_;
    }

    @Override
    public double getRequestAppCssStartTime() {
        return this.requestAppCssStartTime_;
    }

    @Override
    public double getRequestAppCssDuration() {
        return this.requestAppCssDuration_;
    }

    @Override
    public double getRequestAppJsDns() {
        return this.requestAppJsDns_;
    }

    @Override
    public double getRequestAppJsRedirect() {
        return this.requestAppJsRedirect_;
    }

    @Override
    public double getRequestAppJsTransfer() {
        return this.requestAppJsTransfer_;
    }

    @Override
    public double getRequestAppJsTcp() {
        return this.requestAppJsTcp_;
    }

    @Override
    public double getRequestAppJsStartTime() {
        return this.requestAppJsStartTime_;
    }

    @Override
    public double getRequestAppJsDuration() {
        return this.requestAppJsDuration_;
    }

    @Override
    public double getRequestAuraJsDns() {
        return this.requestAuraJsDns_;
    }

    @Override
    public double getRequestAuraJsRedirect() {
        return this.requestAuraJsRedirect_;
    }

    @Override
    public double getRequestAuraJsTransfer() {
        return this.requestAuraJsTransfer_;
    }

    @Override
    public double getRequestAuraJsTcp() {
        return this.requestAuraJsTcp_;
    }

    @Override
    public double getRequestAuraJsStartTime() {
        return this.requestAuraJsStartTime_;
    }

    @Override
    public double getRequestAuraJsDuration() {
        return this.requestAuraJsDuration_;
    }

    @Override
    public double getBootstrapEPT() {
        return this.bootstrapEPT_;
    }

    @Override
    public double getAuraFrameworkEPT() {
        return this.auraFrameworkEPT_;
    }

    @Override
    public double getLightningEPT() {
        return this.lightningEPT_;
    }

    @Override
    public double getExecBootstrapJs() {
        return this.execBootstrapJs_;
    }

    @Override
    public double getExecAuraJs() {
        return this.execAuraJs_;
    }

    @Override
    public double getExecInlineJs() {
        return this.execInlineJs_;
    }

    @Override
    public double getNavbarCPUTime() {
        return this.navbarCPUTime_;
    }

    @Override
    public double getRequestAppCoreJsDecodedBodySize() {
        return this.requestAppCoreJsDecodedBodySize_;
    }

    @Override
    public double getRequestAppCoreJsEncodedBodySize() {
        return this.requestAppCoreJsEncodedBodySize_;
    }

    @Override
    public double getRequestAppCoreJsTransferSize() {
        return this.requestAppCoreJsTransferSize_;
    }

    @Override
    public double getRequestAppCoreJsFetchStart() {
        return this.requestAppCoreJsFetchStart_;
    }

    @Override
    public double getRequestAppCoreJsRequestStart() {
        return this.requestAppCoreJsRequestStart_;
    }

    @Override
    public double getRequestAppCoreJsTtfb() {
        return this.requestAppCoreJsTtfb_;
    }

    @Override
    public double getRequestAppCssDecodedBodySize() {
        return this.requestAppCssDecodedBodySize_;
    }

    @Override
    public double getRequestAppCssEncodedBodySize() {
        return this.requestAppCssEncodedBodySize_;
    }

    @Override
    public double getRequestAppCssTransferSize() {
        return this.requestAppCssTransferSize_;
    }

    @Override
    public double getRequestAppCssFetchStart() {
        return this.requestAppCssFetchStart_;
    }

    @Override
    public double getRequestAppCssRequestStart() {
        return this.requestAppCssRequestStart_;
    }

    @Override
    public double getRequestAppCssTtfb() {
        return this.requestAppCssTtfb_;
    }

    @Override
    public double getRequestAppJsDecodedBodySize() {
        return this.requestAppJsDecodedBodySize_;
    }

    @Override
    public double getRequestAppJsEncodedBodySize() {
        return this.requestAppJsEncodedBodySize_;
    }

    @Override
    public double getRequestAppJsTransferSize() {
        return this.requestAppJsTransferSize_;
    }

    @Override
    public double getRequestAppJsFetchStart() {
        return this.requestAppJsFetchStart_;
    }

    @Override
    public double getRequestAppJsRequestStart() {
        return this.requestAppJsRequestStart_;
    }

    @Override
    public double getRequestAppJsTtfb() {
        return this.requestAppJsTtfb_;
    }

    @Override
    public double getRequestAuraJsDecodedBodySize() {
        return this.requestAuraJsDecodedBodySize_;
    }

    @Override
    public double getRequestAuraJsEncodedBodySize() {
        return this.requestAuraJsEncodedBodySize_;
    }

    @Override
    public double getRequestAuraJsTransferSize() {
        return this.requestAuraJsTransferSize_;
    }

    @Override
    public double getRequestAuraJsFetchStart() {
        return this.requestAuraJsFetchStart_;
    }

    @Override
    public double getRequestAuraJsRequestStart() {
        return this.requestAuraJsRequestStart_;
    }

    @Override
    public double getRequestAuraJsTtfb() {
        return this.requestAuraJsTtfb_;
    }

    @Override
    public double getRunAfterContextCreated() {
        return this.runAfterContextCreated_;
    }

    @Override
    public double getRunAfterBootstrapReady() {
        return this.runAfterBootstrapReady_;
    }

    @Override
    public double getRunAfterInitDefsReady() {
        return this.runAfterInitDefsReady_;
    }

    @Override
    public double getRunInitAsync() {
        return this.runInitAsync_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema1Proto$PerfTest0422Schema1();
            case NEW_BUILDER:
                return new PerfTest0422Schema1Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0x\0\0\u0001xx\0\0\0\u0001\u0007\u0002\u0007\u0003\u0007\u0004\0\u0005\0\u0006\0\u0007\0\b\0\t\0\n\0\u000b\0\f\0\r\0\u000e\0\u000f\0\u0010\0\u0011\0\u0012\0\u0013\0\u0014\0\u0015\0\u0016\0\u0017\0\u0018\0\u0019\0\u001a\0\u001b\0\u001c\0\u001d\0\u001e\0\u001f\0 \0!\0\"\0#\0$\0%\0&\0'\0(\0)\0*\0+\0,\0-\0.\0/\u00000\u00001\u00002\u00003\u00004\u00005\u00006\u00007\08\09\0:\0;\0<\0=\0>\0?\0@\0A\0B\0C\0D\0E\0F\0G\0H\0I\0J\0K\0L\0M\0N\0O\0P\0Q\0R\0S\0T\0U\0V\0W\0X\0Y\0Z\0[\0\\\0]\0^\0_\0`\0a\0b\0c\0d\0e\0f\0g\0h\u0208i\u0208j\u0208k\u0208l\u0208m\u0208n\u0208o\u0208p\u0208q\u0208r\u0208s\u0208t\u0208u\u0208v\u0208w\u0208x\u0208", new Object[]{"cacheAppCache_", "cacheGvps_", "cacheLightningLayout_", "appCreationEnd_", "appCreationStart_", "appRenderingEnd_", "appRenderingStart_", "auraFrameworkEPT_", "bootstrapEPT_", "connectionDownlink_", "connectionRtt_", "execAuraJs_", "execBootstrapJs_", "execInlineJs_", "lightningEPT_", "lightningLayoutCreationEnd_", "lightningLayoutCreationStart_", "lightningLayoutRenderingEnd_", "lightningLayoutRenderingStart_", "navbarCPUTime_", "requestAppCoreJsDecodedBodySize_", "requestAppCoreJsDns_", "requestAppCoreJsDuration_", "requestAppCoreJsEncodedBodySize_", "requestAppCoreJsFetchStart_", "requestAppCoreJsRedirect_", "requestAppCoreJsRequestStart_", "requestAppCoreJsStartTime_", "requestAppCoreJsTcp_", "requestAppCoreJsTransfer_", "requestAppCoreJsTransferSize_", "requestAppCoreJsTtfb_", "requestAppCssDecodedBodySize_", "requestAppCssDns_", "requestAppCssDuration_", "requestAppCssEncodedBodySize_", "requestAppCssFetchStart_", "requestAppCssRedirect_", "requestAppCssRequestStart_", "requestAppCssStartTime_", "requestAppCssTcp_", "requestAppCssTransfer_", "requestAppCssTransferSize_", "requestAppCssTtfb_", "requestAppJsDecodedBodySize_", "requestAppJsDns_", "requestAppJsDuration_", "requestAppJsEncodedBodySize_", "requestAppJsFetchStart_", "requestAppJsRedirect_", "requestAppJsRequestStart_", "requestAppJsStartTime_", "requestAppJsTcp_", "requestAppJsTransfer_", "requestAppJsTransferSize_", "requestAppJsTtfb_", "requestAuraJsDecodedBodySize_", "requestAuraJsDns_", "requestAuraJsDuration_", "requestAuraJsEncodedBodySize_", "requestAuraJsFetchStart_", "requestAuraJsRedirect_", "requestAuraJsRequestStart_", "requestAuraJsStartTime_", "requestAuraJsTcp_", "requestAuraJsTransfer_", "requestAuraJsTransferSize_", "requestAuraJsTtfb_", "runAfterBootstrapReady_", "runAfterContextCreated_", "runAfterInitDefsReady_", "runInitAsync_", "timingAppCacheTime_", "timingConnectEnd_", "timingConnectStart_", "timingConnectTime_", "timingContentLoadEnd_", "timingContentLoadStart_", "timingDnsEnd_", "timingDnsStart_", "timingDomComplete_", "timingDomInteractive_", "timingDomLoading_", "timingDomReadyTime_", "timingFetchStart_", "timingInitDomTreeTime_", "timingLoadEventEnd_", "timingLoadEventStart_", "timingLoadEventTime_", "timingLoadTime_", "timingLookupDomainTime_", "timingNavigationStart_", "timingReadyStart_", "timingRedirectTime_", "timingRequestStart_", "timingRequestTime_", "timingResponseEnd_", "timingResponseStart_", "timingUnloadEventEnd_", "timingUnloadEventStart_", "timingUnloadEventTime_", "viewportHeight_", "viewportWidth_", "appRootRequestId_", "appType_", "eventSource_", "eventType_", "mode_", "referer_", "requestAppCoreJsInitiatorType_", "requestAppCoreJsName_", "requestAppCssInitiatorType_", "requestAppCssName_", "requestAppJsInitiatorType_", "requestAppJsName_", "requestAuraJsInitiatorType_", "requestAuraJsName_", "type_", "visibilityStateEnd_", "visibilityStateStart_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema1Proto$PerfTest0422Schema1> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema1Proto$PerfTest0422Schema1.class) {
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

    public static PerfTest0422Schema1Proto$PerfTest0422Schema1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema1Proto$PerfTest0422Schema1.class, DEFAULT_INSTANCE);
    }
}
