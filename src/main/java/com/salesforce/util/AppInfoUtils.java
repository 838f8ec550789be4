package com.salesforce.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Application information.
 *
 */
public class AppInfoUtils {
    public static boolean isDebuggable(Context context) {
        // True only when the manifest marks the app debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
