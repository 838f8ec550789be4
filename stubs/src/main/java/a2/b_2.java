// Stands in for androidx.loader's CursorLoader under the short name the app's code makes it by,
// with the sort order it always leaves out (null): hands on to the real CursorLoader. b() is the
// loader's startLoading() (its caller's comment: "The loader is started here").
package a2;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

public class b_2 extends CursorLoader {
    public b_2(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        super(context, uri, projection, selection, selectionArgs, null);
    }

    public void b() {
        startLoading();
    }
}
