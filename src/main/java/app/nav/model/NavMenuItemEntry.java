/*
 * Immutable pairing of a NavMenuItem with its label, both fixed at construction.
 */
package app.nav.model;

import com.salesforce.nitro.interfaces.NavMenuItem;

public final class NavMenuItemEntry {
    public final NavMenuItem item;
    public final String label;

    public NavMenuItemEntry(NavMenuItem item, String label) {
        this.item = item;
        this.label = label;
    }
}
