/*
 * Bolds the first case-insensitive occurrence of a query within a TextView's current text by
 * wrapping it in a typeface span and setting the text back.
 */
package app.search2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.di3.ComponentBootstrap
import java.util.regex.Pattern
import app.text.TypefaceSpan2 as CustomTypefaceSpan

object TextHighlighter {

    @JvmStatic
    fun highlightMatches(view: TextView, query: String?) {
        if (query == null || view.text == null) return

        val inputStr = view.text
        // LITERAL makes regex characters in the query match themselves, so "a.b" matches only that
        // exact text. Only the first match is styled.
        val pattern =
            Pattern.compile(query, Pattern.CASE_INSENSITIVE or Pattern.LITERAL)
        val matcher = pattern.matcher(inputStr)

        if (matcher.find()) {
            val boldItalicTypeface = ResourcesCompat.getFont(ComponentBootstrap.holder.getComponent().app(), R.font.bold)

            // If getFont returns null, the view's text is left unchanged.
            boldItalicTypeface?.let {
                val spannableString = SpannableStringBuilder(inputStr)
                spannableString.setSpan(
                    CustomTypefaceSpan(it),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )
                view.text = spannableString
            }
        }
    }
}
