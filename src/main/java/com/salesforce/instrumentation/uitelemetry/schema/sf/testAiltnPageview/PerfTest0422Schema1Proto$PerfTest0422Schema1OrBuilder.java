/*
 * Declares the read-only accessor view shared by a message and its builder for a wide pageview
 * performance record made of text fields, many double measurements and three booleans. Because it
 * extends MessageLiteOrBuilder, callers can read values without knowing whether they hold a built
 * message or a builder still being filled. Each text field has two getters: one returns a Java
 * String, the other returns the same value as a ByteString, so code can choose decoded text or the
 * raw UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema1Proto$PerfTest0422Schema1OrBuilder extends
        MessageLiteOrBuilder {

    /**
     * The ByteString getter that follows returns this same text as UTF-8 bytes, and the same
     * pairing repeats for every string field below.
     */
    java.lang.String getType();
    com.google.protobuf.ByteString
    getTypeBytes();

    java.lang.String getEventSource();
    com.google.protobuf.ByteString
    getEventSourceBytes();

    java.lang.String getEventType();
    com.google.protobuf.ByteString
    getEventTypeBytes();

    /**
     * Every numeric measurement in this interface is declared as double, whatever quantity it
     * holds.
     */
    double getLightningEPT();

    double getAuraFrameworkEPT();

    double getBootstrapEPT();

    /**
     * These three booleans are the only getters in the interface that return neither a double nor
     * text.
     */
    boolean getCacheAppCache();

    boolean getCacheGvps();

    boolean getCacheLightningLayout();

    double getAppRenderingStart();

    double getAppRenderingEnd();

    double getAppCreationStart();

    double getAppCreationEnd();

    double getLightningLayoutRenderingStart();

    double getLightningLayoutRenderingEnd();

    double getLightningLayoutCreationStart();

    double getLightningLayoutCreationEnd();

    double getExecInlineJs();

    double getExecAuraJs();

    double getExecBootstrapJs();

    double getRunInitAsync();

    double getRunAfterInitDefsReady();

    double getRunAfterContextCreated();

    double getRunAfterBootstrapReady();

    double getConnectionRtt();

    double getConnectionDownlink();

    /**
     * Both forms of this pair describe one stored value, so a caller needs only one of them.
     */
    java.lang.String getVisibilityStateStart();
    com.google.protobuf.ByteString
    getVisibilityStateStartBytes();

    java.lang.String getVisibilityStateEnd();
    com.google.protobuf.ByteString
    getVisibilityStateEndBytes();

    double getViewportWidth();

    double getViewportHeight();

    double getTimingConnectStart();

    double getTimingConnectEnd();

    double getTimingRequestStart();

    double getTimingResponseStart();

    double getTimingResponseEnd();

    double getTimingUnloadEventStart();

    double getTimingUnloadEventEnd();

    double getTimingDnsStart();

    double getTimingDnsEnd();

    double getTimingRedirectTime();

    double getTimingAppCacheTime();

    double getTimingLookupDomainTime();

    double getTimingConnectTime();

    double getTimingRequestTime();

    double getTimingLoadEventEnd();

    double getTimingUnloadEventTime();

    double getTimingLoadTime();

    double getTimingInitDomTreeTime();

    double getTimingLoadEventTime();

    /**
     * Each request group from here on (AuraJs, AppCoreJs, AppJs, AppCss) declares the same
     * sequence: a start time, then a name and an initiator type as text, then eleven doubles
     * running from Duration to RequestStart.
     */
    double getRequestAuraJsStartTime();

    java.lang.String getRequestAuraJsName();
    com.google.protobuf.ByteString
    getRequestAuraJsNameBytes();

    java.lang.String getRequestAuraJsInitiatorType();
    com.google.protobuf.ByteString
    getRequestAuraJsInitiatorTypeBytes();

    double getRequestAuraJsDuration();

    double getRequestAuraJsRedirect();

    double getRequestAuraJsDns();

    double getRequestAuraJsTcp();

    double getRequestAuraJsTtfb();

    double getRequestAuraJsTransfer();

    double getRequestAuraJsTransferSize();

    double getRequestAuraJsEncodedBodySize();

    double getRequestAuraJsDecodedBodySize();

    double getRequestAuraJsFetchStart();

    double getRequestAuraJsRequestStart();

    /**
     * Second request group, which mirrors the first one field for field in the same order.
     */
    double getRequestAppCoreJsStartTime();

    java.lang.String getRequestAppCoreJsName();
    com.google.protobuf.ByteString
    getRequestAppCoreJsNameBytes();

    java.lang.String getRequestAppCoreJsInitiatorType();
    com.google.protobuf.ByteString
    getRequestAppCoreJsInitiatorTypeBytes();

    double getRequestAppCoreJsDuration();

    double getRequestAppCoreJsRedirect();

    double getRequestAppCoreJsDns();

    double getRequestAppCoreJsTcp();

    double getRequestAppCoreJsTtfb();

    double getRequestAppCoreJsTransfer();

    double getRequestAppCoreJsTransferSize();

    double getRequestAppCoreJsEncodedBodySize();

    double getRequestAppCoreJsDecodedBodySize();

    double getRequestAppCoreJsFetchStart();

    double getRequestAppCoreJsRequestStart();

    /**
     * Third request group, with the same shape and order as the two above.
     */
    double getRequestAppJsStartTime();

    java.lang.String getRequestAppJsName();
    com.google.protobuf.ByteString
    getRequestAppJsNameBytes();

    java.lang.String getRequestAppJsInitiatorType();
    com.google.protobuf.ByteString
    getRequestAppJsInitiatorTypeBytes();

    double getRequestAppJsDuration();

    double getRequestAppJsRedirect();

    double getRequestAppJsDns();

    double getRequestAppJsTcp();

    double getRequestAppJsTtfb();

    double getRequestAppJsTransfer();

    double getRequestAppJsTransferSize();

    double getRequestAppJsEncodedBodySize();

    double getRequestAppJsDecodedBodySize();

    double getRequestAppJsFetchStart();

    double getRequestAppJsRequestStart();

    /**
     * Fourth and last request group, again with the same shape and order.
     */
    double getRequestAppCssStartTime();

    java.lang.String getRequestAppCssName();
    com.google.protobuf.ByteString
    getRequestAppCssNameBytes();

    java.lang.String getRequestAppCssInitiatorType();
    com.google.protobuf.ByteString
    getRequestAppCssInitiatorTypeBytes();

    double getRequestAppCssDuration();

    double getRequestAppCssRedirect();

    double getRequestAppCssDns();

    double getRequestAppCssTcp();

    double getRequestAppCssTtfb();

    double getRequestAppCssTransfer();

    double getRequestAppCssTransferSize();

    double getRequestAppCssEncodedBodySize();

    double getRequestAppCssDecodedBodySize();

    double getRequestAppCssFetchStart();

    double getRequestAppCssRequestStart();

    /**
     * Navigation timing getters resume here, apart from the Timing getters declared near the top.
     */
    double getTimingNavigationStart();

    double getTimingFetchStart();

    double getTimingDomLoading();

    double getTimingDomInteractive();

    double getTimingContentLoadStart();

    double getTimingContentLoadEnd();

    double getTimingDomComplete();

    double getTimingLoadEventStart();

    double getTimingReadyStart();

    double getTimingDomReadyTime();

    /**
     * The closing getters are mostly text in String and ByteString pairs, with one double among
     * them.
     */
    java.lang.String getAppRootRequestId();
    com.google.protobuf.ByteString
    getAppRootRequestIdBytes();

    double getNavbarCPUTime();

    java.lang.String getReferer();
    com.google.protobuf.ByteString
    getRefererBytes();

    java.lang.String getAppType();
    com.google.protobuf.ByteString
    getAppTypeBytes();

    /**
     * Any class implementing this interface must provide both forms for every text field,
     * including this final one.
     */
    java.lang.String getMode();
    com.google.protobuf.ByteString
    getModeBytes();

}
