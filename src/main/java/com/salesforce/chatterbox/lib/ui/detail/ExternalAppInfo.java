package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Intent;

/**
 * An implementation of a {@link FileDropdownMenuItem} that is added as an additional
 * choice in a Panel Menu.
 */
public abstract class ExternalAppInfo extends FileDropdownMenuItem {
    /** @return an intent to start the external app to handle the repository file **/
    public abstract Intent createStartingIntent();
    /** @return the application identifier */
    public String getApplicationId() {
        // Subclasses without an identifier keep this null default; MSFTResolveInfoAppInfo and
        // ResolveInfoAppInfo override it.
        return null;
    }
}
