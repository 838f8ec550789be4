/*
 * Lets one listener class serve several buttons in the debug console. The action code, fixed when
 * the listener is built, chooses which static DebugConsoleActivity handler runs. The handler gets
 * the stored activity and the clicked view.
 */
package com.salesforce.lmr.console;

import android.view.View;

public final class DebugActivityClickListener implements View.OnClickListener {
    public final int action;
    public final DebugConsoleActivity activity;

    public DebugActivityClickListener(DebugConsoleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 open the log, task, bootstrap cache, module cache and binary cache viewers.
        // Any other value, such as 5, 9 or -1, copies the logs.
        switch (action) {
            case 0:
                DebugConsoleActivity.openLogViewer(activity, view);
                return;
            case 1:
                DebugConsoleActivity.openTaskViewer(activity, view);
                return;
            case 2:
                DebugConsoleActivity.openBootstrapCacheViewer(activity, view);
                return;
            case 3:
                DebugConsoleActivity.openModuleCacheViewer(activity, view);
                return;
            case 4:
                DebugConsoleActivity.openBinaryCacheViewer(activity, view);
                return;
            default:
                DebugConsoleActivity.copyLogs(activity, view);
                return;
        }
    }
}
