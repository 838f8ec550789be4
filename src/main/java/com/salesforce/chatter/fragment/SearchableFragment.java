/*
 * Declares a search entry point, with an optional key event, and a reset of search results.
 */
package com.salesforce.chatter.fragment;

import android.view.KeyEvent;

import androidx.annotation.Nullable;

public interface SearchableFragment {
    void performSearch(String searchString, @Nullable KeyEvent keyEvent);

    void resetSearchResults();
}
