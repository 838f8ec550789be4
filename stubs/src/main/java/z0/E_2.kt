// Stands in for Compose's Color (androidx.compose.ui.graphics.Color) under the shrunk name E_2, as
// compiled code uses it: the boxed colour (its raw value in a), the colour constants as raw values
// (c Black, d White, h Unspecified) and h(value), the colour's text; each hands on to the real Color.
package z0

import androidx.compose.ui.graphics.Color

class E_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c: Long = Color.Black.value.toLong()

        @JvmField
        val d: Long = Color.White.value.toLong()

        @JvmField
        val h: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun h(value: Long): String = Color(value.toULong()).toString()
    }
}
