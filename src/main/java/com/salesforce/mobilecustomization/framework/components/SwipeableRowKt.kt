/*
 * Wraps a row's content so it can be dragged sideways to reveal action buttons laid out beneath
 * it. MCFSwipeableRow splits the RowAction list by swipe direction and sizes each side with
 * getSizeInDp. It turns those widths into pixel anchors for a Material swipeable state and stacks
 * SwipeActions under the content inside a Box. The content gets a modifier that shifts it by the
 * current swipe offset, and a press on it calls reset on a SwipeableRowViewModel obtained from the
 * current context as ViewModelStoreOwner. When the row sits alone in a container, getShape rounds
 * its corners according to its list position.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.times
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.mobilecustomization.components.compose.customAccessibilityActions
import com.salesforce.mobilecustomization.components.compose.detectTapAndPressUnconsumed
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.mobilecustomization.framework.data.RowAction
import app.resources3.DimensionResources
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt
import java.util.UUID

/**
 * A composable that allows swipe actions to be performed on its [content]
 *
 * @param actions A list of swipe for row actions (accessed by swiping left or right)
 * @param content the main content of the row, swipe actions will be performed on this
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("ComposableLambdaParameterNaming")
fun MCFSwipeableRow(
    actions: List<RowAction>,
    allowEmptySwipe: Boolean = false,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // The key is a constant and the owner is the context, so every row under the same owner gets
    // the same view model instance; the cast throws if the context is not a ViewModelStoreOwner.
    val swipedVm: SwipeableRowViewModel = viewModel(
        key = "SwipeableRowViewModel",
        viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner
    )
    // A random per-row id kept across recompositions and handed to MCFSwipeableState together with
    // the shared view model.
    val vmId = remember { UUID.randomUUID().toString() }
    val singleContainer = LocalSingleContainer.current
    // Only a row in a single container is clipped to its position shape with a white background;
    // otherwise the bare Modifier is used.
    val modifier = if (singleContainer) {
        Modifier
            .clip(getShape(LocalListPosition.current))
            .background(color = Color.White, shape = RectangleShape)
    } else {
        Modifier
    }

    // With allowEmptySwipe the swipe setup is built even with no actions, and each empty side then
    // gets the small fallback width from getSizeInDp.
    if (actions.isNotEmpty() || allowEmptySwipe) {
        // if the row actions are not empty, we need to show the actions when the row is swiped
        val swipeableState = rememberSwipeableState(initialValue = 0)
        val rowActions = actions
        val leftSwipeActions = actions.filter { it.swipePosition == SwipeDirection.LeftSwipe } // rightActions
        val rightSwipeActions = actions.filter { it.swipePosition == SwipeDirection.RightSwipe } // leftActions

        val leftActionsSize = getSizeInDp(leftSwipeActions)
        val rightActionsSize = getSizeInDp(rightSwipeActions)
        // Left-swipe actions sit at the end edge, so showing them means dragging the content left,
        // which makes this anchor negative; two left actions give minus twice the mcf_spacing_76dp
        // width, converted to pixels.
        val leftLimit = with(LocalDensity.current) { -leftActionsSize.toPx() }
        val rightLimit = with(LocalDensity.current) { rightActionsSize.toPx() }
        // swipe anchors: closed, left swipe actions shown, right swipe actions shown
        val anchors = mapOf(0f to 0, leftLimit to 1, rightLimit to 2)

        // IntrinsicSize.Max lets the action rows, which use fillMaxSize, take the content's height
        // instead of their own.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.CenterStart
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Receives the same interaction source and swipe state the content's swipeable
            // modifier uses, plus whether each side has no actions.
            MCFSwipeableState(
                interactionSource,
                swipeableState,
                vmId,
                swipedVm,
                leftSwipeActions.isEmpty(),
                rightSwipeActions.isEmpty()
            )
            // Placed before the content so the action rows lie beneath it in the Box and only show
            // where the content has been shifted away.
            SwipeActions(actions = rowActions)
            // The white background is applied after the offset, so the content stays opaque and
            // covers the actions until dragged; a drag past 56dp toward an anchor settles there.
            content(
                Modifier
                    .fillMaxWidth()
                    .offset {
                        // Only the horizontal offset follows the swipe state, rounded from float
                        // pixels to whole pixels.
                        IntOffset(swipeableState.offset.value.roundToInt(), 0)
                    }
                    .pointerInput(Unit) {
                        // Any press on the content calls reset on the shared view model, so
                        // touching a row can clear state kept there.
                        detectTapAndPressUnconsumed(onPress = { swipedVm.reset() })
                    }
                    .swipeable(
                        state = swipeableState,
                        anchors = anchors,
                        thresholds = { _, _ -> FixedThreshold(56.dp) },
                        orientation = Orientation.Horizontal,
                        interactionSource = interactionSource
                    )
                    .background(color = Color.White, shape = RectangleShape)
                    .customAccessibilityActions(
                        rowActions.map { action ->
                            CustomAccessibilityAction(action.label) {
                                // Accessibility users trigger the same onClick directly, without
                                // swiping; returning true reports the action as handled.
                                action.onClick()
                                true
                            }
                        }
                    )
            )
        }
    } else {
        // if row actions are not present then we only have to set the row elements with modifier
        content(
            modifier
                .pointerInput(Unit) { detectTapAndPressUnconsumed(onPress = { swipedVm.reset() }) }
        )
    }
}

/**
 * Left-swipe actions are arranged at the end and right-swipe actions at the start, matching the
 * edge each drag direction uncovers.
 */
