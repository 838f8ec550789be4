/*
 * Maps a GalriNexUIState to screen content: a loading view, an error view with retry, or a
 * scrolling column with the insight card and, when there is one, the breakdown section. The
 * callbacks are fixed at construction and invoke takes only the state, so one instance can be
 * called like a composable function on each new state.
 */
package breakdown.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.salesforce.tesdk.detail.GalriNexUIState
import components.ErrorContent
import components.LoadingContent
import app.galrinex.ErrorState
import app.galrinex.SuccessState
import theme.tokens.AppTheme

/**
 * Holds the three callbacks so callers pass only the state on each call; onCardClick reaches the
 * card's filter row and onItemSelected reaches the insight content.
 */
internal class GalriNexStateContent(
    private val onItemSelected: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onCardClick: () -> Unit,
) {

    @Composable
    operator fun invoke(uiState: GalriNexUIState) {
        // Only these three cases are matched, and the when is a statement, so any other state
        // draws nothing.
        when (uiState) {
            is GalriNexUIState.GalriNexLoadingState -> {
                LoadingContent()
            }
            is ErrorState -> {
                ErrorContent(
                    uiState.e,
                    onRetry,
                )
            }
            is SuccessState -> {
                // Padding comes before verticalScroll, so the inset stays fixed around the
                // viewport while the content scrolls inside it.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = AppTheme.dimensions.spacing.medium,
                            vertical = AppTheme.dimensions.spacing.small,
                        )
                        .verticalScroll(rememberScrollState()),
                ) {
                    InsightCard(
                        basic = uiState.basic,
                        insightUIState = uiState.insight,
                        onAction = onCardClick,
                        onItemSelected = onItemSelected,
                    )

                    val breakdown = uiState.breakdowns
                    // An empty breakdowns value skips the gap, the divider and the breakdown card,
                    // leaving the insight card alone. breakdownCard gets the same basic info as
                    // the card above it.
                    if (!breakdown.isEmpty()) {
                        Spacer(Modifier.height(AppTheme.dimensions.spacing.large))
                        Spacer(
                            Modifier
                                .fillMaxWidth(1f)
                                .height(1.dp)
                                .background(
                                    color = AppTheme.colors.divider,
                                    shape = RectangleShape,
                                ),
                        )
                        Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))

                        breakdownCard(
                            basic = uiState.basic,
                            breakdownUIState = breakdown,
                        )
                    }
                }
            }
        }
    }
}
