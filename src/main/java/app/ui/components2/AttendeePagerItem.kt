/*
 * Builds the content lambda for a horizontal pager of attendee slides: given the slide list, the
 * pager state and a focus requester, it returns a composable that draws the slide at index page.
 * Each page is one merged accessibility node labelled with its position, and holds a text column
 * above an image that fills the remaining height. The subtitle arrives as HTML, so it is turned
 * into plain text and only its foreground colours are applied again as Compose span styles. The
 * focus requester is tied to a page only when that page is the pager's current page.
 */
package app.ui.components2

import android.text.Html
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import theme.tokens.AppTheme
import androidx.compose.ui.res.stringResource

/**
 * Precondition: every page index the pager asks for must be below attendees.size, since the slide
 * is read with attendees[page]. The label arguments are one-based, so page 0 of a three-slide list
 * is formatted with 1 and 3.
 */
fun attendeePagerItem(
    attendees: List<SlideData>,
    pagerState: PagerState,
    onSelect: FocusRequester
): @Composable PagerScope.(Int) -> Unit = { page ->

    val label = stringResource(R.string.attendee_pager_label, *arrayOf<Any>(page + 1, attendees.size))
    Column(
        modifier = Modifier
            .ifEnabled(page == pagerState.currentPage) {
                // The condition is true for just one page at a time, the current one, so onSelect
                // never points at a slide that is off screen.
                Modifier.focusRequester(onSelect)
            }
            .padding(vertical = AppTheme.spacing.standard.large)
            .semantics(mergeDescendants = true) {
                // Because descendants are merged, screen readers announce this page as a single
                // item with the position label.
                contentDescription = label
            },
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.standard.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val attendee = attendees[page]
        Column(
            modifier = Modifier
                .heightIn(min = 90.dp)
                .padding(start = AppTheme.spacing.standard.medium, end = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.standard.xSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            val htmlString = attendee.subtitle
            // FROM_HTML_MODE_LEGACY yields a Spanned: for example, "<font
            // color='#FF0000'>Late</font> arrival" becomes the text "Late arrival" with a colour
            // span over characters 0 to 4.
            val spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            val builder = AnnotatedString.Builder(0)
            // The whole plain text is appended before any style is added, so start and end offsets
            // from the Spanned match the AnnotatedString one to one.
            builder.append(spanned.toString())
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            // Carries the HTML foreground colours over as span styles.
            for (span in spans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                // Spans of any other kind, such as bold or links, are skipped, so the shown
                // subtitle keeps only its colours.
                if (span is ForegroundColorSpan) {
                    builder.pushStyle(SpanStyle(color = Color(span.foregroundColor)))
                    // addStyle colours exactly the range from spanStart to spanEnd, for example 0
                    // to 4 in the Late arrival case.
                    builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), spanStart, spanEnd)
                    builder.pop()
                }
            }
            Text(
                text = builder.toAnnotatedString(),
                modifier = Modifier.width(283.dp),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body
            )
            val buttonText = attendee.buttonText
            // The action caption is drawn only when the slide has button text; otherwise the
            // column holds just the subtitle.
            if (buttonText != null) {
                Text(
                    text = buttonText,
                    color = AppTheme.colors.secondary,
                    style = AppTheme.typography.caption
                )
            }
        }
        // The description stays null because the merged page label already describes the slide,
        // and weight 1 lets the image take the height left after the text column.
        Image(
            painter = attendee.image,
            contentDescription = null,
            modifier = Modifier.weight(1.0f),
            contentScale = ContentScale.Crop,
        )
    }
}
