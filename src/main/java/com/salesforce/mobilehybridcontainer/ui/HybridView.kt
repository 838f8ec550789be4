/*
 * Lets a view show a bitmap screenshot and later hide it.
 */
package com.salesforce.mobilehybridcontainer.ui

import android.graphics.Bitmap

/**
 * Basic [HybridFragment] interface.
 */
interface HybridView {
    fun showScreenshot(screenshot: Bitmap)

    fun hideScreenshot()
}
