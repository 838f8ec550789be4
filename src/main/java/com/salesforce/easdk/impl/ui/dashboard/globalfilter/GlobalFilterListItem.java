/*
 * Filter row wrapper around a GlobalFilterItem, with a selectable flag fixed at construction and a
 * mutable selected flag.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

public final class GlobalFilterListItem implements BottomGlobalFilterListAdapter$ListItem {
    public boolean selected;
    public final boolean selectable;
    public final GlobalFilterItem item;

    public GlobalFilterListItem(GlobalFilterItem globalFilterItem, boolean z) {
        this.item = globalFilterItem;
        this.selectable = z;
    }

    @Override
    public final Object getData() {
        return this.item;
    }

    @Override
    public final int getItemType() {
        // Non-local items give type 2 and local items type 0, the adapter's two filter row kinds.
        return this.item.isLocal() ^ true ? 2 : 0;
    }
}
