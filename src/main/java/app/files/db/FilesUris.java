package app.files.db;

import android.net.Uri;

import com.salesforce.chatterbox.lib.providers.FilesContract;

/**
 * The content URIs and authorities of the files providers, under the names these callers use;
 * each is the one defined in {@link FilesContract}.
 */
public final class FilesUris {

    public static final String filesAuthority = FilesContract.FILE_AUTHORITY;
    public static final String sharesAuthority = FilesContract.SHARES_AUTHORITY;

    /** The root of the files provider; a list name is appended to it. */
    public static final Uri FILES_URI = FilesContract.FILE_AUTHORITY_URI;
    /** The list the file browser opens on: all of the user's files. */
    public static final Uri HOME_URI = FilesContract.ALL_FILES;

    public static final Uri fileUri = FilesContract.FILE;
    public static final Uri sharesUri = FilesContract.SHARES_AUTHORITY_URI;
    public static final Uri recentUri = FilesContract.RECENT_FILES;
    public static final Uri ownedUri = FilesContract.OWNED_FILES;
    public static final Uri sharedUri = FilesContract.SHARED_FILES;
    public static final Uri groupsUri = FilesContract.GROUP_FILES;
    public static final Uri offlineUri = FilesContract.OFFLINE_FILES;
    public static final Uri localSearchUri = FilesContract.LOCAL_SEARCH;
    public static final Uri serverSearchUri = FilesContract.SERVER_SEARCH;

    private FilesUris() {
    }
}
