package app.files.db;

import android.net.Uri;

import com.salesforce.chatterbox.lib.providers.ItemsContract;

/**
 * The content URI of the files kept in sync for offline use, under the names these callers use.
 */
public final class ItemsSyncUris {

    public static final Uri syncUri = ItemsContract.SYNC_FILES;
    public static final Uri SYNC_URI = syncUri;

    private ItemsSyncUris() {
    }
}
