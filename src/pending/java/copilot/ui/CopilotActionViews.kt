/*
 * Composes the Copilot action list. renderActionList puts an ActionListContent inside a titled
 * frame whose back press hides the modal. renderActionItem draws one tappable row with a scaled
 * icon, a spacer and a label. Each function tags its root modifier through locator.
 */
@file:JvmName("CopilotActionViews")

package copilot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.compose.locator
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography

@Composable
fun renderActionItem(
    icon: Int,
    labelRes: Int,
    enabled: Boolean,
    actionCallback: () -> Unit
) {
    val itemModifier = Modifier
        .locator("copilot_action_item")
        .fillMaxWidth()

    val indication = ripple(bounded = true)
    // remember keeps one interaction source across recompositions, so the ripple's press state
    // survives when the row recomposes.
    val clickSource = remember { MutableInteractionSource() }

    // The same string serves as the accessibility click label and the visible text. Because
    // padding comes after clickable, the padded band also takes taps.
    val modifier = itemModifier
        .clickable(
            interactionSource = clickSource,
            indication = indication,
            onClickLabel = stringResource(labelRes),
            onClick = actionCallback
        )
        .padding(vertical = dimensionResource(R.dimen.slds_spacing_medium))

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Scales the icon by its intrinsic width relative to the icon box size.
        val iconScale = painterResource(icon).intrinsicSize.width /
            LocalDensity.current.density /
            dimensionResource(R.dimen.copilot_action_views_size).value
        // The scale above turns the icon's intrinsic pixel width into dp by dividing by density,
        // then divides by the box size in dp. For example, a 48 px icon at density 2 in a 24 dp
        // box gives 48 / 2 / 24 = 1.0, and a 72 px icon gives 1.5, so it draws larger than the
        // box.
        val painter = painterResource(icon)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.copilot_action_views_size))
                .scale(iconScale, iconScale),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_spacing_small)))

        Text(
            text = stringResource(labelRes),
            style = ChatTypography.actionLabel
        )
    }
    // The flag is read only here: false draws a Divider under the row, and the click handler above
    // is attached either way.
    if (!enabled) {
        Divider(
            color = ChatColors.divider
        )
    }
}

@Composable
fun renderActionList(
    actions: ArrayList<*>,
    invokeAction: Function1<Any?, Unit>
) {
    val localCopilotModal = LocalCopilotModalViewModel.current
    val modifier = Modifier.locator("copilot_action_list")

    val titleText = stringResource(R.string.feedback_modal_title_text)

    // onBackPress is bound to hideModal on the view model read from LocalCopilotModalViewModel
    // during this composition.
    ActionListContentFrame(
        modifier = modifier,
        titleText = titleText,
        onBackPress = localCopilotModal::hideModal
    ) {
        ActionListContent(
            items = actions,
            onAction = invokeAction
        )
    }
}
