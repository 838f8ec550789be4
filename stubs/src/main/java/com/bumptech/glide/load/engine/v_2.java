// Stands in for the shrunk class v_2, under which the shrinker merged several small app classes
// into Glide's engine package. This holds the one shape whose uses show plainly what it is: the
// view binding of a layout with a ConstraintLayout root and two child views, built with the
// layout kind, the root and the two views (10 for listview_item in RecentListAdapter, 12 for the
// search results screen in SearchResultsFragment). Readers use b (the root), c and d (the two
// views), casting each to its type; nothing reads the kind. The onboarding manager's shape
// (AppModule) holds the app context in b and the onboarding preferences in c; d is the "%s" of
// its per-key counts, which no site sets.
package com.bumptech.glide.load.engine;

import android.content.Context;
import android.content.SharedPreferences;

public final class v_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public v_2(int kind, Object root, Object first, Object second) {
        this.b = root;
        this.c = first;
        this.d = second;
    }

    public v_2(Context context, SharedPreferences preferences) {
        this.b = context;
        this.c = preferences;
        this.d = null;
    }
}
