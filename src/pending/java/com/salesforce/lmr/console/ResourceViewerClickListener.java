/*
 * Routes a click in the resource viewer to one of two handlers on ResourceViewerActivity. Each
 * handler receives the stored activity, the resource name and the clicked view.
 */
package com.salesforce.lmr.console;

import android.view.View;

public final class ResourceViewerClickListener implements View.OnClickListener {
    public final int action;
    public final ResourceViewerActivity activity;
    public final String name;

    public ResourceViewerClickListener(ResourceViewerActivity activity, String name, int action) {
        this.action = action;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs the primary action. Any other code, not only 1, runs the secondary action.
        switch (action) {
            case 0:
                ResourceViewerActivity.onPrimaryActionClick(activity, name, view);
                return;
            default:
                ResourceViewerActivity.onSecondaryActionClick(activity, name, view);
                return;
        }
    }
}
