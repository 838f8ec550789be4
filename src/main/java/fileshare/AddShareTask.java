package fileshare;

import com.salesforce.chatter.R;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import app.callbacks.CallbackRunnable;

import app.files.db.FilesUris;

import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import com.salesforce.util.NetworkUtils;

import java.util.Arrays;
import java.util.HashSet;

public class AddShareTask extends AsyncTask<String, Void, Uri> {
    public final FileShareState shareState;
    public final Context context;
    public final CallbackRunnable onComplete;
    public String[] args;

    public AddShareTask(FileShareState shareState, Context context, CallbackRunnable onComplete) {
        this.shareState = shareState;
        this.context = context;
        this.onComplete = onComplete;
    }

    /**
     * Execute the file share.
     *
     * @param shareInfo Arguments passed to this method. shareInfo[0] - entity ID, shareInfo[1] - type of share.
     * @return The content provider URI of the entity that the file was shared with.
     */
    @Override
    public Uri doInBackground(String[] shareInfo) {
        // A copy is kept because onPostExecute needs the entity id after the background call
        // returns.
        args = Arrays.copyOf(shareInfo, shareInfo.length);
        return insertShare(context.getContentResolver(), shareInfo);
    }

    /**
     * Subclasses override this to perform a different provider action with the same arguments.
     */
    public Uri insertShare(ContentResolver resolver, String[] shareInfo) {
        ContentValues values = new ContentValues();
        values.put("entityId", shareInfo[0]);
        values.put("shareType", shareInfo[1]);
        return resolver.insert(Uri.withAppendedPath(FilesUris.sharesUri, shareState.fileId), values);
    }

    /**
     * Called in UI thread after sharing a file so that the UI can be notified of the results.
     */
    @Override
    public void onPostExecute(Uri result) {
        // A null URI means the insert failed, so only an error toast is shown and the shared set
        // stays unchanged.
        if (result != null) {
            addSharedEntity(args[0]);
        } else {
            NetworkUtils.showResToast(context, R.string.add_share_task_res_toast, Toast.LENGTH_LONG);
        }
        // The pending status is cleared on success and failure alike, so the row falls back to the
        // shared set.
        shareState.statuses.remove(args[0]);
        if (onComplete != null) {
            onComplete.run();
        }
        ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.ShareActionComplete, "FileShares.onPostExecute()", args[0].hashCode());
    }

    public void addSharedEntity(String entityId) {
            HashSet<String> set = shareState.sharedUserIds;
            if (!set.contains(entityId)) {
                set.add(entityId);
            }
    }
}
