/*
 * Shared state for the global filter panel: the sheet, dashboard presenter and metadata, plus
 * local and external filter lists that GlobalFilterCallback replaces when the runtime answers.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.os.Handler;

import browse.layout.FilterWidget;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import dashboard.DashboardFilters;

import java.util.Collections;
import java.util.List;

public final class GlobalFilterPresenter {
    public final DashboardPresenter dashboard;
    public final MetadataBundle bundle;
    /**
     * Built with this presenter so its results are written back into these fields.
     */
    public final GlobalFilterCallback callback = new GlobalFilterCallback(this);
    public DashboardFilters event;
    public List externalFilters;
    public FilterWidget dashboardInfo;
    /**
     * Bound to the app's main looper, so runnables posted from callbacks run on the UI thread.
     */
    public final Handler handler = new Handler(EaSdkManager.getContext().getMainLooper());
    public List localFilters;

    public final GlobalFilterSheetController2 sheet;

    public GlobalFilterPresenter(GlobalFilterSheetController2 globalFilterSheetController2, DashboardPresenter dashboardPresenter, MetadataBundle metadataBundle) {
        this.sheet = globalFilterSheetController2;
        this.dashboard = dashboardPresenter;
        // Both lists start as the same shared empty list until the first callback result.
        this.localFilters = this.externalFilters = Collections.EMPTY_LIST;
        this.bundle = metadataBundle;
    }
}
