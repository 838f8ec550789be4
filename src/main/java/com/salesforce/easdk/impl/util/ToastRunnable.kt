package com.salesforce.easdk.impl.util

import android.content.Context
import android.widget.Toast

/**
 * One toast message; invoking it shows the toast, so it must be invoked on the main thread.
 */
internal class ToastRunnable(
    private val context: Context,
    private val msg: String,
    private val duration: Int
) {
    fun invoke() {
        Toast.makeText(context, msg, duration).show()
    }
}
