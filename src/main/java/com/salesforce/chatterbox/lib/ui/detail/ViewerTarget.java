package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Intent;

/**
 * List item that represents an app that can open the indicated file.
 */
public abstract class ViewerTarget extends OpenInItem {

    /**
     * Returns null unless a subclass names a target package, so callers must handle null.
     */
    public String getTargetPackage() {
        return null;
    }

    public abstract Intent createIntent();
}
