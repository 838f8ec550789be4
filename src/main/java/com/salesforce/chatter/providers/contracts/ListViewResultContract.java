package com.salesforce.chatter.providers.contracts;

/**
 * Column keys for list view result rows. They are keyed by list view id and sobject.
 */
public abstract class ListViewResultContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.ListViewResult";

    /**
     * The id of the list-view associated with this result.
     */
    public static final String LISTVIEWID = "listViewId";

    /**
     * The SObject of the result. E.g. "Account"
     */
    public static final String SOBJECT = "sobject";

    /**
     * Holds the result payload as one JSON string instead of splitting it into separate columns.
     */
    public static final String JSON = "json";
}
