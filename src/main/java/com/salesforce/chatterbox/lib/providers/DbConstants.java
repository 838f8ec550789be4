/*
 * Holds string constants that name the database tables and views; as interface fields they are
 * implicitly public, static and final, so code refers to each name without creating an instance.
 */
package com.salesforce.chatterbox.lib.providers;

/**
 * Contains the names of the db tables and views
 */
public interface DbConstants {

    /**
     * Each value is the exact name string used for that table or view, so changing one changes the
     * name every user of the constant refers to.
     */
    String TBL_FILE_INFO_OFFLINE_STATE = "offline_state";
    String TBL_FILE_INFO_DETAILS = "file_details";
    String TBL_FILE_SHARED_WITH = "shared_with";
    String TBL_FILE_INFO_ALL = "file_info_all";
    String TBL_FILE_INFO_OWNED = "file_info_owned";
    String TBL_FILE_INFO_SHARED = "file_info_shared";
    String TBL_FILE_INFO_FOLLOWED = "file_info_followed";
    String TBL_FILE_INFO_RECENT = "file_info_recent";
    String TBL_FILE_INFO_GROUPS = "file_info_groups";
    String TBL_UPLOAD_QUEUE = "upload_queue";
    String TBL_FILEFOLDER_INFO_SYNC = "file_info_sync";
    String VIEW_FILES_WITH_OFFLINE = "view_files_offline";
    String VIEW_LATEST_WITH_OFFLINE = "view_latest_with_offine";
    String VIEW_OFFLINE_DETAILS = "view_offline_details";
    String VIEW_OFFLINE_LATEST_DETAILS = "view_offline_latest_details";
}
