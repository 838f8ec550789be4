/*
 * Small helpers for modifiers, text and units: a conditional composed modifier, HTML stripping,
 * localized UTC dates, a thin outline, lowercase underscore keys and a dp-to-pixel conversion that
 * reads the current density.
 */
package app.ui.components2

import android.text.Html
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import shapes.Shape2
import ui.modifiers.ConditionalComposedLambda

/**
 * The flag and the modifier lambda are packed into a ConditionalComposedLambda and applied through
 * composed, with no inspector info.
 */
fun Modifier.ifEnabled(enabled: Boolean, modifier: Function2<Any?, Any?, Any?>): Modifier {
    val composed = ConditionalComposedLambda(enabled, modifier as (Composer, Int) -> Modifier, 1)
    return this.composed(NoInspectorInfo, composed as @Composable Modifier.() -> Modifier)
}

fun stripHtml(html: String): String {
    val result = Html.fromHtml(html, 0)
    return result.toString()
}

@JvmName("stripHtmlOf")
fun String.stripHtml(): String = stripHtml(this)

/**
 * Dates use the default locale's medium style but the UTC zone, so an instant just before UTC
 * midnight reads as that UTC day on every device.
 */
fun formatDate(epochMillis: Long): String {
    val formatter = DateTimeFormatter
        .ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(Locale.getDefault())
        .withZone(ZoneOffset.UTC)
    return formatter.format(Instant.ofEpochMilli(epochMillis))
}

fun Modifier.outline(color: Long, shape: Shape2): Modifier {
    // 1-unit stroke in the given color
    val borderStroke = BorderStroke(Dp(1f), Color(color.toULong()))
    val brush = borderStroke.brush
    return border(borderStroke.width, brush, shape)
}

fun toSnakeCase(text: String): String {
    // Lowercasing with Locale.ROOT gives the same result under any device locale. Only spaces are
    // replaced, so "Open  Tasks" becomes "open__tasks".
    val lower = text.lowercase(Locale.ROOT)
    return lower.replace(" ", "_")
}

@JvmName("toSnakeCaseOf")
fun String.toSnakeCase(): String = toSnakeCase(this)

fun dpToPixels(dp: Float, composer: Composer): Int {
    composer.startReplaceGroup(1017773721)
    val density = composer.consume(LocalDensity) as Density
    // With a density of 2.0, 10.5 dp rounds to 21 pixels.
    val pixels = with(density) { Dp(dp).roundToPx() }
    composer.endReplaceGroup()
    return pixels
}
