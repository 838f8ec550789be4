/*
 * Opens the editor matching a global filter item's type, and only for local items that are not
 * locked.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import androidx.fragment.app.FragmentManager;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;

public class GlobalFilterLauncher {
    public static final GlobalFilterLauncher instance = new GlobalFilterLauncher();

    /**
     * z is handed unchanged to the chosen presenter or loader. Type 1 starts a dimension editor, 2
     * a date editor and 3 a measure range loader; any other type does nothing.
     */
    public static void launch(DashboardPresenter dashboardPresenter, GlobalFilterSheetController2 globalFilterSheetController2, GlobalFilterItem globalFilterItem, MetadataBundle metadataBundle, boolean z) {
        if (globalFilterItem.isLocal() && !globalFilterItem.isLocked()) {
            int filterType = globalFilterItem.getFilterType();
            if (filterType != 1) {
                if (filterType != 2) {
                    if (filterType == 3) {
                        new MeasureRangeFilterLoader(globalFilterItem, dashboardPresenter, globalFilterSheetController2, z).start();
                        return;
                    }
                } else {
                    // The date editor needs a FragmentManager; when the presenter has none,
                    // nothing is opened.
                    FragmentManager fragmentManager = dashboardPresenter.getFragmentManager();
                    if (fragmentManager != null) {
                        new DateFilterPresenter(globalFilterItem, dashboardPresenter, fragmentManager, globalFilterSheetController2, z).start();
                        return;
                    }
                }
            } else {
                new DimensionFilterPresenter(dashboardPresenter, globalFilterSheetController2, globalFilterItem, metadataBundle, z).start();
            }
        }
    }
}
