package text

import android.text.Html

/**
 * The text of an HTML string with the markup dropped and entities decoded (legacy parsing); null
 * stays null.
 */
fun String?.stripHtml(): String? = this?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }
