package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

/**
 * Told when a global filter row is tapped or its filter is deleted: the list's users name it by its
 * binary name.
 */
public interface BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener {
    void onClicked(GlobalFilterItem globalFilterItem);

    void onDeleteFilterItem(int position, GlobalFilterItem globalFilterItem);
}
