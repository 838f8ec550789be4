/*
 * Names the provider authority and the common column keys shared by file items: identity, naming,
 * description, MIME type, icons, size, links, and creation and modification details.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the BaseFileItem model.
 */
public abstract class BaseFileItemContract {
    /**
     * ExternalFileItemContract declares its own AUTHORITY, which hides this one. A static field
     * resolves by the class named in the reference, so each class gives back its own value.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseFileItem";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String MIMETYPE = "mimeType";
    public static final String MEDIUMICONURL = "mediumIconUrl";
    public static final String LARGEICONURL = "largeIconUrl";
    public static final String CONTENTSIZE = "contentSize";
    public static final String URL = "url";
    public static final String DOWNLOADURL = "downloadUrl";
    public static final String CREATEDDATE = "createdDate";
    public static final String MODIFIEDDATE = "modifiedDate";
    public static final String CREATEDBY = "createdBy";
    public static final String MODIFIEDBY = "modifiedBy";
}
