/*
 * Header entry whose data is its title string and whose row type is always 1, bound by the adapter
 * through a TitleViewHolder.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

public final class TitleListItem implements BottomGlobalFilterListAdapter$ListItem {
    public final String title;

    public TitleListItem(String str) {
        this.title = str;
    }

    @Override
    public final Object getData() {
        return this.title;
    }

    @Override
    public final int getItemType() {
        return 1;
    }
}
