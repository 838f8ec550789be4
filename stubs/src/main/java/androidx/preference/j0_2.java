// Stands in for the shrunk holder j0_2 whose a(context) is androidx.preference's
// PreferenceManager.getDefaultSharedPreferencesName(context), which the library keeps private: the
// name of the default shared preferences, the package name followed by "_preferences".
package androidx.preference;

import android.content.Context;

public final class j0_2 {
    private j0_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
