/*
 * Draws a full-width tappable row with a label on the left and a chevron pushed to the right edge,
 * plus a placeholder row of the same layout that shows a rounded box instead of the label. Callers
 * reach the real row through invoke, which takes a nullable modifier and a title, or through
 * stackedTab directly. Only the real row is clickable or tagged with a locator.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.compose.ui2.AppIcon
import app.compose.ui2.Text
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import icons.IconProvider
import theme.tokens.AppTheme

object StackedTabs {
    /** [stackedTab] in the form StackedTabsComposables calls it; a null modifier is the plain one. */
    @Composable
    operator fun invoke(modifier: Modifier?, title: String, onClick: () -> Unit) = stackedTab(modifier ?: Modifier, title, onClick)

    /**
     * Modifier order matters here: background and onClick come before padding, so both the fill
     * and the click area cover the padded space, not just the text.
     */
    @Composable
    fun stackedTab(
        modifier: Modifier = Modifier,
        label: String,
        onClick: () -> Unit
    ) {
        // Wraps onClick in a lambda that is rebuilt only when onClick changes identity; it passes
        // the call through unchanged.
        val handleClick = remember(onClick) {
            { onClick() }
        }

        // The locator tag is "stacked_tab_" followed by the label run through toSnakeCase, so two
        // tabs with the same label get the same tag. The end padding is small rather than medium,
        // leaving less space to the right of the chevron than to the left of the label.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .locator("stacked_tab_" + label.toSnakeCase())
                .background(color = AppTheme.colors.surfaceSecondary)
                .onClick(onClick = handleClick)
                .padding(
                    start = AppTheme.dimensions.spacing.medium,
                    top = AppTheme.dimensions.spacing.medium,
                    end = AppTheme.dimensions.spacing.small,
                    bottom = AppTheme.dimensions.spacing.medium
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = AppTheme.colors.textDefault,
                    style = AppTheme.typography.body
                )

                // The weighted Spacer takes all leftover width, so the chevron sits at the right
                // edge whatever the label length.
                Spacer(modifier = Modifier.weight(1f))

                // A null content description makes the chevron decorative for accessibility; the
                // label text carries the meaning.
                AppIcon.icon(
                    imageVector = IconProvider.chevron(),
                    contentDescription = null,
                    tint = AppTheme.colors.textWeak
                )
            }
        }
    }

    /**
     * Repeats stackedTab's background and padding but has no caller modifier, locator or click
     * handler. A change to the padding in one needs the same change in the other, or the two rows
     * stop lining up.
     */
    @Composable
    fun stackedTabPreview() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.surfaceSecondary)
                .padding(
                    start = AppTheme.dimensions.spacing.medium,
                    top = AppTheme.dimensions.spacing.medium,
                    end = AppTheme.dimensions.spacing.small,
                    bottom = AppTheme.dimensions.spacing.medium
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clip comes before background, so the placeholder fill is drawn with the rounded
                // small shape rather than as a square.
                Box(
                    modifier = Modifier
                        .height(AppTheme.dimensions.sizing.placeholderHeight)
                        .width(AppTheme.dimensions.sizing.placeholderWidth)
                        .clip(AppTheme.shapes.small)
                        .background(color = AppTheme.colors.placeholder)
                )

                // The same weighted Spacer as in stackedTab keeps the chevron at the right edge
                // next to the fixed-width box.
                Spacer(modifier = Modifier.weight(1f))

                AppIcon.icon(
                    imageVector = IconProvider.chevron(),
                    contentDescription = null,
                    tint = AppTheme.colors.textWeak
                )
            }
        }
    }
}
