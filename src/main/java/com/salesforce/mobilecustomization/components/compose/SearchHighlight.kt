/*
 * Builds an AnnotatedString from the receiver in which every match of the current search term gets
 * the search-highlight background. The term is read from a composition local, so this must run in
 * composition.
 */
package com.salesforce.mobilecustomization.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.resources2.SldsColors
import com.salesforce.mobilecustomization.components.data.context.SearchTermLocal

@Composable
fun String.annotateWithSearch(): AnnotatedString {
    val searchTerm = SearchTermLocal.getLocalSearchTerm().current ?: ""

    // A null, empty or blank term returns plain text; an empty term would otherwise match at the
    // same index forever.
    if (searchTerm.isBlank()) {
        return AnnotatedString(this)
    } else {
        val highlight = SpanStyle(
            background = colorResource(SldsColors.slds_color_background_highlight_search)
        )

        return buildAnnotatedString {
            var currentIndex = 0
            while (currentIndex < this@annotateWithSearch.length) {
                // Matching is case-sensitive and non-overlapping: "aa" in "aaa" highlights indices
                // 0–1 and leaves the last "a" plain.
                val foundIndex = this@annotateWithSearch.indexOf(searchTerm, currentIndex)
                if (foundIndex == -1) {
                    append(this@annotateWithSearch.substring(currentIndex))
                    break
                }

                // Add the part before the match
                append(this@annotateWithSearch.substring(currentIndex, foundIndex))

                // Highlight the matched part
                withStyle(highlight) {
                    append(this@annotateWithSearch.substring(foundIndex, foundIndex + searchTerm.length))
                }

                currentIndex = foundIndex + searchTerm.length
            }
        }
    }
}
