/*
 * Appends a JSON body's "message" field to a spannable as one bulleted line of plain text.
 */
package app.drafts

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun appendMessage(
    spannable: SpannableStringBuilder,
    body: JsonElement,
) {
    val message = body.jsonObject["message"]
    // The primitive's string form keeps its JSON quotes, so these are trimmed after HTML decoding.
    spannable.append(
        Html.fromHtml(message?.jsonPrimitive.toString(), 0).toString()
            .trim('"'),
        BulletSpan(16),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spannable.appendLine()
}
