/*
 * Copies labelled plain text to the system clipboard. The top-level function and the Context
 * extension both forward to the object's method.
 */
package com.salesforce.lmr.console

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text from the debug console on the clipboard under a label.
 */
object ClipboardUtils {

    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String) {
        // If the clipboard service is unavailable, the safe call makes this copy nothing and raise
        // no error.
        context.getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

fun copyToClipboard(context: Context, label: String, text: String) {
    ClipboardUtils.copyToClipboard(context, label, text)
}

/**
 * Both top-level functions compile to static copyToClipboard(Context, String, String), so the
 * extension needs a distinct JVM name.
 */
@JvmName("copyFromContextToClipboard")
fun Context.copyToClipboard(label: String, text: String) {
    ClipboardUtils.copyToClipboard(this, label, text)
}
