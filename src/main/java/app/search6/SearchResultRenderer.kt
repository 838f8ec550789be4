/*
 * Draws search results as bordered Compose cards built from each result's field map. The item
 * takes the first field key other than Id as its title, shows a theme header and the title, and
 * passes that key to SearchResultsContent so the byline lists only the other non-blank values.
 * Each byline value goes through renderBulletLabel, which adds a bullet after every value except
 * the last. Spacing, colors and typography all come from AppTheme.
 */
package app.search6

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.salesforce.android.lanmera.data.FieldValue
import com.salesforce.android.lanmera.data.asString
import com.salesforce.android.lanmera.data.SearchResult
import app.compose3.LocalPlatformAPI
import app.calendar.local.DispatchFunction
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import theme.tokens.AppTheme
import app.widgets.ItemSubtitle
import app.overflow.OverflowMode

/**
 * Lays out the title, the subtitle in caption style and an optional trailing bullet side by side
 * in one row.
 */
@Composable
fun renderTwoLineLabel(title: String, subtitle: String, showBullet: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
        ) {
            Text(
                text = subtitle,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }

        // The bullet comes last, so it separates this label from whatever the caller places next;
        // only its end side is padded.
        if (showBullet) {
            Text(
                text = "•",
                modifier = Modifier.padding(end = AppTheme.spacing.small),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )
        }
    }
}

/**
 * showBullet defaults to true; SearchResultsContent passes false for the last value so no bullet
 * trails the list.
 */
@Composable
fun renderBulletLabel(label: String, showBullet: Boolean = true) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
        ) {
            Text(
                text = label,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )
        }

        // The outer row sets no spacing, so padding on both sides keeps the bullet apart from this
        // label and the next one.
        if (showBullet) {
            Text(
                text = "•",
                modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )
        }
    }
}

@Composable
fun renderSearchResultItem(searchResult: SearchResult) {
    // Read here during composition, because the click lambda runs outside composition and cannot
    // read the composition local.
    val platformAPI = LocalPlatformAPI.current
    // Modifier order matters: the first padding sits outside the card, clip comes before clickable
    // so the ripple stays inside the card shape, and the last padding is inside the border.
    Row(
        modifier = Modifier
            .testTag("lanmera_fullresults_list_results_item")
            .padding(horizontal = AppTheme.spacing.medium)
            .clip(AppTheme.shapes.card)
            .clickable {
                DispatchFunction(17, platformAPI, searchResult).invoke()
            }
            .border(
                width = AppTheme.borders.width,
                color = AppTheme.colors.border,
                shape = AppTheme.shapes.card
            )
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.cardVerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.iconGap)
    ) {
        // Extract the title from the fields.
        val topFieldKey = searchResult.fields.keys.firstOrNull { it != "Id" }
        // With fields in order Id, Name="Acme", City="Oslo", topFieldKey is Name and the title is
        // Acme; if only Id exists or the value is null, the title is empty.
        val title = topFieldKey?.let { key ->
            (searchResult.fields[key] as FieldValue?)?.asString()
        } ?: ""

        // metadata can be null, so the header may receive a null themeInfo together with the
        // title.
        val themeInfo = searchResult.metadata?.themeInfo
        ThemeInfoHeader.showThemeInfo(themeInfo, title, currentComposer, 0);

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("title"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )

            // The byline gets topFieldKey so the title field is not repeated; it shows up to five
            // lines, with overflow set to expand.
            ItemSubtitle(
                modifier = Modifier.testTag("subtitle"),
                overflow = OverflowMode.Expand,
                maxLines = 5,
                byline = { SearchResultsContent(searchResult, topFieldKey) }
            )
        }

    }
}

/**
 * The byline of a search result: the values of its fields other than the Id and the title field,
 * each as a label, with a bullet between them.
 */
@Composable
fun SearchResultsContent(searchResult: SearchResult, topFieldKey: String?) {
    // With fields Id, Name="Acme", City="Oslo", Phone=" ", Type="Partner" and topFieldKey Name,
    // the values are Oslo and Partner; the blank phone is dropped.
    val values = searchResult.fields.filterKeys { it != "Id" && it != topFieldKey }.values
        .mapNotNull { (it as FieldValue?)?.asString()?.takeIf { value -> value.isNotBlank() } }
    // With two values, lastIndex is 1, so index 0 gets a bullet and index 1 does not; an empty
    // list draws nothing.
    values.forEachIndexed { index, value ->
        renderBulletLabel(value, showBullet = index < values.lastIndex)
    }
}
