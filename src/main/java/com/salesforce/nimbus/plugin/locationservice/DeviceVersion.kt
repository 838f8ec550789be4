package com.salesforce.nimbus.plugin.locationservice

import android.os.Build

class DeviceVersion {
    /**
     * Returns the running device's API level, for example 33 on Android 13.
     */
    companion object {
        /**
         * This function returns android's [Build.VERSION.SDK_INT] of the device.
         * The Build.VERSION.SDK_INT value is the API level as an integer.
         * ex. Build.VERSION_CODES.KITKAT, 19, 20, etc.
         * @return Build.VERSION.SDK_INT Current API level
         */
        fun getVersionSDK(): Int = Build.VERSION.SDK_INT
    }
}
