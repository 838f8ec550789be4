/*
 * Marks every non-overlapping occurrence of a search term in a text with a background color span,
 * matching against the text lowercased in the default locale.
 */
package app.search5

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan

import java.util.Locale

object SearchHighlighter {
    val spacelessLanguages = setOf(Locale.JAPANESE.language, Locale.CHINESE.language, Locale.KOREAN.language, "th")

    @JvmStatic
    fun highlightSearchTerm(text: String?, searchTerm: String): SpannableStringBuilder? {
        val l = searchTerm.length
        // A null or empty text, or an empty term, returns null, which also keeps the loop below
        // from stalling on a zero-length match.
        if (!TextUtils.isEmpty(searchTerm) && !TextUtils.isEmpty(text)) {
            val stringToHighlight = searchTerm
            val resultString = SpannableStringBuilder()
            resultString.append(text)

            // The term itself is not lowercased, so only a lower-case term can match.
            var searchText =  text?.lowercase(Locale.getDefault()) ?: ""
            var startindex: Int
            var index = 0
            do {
                startindex = searchText.indexOf(stringToHighlight, index)
                if (startindex != -1) {
                    // The next search starts past this match, so "aaaa" with "aa" marks 0–2 and
                    // 2–4.
                    index = startindex + l
                    val bcs = BackgroundColorSpan(-0x100)
                    resultString.setSpan(bcs, startindex, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } while (startindex != -1)
            return resultString
        }
        return null
    }
}
