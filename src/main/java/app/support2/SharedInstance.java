package app.support2;

import com.salesforce.nitro.data.model.NavMenuItem;

/**
 * Holds one shared instance; the private constructor leaves INSTANCE as the only one.
 */
public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }

    /**
     * The nav menu item of the standard list page of an object filtered to one list view (the
     * page that NavigationItemClickListener and the recent records open for a list view): what a
     * list view that the native table can't show falls back to.
     */
    public static NavMenuItem listViewMenuItem(String objectApiName, String listViewId) {
        NavMenuItem item = new NavMenuItem();
        item.setPageReference(String.format(
                "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}",
                objectApiName, listViewId));
        return item;
    }
}
