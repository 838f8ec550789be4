/*
 * Routes a click in the module viewer to one of two handlers on ModuleViewerActivity. Each handler
 * receives the stored activity, the module name and the clicked view.
 */
package com.salesforce.lmr.console;

import android.view.View;

public final class ModuleViewerClickListener implements View.OnClickListener {
    public final int action;
    public final ModuleViewerActivity activity;
    public final String name;

    public ModuleViewerClickListener(ModuleViewerActivity activity, String name, int action) {
        this.action = action;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs the primary action. Any other code, not only 1, runs the secondary action.
        switch (action) {
            case 0:
                ModuleViewerActivity.onPrimaryActionClick(activity, name, view);
                return;
            default:
                ModuleViewerActivity.onSecondaryActionClick(activity, name, view);
                return;
        }
    }
}
