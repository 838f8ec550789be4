package com.salesforce.easdk.impl.ui.widgets.navigation;

import androidx.annotation.NonNull;

/**
 * Receives the user actions of a navigation widget: opening or hiding the list of extra pages and
 * choosing a page by name.
 */
public interface NavigationWidgetListener {
    /**
     * Callback of clicking expand button to open the more list to display other pages
     */
    void onDisplayMoreClicked();

    /**
     * Callback of hiding the more list
     */
    void onHideMoreClicked();

    /**
     * Callback of navigating to specific page
     */
    void onNavigateToPageClicked(@NonNull String newPageName);
}
