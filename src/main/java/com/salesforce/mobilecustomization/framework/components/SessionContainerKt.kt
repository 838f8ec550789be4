/*
 * Renders the AI session timeline inside a draggable bottom sheet by connecting a SessionViewModel
 * to SalesforceAISessionContainer. The view model's uvmTimeLineSession LiveData is observed as
 * Compose state, and each component of its main region becomes one row: a Box holding a left
 * vertical divider and the component drawn through UVMMap. Each row's list position is provided
 * through LocalListPosition and decides its spacing and how far its divider reaches, and the last
 * row also triggers a scroll to itself. Input enablement and visibility come from the view model
 * through lambdas the base container calls.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import app.compose.ui2.DraggableSheetState
import platform.LocalPlatformAPI
import app.resources2.DimenIds
import app.viewmodel2.ViewModelStoreLocal

import com.salesforce.mobilecustomization.components.base.SalesforceAISessionContainer
import com.salesforce.mobilecustomization.components.base.SalesforceVerticalDivider
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.SessionViewModel
import com.salesforce.mobilecustomization.framework.models.UVMMap
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Session container built on the base AI session container. It:
 *  * Provides input visibility states to the base container
 *  * Provides a way to close the container
 *  * Forwards user input to [onUserInput]
 */
@Composable
fun MCFSessionContainer(
    bottomSheetState: DraggableSheetState,
    onClose: () -> Unit = {},
    onUserInput: (String) -> Unit = {},
) {
    // Without a platform API in the composition, the composable returns before creating a view
    // model or drawing anything.
    val platformAPI = LocalPlatformAPI.current ?: return
    // A new factory is built on every recomposition, but viewModel() only uses it when the owner
    // has no instance yet under the "SessionViewModel" key, so the existing view model is reused.
    val viewModelFactory = PlatformViewModelFactory(platformAPI)

    // The view model is kept in the current ViewModelStoreOwner; without an owner nothing is shown.
    val sessionViewModel = ViewModelStoreLocal.currentViewModelStoreOwner()?.let { owner ->
        viewModel(SessionViewModel::class.java, viewModelStoreOwner = owner, key = "SessionViewModel", factory = viewModelFactory)
    } ?: return

    // Session items come from the view model's timeline session.
    val session = sessionViewModel.uvmTimeLineSession.observeAsState()

    // Close and input callbacks pass straight through. enableInput and inputVisibility are
    // lambdas, so the base container reads the view model's current values each time it calls
    // them, not values captured here.
    SalesforceAISessionContainer(
        bottomSheetState = bottomSheetState,
        onClose = onClose,
        onUserInput = onUserInput,
        enableInput = { sessionViewModel.enableUserInput },
        inputVisibility = { sessionViewModel.sessionInputVisibility },
        content = { modifier, scrollableState ->
            // Lists the components of the main region in a column.
            session.value?.let {
                // While the observed session is still null, nothing is drawn in the container's
                // content area.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null components list at either level leaves the column empty.
                    it.view.regions.components?.components?.let { mainComponents ->
                        val totalComponents = mainComponents.count()
                        // No key() wraps each row, so the remembered size and position state
                        // belong to the row's index, not to the item.
                        mainComponents.forEachIndexed { index, item ->
                            val listPosition = getListPosition(totalComponents, index)
                            // UVMMap and other children can read this row's position from
                            // LocalListPosition.
                            CompositionLocalProvider(LocalListPosition provides listPosition) {
                                // Holds the measured row size in dp, written by onSizeChanged and
                                // used to size the divider's bottom padding. It starts at zero, so
                                // the first frame draws with zero padding.
                                var sizeInDp by remember { mutableStateOf(DpSize.Zero) }
                                // Holds the Y offset in pixels within the parent Column. It is
                                // recorded only for the last row and used as the scroll target.
                                var positionYInParent by remember { mutableStateOf(0) }
                                val density = LocalDensity.current
                                // Sizing to the minimum intrinsic height gives the row a bounded
                                // height taken from its content column, which the divider beside
                                // it can fill.
                                Box(modifier = Modifier
                                    .height(IntrinsicSize.Min)
                                    .testTag("aiSessionRow")
                                    .onSizeChanged { pxSize ->
                                        sizeInDp = with(density) {
                                            // Converts the measured pixel size with the current
                                            // density, so at density 2.0 a row 160 px tall becomes
                                            // 80 dp.
                                            DpSize(
                                                width = pxSize.width.toDp(),
                                                height = pxSize.height.toDp()
                                            )
                                        }
                                    }
                                    .onGloballyPositioned { coordinates ->
                                        if (listPosition == ItemPosition.LAST) {
                                            // The Float y is truncated to an Int because the
                                            // scroll call takes whole pixels.
                                            positionYInParent = coordinates.positionInParent().y.toInt()
                                        }
                                    }
                                ) {
                                    // Display continuous vertical divider on the left side of inner content
                                    val dividerHeight = if (listPosition == ItemPosition.LAST) sizeInDp.height / 2 else 0.dp
                                    // The divider is inset 11dp from the start. On the last row
                                    // its bottom padding is half the row height, for example 40dp
                                    // for an 80dp row, so the line ends at the row's middle. Other
                                    // rows use zero padding and join into one unbroken line.
                                    SalesforceVerticalDivider(
                                        modifier = Modifier
                                            .padding(start = dimensionResource(DimenIds.mcf_spacing_11dp), bottom = dividerHeight)
                                    )
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Only the first row gets 12dp of space above it, and
                                        // every row except the last gets 20dp below its content.
                                        if (listPosition == ItemPosition.FIRST) {
                                            Spacer(modifier = Modifier.height(dimensionResource(DimenIds.mcf_spacing_12dp)))
                                        }
                                        UVMMap(view = item)
                                        if (listPosition != ItemPosition.LAST) {
                                            Spacer(modifier = Modifier.height(dimensionResource(DimenIds.mcf_spacing_20dp)))
                                        } else {
                                            // Keyed on Unit, the effect starts once when a row
                                            // enters this branch. Appending an item moves the old
                                            // last row into the spacer branch and gives the new
                                            // last row a fresh effect, so each time the list grows
                                            // there is one scroll.
                                            LaunchedEffect(Unit) {
                                                // The value of positionYInParent is read when the
                                                // coroutine runs, and later updates to it do not
                                                // restart the scroll.
                                                scrollableState.animateScrollTo(positionYInParent)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
