/*
 * Names the provider authority and column keys for external folder items, adding to the keys it
 * inherits from BaseFolderItemContract. It covers the repository, type and item type URL, icons,
 * links, and creation and modification details.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the ExternalFolderItem model.
 */
public final class ExternalFolderItemContract extends BaseFolderItemContract {

    /**
     * Any key declared here, AUTHORITY included, takes precedence over a same-named inherited one
     * when referenced through this class.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.ExternalFolderItem";
    public static final String REPOSITORYID = "repositoryId";
    public static final String CREATEDDATE = "createdDate";
    public static final String TYPE = "type";
    public static final String ITEMTYPEURL = "itemTypeUrl";
    public static final String DESCRIPTION = "description";
    public static final String MEDIUMICONURL = "mediumIconUrl";
    public static final String MODIFIEDDATE = "modifiedDate";
    public static final String URL = "url";
    public static final String MODIFIEDBY = "modifiedBy";
    public static final String LARGEICONURL = "largeIconUrl";
    public static final String CREATEDBY = "createdBy";
    public static final String FOLDERITEMSURL = "folderItemsUrl";

    private ExternalFolderItemContract() {
        assert false : "Do not construct me!";
    }
}
