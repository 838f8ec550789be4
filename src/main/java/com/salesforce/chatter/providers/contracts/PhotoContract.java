/*
 * Holds the authority and keys for photo data: a general URL, small and large photo URLs, and a
 * photo version id.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class PhotoContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Photo";

    public static final String URL = "url";
    public static final String SMALLPHOTOURL = "smallPhotoUrl";
    public static final String LARGEPHOTOURL = "largePhotoUrl";
    public static final String PHOTOVERSIONID = "photoVersionId";
}
