/*
 * Adds description and follower columns to the shared file columns and declares its own provider
 * authority.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

public final class FileContract extends BaseFileContract implements BaseColumns {

    private FileContract() {
        assert false : "Do not construct me!";
    }

    public static final String CONTENTDESCRIPTION = "contentDescription";

    public static final String COUNTFOLLOWERS = "countFollowers";
    public static final String ISFOLLOWING = "isFollowing";

    /**
     * These static fields hide the same-named ones in BaseFileContract, so
     * FileContract.AUTHORITY_URI and BaseFileContract.AUTHORITY_URI are two different content
     * URIs.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.File";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
