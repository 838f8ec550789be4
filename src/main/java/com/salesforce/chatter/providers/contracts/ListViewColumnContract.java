package com.salesforce.chatter.providers.contracts;

/**
 * Column keys for a list view's columns. Each row is tied to its list view through LISTVIEWID.
 */
public abstract class ListViewColumnContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.ListViewColumn";

    /**
     * The id of the list-view associated with this column.
     */
    public static final String LISTVIEWID = "listViewId";

    /**
     * The label of this column. E.g., "Account Name"
     */
    public static final String LABEL = "label";

    /**
     * The type of this column.
     */
    public static final String TYPE = "type";

    /**
     * The column should be sortable
     */
    public static final String SORTABLE = "sortable";

    /**
     * If the column is hidden
     */
    public static final String HIDDEN = "hidden";

    /**
     * The label for sorting in the ASC direction
     */
    public static final String ASCENDINGLABEL = "ascendingLabel";

    /**
     * The label for sorting in the DESC direction
     */
    public static final String DESCENDINGLABEL = "descendingLabel";

    /**
     * The SObject of the column. E.g. "Account"
     */
    public static final String SOBJECT = "sobject";

    /**
     * The field name or path.
     */
    public static final String FIELDNAMEORPATH = "fieldNameOrPath";
}
