/*
 * Wraps the current window's insets, read from the WindowManager window metrics, as
 * WindowInsetsCompat without a view.
 */
package app.insets

import android.content.Context
import android.view.WindowManager
import androidx.annotation.DoNotInline
import androidx.core.view.WindowInsetsCompat

/**
 * Reads the insets of the current window metrics.
 */
object WindowInsetsProvider {
    /**
     * Needs API 30 for currentWindowMetrics, and throws if the context yields no WindowManager.
     */
    @DoNotInline
    fun getWindowInsetsCompat(context: Context): WindowInsetsCompat =
        WindowInsetsCompat.toWindowInsetsCompat(
            context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets,
            null
        )
}
