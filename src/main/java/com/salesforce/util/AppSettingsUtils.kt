package com.salesforce.util

import android.content.Context

object AppSettingsUtils {

    /**
     * Opens the system settings screen of this app.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        NetworkUtils.openAppSettings(context)
    }
}
