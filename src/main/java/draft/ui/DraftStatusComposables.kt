/*
 * Renders a card that summarizes queued drafts from a DraftStatusViewModel and adapts to the
 * platform's connection state. draftStatusCard observes the view model's LiveData fields and emits
 * nothing while the item list is empty or not yet set. Otherwise it passes derived values to
 * ToggleRowContent inside a SalesforceCard. ToggleRowContent picks one of two row layouts from
 * PlatformAPI.isConnected and composes the smaller pieces: progress ring, count, status text,
 * trailing error signifier and sync error message. Each piece reads its sizes and colors from
 * resources on every composition.
 */
package draft.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import platformapi.LocalPlatformAPI as localPlatformAPI
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.material3.CircularProgressIndicator as ProgressRing
import app.compose.ui2.Text

@Composable
internal fun draftStatusCard(modifier: Modifier = Modifier) {
    val platformAPI = localPlatformAPI.current
    val viewModel = componentViewModel<DraftStatusViewModel>("draft_status")
    // Without an initial value, observeAsState yields null until the LiveData first emits; the
    // elvis below turns that null into size 0, which hides the card.
    val displayList by viewModel.items.observeAsState()
    val displayListSize = displayList?.size ?: 0
    // The card is only shown while there are drafts.
    if (displayListSize == 0) {
        return
    }
    // Defaults to false, so no error signifier appears before visible first emits; the value only
    // decides whether the trailing icon is built.
    val errorFlag by viewModel.visible.observeAsState(false)
    // Null counts are read as 0; the next line reads errorCount into totalChanges, and the pair
    // feeds the progress fraction.
    val queuedChanges = viewModel.pendingCount.observeAsState().value ?: 0
    val totalChanges = viewModel.errorCount.observeAsState().value ?: 0
    // Only a positive pending count selects the layout with the ring and count, so the ratio below
    // is drawn only when its divisor is above zero.
    val inNetworkChange = queuedChanges > 0
    // Fraction of errorCount over pendingCount: for example, 3 and 6 give 0.5, which fills half
    // the ring.
    val fillPercentage = totalChanges.toFloat() / queuedChanges.toFloat()

    // locator tags the card with "draft_status", and the whole row is passed as the card's content
    // lambda.
    SalesforceCard(
            modifier = modifier.locator("draft_status"),
            content = {
                ToggleRowContent(
                     errorFlag = errorFlag,
                     platformAPI = platformAPI,
                     inNetworkChange = inNetworkChange,
                     draftListSize = displayListSize,
                     fillPercentage = fillPercentage,
                )
            },
    )
}

@Composable
private fun ToggleRowContent(
    errorFlag: Boolean,
    platformAPI: PlatformAPI,
    inNetworkChange: Boolean,
    draftListSize: Int,
    fillPercentage: Float
) {
    // Built once as an optional composable lambda, so both row layouts can place the same error
    // signifier at their end, or nothing when errorFlag is false.
    val trailingImage = when {
        errorFlag -> {
            @Composable {
                // The description comes from a string resource, so accessibility services can
                // announce the error icon.
                drillInSignifier(stringResource(R.string.draft_list_item_error_content_description))
            }
        }
        else -> {
            null
        }
    }
    // The connection state picks the layout; only the disconnected branch adds the sync error
    // message.
    if (platformAPI.isConnected) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // With pending changes the row shows the ring, then the numeric count, then the label
            // alone, since the count already sits next to the ring.
            if (inNetworkChange) {
                progressRing(fillPercentage)
                draftCount(draftListSize)
                // weight(1f) lets the label take the width left after the ring and count, which
                // pushes the trailing icon to the row's end.
                draftStatusText(Modifier.weight(1f), showCount = false, queuedChanges = draftListSize)
            } else {
                // Without pending changes the label carries the count itself: for example, 4
                // drafts give the label, a middle dot and the unsynced-changes string formatted
                // with 4.
                draftStatusText(Modifier.weight(1f), showCount = true, queuedChanges = draftListSize)
            }

            // Invoked only when errorFlag was true; a null lambda adds nothing.
            trailingImage?.invoke()
        }
    } else {
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The text and the spacer both have weight 1, so they split the width left after the
            // trailing icon evenly, keeping the text to about half the row.
            draftStatusText(Modifier.weight(1f), showCount = true, queuedChanges = draftListSize)
            Spacer(Modifier.weight(1f))
            trailingImage?.invoke()
        }
        // Emitted after the row and outside it, so it is not part of the horizontal layout.
        draftSyncErrorMessage()
    }
}

@Composable
internal fun progressRing(fillPercentage: Float) {
    val animatedProgressRingSize = dimensionResource(id = R.dimen.animated_progress_ring_size)
    val progressRingWidth = dimensionResource(id = R.dimen.progress_ring_width)
    val color = colorResource(R.color.colorBlueDark)
    // Padding comes before size, so the end padding adds space outside the ring's box, while
    // drawBehind paints inside the sized box.
    val ringModifier = Modifier
            .testTag("progress_ring")
            .padding(end = dimensionResource(id = R.dimen.draft_status_vertical_padding))
            .size(animatedProgressRingSize)
            .drawBehind {
                // Full circle in the darker blue under the indicator, with a radius of half the
                // box's smaller side; because trackColor is transparent, this circle serves as the
                // visible track beneath the colorBlue arc.
                drawCircle(
                        color = color,
                        radius = size.minDimension / 2,
                        style = Stroke(progressRingWidth.toPx())
                )
            }

    // progress is read as a fraction from 0 to 1, so 0.5 draws half the arc.
    ProgressRing(
            progress = fillPercentage,
            modifier = ringModifier,
            color = colorResource(id = R.color.colorBlue),
            strokeWidth = progressRingWidth,
            trackColor = Color.Transparent,
    )
}

