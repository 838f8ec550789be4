package app.files.db;

import android.net.Uri;

import com.salesforce.chatterbox.lib.providers.UploadQueueContract;

/**
 * The content URI of the file upload queue, under the names these callers use.
 */
public final class UploadUris {

    public static final Uri uploadUri = UploadQueueContract.UPLOAD_AUTHORITY_URI;
    public static final Uri UPLOAD_URI = uploadUri;

    private UploadUris() {
    }
}
