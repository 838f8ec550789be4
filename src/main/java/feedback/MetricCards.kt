/*
 * Renders a metric card in Compose from two layers of UI state. The outer card state chooses
 * between an error message and the layout. Inside the layout, a separate insight state crossfades
 * between an error, two loading bars, or the headline value with its relative change. One load
 * marker is created per card in MetricCard and passed down; the outer error branch, the insight
 * error branch or the insight success branch reports it loaded, while the loading branch leaves it
 * pending. Each layout also starts loadEffect, which builds an updater from the current
 * composition locals and runs it again whenever the insight state changes.
 */
@file:JvmName("MetricCards")

package feedback

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.Card
import app.ui.showErrorMessage
import app.ui.showLoadingBar
import app.ui.CompositionLocals
import app.encoders.toRelativeChangeString
import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.following.MetricCardUIState
import com.salesforce.tesdk.following.MetricInsightUIState
import following.mcf.page.MetricCard
import following.mcf.page.MetricCardError
import following.mcf.page.MetricCardSuccess
import following.mcf.page.MetricInsightSuccess
import theme.tokens.AppTheme

/**
 * Keeps the updater stable across recompositions and rebuilds it only when the card, the load
 * tracker or the screen name changes. The updater is also an effect key, so a new updater
 * relaunches update() and cancels the previous run.
 */
@Composable
internal fun MetricCard.loadEffect() {
    // Both values come from composition locals, so the card uses whatever tracker and screen name
    // an enclosing provider supplies.
    val tracker = CompositionLocals.loadTracker.current
    val screenName = CompositionLocals.screenName.current

    val onInsightUpdate = remember(this, tracker, screenName) {
        SubmetricInsightUpdater(state = this, cache = tracker, message = screenName)
    }

    // Restarts whenever the insight state changes
    LaunchedEffect(this.insightUIState, onInsightUpdate) { onInsightUpdate.update() }
}

@Composable
fun MetricCardLayout(
    metricCard: MetricCard,
    loadMarker: LoadMarker,
    onClick: (MetricCard) -> Unit
) {

    // Called before the layout so the effect is tied to this card's place in composition and is
    // cancelled when the card leaves it.
    metricCard.loadEffect()

    // A click anywhere in the row passes the whole card object to the callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("metricCardParent")
            .clickable(onClick = { onClick(metricCard) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this text column only the width left over after the spacer and the
        // insight column, so long labels are cut off with an ellipsis instead of pushing the
        // numbers out. fillMaxHeight is bounded by the card's IntrinsicSize.Min height.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = metricCard.basic.metricLabel,
                modifier = Modifier.testTag("metricCardLabel"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.labelStyle
            )

            Spacer(Modifier.height(AppTheme.spacing.scale.extraSmall))

            Text(
                text = metricCard.basic.timeRangeAndFiltersDescription,
                modifier = Modifier.testTag("metricCardFilter"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.captionStyle
            )
        }

        Spacer(Modifier.width(AppTheme.spacing.scale.medium))

        // Crossfade composes both the outgoing and the incoming state while it animates, so the
        // branches below, including their loadMarker calls, may run for two states at once. Each
        // loaded call sits in composition, so it runs again on every recomposition of its branch.
        Crossfade(targetState = metricCard.insightUIState, label = "BAN and POPC") { metricInsightUIState ->
            when (metricInsightUIState) {
                is MetricInsightUIState.ErrorState -> {
                    showErrorMessage(stringResource(R.string.metric_cards_text))
                    // The error branch reports completion with the same text it displays, while
                    // the success branch calls loaded with no argument.
                    loadMarker.loaded(stringResource(R.string.metric_cards_text))
                }
                is MetricInsightUIState.LoadingState -> {
                    // Loading shows two placeholder bars, 100 by 22 dp and 55 by 22 dp, in the
                    // slots of the two success lines. It never touches loadMarker, so the load
                    // stays open until a later error or success state.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        showLoadingBar(
                            modifier = Modifier
                                .width(100.dp)
                                .height(22.dp)
                        )
                        Spacer(Modifier.height(AppTheme.spacing.scale.extraSmall))

                        showLoadingBar(
                            modifier = Modifier
                                .width(55.dp)
                                .height(22.dp)
                        )
                    }
                }
                is MetricInsightSuccess -> {
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = metricInsightUIState.metricInsight.ban,
                            modifier = Modifier.testTag("metricCardBan"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.displayStyle
                        )

                        Spacer(Modifier.height(AppTheme.spacing.scale.extraSmall))

                        // The relative change is turned into display text using the theme's
                        // trend-up and trend-down colors, which are passed to
                        // toRelativeChangeString.
                        Text(
                            text = metricInsightUIState.metricInsight.popc.toRelativeChangeString(
                                AppTheme.colors.trendUp,
                                AppTheme.colors.trendDown
                            ),
                            modifier = Modifier.testTag("metricCardPopc"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.bodyStyle
                        )
                    }

                    loadMarker.loaded()
                }
            }
        }
    }
}

@Composable
fun MetricCard(
    metricCardUIState: MetricCardUIState,
    onClick: (MetricCard) -> Unit
) {
    // One marker per card, remembered across recompositions and shared with MetricCardLayout, so
    // whichever level finishes loading reports it.
    val loadMarker = rememberLoadMarker()

    // IntrinsicSize.Min sets the card height to its content's minimum intrinsic height, which
    // gives the fillMaxHeight columns inside the row a finite height to fill.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.scale.large)
        ) {
            // The outer state only tells card failure from success; a successful card then runs
            // its own insight states inside MetricCardLayout.
            Crossfade(targetState = metricCardUIState, label = "metricCardUIState") { metricCard ->
                when (metricCard) {
                    is MetricCardError -> {
                        showErrorMessage(stringResource(R.string.metric_cards_text_2))
                        loadMarker.loaded(stringResource(R.string.metric_cards_text_2))
                    }
                    is MetricCardSuccess -> {
                        MetricCardLayout(
                            metricCard = metricCard.metricCard,
                            loadMarker = loadMarker,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
