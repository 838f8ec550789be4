/*
 * Callback told the list position whose delete action has become visible.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

interface DeleteActionVisibleListener {
    void onDeleteActionVisible(int i);
}