@Composable
private fun SwipeActions(actions: List<RowAction>) {
    ActionsRow(
        actions.filter { it.swipePosition == SwipeDirection.LeftSwipe },
        Arrangement.End,
        "row_action_left_swipe_container"
    )

    ActionsRow(
        actions.filter { it.swipePosition == SwipeDirection.RightSwipe },
        Arrangement.Start,
        "row_action_right_swipe_container"
    )
}

/**
 * FIRST rounds only the top corners and LAST only the bottom ones, so a stack of rows reads as one
 * card; every other position stays square.
 */
@VisibleForTesting
@Composable
fun getShape(
    current: ItemPosition
): Shape {
    val cornerRadius = dimensionResource(DimensionResources.mcf_card_radius)
    return when (current) {
        ItemPosition.FIRST -> RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius
        )

        ItemPosition.LAST -> RoundedCornerShape(
            bottomStart = cornerRadius,
            bottomEnd = cornerRadius
        )

        else -> RectangleShape
    }
}

/**
 * Fills the Box behind the content; each action becomes an MCFRowAction in list order.
 */
@Composable
private fun ActionsRow(
    actions: List<RowAction>,
    horizontalArrangement: Arrangement.Horizontal,
    testTag: String
) {
    val listPosition = LocalListPosition.current

    // Rows other than the last get bottom padding from the slds_border_radius_circle resource; the
    // last row gets slds_spacing_none.
    val bottomPadding = if (listPosition != ItemPosition.LAST) {
        dimensionResource(DimensionResources.slds_border_radius_circle)
    } else {
        dimensionResource(DimensionResources.slds_spacing_none)
    }

    Row(
        modifier = Modifier
            .testTag(testTag)
            .fillMaxSize()
            .padding(bottom = bottomPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        actions.forEach { action ->
            MCFRowAction(action = action)
        }
    }
}

/**
 * The returned width becomes the swipe anchor distance in MCFSwipeableRow, so how far a row opens
 * grows with its action count.
 */
@VisibleForTesting
@Composable
fun getSizeInDp(
    actions: List<RowAction>
): Dp {
    // without actions a small width is still used so the row can be swiped
    return if (actions.isEmpty()) {
        dimensionResource(DimensionResources.mcf_spacing_10dp)
    } else {
        // Three actions, for example, give three times the mcf_spacing_76dp dimension.
        actions.size * dimensionResource(DimensionResources.mcf_spacing_76dp)
    }
}
