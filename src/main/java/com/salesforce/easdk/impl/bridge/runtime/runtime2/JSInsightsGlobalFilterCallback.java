package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import com.salesforce.mobilecustomization.components.base.FeedWidgetHost;

/**
 * Receives the global filter store once the JS side delivers it.
 */
public interface JSInsightsGlobalFilterCallback {
    void onResult(FeedWidgetHost globalFilterStore);
}