@Composable
internal fun draftCount(queuedChanges: Int) {
    val draftCountSize = dimensionResource(id = R.dimen.draft_count_size)
    val draftCountLineSpacing = dimensionResource(id = R.dimen.draft_count_line_spacing)
    val dialogTextSize = dimensionResource(id = R.dimen.dialog_text_size)
    val draftCountPadding = dimensionResource(id = R.dimen.draft_count_padding)
    val countModifier = Modifier
            .padding(horizontal = draftCountPadding)
            .height(draftCountSize)
            .testTag("draft_count")
    // Dimension values are reused as sp numbers, so a 14dp resource becomes 14sp text that also
    // scales with the user's font size.
    Text(
            text = queuedChanges.toString(),
            modifier = countModifier,
            fontSize = dialogTextSize.value.sp,
            letterSpacing = draftCountLineSpacing.value.sp,
            color = colorResource(id = R.color.draft_status_color_2)
    )
}

@Composable
internal fun draftStatusText(modifier: Modifier, showCount: Boolean, queuedChanges: Int) {
    val draftCountLineSpacing = dimensionResource(id = R.dimen.draft_count_line_spacing)
    val draftCountSize = dimensionResource(id = R.dimen.draft_count_size)
    val dialogTextSize = dimensionResource(id = R.dimen.dialog_text_size)

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // showCount adds a second Text with the formatted count, and the label then gets a
        // trailing middle dot as a separator.
        if (showCount) {
            val draftStatusText = stringResource(id = R.string.draft_status_changes_to_be_synced)
            Text(
                    text = draftStatusText + " \u00b7 ",
                    modifier = Modifier.height(draftCountSize),
                    fontSize = dialogTextSize.value.sp,
                    letterSpacing = draftCountLineSpacing.value.sp,
                    color = colorResource(id = R.color.draft_status_color),
            )

            // The count is passed as the format argument of the string resource.
            val unsyncedChanges =
                    stringResource(id = R.string.draft_status_unsynced_changes, queuedChanges)
            Text(
                    text = unsyncedChanges,
                    fontSize = dialogTextSize.value.sp,
                    color = colorResource(id = R.color.colorBlue2),
                    lineHeight = draftCountSize.value.sp,
            )
        } else {
            // The same label without the separator, used when draftCount already shows the number
            // beside the ring.
            val draftStatusText = stringResource(id = R.string.draft_status_changes_to_be_synced)
            Text(
                    text = draftStatusText,
                    modifier = Modifier.height(draftCountSize),
                    fontSize = dialogTextSize.value.sp,
                    letterSpacing = draftCountLineSpacing.value.sp,
                    color = colorResource(id = R.color.draft_status_color),
            )
        }
    }
}

@Composable
internal fun draftSyncErrorMessage() {
    // Sizes come from shared resource names; draft_status_height is used below as vertical
    // padding, not as a height.
    val errorTextSize = dimensionResource(id = R.dimen.slds_font_size_small)
    val errorLetterSpacing = dimensionResource(id = R.dimen.mcf_title_letter_spacing)
    val dialogTitle = dimensionResource(id = R.dimen.dialog_title)
    val draftCountPadding = dimensionResource(id = R.dimen.draft_count_padding)
    val draftStatusHeight = dimensionResource(id = R.dimen.draft_status_height)

    // Centers the red message horizontally, with padding from draftCountPadding and
    // draftStatusHeight around it.
    Column(
            Modifier.padding(
                    horizontal = draftCountPadding,
                    vertical = draftStatusHeight,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val draftStatusSyncError = stringResource(id = R.string.draft_status_sync_error)
        // The height is fixed to the dialog_title dimension, while the font size and letter
        // spacing come from separate resources.
        Text(
                modifier = Modifier
                        .testTag("draft_sync_error_message")
                        .height(dialogTitle),
                text = draftStatusSyncError,
                fontSize = errorTextSize.value.sp,
                color = colorResource(id = R.color.colorRed),
                letterSpacing = errorLetterSpacing.value.sp,
        )
    }
}

/**
 * The status icon at the start of the draft status row: the offline icon while the row shows the
 * sync error (expanded), else the drafts icon.
 */
@Composable
internal fun draftStatusIcon(offline: Boolean) {
    // The image has a null contentDescription, so accessibility services skip it; the offline flag
    // chooses the drawable.
    Image(
            painter = painterResource(if (offline) R.drawable.slds_icon_utility_offline else R.drawable.mcf_draft_icon),
            contentDescription = null,
            modifier = Modifier
                    .testTag("draft_status_icon")
                    .size(dimensionResource(id = R.dimen.draft_icon_size)),
    )
}
