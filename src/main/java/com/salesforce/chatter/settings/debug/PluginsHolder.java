/*
 * Gives code outside Dagger static access to the plugins manager, resolved once when the class is
 * initialized.
 */
package com.salesforce.chatter.settings.debug;

import app.component.AppComponentHolder;
import app.eldania.PluginsManager;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

/**
 * Static access to the plugins manager for code not managed by dagger.
 */

public final class PluginsHolder {

    public static final PluginsHolder instance = new PluginsHolder();

    public static final PluginsManager pluginsManager;

    static {
        Salesforce1ApplicationComponent component = AppComponentHolder.component();
        // Null when the app component is not yet set at class initialization; the field is final,
        // so it stays null after that.
        pluginsManager = component != null ? component.pluginsManager() : null;
    }

    /**
     * Private, so instance is the only object of this class.
     */
    private PluginsHolder() {}
}
