/*
 * Gathers three int constants in an uninstantiable holder, each taken from the R.menu field of the
 * same name.
 */
package com.salesforce.devsupport;

public final class MenuIds {

    private MenuIds() {
        // Uninstantiable
    }

    public static final int log_viewer_menu = R.menu.log_viewer_menu;
    public static final int sf__clear_custom_url = R.menu.sf__clear_custom_url;
    public static final int sf__login = R.menu.sf__login;
}
