/*
 * Holds the authority and keys for a repository: id, label, provider type, root folder items URL,
 * medium and large icon URLs, browse and search flags, and a URL. It is abstract, so it has no
 * direct instances.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class RepositoryContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Repository";

    public static final String ID = "id";
    public static final String LABEL = "label";
    public static final String PROVIDERTYPE = "providerType";
    public static final String ROOTFOLDERITEMSURL = "rootFolderItemsUrl";
    public static final String MEDIUMICONURL = "mediumIconUrl";
    public static final String LARGEICONURL = "largeIconUrl";
    public static final String CANBROWSE = "canBrowse";
    public static final String CANSEARCH = "canSearch";
    public static final String URL = "url";
}
