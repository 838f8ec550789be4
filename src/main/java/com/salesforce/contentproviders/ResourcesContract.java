package com.salesforce.contentproviders;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This contract describes the content provider for downloading and caching attachments and images from the cloud.
 */
public final class ResourcesContract implements BaseColumns {

    public static final String AUTHORITY = "com.salesforce.contentproviders.Resources";

    /**
     * Base of every URI below; all of them are built from it by appending a single segment.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri ACTOR_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor");
    public static final Uri DEFAULT_ACTOR_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_default");
    public static final Uri ACTOR_IMAGE_96_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_96");
    public static final Uri DEFAULT_ACTOR_IMAGE_96_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_96_default");
    public static final Uri CONTENT_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "content");
    public static final Uri DEFAULT_CONTENT_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "content_default");
    public static final Uri GROUP_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "group");
    public static final Uri DEFAULT_GROUP_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "group_default");

    /**
     * Names of the values that identify the actor, its photo version and the content version.
     */
    public static final String ACTORID = "actorId";
    public static final String ACTORPHOTOVERSION = "actorPhotoVersion";
    public static final String CONTENTVERSIONID = "contentVersionId";

    /**
     * Private, so only code in this class can construct it; the assert fires only when assertions
     * are enabled.
     */
    private ResourcesContract() {
        assert false : "Do not construct me!";
    }
}
