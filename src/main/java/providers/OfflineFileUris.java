package providers;

import android.net.Uri;

import com.salesforce.chatterbox.lib.providers.FilesContract;

/**
 * The content URIs of the file lists that offline syncing reads and refreshes; each is the one
 * defined in {@link FilesContract}.
 */
public class OfflineFileUris {

    public static final Uri OWNED_URI = FilesContract.OWNED_FILES;
    public static final Uri SHARED_URI = FilesContract.SHARED_FILES;
    public static final Uri OFFLINE_URI = FilesContract.OFFLINE_FILES;
    public static final Uri SHARES_URI = FilesContract.SHARES_AUTHORITY_URI;

    protected OfflineFileUris() {
    }
}
