/*
 * UI-thread callbacks for hiding the saved-views drawer and clearing the view.
 */
package com.salesforce.easdk.impl.ui.dashboard.savedviews;

import androidx.annotation.UiThread;

public interface SavedViewsDrawerContract$UserActionsListener {

    @UiThread
    void hideSavedViewsDrawer();

    @UiThread
    void onClearView();
}
