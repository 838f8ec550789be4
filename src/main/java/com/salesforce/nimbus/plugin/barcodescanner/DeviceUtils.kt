package com.salesforce.nimbus.plugin.barcodescanner

import android.os.Build

/**
 * Facts about the device the scanner runs on.
 */
internal object DeviceUtils {

    /**
     * Whether this is an emulator, which has no real camera picture to scan.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")
}
