package app.insets

import android.content.Context
import android.view.WindowManager
import androidx.annotation.DoNotInline
import androidx.core.view.e0_2

/**
 * Reads the insets of the current window metrics.
 */
object WindowInsetsProvider {
    /**
     * Requires API 30+, where currentWindowMetrics exists.
     */
    @DoNotInline
    fun getWindowInsetsCompat(context: Context): e0_2 =
        e0_2.f(
            null,
            context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        )
}
