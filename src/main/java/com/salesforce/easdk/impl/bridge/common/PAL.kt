package com.salesforce.easdk.impl.bridge.common

import android.util.Log
import com.salesforce.easdk.api.EaSdkManager
import java.io.IOException
import java.util.logging.Level

/**
 * What the JS bridge asks of the platform: a log, the reporting of a caught exception, and the
 * text of a bundled asset (the runtime and chart scripts, their source maps and themes).
 */
class PAL private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun handleException(level: Level, throwable: Throwable, message: String) {
        val priority = if (level.intValue() >= Level.SEVERE.intValue()) Log.ERROR else Log.WARN
        Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(throwable))
    }

    /** The asset's text; a missing or unreadable asset is logged and gives an empty string. */
    fun getResourceAsString(path: String): String = try {
        EaSdkManager.context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        handleException(Level.WARNING, e, "Unable to load resource: $path")
        ""
    }

    companion object {
        private const val TAG = "PAL"
        private val instance = PAL()

        @JvmStatic
        fun getInstance(): PAL = instance
    }
}
