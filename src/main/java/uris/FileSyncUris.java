package uris;

import android.net.Uri;

import com.salesforce.chatterbox.lib.providers.ItemsContract;

/**
 * The content URI of the files kept in sync for offline use, under the name these callers use.
 */
public final class FileSyncUris {

    public static final Uri SYNC_URI = ItemsContract.SYNC_FILES;

    private FileSyncUris() {
    }
}
