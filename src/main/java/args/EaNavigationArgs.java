/*
 * Reads the EA navigation dialog's two arguments from a Bundle into the map, rejecting a bundle
 * that lacks either key or carries a null uri. The constructor is private, so fromBundle is the
 * only way in, and the getters cast the stored values back.
 */
package args;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the EA navigation dialog: the link to open in the EA app and the
 * string resource of the message shown for it. Both are required.
 */
public class EaNavigationArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private EaNavigationArgs() {
    }

    @NonNull
    public static EaNavigationArgs fromBundle(@NonNull Bundle bundle) {
        EaNavigationArgs args = new EaNavigationArgs();
        // Uri is a Parcelable, so it is read with this class's loader.
        bundle.setClassLoader(EaNavigationArgs.class.getClassLoader());
        if (!bundle.containsKey("uri")) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        Uri uri = bundle.getParcelable("uri");
        // A present key can still hold null, so checking the key alone isn't enough.
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("uri", uri);
        if (!bundle.containsKey("titleRes")) {
            throw new IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue");
        }
        // getInt gives 0 for a missing key, so the key is checked first.
        args.arguments.put("titleRes", bundle.getInt("titleRes"));
        return args;
    }

    @NonNull
    public Uri getUri() {
        return (Uri) this.arguments.get("uri");
    }

    public int getTitleRes() {
        return (Integer) this.arguments.get("titleRes");
    }
}
