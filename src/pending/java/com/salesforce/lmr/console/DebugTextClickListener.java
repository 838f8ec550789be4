/*
 * Handles a click on a debug text item by passing its stored text to one of two handlers, chosen
 * by the action code.
 */
package com.salesforce.lmr.console;

import android.view.View;

public final class DebugTextClickListener implements View.OnClickListener {
    public final int action;
    public final String text;

    public DebugTextClickListener(String text, int action) {
        this.action = action;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 copies the bootstrap URL. Any other code opens the module viewer for that text.
        switch (action) {
            case 0:
                DebugConsoleActivity.copyBootstrapUrl(view, text);
                return;
            default:
                ModuleCacheAdapter.openModuleViewer(view, text);
                return;
        }
    }
}
