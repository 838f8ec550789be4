/*
 * Watches the preference list and, on each full change, tells the fragment whether any row passes
 * the current label filter. onChanged reports onMatchFound at the first matching row, or onNoMatch
 * after checking every row. The range callbacks only cast the list and do nothing else.
 */
package com.salesforce.chatter.offline.preferences;

import androidx.databinding.ObservableList;

import app.cursor.CursorList;
import app.text2.StringHelper;

public final class PreferenceListListener extends ObservableList.OnListChangedCallback {
    public final OfflinePreferencesFragment fragment;

    public PreferenceListListener(final OfflinePreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ObservableList observableList) {
        CursorList cursorList = (CursorList) observableList;
        OfflinePreferencesFragment fragment = this.fragment;
        int i = 0;
        // Scans rows in order and returns at the first match, so exactly one callback fires per
        // change. An empty list goes straight to onNoMatch.
        while (i < cursorList.size()) {
            OfflinePreferencesViewModel viewModel = fragment.viewModel;
            String label = ((OfflinePreferenceBase) cursorList.get(i)).getLabel();
            // This is the same test the binding adapter uses. A blank pattern matches every row,
            // so any non-empty list reports a match.
            if (StringHelper.isBlank(viewModel.filterPattern.pattern()) || viewModel.filterPattern.matcher(label).find()) {
                fragment.listChangedCallback.onMatchFound();
                return;
            }
            i++;
        }
        fragment.listChangedCallback.onNoMatch();
    }

    @Override
    public final void onItemRangeChanged(ObservableList observableList, int i, int i2) {
        CursorList cursorList = (CursorList) observableList;
    }

    @Override
    public final void onItemRangeInserted(ObservableList observableList, int i, int i2) {
        CursorList cursorList = (CursorList) observableList;
    }

    @Override
    public final void onItemRangeMoved(ObservableList observableList, int i, int i2, int i3) {
        CursorList cursorList = (CursorList) observableList;
    }

    @Override
    public final void onItemRangeRemoved(ObservableList observableList, int i, int i2) {
        CursorList cursorList = (CursorList) observableList;
    }
}
