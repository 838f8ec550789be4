package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Column names and provider authority shared by file records. Subclasses redeclare AUTHORITY and
 * AUTHORITY_URI, which hides these rather than overriding them.
 */
public abstract class BaseFileContract implements BaseColumns {

    public static final String ID = "id";
    public static final String CONTENTDOCUMENTID = "contentDocumentId";
    public static final String CONTENTFILESIZE = "contentFileSize";
    public static final String CONTENTFILETYPE = "contentFileType";
    public static final String CONTENTMIMETYPE = "contentMimeType";
    public static final String CONTENTHASPDFPREVIEW = "contentHasPdfPreview";
    public static final String CONTENTHASIMAGEPREVIEW = "contentHasImagePreview";
    public static final String CONTENTTITLE = "contentTitle";
    public static final String LASTMODIFIEDDATE = "lastModifiedDate";

    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseFile";

    /**
     * Built once at class load from AUTHORITY, so a change to the authority string changes this
     * URI too.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
