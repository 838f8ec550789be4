/*
 * Records the instance URL from a deep link's values into a caller-owned AtomicReference that
 * DeepLinkAction reads after handleValues returns. Apex and URL values always write it. Page and
 * S1 values write it only when they carry an instance URL. Browser URL values leave it unchanged,
 * so the reference keeps its prior content, which is null for a new one.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.fus.ApexValues;
import com.salesforce.chatter.fus.BrowserUrlValues;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.PageValues;
import com.salesforce.chatter.fus.S1Values;
import com.salesforce.chatter.fus.UrlValues;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a callback handler that extracts the URL from a DeepLink
 */
public final class UrlCapturingHandler implements DeepLink.OnHandleValues {
    /**
     * Owned by the caller; each write replaces the previous value.
     */
    public final AtomicReference capturedUrl;

    public UrlCapturingHandler(AtomicReference capturedUrl) {
        this.capturedUrl = capturedUrl;
    }

    @Override
    public final void onApexValues(ApexValues apex) {
        capturedUrl.set(apex.getInstanceUrl().getUrl());
    }

    @Override
    public final void onBrowserUrlValues(BrowserUrlValues browserUrlValues) {
    }

    @Override
    public final void onPageValues(PageValues page) {
        if (page.getInstanceUrl() != null) {
            capturedUrl.set(page.getInstanceUrl().getUrl());
        }
    }

    @Override
    public final void onS1Values(S1Values s1) {
        if (s1.getInstanceUrl() != null) {
            capturedUrl.set(s1.getInstanceUrl().getUrl());
        }
    }

    @Override
    public final void onUrlValues(UrlValues urlValues) {
        capturedUrl.set(urlValues.getInstanceUrl().getUrl());
    }
}
