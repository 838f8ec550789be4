package common.app.ui.input;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Insertion action mode callback for a text field whose content must not be pasted into or
 * copied out (the passcode field): it keeps the insertion menu from being created.
 */
public final class ActionModeCallbackInterceptor implements ActionMode.Callback {

    /**
     * @param field the field whose insertion menu this callback intercepts
     */
    public ActionModeCallbackInterceptor(TextView field) {
    }

    /**
     * Returning false cancels the action mode before it is shown.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
    }
}
