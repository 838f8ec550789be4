/*
 * Renders the insight card of a metric detail screen. InsightCard stacks a filter summary row, a
 * divider and a Crossfade that hands the current InsightUIState to InsightStateContent together
 * with a single load marker. MetricInsights lays out one GalriNex.Insights as a headline value, a
 * colored change line, an optional chart picked by the runtime type of chartData, an HTML anchor
 * text and, when a callback is given, three ask-agent buttons. AskAgentButton is the bordered row
 * each of those buttons uses, and it sends its own label text back as the query.
 */
package breakdown.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.R
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.InsightUIState
import com.salesforce.tesdk.runtime.EclairConfig
import com.salesforce.tesdk.runtime.VisualizationMetadata
import app.encoders.htmlToAnnotatedString
import app.encoders.toRelativeChangeString
import app.ui.EclairChart
import app.ui.VisualizationView
import testing.withTestTag
import theme.tokens.AppTheme

/**
 * Style for the single-line headline value only; the line height equals the 32sp font size, so the
 * line adds no extra leading.
 */
private val textStyle = TextStyle(
    fontSize = 32.sp,
    fontWeight = FontWeight(400),
    lineHeight = 32.sp,
)

/** The chart's fixed height: the 100dp of the chart bar that InsightStateContent shows while loading. */
private val ChartHeight = 100.dp

/**
 * Shows the filter summary above the state-dependent insight content. onAction is wired to the
 * filter row and can fire only when basic.filterRows is non-empty; onItemSelected is passed
 * through unchanged to the state content.
 */
@Composable
internal fun InsightCard(
    basic: BasicInfo,
    insightUIState: InsightUIState,
    onAction: () -> Unit,
    onItemSelected: (Any?) -> Unit,
) {
    // Created here, outside the Crossfade, so every state the card fades through gets the same
    // marker rather than one per state.
    val loadMarker = rememberLoadMarker()
    val hasFilters = basic.filterRows.isNotEmpty()

    Column(
        Modifier
            .fillMaxWidth(1f)
            .background(AppTheme.colors.background, RectangleShape)
            .withTestTag("galriNexInsightCard"),
    ) {
        // filter section, clickable only when filters are applied
        FunctionDispatcher(
            text = basic.timeRangeAndFiltersDescription,
            contentDescription = if (hasFilters) stringResource(R.string.insights_card_filter_a11y) else "",
            modifier = Modifier
                .fillMaxWidth(1f)
                .withTestTag("insightCardFilter")
                .clickable(enabled = hasFilters, onClick = onAction),
            maxLines = 2,
        )

        // Medium gap, a 1dp full-width divider, then another medium gap; the divider is a Spacer
        // with a background, not a separate component.
        Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))
        Spacer(
            Modifier.fillMaxWidth(1f).height(1.dp)
                .background(color = AppTheme.colors.divider, shape = RectangleShape),
        )
        Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))

        // Crossfade calls its lambda with the state being drawn, so during a transition the
        // outgoing content keeps its old state. Reading insightUIState inside the lambda would
        // make both layers show the new state.
        Crossfade(targetState = insightUIState, label = "Insight card ui state") { state ->
            InsightStateContent(state, loadMarker, onItemSelected)
        }
    }
}

