// Stand-in for the vendor security SDK's BuildInfo, which no registry serves: it tells whether
// the app is a debug build, from the application's debuggable flag.
package com.peltara.androidcommons;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class BuildInfo {

    private final boolean debug;

    public BuildInfo(Context context) {
        this.debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebug() {
        return debug;
    }
}
