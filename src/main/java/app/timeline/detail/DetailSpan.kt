package app.timeline.detail

import android.text.style.CharacterStyle

/**
 * Data class representing a span on a section of an [ActivityDetail] title.
 *
 * @param stringLiteral The literal string being replaced
 * @param span The [CharacterStyle] being applied to this string. This maybe null, if there is
 *     no span applied
 * @param replaceWith The replacement string that corresponds to this span's functionality.
 */
data class DetailSpan(
    val stringLiteral: String,
    val span: CharacterStyle?,
    val replaceWith: String
)
