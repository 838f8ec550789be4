/*
 * Connects clicks and deletions in the global filter list to the dashboard, and refreshes the list
 * whenever a DashboardFilters event arrives on the event bus. It owns a GlobalFilterListController
 * built from the presenter, sheet and metadata, and registers itself with the bus when
 * constructed.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import androidx.annotation.NonNull;

import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import dashboard.DashboardFilters;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GlobalFilterEventHandler implements BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener {
    public DashboardFilters event;
    public final GlobalFilterListController handler;

    public GlobalFilterEventHandler(DashboardPresenter dashboardPresenter, GlobalFilterSheetController2 globalFilterSheetController2, DashboardFilters dashboardFilters, MetadataBundle metadataBundle) {
        this.event = dashboardFilters;
        this.handler = new GlobalFilterListController(this, dashboardPresenter, globalFilterSheetController2, metadataBundle);
        EaSdkManager.getEventBus().register(this);
    }

    @Override
    public final void onClicked(GlobalFilterItem globalFilterItem) {
        GlobalFilterListController globalFilterListController = this.handler;
        // Opens an editor through GlobalFilterLauncher with the controller's presenter, sheet and
        // metadata, passing true as the launcher's final flag.
        GlobalFilterLauncher.launch(globalFilterListController.host, globalFilterListController.sheet, globalFilterItem, globalFilterListController.metadata, true);
    }

    @Override
    public final void onDeleteFilterItem(int i, GlobalFilterItem globalFilterItem) {
        // Only external items are deleted here; local items are left unchanged. The adapter is
        // told of the removal before the runtime deletes the item.
        if (!globalFilterItem.isLocal()) {
            ((GlobalFilterListAdapter) this.handler.sheet.binding.filterList.recyclerView.getAdapter()).notifyItemRemoved(i);
            GlobalFilterRuntimeHelper.getInstance().deleteExternalGlobalFilterItem(globalFilterItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull DashboardFilters dashboardFilters) {
        // The newest event is stored before populateList runs, so the rebuilt list is based on it.
        this.event = dashboardFilters;
        this.handler.populateList();
    }
}
