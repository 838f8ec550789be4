package com.salesforce.nimbus.plugin.barcodescanner

import android.graphics.Bitmap

/**
 * Bitmaps the scanner shows in place of a camera frame.
 */
internal object BitmapUtils {

    /**
     * A single transparent pixel, for when no frame was kept.
     */
    fun emptyBitmap(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
