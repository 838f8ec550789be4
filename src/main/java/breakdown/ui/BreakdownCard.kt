/*
 * Renders a metric breakdown card in Jetpack Compose: a bold one-line title built from the metric
 * label, then content that cross-fades whenever the breakdown UI state changes. For a chosen
 * breakdown, breakdownCardContent stacks a selector, an optional chart and HTML-derived text. The
 * selector does not hold the selection itself; it reports picks through onItemClick, and the
 * caller decides which breakdown is passed back in.
 */
package breakdown.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.R
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.BreakdownUIState
import com.salesforce.tesdk.runtime.EclairConfig
import com.salesforce.tesdk.runtime.VisualizationMetadata
import app.ui.EclairChart
import app.ui.VisualizationView
import app.ui.components.BitmapIcon
import icons.glyph.UtilityIcon
import app.encoders.htmlToAnnotatedString
import com.salesforce.mobilecustomization.components.compose.locator as automationId
import theme.tokens.AppTheme

/**
 * Shows the current breakdown's label in a bordered field. With two or more entries, tapping the
 * field opens a menu that lists every entry, including the current one. Choosing an item calls
 * onItemClick, then closes the menu.
 */
@Composable
internal fun breakdownDropDown(
    list: List<GalriNex.Breakdown>,
    breakdown: GalriNex.Breakdown,
    onItemClick: (GalriNex.Breakdown) -> Unit
) {
    // A list with zero or one entries leaves the field unclickable, with no arrow icon and no
    // menu.
    val hasMore = list.size > 1
    // rememberSaveable keeps the open or closed flag across configuration changes such as
    // rotation.
    val dropDownState = rememberSaveable {
        mutableStateOf(false)
    }
    Box(modifier = Modifier.Companion.testTag("Breakdown label").automationId("breadDownCardDropDown")
        .clickable(hasMore) {
            dropDownState.value = true
        }) {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(AppTheme.colors.fieldBackground, AppTheme.shapes.small)
                .border(1.dp, AppTheme.colors.fieldBorder, AppTheme.shapes.small)
                .padding(
                    horizontal = AppTheme.dimensions.spacing.medium,
                    vertical = AppTheme.dimensions.spacing.small
                )
        ) {
            // weight(1f) gives the label the remaining width so the arrow keeps its place, and
            // long labels are cut to one line with an ellipsis.
            Text(
                breakdown.label,
                modifier = Modifier.Companion.weight(1f).automationId("dropDownLabel"),
                color = AppTheme.colors.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body
            )
            if (hasMore) {
                BitmapIcon(
                    modifier = Modifier.Companion.align(Alignment.Companion.CenterVertically),
                    icon = UtilityIcon.UtilityDown,
                    size = AppTheme.dimensions.iconSize.medium,
                    tint = AppTheme.colors.secondary,
                )
            }
        }
        if (hasMore) {
            // The menu is anchored to the enclosing Box, so it opens from the field.
            DropdownMenu(
                expanded = dropDownState.value,
                onDismissRequest = { dropDownState.value = false },
                modifier = Modifier.Companion.testTag("Breakdown dropdown").automationId("breadDownCardDropDownMenu")
            ) {
                list.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.label) },
                        onClick = {
                            onItemClick(item)
                            dropDownState.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the title from basic.metricLabel and hands the current breakdownUIState, together with a
 * load marker, to BreakdownContent.
 */
@Composable
fun breakdownCard(basic: BasicInfo, breakdownUIState: BreakdownUIState) {
    // The marker is created once at this level and passed into each cross-faded state, so the same
    // instance spans state transitions.
    val loadMarker = rememberLoadMarker()
    Column(
        modifier = Modifier.Companion.fillMaxWidth()
            .background(AppTheme.colors.background)
            .automationId("galriNexBreakdownCard"),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.metric_breakdown_title, basic.metricLabel),
            modifier = Modifier.Companion.automationId("breakdownCardTitle"),
            color = AppTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 19.sp)
        )
        Spacer(Modifier.Companion.height(AppTheme.dimensions.spacing.xSmall))
        // Crossfade animates from the old content to the new whenever breakdownUIState changes;
        // the label names the animation for tooling.
        Crossfade(targetState = breakdownUIState, label = "Breakdown card ui state") { state ->
            BreakdownContent(
                state,
                loadMarker
            )
        }
    }
}

/**
 * Lays out the selector, then the chart when one exists, then the breakdown's markup rendered as
 * styled text.
 */
@Composable
internal fun breakdownCardContent(
    list: List<GalriNex.Breakdown>,
    breakdown: GalriNex.Breakdown,
    onItemClick: (GalriNex.Breakdown) -> Unit
) {
    Column(modifier = Modifier.Companion.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        breakdownDropDown(list, breakdown, onItemClick)
        val chartData = breakdown.chartData
        // The spacer sits inside the null check, so a breakdown without chart data shows no extra
        // gap before the text.
        chartData?.let {
            Spacer(Modifier.Companion.height(AppTheme.dimensions.spacing.medium))
            val module = Modifier.Companion
                .fillMaxWidth()
                .height(dropDownMaxHeight)
                .automationId("breakdownCardChart")
            // Only EclairConfig and VisualizationMetadata are drawn. Any other chart type keeps
            // the spacer but shows no chart.
            when (chartData) {
                is EclairConfig -> EclairChart(modifier = module, eclairConfig = chartData)
                is VisualizationMetadata -> VisualizationView(
                    modifier = module,
                    vizMetadata = chartData
                )
                else -> {}
            }
        }
        Spacer(Modifier.Companion.height(AppTheme.dimensions.spacing.medium))
        // The markup goes through htmlToAnnotatedString, so formatting in the HTML becomes spans
        // in the displayed text.
        Text(
            breakdown.markup.htmlToAnnotatedString(),
            modifier = Modifier.Companion.automationId("breakdownCardMarkup"),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.bodyXSmall
        )
    }
}

/**
 * Used as the chart area's fixed height, not as a limit on the dropdown menu.
 */
internal val dropDownMaxHeight = 180.dp
