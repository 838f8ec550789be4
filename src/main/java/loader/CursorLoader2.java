package loader;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * The cursor loader of the app's list screens; loads a content provider query off the main
 * thread.
 */
public class CursorLoader2 extends CursorLoader {

    public CursorLoader2(Context context, Uri uri, String[] projection, String selection,
                         String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Readies a new loader before its manager starts it (the list screens call it in
     * onCreateLoader); a loader of this kind needs nothing beyond its query.
     */
    public void prepare() {
    }
}
