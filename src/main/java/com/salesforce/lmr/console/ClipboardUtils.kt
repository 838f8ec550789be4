package com.salesforce.lmr.console

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.salesforce.devsupport.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copies text to the primary clip under the given label, then shows a long toast naming that
 * label.
 */
fun Context.copyToClipboard(label: CharSequence, text: CharSequence) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
    // The confirmation toast is shown on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        val context = this@copyToClipboard
        Toast.makeText(
            context,
            context.getString(R.string.copied_to_clipboard, label),
            Toast.LENGTH_LONG
        )
            .show()
    }
}

fun extractApi(url: String): String {
    val regex = Regex(".*/(v[0-9.]*)/")
    // Returns "unknown" when no versioned path segment is present.
    return (regex.find(url)?.groupValues?.get(1) ?: "unknown")
}
