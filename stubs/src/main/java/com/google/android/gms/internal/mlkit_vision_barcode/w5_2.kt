// Stands in for the shrunk holder w5_2 as the app's colour scheme code calls it: a(alpha, colour) is
// Compose's Color.copy(alpha = alpha) with the other components kept, on the packed colour value.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.Color

object w5_2 {
    @JvmStatic
    fun a(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
