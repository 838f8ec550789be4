package com.salesforce.util

import android.content.Context

object BuildInfoUtils {

    /**
     * True for the debug and internal build types, the builds that offer the developer screens.
     */
    @JvmStatic
    fun isDeveloperBuild(context: Context): Boolean {
        val buildType = BuildInfo.getBuildType(context)
        return buildType == "debug" || buildType == "internal"
    }
}
