// Stands in for androidx.loader's CursorLoader under the short name the app's code makes it by,
// with the sort order it always leaves out (null): hands on to the real CursorLoader. b() is the
// loader's startLoading() (its caller's comment: "The loader is started here"). It is the app's
// list-screen loader (loader.CursorLoader2), which the loader callbacks take it as.
package a2;

import android.content.Context;
import android.net.Uri;

public class b_2 extends loader.CursorLoader2 {
    public b_2(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        super(context, uri, projection, selection, selectionArgs, null);
    }

    public void b() {
        startLoading();
    }
}
