/*
 * Reverses AddShareTask by overriding its two hooks. The background step deletes the share row at
 * sharesUri/fileId/entityId instead of inserting one, and the completion step removes the entity
 * from sharedUserIds.
 */
package fileshare;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.callbacks.CallbackRunnable;

import app.files.db.FilesUris;

import java.util.HashSet;

public final class RemoveShareTask extends AddShareTask {
    public RemoveShareTask(FileShareState shareState, Context context, CallbackRunnable onComplete) {
        super(shareState, context, onComplete);
    }

    @Override
    public final Uri insertShare(ContentResolver resolver, String[] shareInfo) {
        Uri entityUri = Uri.withAppendedPath(FilesUris.sharesUri, shareState.fileId).buildUpon().appendPath(shareInfo[0]).build();
        resolver.delete(entityUri, null, null);
        // Returns the built URI, which is never null, so AddShareTask.onPostExecute always takes
        // its non-null branch.
        return entityUri;
    }

    @Override
    public final void addSharedEntity(String entityId) {
        HashSet<String> set = shareState.sharedUserIds;
        if (set.contains(entityId)) {
            set.remove(entityId);
        }
    }
}
