package com.salesforce.chatter.providers.contracts;

/**
 * Contract for a common table of our Action objects. This table contains the columns representing
 * our Action data model.
 */
public abstract class BaseActionContract {
    /**
     * Columns shared by action tables, including ActionContract.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseAction";

    /**
     * One column holds either a developer name or an id.
     */
    public static final String DEVNAMEORID = "devNameOrId";

    public static final String ISCACHEABLE = "isCacheable";

    public static final String ISDISABLED = "isDisabled";

    public static final String ISSELECTED = "isSelected";

    public static final String ISVISIBLE = "isVisible";
    public static final String TITLE = "title";
}
