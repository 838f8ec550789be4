/*
 * Small status widgets for the insights panel: an error card, an initializing card and a pulsing
 * loading bar. Both cards share one layout, an icon centered above a medium gap and then text, on
 * the themed surface with the container shape. They differ only in width and text handling. The
 * loading bar is a bare Spacer whose background alpha is driven by an infinite transition, so its
 * size comes entirely from the caller's modifier.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height as q
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import app.ui.components.Icon

import icons.glyph.UtilityIcon

import theme.tokens.AppTheme

/*
 * Status message components for insights panel
 */

@Composable
fun showErrorMessage(error: String) {
    // This card stretches to the full available width, unlike the initializing card, which wraps
    // its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, AppTheme.shapes.container)
            .padding(AppTheme.dimensions.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column aligns children to the start, so the icon and text each center themselves
        // through align.
        Icon(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            icon = UtilityIcon.UtilityBan,
            size = AppTheme.dimensions.iconSize.medium,
            tint = AppTheme.colors.onSurface
        )

        Spacer(modifier = Modifier.q(AppTheme.dimensions.spacing.medium))

        // The error string is shown as given with no line limit, so a long message makes the card
        // taller.
        Text(
            text = error,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun showLoadingMessage() {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface, AppTheme.shapes.container)
            .padding(AppTheme.dimensions.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            icon = UtilityIcon.UtilityBan,
            size = AppTheme.dimensions.iconSize.medium,
            tint = AppTheme.colors.onSurface
        )

        Spacer(modifier = Modifier.q(AppTheme.dimensions.spacing.medium))

        // The text is capped at 80 dp wide and two lines, and anything past that is cut off at the
        // edge instead of ellipsized.
        Text(
            text = stringResource(id = R.string.booking_analysis_initializing),
            modifier = Modifier.widthIn(0.dp, 80.dp),
            color = AppTheme.colors.onSurface,
            overflow = TextOverflow.Clip,
            maxLines = 2,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun showLoadingBar(modifier: Modifier) {
    // Each fade in or out lasts 800 ms, so one full pulse from transparent to opaque and back
    // takes 1600 ms. The first pulse begins 300 ms after the transition starts.
    val loadingTransition = rememberInfiniteTransition(label = "insights loading transition")
    // Pulses the bar's alpha between 0 and 1, reversing each cycle after a short initial delay
    val alpha by loadingTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(300)
        ),
        label = "insights loading alpha"
    )

    // The Spacer has no size of its own, so a caller's modifier without a width and height leaves
    // the bar invisible. The test tag lets UI tests find the bar.
    Spacer(
        modifier = modifier
            .background(AppTheme.colors.surface.copy(alpha = alpha), AppTheme.shapes.container)
            .testTag("loading_bar")
    )
}
