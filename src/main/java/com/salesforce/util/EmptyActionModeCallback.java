/*
 * Action mode callback that stops action modes from being created: onCreateActionMode returns
 * false, so the framework abandons the mode before it appears.
 */
package com.salesforce.util;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Action mode callback that keeps the action mode from being created.
 */
public final class EmptyActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false aborts the action mode.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Reports every click as handled.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False reports that the menu was left unchanged.
        return false;
    }
}