@Composable
internal fun MetricInsights(
    insights: GalriNex.Insights,
    onAskAgent: ((String) -> Unit)?,
) {
    Column(Modifier.fillMaxWidth(1f)) {
        // BAN section
        Text(
            text = insights.ban,
            modifier = Modifier.withTestTag("insightCardBan"),
            color = AppTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )

        Spacer(Modifier.height(AppTheme.dimensions.spacing.extraSmall))

        // Popc section
        val popc = insights.popc
        val positiveColor = AppTheme.colors.positive
        val negativeColor = AppTheme.colors.negative
        // Builds the change line from the colored relative-change text, then appends a space and
        // comparisonValue only when that value has non-whitespace content. For example, a
        // comparisonValue of "vs last week" gives "<change> vs last week", while "  " leaves the
        // change text alone with no trailing space.
        val annotatedDescription = buildAnnotatedString {
            append(
                popc.toRelativeChangeString(
                    positiveColor,
                    negativeColor,
                ),
            )
            if (popc.comparisonValue.isNotBlank()) {
                append(" ")
                append(popc.comparisonValue)
            }
        }
        Text(
            text = annotatedDescription,
            modifier = Modifier.withTestTag("insightCardPOPC"),
            color = AppTheme.colors.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body,
        )

        // Chart view
        insights.chartData?.let { data ->
            Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))
            // One modifier serves both chart kinds, so either chart fills the width and is exactly
            // ChartHeight tall.
            val modifier = Modifier
                .fillMaxWidth(1f)
                .height(ChartHeight)
                .withTestTag("insightCardChart")
            // The when is a statement, so a chartData of any other type draws no chart, while the
            // medium spacer above is still added.
            when (data) {
                is EclairConfig -> EclairChart(modifier, data)
                is VisualizationMetadata -> VisualizationView(
                    modifier = modifier,
                    vizMetadata = data,
                )
            }
        }
        // This gap sits outside the let, so it appears before the anchor text whether or not a
        // chart was drawn.
        Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))

        // anchor
        Text(
            text = insights.anchor.htmlToAnnotatedString(),
            modifier = Modifier.withTestTag("insightCardAnchor"),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.body,
        )

        // A null callback hides the whole ask-agent block, heading included. Otherwise three fixed
        // prompts from string resources are shown, separated by small gaps.
        if (onAskAgent != null) {
            // Ask agent buttons
            Spacer(Modifier.height(AppTheme.dimensions.spacing.large))

            Text(
                text = stringResource(R.string.ask_agent_button_label),
                modifier = Modifier.withTestTag("insightCardAskAgent"),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.label,
            )

            Spacer(Modifier.height(AppTheme.dimensions.spacing.extraSmall))
            AskAgentButton(
                query = stringResource(R.string.ask_agent_buttons_best_driver),
                onAskAgent = onAskAgent,
            )

            Spacer(Modifier.height(AppTheme.dimensions.spacing.small))
            AskAgentButton(
                query = stringResource(R.string.ask_agent_buttons_compare),
                onAskAgent = onAskAgent,
            )

            Spacer(Modifier.height(AppTheme.dimensions.spacing.small))
            AskAgentButton(
                query = stringResource(R.string.ask_agent_buttons_region),
                onAskAgent = onAskAgent,
            )
        }
    }
}

/**
 * A bordered row holding the agent icon and up to two lines of accent-colored text; tapping it
 * calls onAskAgent with the same string that is displayed.
 */
@Composable
private fun AskAgentButton(
    query: String,
    onAskAgent: (String) -> Unit,
) {
    // Modifier order matters here. The border is drawn around the whole box and the padding is
    // applied inside it. Because clickable comes after padding, the touch area and its ripple
    // cover only the inner content.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .border(
                AppTheme.dimensions.sizes.borderWidth,
                AppTheme.colors.border,
                AppTheme.shapes.button,
            )
            .padding(AppTheme.dimensions.spacing.medium)
            .clickable {
                onAskAgent(query)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon keeps its own semantics node with the Image role and uses the ask-agent label
        // as its description.
        Icon(
            painter = painterResource(R.drawable.salesforce_agent_app_pairing_avatar),
            contentDescription = stringResource(R.string.ask_agent_button_label),
            modifier = Modifier
                .size(AppTheme.dimensions.sizes.iconSize)
                .semantics(mergeDescendants = false) { role = Role.Image },
            tint = AppTheme.colors.accent,
        )

        Spacer(Modifier.width(AppTheme.dimensions.spacing.extraSmall))
        Text(
            text = query,
            color = AppTheme.colors.accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.label,
        )
    }
}
