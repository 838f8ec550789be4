/*
 * Receives global filter results from the JS runtime, splits them into local and external lists
 * stored on the presenter, then posts follow-up work to the main thread.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import app.runtime.JSValue;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsGlobalFilterCallback;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.List;

public final class GlobalFilterCallback implements JSInsightsGlobalFilterCallback {
    public final GlobalFilterPresenter owner;

    public GlobalFilterCallback(GlobalFilterPresenter globalFilterPresenter) {
        this.owner = globalFilterPresenter;
    }

    @Override
    public final void onResult(JSValue jSValue) {
        // The boolean selects which list is read from the same JS value: true gives the list
        // stored as localFilters, false the one stored as externalFilters.
        List<GlobalFilterItem> localFilters = GlobalFilterRuntimeHelper.getInstance().getGlobalFilterData(jSValue, true);
        GlobalFilterPresenter globalFilterPresenter = this.owner;
        globalFilterPresenter.localFilters = localFilters;
        globalFilterPresenter.externalFilters = GlobalFilterRuntimeHelper.getInstance().getGlobalFilterData(jSValue, false);
        // Both lists are assigned before posting, so the runnable runs after they are in place, on
        // the presenter's main-looper handler.
        globalFilterPresenter.handler.post(new GlobalFilterRunnable(this, 0));
    }
}
