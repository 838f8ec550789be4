/*
 * Sends a header click where its kind says. Kinds 0 and 1 post a ListStub on the fragment's event
 * bus, which FileListActivity handles in onAddButtonClicked, and kind 1 also logs an add-button
 * interaction. Any other kind treats the target as a FileListActivity and calls addSearchItem.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.view.View;

import analytics.Analytics;

public final class HeaderClickListener implements View.OnClickListener {

    /**
     * Cast by kind in onClick, so the kind must match the target's class.
     */
    public final Object target;
    public final int kind;

    public HeaderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((FileListFragment)this.target).eventBus2.post(new ListStub());
                break;
            }
            case 1: {
                Analytics.getInstance().logInteraction("user", "click", "file-add-button", "header", null, null, null);
                ((FileListFragment)this.target).eventBus2.post(new ListStub());
                break;
            }
            default: {
                ((FileListActivity)this.target).addSearchItem();
                break;
            }
        }
    }
}
