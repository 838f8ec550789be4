/*
 * Defines the constants shared between the Files content providers and their callers: three
 * authorities and the content URIs built from them, cursor column and row-type names, error-extra
 * keys, and field names from the API's file JSON. BaseLocalCopyContentProvider.query uses
 * ROW_TYPE_MORE for its paging row, BID for its empty error cursor and the ERROR_TYPE/ERR_* keys
 * for its error Bundle.
 */
package com.salesforce.chatterbox.lib.providers;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Central schema for files
 *
 */
public class FilesContract {
    public static final String FILE_AUTHORITY = "com.salesforce.chatterbox.lib.files";
    public static final String FILE_SERVER_AUTHORITY = "com.salesforce.chatterbox.lib.filesServer";
    public static final String SHARES_AUTHORITY = "com.salesforce.chatterbox.lib.shares";
    public static final Uri FILE_AUTHORITY_URI = Uri.parse("content://" + FILE_AUTHORITY);
    public static final Uri FILE_SERVER_AUTHORITY_URI = Uri.parse("content://" + FILE_SERVER_AUTHORITY);
    public static final Uri SHARES_AUTHORITY_URI = Uri.parse("content://" + SHARES_AUTHORITY);

    // Used to search on the server
    public static final Uri SERVER_SEARCH = Uri.withAppendedPath(FILE_SERVER_AUTHORITY_URI, "serverSearch");

    // File list URIs, built off FILE_AUTHORITY_URI
    public static final Uri ALL_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "all");
    public static final Uri OWNED_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "owned");
    public static final Uri SHARED_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "shared");
    public static final Uri GROUP_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "groups");
    public static final Uri FOLLOWED_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "followed");
    public static final Uri OFFLINE_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "offline");
    public static final Uri RECENT_FILES = Uri.withAppendedPath(FILE_AUTHORITY_URI, "recent");
    public static final Uri LOCAL_SEARCH = Uri.withAppendedPath(FILE_AUTHORITY_URI, "localSearch");
    public static final Uri FILE = Uri.withAppendedPath(FILE_AUTHORITY_URI, "file");

    /**
     * Builds a shares URI with the given file ID as the single segment after the shares authority.
     */
    public static Uri fileShares(String forFileId) {
        return Uri.withAppendedPath(SHARES_AUTHORITY_URI, forFileId);
    }

    // ContentProvider columns
    public static final String BID = BaseColumns._ID;
    /**
     * In the paging row built by createMoreCursor, ROW_TYPE_MORE goes in the second column, -1 in
     * the first and the next page's content URI in the last.
     */
    public static final String ROW_TYPE_FILE = "FILE";
    public static final String ROW_TYPE_MORE = "MORE";
    public static final String ROW_TYPE_SHARE = "SHARE";
    public static final String ROW_TYPE_SERVERFILE = "SERVERFILE";
    public static final String ROW_TYPE_UPLOADITEM = "UPLOADITEM";
    public static final String ROW_TYPE_SHARE_URL = "SHARE_URL";

    public static final String COL_ROW_TYPE = "row__type";

    public static final String COL_SHARED_JSON = "json";
    public static final String COL_SHARED_ENTITY_TYPE = "entityType";
    public static final String COL_SHARED_FILEID = "fileId";
    public static final String COL_SHARED_ENTITYID = "entityId";
    public static final String COL_SHARED_NAME = "name";
    public static final String COL_SHARED_SORTORDER = "sortOrder";
    public static final String COL_SHARED_SHARETYPE = "shareType";

    /**
     * Values are the exact column name strings, so changing one renames that column for every
     * reader of the cursor.
     */
    public static final String COL_SFDC_ID = "Id";
    public static final String COL_NAME = "Name";
    public static final String COL_FILE_VERSION = "Version";
    public static final String COL_FILE_METADATA = "MetaData";
    public static final String COL_ID_VERSION = "IdVersion";
    public static final String COL_MORE_NEXT_PAGE_URL = "next_url";
    public static final String COL_SHARE_ENTITY_TYPE = "EntityType";


    public static final String COL_OFFLINE_STATE = "OfflineState";
    public static final String COL_OFFLINE_FLAGS = "OfflineFlags";

    /**
     * Set to ERROR_TYPE_STATUS_CODE in the Bundle that query attaches through CursorWithExtras
     * after an UnexpectedStatusCodeException.
     */
    public static final String ERROR_TYPE = "ERROR_TYPE";
    public static final String ERROR_TYPE_STATUS_CODE = "UNEXPECTED_STATUS_CODE";
    /**
     * The ERR_* keys hold the HTTP status code, the API request path and the content provider URI.
     * On a 401, query returns an empty cursor with only the BID column plus this Bundle. On other
     * codes it still returns local data with the Bundle.
     */
    public static final String ERR_ACTUAL_STATUS_CODE = "ACTUAL_STATUS_CODE";
    public static final String ERR_API_REQUEST_PATH = "REQUEST_PATH";
    public static final String ERR_CONTENT_PROVIDER_URI = "CONTENT_PROVIDER_URI";

    public static final String COL_OFFLINE_METADATA = "OfflineMetaData";

    public static final String COL_OFFLINE_ID_VERSION = "OfflineIdVersion";

    public static final String COL_OFFLINE_VER_STATE = "OfflineVersionState";
    public static final String COL_OFFLINE_VER_STATE_FLAGS = "OfflineVersionFlags";

    // File fields from the API response
    public static final String ID = "id";

    /**
     * Keys use the API JSON spelling, so contentDocumentId here differs from the ContentDocumentId
     * field name used in the SOQL ContentVersion lookup.
     */
    public static final String CONTENTDOCUMENTID = "contentDocumentId";

    public static final String VERSIONNUMBER = "versionNumber";

    public static final String TITLE = "title";

    public static final String CONTENTSIZE = "contentSize";

    public static final String FILETYPE = "fileType";

    public static final String OWNERNAME = "ownerName";

    public static final String LASTMODIFIEDDATE = "lastModifiedDate";

    /**
     * Field names for files held in an external repository, spelled as in the API JSON.
     */
    public static final String EXTERNALDOCUMENTURL = "externalDocumentUrl";
    public static final String EXTERNALPROVIDERTYPE = "externalProviderType";
    public static final String EXTERNALREPOFILEURL = "externalRepositoryFileUrl";
    public static final String EXTERNALREPOID = "externalRepoId";
    public static final String EXTERNALREPONAME = "externalRepoName";
    public static final String REPOSITORYFILEURL = "repositoryFileUrl";

    // Rendition status values
    public static final String RENDITION_STATUS_SUCCESS = "Success";
    /**
     * Rendition status values are capitalised words, Success and Failure, unlike the camelCase
     * JSON field names above.
     */
    public static final String RENDITION_STATUS_FAILURE = "Failure";
}
