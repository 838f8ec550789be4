/*
 * Holds a TextUnitConverter only when the lowercased build fingerprint equals "robolectric";
 * otherwise the field is null.
 */
package app.compose.lambdas3

import android.os.Build

import java.util.Locale

/**
 * Robolectric detection.
 */
object TestEnvironment {
    @JvmField
    val robolectricEnvironment: TextUnitConverter? = if (Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric") {
        TextUnitConverter()
    } else {
        null
    }
}
