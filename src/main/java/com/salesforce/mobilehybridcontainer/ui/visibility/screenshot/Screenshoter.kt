package com.salesforce.mobilehybridcontainer.ui.visibility.screenshot

import android.graphics.Bitmap

/**
 * Interface with instructions how to: take, present and get screenshot
 */
interface Screenshoter {
    /**
     * Takes currently shown view beneath screenshoter
     */
    fun takeScreenshot(key: String)

    /**
     * Returns prepared screenshot to show
     */
    fun getScreenshot(key: String): Bitmap?
}
