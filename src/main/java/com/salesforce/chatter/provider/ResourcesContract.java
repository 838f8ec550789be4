package com.salesforce.chatter.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * ResourcesContract defines the Uris used to request images or other resources
 * from within the Chatter app.
 */
public final class ResourcesContract implements BaseColumns {

    public static final String AUTHORITY = "com.salesforce.chatter.provider.Resources";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final String ACTORID = "actorId";

    public static final String ACTORPHOTOVERSION = "actorPhotoVersion";
    
    public static final Uri ACTOR_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor");
    
    public static final Uri DEFAULT_ACTOR_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_default");


    public static final Uri ACTOR_IMAGE_96_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_96");

    public static final Uri DEFAULT_ACTOR_IMAGE_96_URI = Uri.withAppendedPath(AUTHORITY_URI, "actor_96_default");

    public static final String CONTENTVERSIONID = "contentVersionId";

    public static final Uri CONTENT_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "content");

    public static final Uri DEFAULT_CONTENT_IMAGE_URI = Uri
            .withAppendedPath(AUTHORITY_URI, "content_default");
    
    public static final Uri GROUP_IMAGE_URI = Uri.withAppendedPath(AUTHORITY_URI, "group");

    public static final Uri DEFAULT_GROUP_IMAGE_URI = Uri
            .withAppendedPath(AUTHORITY_URI, "group_default");



    /**
     * The constructor is private, so no instance can be made. The assert fires only when
     * assertions are enabled.
     */
    private ResourcesContract() {
        assert false : "Do not construct me!";
    }

}
