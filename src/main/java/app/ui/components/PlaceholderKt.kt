package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.modifier.ifTrue
import theme.tokens.AppTheme

/**
 * A Composable that displays a placeholder UI to indicate the current state (e.g., loading, empty, or error)
 * of a section or screen.
 * This component can adapt its style based on the provided [PlaceholderStyle] and [size].
 *
 * @param modifier A [Modifier] for this composable, allowing for customization such as padding or alignment.
 * @param style The [PlaceholderStyle] to apply, which dictates the icon and visual representation (e.g., LOADING, EMPTY, ERROR).
 * @param size The [PlaceholderSize] of the placeholder, affecting the padding, the title style and the action button.
 * @param title The main title text displayed in the placeholder.
 * @param body The descriptive body text providing more detail about the placeholder's state.
 * @param actionLabel An optional string for a button that can initiate an action (e.g., "Retry", "Refresh").
 * If null, no button is displayed.
 * @param onAction An optional lambda to be executed when the [actionLabel] button is clicked.
 * @param description An optional further line of text under the body.
 * @param linkLabel An optional action that makes the body a link.
 */
@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    style: PlaceholderStyle,
    size: PlaceholderSize,
    title: String,
    body: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    description: String? = null,
    linkLabel: Function0<*>? = null
) {
    val isLarge = size == PlaceholderSize.LARGE
    val isNoData = style == PlaceholderStyle.EMPTY
    // EMPTY uses the tight xxSmall gap between the image and the text block; LOADING and ERROR use
    // the wider medium gap.
    val bodyPadding = if (isNoData) AppTheme.dimensions.spacing.xxSmall else AppTheme.dimensions.spacing.medium

    // Content padding is skipped only for EMPTY, and bottom padding is added only for LARGE, so an
    // EMPTY LARGE placeholder gets bottom padding alone.
    Column(
        modifier = modifier
            .ifTrue(!isNoData, ContentPaddingModifier)
            .ifTrue(isLarge, BottomPaddingModifier)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(bodyPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tags on each branch let UI tests tell which state is showing. A style without a
        // branch here shows no visual, only the text block.
        when (style) {
            PlaceholderStyle.LOADING -> CircularProgressIndicator(
                modifier = Modifier
                    .size(AppTheme.dimensions.sizes.loadingIndicator)
                    .testTag("loading_indicator"),
                color = AppTheme.colors.accent
            )
            // The image is decorative and has a null content description, because the title and
            // body already describe the state.
            PlaceholderStyle.EMPTY -> Image(
                painter = painterResource(R.drawable.sharedui_empty_state),
                contentDescription = null,
                modifier = Modifier.testTag("empty_image")
            )
            PlaceholderStyle.ERROR -> Image(
                painter = painterResource(R.drawable.sharedui_error_state),
                contentDescription = null,
                modifier = Modifier.testTag("error_image")
            )
            else -> {}
        }


        PlaceholderTextAndAction(
            size = size,
            title = title,
            body = body,
            actionLabel = actionLabel,
            onAction = onAction,
            description = description,
            linkLabel = linkLabel
        )

    }
}

/**
 * An internal Composable responsible for displaying the title, body text, and an optional action button
 * within the [Placeholder].
 * It adjusts the layout and button style (Filled vs. Label) based on the [size] parameter.
 * Without an action button, a bottom spacer is shown instead.
 *
 * @param modifier A [Modifier] for this composable.
 * @param size The [PlaceholderSize] which determines the visual hierarchy and button style.
 * @param title The main title text.
 * @param body The descriptive body text.
 * @param actionLabel An optional string for the action button.
 * @param onAction An optional lambda to be executed when the action button is clicked.
 */
@Composable
private fun PlaceholderTextAndAction(
    modifier: Modifier = Modifier,
    size: PlaceholderSize,
    title: String,
    body: String,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    description: String? = null,
    linkLabel: Function0<*>? = null
) {
    val isLarge = size == PlaceholderSize.LARGE

    // Only the title scales with size; the body always uses bodyMedium in the secondary text
    // color.
    val titleStyle = if (isLarge) AppTheme.typography.titleLarge else AppTheme.typography.titleMedium
    val bodyStyle = AppTheme.typography.bodyMedium
    val bodyColor = AppTheme.colors.textSecondary

    // Merging descendants makes accessibility services read the title, body and button as one node
    // rather than three separate items.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            style = titleStyle,
            textAlign = TextAlign.Center
        )

        // With a link action the body is the link: it takes the accent colour and runs it on tap.
        Text(
            text = body,
            modifier = if (linkLabel != null) Modifier.clickable { linkLabel() } else Modifier,
            color = if (linkLabel != null) AppTheme.colors.accent else bodyColor,
            style = bodyStyle,
            textAlign = TextAlign.Center
        )

        if (description != null) {
            Text(text = description, color = bodyColor, style = bodyStyle, textAlign = TextAlign.Center)
        }

        // With a label, LARGE gets a spacer and a full-width StyledButton while other sizes get an
        // inline LabelButton. With no label, the elvis branch adds a bottom spacer of
        // spacing.large so the text block still ends with some space. onAction may be null even
        // when a label is given; the button is then still shown and a click does nothing.
        actionLabel?.also {
            if (isLarge) {
                // The xLarge gap keeps the full-width button apart from the body text.
                Spacer(Modifier.height(AppTheme.dimensions.spacing.xLarge))
                StyledButton(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = it,
                    onClick = { onAction?.invoke() }
                )
            } else {
                LabelButton(label = it, onClick = { onAction?.invoke() })
            }
        } ?: Spacer(Modifier.height(AppTheme.dimensions.spacing.large))

    }
}
