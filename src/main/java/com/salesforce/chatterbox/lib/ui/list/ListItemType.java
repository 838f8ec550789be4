package com.salesforce.chatterbox.lib.ui.list;

/**
 * Kinds of list item holders.
 */
public enum ListItemType {
    /**
     * Row kinds used to tell list item holders apart.
     */
    FILE, SERVERFILE, FOLDER, SHARE, SHARE_URL, MORE, UPLOADITEM, RepositoryFolder, RepositoryFile;

}
