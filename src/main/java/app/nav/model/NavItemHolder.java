/*
 * Mutable holder for a menu item, typed as Object, and a label; both start null.
 */
package app.nav.model;

import com.salesforce.nitro.interfaces.NavMenuItem;

public class NavItemHolder {
    public Object item;
    public String label;

    public NavItemHolder() {
    }

    public NavItemHolder(NavMenuItem navMenuItem, String str) {
        item = navMenuItem;
        label = str;
    }
}
