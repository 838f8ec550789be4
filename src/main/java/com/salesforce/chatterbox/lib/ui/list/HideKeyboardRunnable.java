/*
 * Hides the soft keyboard for the activity's search view, using that view's window token, so it
 * must run after searchView is set and attached to a window.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardRunnable implements Runnable {
    public final FileListActivity activity;

    public HideKeyboardRunnable(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FileListActivity activity = this.activity;
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.searchView.getWindowToken(), 0);
    }
}
