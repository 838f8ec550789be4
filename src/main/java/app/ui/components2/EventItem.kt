/*
 * Draws one event card in a list. The EventState picks a colour set, and the card shows an
 * optional time-to-start badge, the title, then optional subtitle and details lines, plus a
 * leading indicator and a trailing count for all-day states. The whole card is clickable, carries
 * a locator built from the title, and gives accessibility services the type label and the state
 * description.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import modifiers.withBorder
import styles.EventColors
import theme.tokens.AppTheme

@Composable
fun EventItem(
    eventState: EventState,
    title: String,
    subtitle: String?,
    details: String?,
    allDayCount: Int,
    timeToStart: String?,
    onClick: () -> Unit
) {
    // Both labels are joined into the card's state description below; the second comes from the
    // resource each EventState carries.
    val a11yLabel = stringResource(R.string.mcf_event_type)
    val stateLabel = stringResource(eventState.descriptionRes)

    // Arguments: background, border, title color, subtitle color
    val eventColors = when (eventState) {
        // This when is an expression with no else branch, so it must cover every EventState value.
        // Every accepted state passes a null border, and every other state passes a border colour.
        EventState.PAST_ACCEPTED -> EventColors(
            AppTheme.palette.surfaceMuted,
            null,
            AppTheme.palette.textMuted,
            EventPalette.mutedText
        )

        EventState.PAST -> EventColors(
            AppTheme.palette.surface,
            AppTheme.palette.borderMuted,
            EventPalette.mutedText,
            EventPalette.subtleText
        )

        // CURRENT_ACCEPTED is the only state filled with the accent colour, and it uses onAccent
        // for the title.
        EventState.CURRENT_ACCEPTED -> EventColors(
            AppTheme.palette.accent,
            null,
            AppTheme.palette.onAccent,
            EventPalette.lightAccent
        )

        EventState.CURRENT -> EventColors(
            EventPalette.currentBackground,
            AppTheme.palette.accentBorder,
            AppTheme.palette.textStrong,
            AppTheme.palette.textSecondary
        )

        EventState.UPCOMING_ACCEPTED -> EventColors(
            EventPalette.lightAccent,
            null,
            AppTheme.palette.textStrong,
            AppTheme.palette.textSecondary
        )

        // UPCOMING uses upcomingAccent both for its border and for its subtitle text.
        EventState.UPCOMING -> EventColors(
            AppTheme.palette.surface,
            EventPalette.upcomingAccent,
            AppTheme.palette.textSecondary,
            EventPalette.upcomingAccent
        )

        // Both all-day states use one colour for title and subtitle, so the lines differ only by
        // typography.
        EventState.ALL_DAY_ACCEPTED -> EventColors(
            AppTheme.palette.surfaceAccepted,
            null,
            AppTheme.palette.textDefault,
            AppTheme.palette.textDefault
        )

        EventState.ALL_DAY -> EventColors(
            AppTheme.palette.surface,
            AppTheme.palette.border,
            EventPalette.mutedText,
            EventPalette.mutedText
        )
    }

    // The same medium shape clips the card and is passed to EventBorder, so the border follows the
    // clipped corners.
    val cardShape = AppTheme.shapes.medium

    // The lambda is remembered on both labels, so semantics gets the same instance across
    // recompositions until a label changes. With labels A and B, the description is "A B".
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(a11yLabel, stateLabel) {
        { stateDescription = "$a11yLabel $stateLabel" }
    }

    // Padding comes before clip, background and onClick, so the outer spacing stays transparent
    // and outside the click area. The background is drawn as a rectangle, and the earlier clip
    // rounds it.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = AppTheme.sizes.spacing.large,
            end = AppTheme.sizes.spacing.large,
            bottom = AppTheme.sizes.spacing.extraSmall
        )
        .clip(AppTheme.shapes.medium)
        .background(color = eventColors.background, shape = RectangleShape)
        .withBorder(eventColors.border, EventBorder(cardShape))
        .locator(eventLocator(title))
        .onClick { onClick() }
        .semantics(mergeDescendants = false, properties = semanticsProperties)

    // Only the two all-day states get the leading indicator and the trailing count.
    val isAllDay = eventState == EventState.ALL_DAY || eventState == EventState.ALL_DAY_ACCEPTED

    Box(modifier = modifier) {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.sizes.spacing.medium,
                vertical = AppTheme.sizes.spacing.small
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All-day events get a small indicator in front of the text
            if (isAllDay) {
                Box(
                    modifier = Modifier
                        .padding(end = AppTheme.sizes.spacing.extraSmall)
                        .size(AppTheme.sizes.indicator.small)
                        .background(color = AppTheme.palette.accent, shape = AppTheme.shapes.full)
                )
            }

            // With weight(1f), the column takes the row width left after the unweighted children.
            // The trailing count keeps its size, and long text is ellipsised instead of pushing it
            // out.
            Column(modifier = Modifier.weight(1f)) {
                // A null timeToStart hides the badge, but an empty string still draws it.
                if (timeToStart != null) {
                    val highlighted = eventState.isHighlighted
                    val timeColor = if (highlighted) AppTheme.palette.onAccent else AppTheme.palette.textStrong
                    val timeBackground = if (highlighted) AppTheme.palette.accentContainer else EventPalette.lightAccent
                    // The background sits between two paddings: the first leaves a gap below the
                    // badge, and the second pads the text inside the coloured area.
                    Text(
                        text = timeToStart,
                        modifier = Modifier
                            .padding(bottom = AppTheme.sizes.spacing.extraSmall)
                            .background(color = timeBackground, shape = AppTheme.shapes.small)
                            .padding(
                                horizontal = AppTheme.sizes.spacing.small,
                                vertical = AppTheme.sizes.spacing.extraSmall
                            )
                            .locator("time_to_start"),
                        style = AppTheme.typography.caption,
                        color = timeColor
                    )
                }

                // The title is always drawn and cut to one line with an ellipsis.
                Text(
                    text = title,
                    style = AppTheme.typography.body,
                    color = eventColors.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Subtitle and details share the subtitle colour and are skipped when they are
                // null, empty or only whitespace.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        style = AppTheme.typography.caption,
                        color = eventColors.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                if (!details.isNullOrBlank()) {
                    Text(
                        text = details,
                        style = AppTheme.typography.caption,
                        color = eventColors.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // A count of zero or less shows nothing; a positive count fills the mcf_more_events
            // format string.
            if (isAllDay && allDayCount > 0) {
                Text(
                    text = stringResource(R.string.mcf_more_events, allDayCount),
                    style = AppTheme.typography.body,
                    color = eventColors.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
