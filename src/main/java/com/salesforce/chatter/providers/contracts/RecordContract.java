/*
 * Column names and content authority for record data, extending BaseRecordContract with a sections
 * column and a follower count.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

public final class RecordContract extends BaseRecordContract implements BaseColumns {

    private RecordContract() {
        assert false : "Do not construct me!";
    }

    /**
     * (json) A map keyed by section id containing record sections.
     */
    public static final String SECTIONS = "sections";
    public static final String COUNTFOLLOWERS = "countFollowers";

    public static final String AUTHORITY = "com.salesforce.chatter.provider.Record";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
