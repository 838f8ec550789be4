/*
 * Minimal contract for workspace rows: an id and a name column alongside BaseColumns, plus the
 * workspace provider authority and URI.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

public final class WorkspaceContract implements BaseColumns {

    /**
     * ID is the string "id", separate from the _ID column inherited from BaseColumns.
     */
    public static final String ID = "id";
    public static final String NAME = "name";

    private WorkspaceContract() {
        assert false : "Do not construct me!";
    }

    public static final String AUTHORITY = "com.salesforce.chatter.provider.Workspace";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
