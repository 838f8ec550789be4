/*
 * Callbacks for group search: an error, or the entity view models found for a given search text.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public abstract class GroupSearchCompleterDelegate {
    public abstract void error(Error error);
    public abstract void updatedCompletions(ArrayList<EntityViewModel> entityVMs, String searchText);
}
