/*
 * Declares the read-only view shared by the BootstrapTiming message and its Builder, so callers
 * can read its 29 double timing fields from either. Each field is a has/get pair: has reports
 * whether the value was set, and get returns the stored number.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Because this extends MessageLiteOrBuilder, code taking this type accepts either a built message
 * or a builder still being filled.
 */
public interface BootstrapTimingProto$BootstrapTimingOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * Pairs follow field numbers 1 through 29, and each has method reads one bit of the message's
     * presence mask; for example, field 5 uses bit 0x10.
     */
    boolean hasAppCacheTime();
    /**
     * Returns 0 when the field is unset, so call hasAppCacheTime to tell an explicit 0.0 from
     * absence.
     */
    double getAppCacheTime();
    boolean hasConnectEnd();
    double getConnectEnd();
    boolean hasConnectStart();
    double getConnectStart();
    boolean hasConnectTime();
    double getConnectTime();
    boolean hasContentLoadEnd();
    double getContentLoadEnd();
    boolean hasContentLoadStart();
    double getContentLoadStart();
    boolean hasDnsEnd();
    double getDnsEnd();
    boolean hasDnsStart();
    double getDnsStart();
    boolean hasDomComplete();
    double getDomComplete();
    boolean hasDomInteractive();
    double getDomInteractive();
    boolean hasDomLoading();
    double getDomLoading();
    boolean hasDomReadyTime();
    double getDomReadyTime();
    boolean hasFetchStart();
    double getFetchStart();
    boolean hasInitDomTreeTime();
    double getInitDomTreeTime();
    boolean hasLoadEventEnd();
    double getLoadEventEnd();
    boolean hasLoadEventStart();
    double getLoadEventStart();
    boolean hasLoadEventTime();
    double getLoadEventTime();
    boolean hasLoadTime();
    double getLoadTime();
    boolean hasLookupDomainTime();
    double getLookupDomainTime();
    boolean hasNavigationStart();
    double getNavigationStart();
    boolean hasReadyStart();
    double getReadyStart();
    boolean hasRedirectTime();
    double getRedirectTime();
    boolean hasRequestStart();
    double getRequestStart();
    boolean hasRequestTime();
    double getRequestTime();
    boolean hasResponseEnd();
    double getResponseEnd();
    boolean hasResponseStart();
    double getResponseStart();
    boolean hasUnloadEventEnd();
    double getUnloadEventEnd();
    boolean hasUnloadEventStart();
    double getUnloadEventStart();
    /**
     * This last pair is field 29, which uses the highest presence bit, 0x10000000.
     */
    boolean hasUnloadEventTime();
    double getUnloadEventTime();
}
