package loader;

import android.content.Context;
import android.net.Uri;

/**
 * A cursor loader for one content URI of the app's providers, which keeps the URI it queries for
 * the screens that read it back.
 */
public class ContentLoader extends CursorLoader2 {

    public final Uri uri;

    /** Queries the given columns; no sort order. */
    public ContentLoader(Context context, Uri uri, String[] projection, String selection,
                         String[] selectionArgs) {
        super(context, uri, projection, selection, selectionArgs, null);
        this.uri = uri;
    }

    /** Queries all columns. */
    public ContentLoader(Context context, Uri uri, String selection, String[] selectionArgs,
                         String sortOrder) {
        super(context, uri, null, selection, selectionArgs, sortOrder);
        this.uri = uri;
    }
}
