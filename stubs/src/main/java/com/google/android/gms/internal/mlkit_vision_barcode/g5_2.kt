// Stands in for the shrunk file of string helpers that the app's list and header code imports from
// this package: toInitials gives the first letter of each word of a name (an avatar shows the first
// two), and g5_2.a is the same helper under the holder name compiled code calls it by.
package com.google.android.gms.internal.mlkit_vision_barcode

fun String.toInitials(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString("") { it.substring(0, 1) }

object g5_2 {
    @JvmStatic
    fun a(name: String): String = name.toInitials()
}
