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

    /** The name of this build's type, as build.properties gives it. */
    public static String getFriendlyBuildName(Context context) {
        return AppInfoAndBuildNumberUtil.getBuildType(context).name();
    }
}
