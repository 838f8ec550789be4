package com.salesforce.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugHelpers {

    /**
     * Checks whether the application is flagged as debuggable.
     * @return true if this is a debug build
     */
    public static boolean isDebuggable(Context ctx) {
        // Reflects the manifest debuggable flag, not the build type used by isNonReleaseBuild.
        return (0 != (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Throws a runtime exception if this is not a debuggable build.
     */
    public static void throwRunTimeExceptionIfNotDebug(Context ctx, final String exceptionMessage) throws RuntimeException {
        if (!DebugHelpers.isDebuggable(ctx)) {
            throw new RuntimeException(exceptionMessage);
        }
    }
    /*
     * @return true if this is not a release build
     */
    public static boolean isNonReleaseBuild(Context ctx) {
        // Any build type other than release, including an unknown one, counts as non-release.
        return !AppInfoAndBuildNumberUtil.BuildType.release.equals(AppInfoAndBuildNumberUtil.getBuildType(ctx));
    }
}
