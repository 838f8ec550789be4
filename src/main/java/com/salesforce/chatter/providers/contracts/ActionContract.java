package com.salesforce.chatter.providers.contracts;

/**
* Base table with a JSON data field used to cache Action Data objects.
*/
public final class ActionContract extends BaseActionContract {

    /**
     * Own authority, while the columns come from BaseActionContract plus the JSON data field.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Action";

    /**
     * This field contains the JSON data object for this Action object.
     */
    public static final String DATA = "data";

    /**
     * Constants only; with assertions enabled, any construction fails.
     */
    private ActionContract() {
        assert false : "Do not construct me!";
    }
}
