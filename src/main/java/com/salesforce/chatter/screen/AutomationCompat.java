package com.salesforce.chatter.screen;

import android.view.MenuItem;

/**
 * Gives access to a screen's menu items by id.
 */
public interface AutomationCompat {
    /**
     * Returns the menu item with the given id.
     */
    public MenuItem findMenuItem(int itemId);
}
