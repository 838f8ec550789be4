package com.salesforce.mobilehybridcontainer.ui.visibility

import android.graphics.Bitmap

/**
 * Interface for any [HybridFragment] to communicate from a ViewController state side
 */
interface VisibilityContext {
    /**
     * Returns screenshot unique identifier from a ViewController state side
     */
    val screenshotIdentifier: String

    /**
     * Shows given [Bitmap] image as a screenshot
     */
    fun showScreenshot(screenshot: Bitmap)

    /**
     * Hides current shown screenshot
     */
    fun hideScreenshot()
}
