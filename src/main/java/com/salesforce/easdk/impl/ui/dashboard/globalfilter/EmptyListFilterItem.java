/*
 * Global filter editor for an item with no values: it hands the item and presenter to the base
 * editor and reports an empty list.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListFilterItem extends GlobalFilterEditor {
    public EmptyListFilterItem(GlobalFilterItem globalFilterItem, DashboardPresenter dashboardPresenter) {
        super(globalFilterItem, dashboardPresenter);
    }

    @Override
    public final List getValues() {
        // Kotlin's emptyList is read-only, so callers must not add to it.
        return CollectionsKt.emptyList();
    }
}
