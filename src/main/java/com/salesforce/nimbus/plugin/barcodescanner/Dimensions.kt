package com.salesforce.nimbus.plugin.barcodescanner

import android.content.res.Resources

/**
 * This many dp in pixels of the device's screen.
 */
internal fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
