/*
 * Guava predicate that accepts nav menu items worth routing to. It rejects null items, items with
 * no type, and a fixed set of utility types. When component is set, it also rejects items whose
 * label does not match it.
 */
package com.salesforce.chatter.activity;

import com.google.common.base.Predicate;
import com.salesforce.chatter.fus.UriComponent;
import com.salesforce.nitro.interfaces.NavMenuItem;

public class NavMenuItemFilter implements Predicate {
    /**
     * Mutable and null by default. While it is null, label matching is skipped and any item not
     * excluded by type passes.
     */
    public UriComponent component;

    public NavMenuItemFilter() {
    }

    @Override
    public final boolean apply(Object o) {
        NavMenuItem navMenuItem = (NavMenuItem) o;
        if (navMenuItem == null) {
            return false;
        }
        boolean z = true;
        UriComponent uriComponent = this.component;
        if (uriComponent != null) {
            // The label comparison ignores case, so the component "feed" matches the label "Feed".
            z = uriComponent.getComponentString().equalsIgnoreCase(navMenuItem.getLabel());
        }
        if (navMenuItem.getItemType() == null || navMenuItem.getItemType().equals("Help") || navMenuItem.getItemType().equals("Logout") || navMenuItem.getItemType().equals("OfflineDrafts") || navMenuItem.getItemType().equals("Settings") || navMenuItem.getItemType().equals("Feedback") || navMenuItem.getItemType().equals("AppLauncher") || !z) {
            return false;
        }
        return true;
    }

    /**
     * The int argument is ignored, and the new filter matches the no-argument one.
     */
    public NavMenuItemFilter(int i) {
    }
}
