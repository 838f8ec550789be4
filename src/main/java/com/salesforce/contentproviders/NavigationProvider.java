/*
 * Supplies navigation menu items as one flat map keyed by string.
 */
package com.salesforce.contentproviders;

import com.salesforce.nitro.interfaces.NavMenuItem;

import java.util.HashMap;

public interface NavigationProvider {
    HashMap<String, ? extends NavMenuItem> flattenedNavigationItems();
}
