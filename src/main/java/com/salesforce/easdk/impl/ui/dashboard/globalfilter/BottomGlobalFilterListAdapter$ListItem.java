package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

/**
 * One row of the global filter list (a section title or a filter): the list's users name it by its
 * binary name. The item type picks the row's view holder.
 */
public interface BottomGlobalFilterListAdapter$ListItem {
    Object getData();

    int getItemType();
}
