/*
 * Builds Jetpack window layout metrics from the bounds reported by the platform window manager of
 * a context or activity. Current metrics use the window's current bounds, and maximum metrics use
 * its largest possible bounds. Activity-based current metrics and both maximum variants take
 * insets from WindowInsetsProvider. Context-based current metrics convert the platform's own
 * insets to the compat type.
 */
package app.windowmetrics

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import app.insets.WindowInsetsProvider

object WindowMetricsCalculatorImpl : WindowMetricsCalculator {
    private val TAG: String = WindowMetricsCalculatorImpl::class.java.simpleName
    // Bit masks of the window inset types.
    private val insetsTypeMasks = arrayListOf(1, 2, 4, 8, 16, 32, 64, 128)
    override fun computeCurrentWindowMetrics(context: Context): WindowMetrics {
        val windowService: android.view.WindowManager = context.getSystemService(
            android.view.WindowManager::class.java)
        // Bounds and insets come from two separate reads of currentWindowMetrics, which needs API
        // level 30 or newer.
        val windowInsets = windowService.currentWindowMetrics.windowInsets
        val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
        return WindowMetrics(
            windowService.currentWindowMetrics.bounds, compatInsets
        )
    }
    override fun computeMaximumWindowMetrics(activity: Activity): WindowMetrics {
        // An activity is a context, so maximum metrics are computed the same way for either
        // argument.
        return computeMaximumWindowMetrics(activity as Context)
    }
    override fun computeMaximumWindowMetrics(context: Context): WindowMetrics {
        val windowService: android.view.WindowManager = context.getSystemService(
            android.view.WindowManager::class.java)
        val bounds = windowService.maximumWindowMetrics.bounds
        val windowInsets = WindowInsetsProvider.getWindowInsetsCompat(context)
        return WindowMetrics(
            bounds, windowInsets
        )
    }
    /**
     * Unlike the context overload, insets here come from WindowInsetsProvider rather than from the
     * platform's current metrics.
     */
    override fun computeCurrentWindowMetrics(activity: Activity): WindowMetrics {
        val windowService: android.view.WindowManager = activity.getSystemService(
            android.view.WindowManager::class.java)
        val bounds = windowService.currentWindowMetrics.bounds
        val windowInsets = WindowInsetsProvider.getWindowInsetsCompat(activity)
        return WindowMetrics(
            bounds, windowInsets
        )
    }
}
