// Stands in for the shrunk holder W5_2 as the voice listener calls it: a(previous, current) joins
// the text already recognised in earlier final results with the newest result, one space between,
// so each update carries the whole utterance so far.
package com.google.android.gms.internal.mlkit_vision_barcode

object W5_2 {
    @JvmStatic
    fun a(previous: String?, current: String?): String? = when {
        previous.isNullOrEmpty() -> current
        current.isNullOrEmpty() -> previous
        else -> "$previous $current"
    }
}
