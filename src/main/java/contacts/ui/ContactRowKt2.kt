/*
 * Renders one contact list row whose foreground slides sideways to reveal a back row of action
 * components, with a text column showing up to three fields of the contact's search layout.
 * ContactRow reads the current record from SortKeyHolder.firstSpec, counts the available actions
 * to pick the swipe distance, and colors the row when it matches the selected contact in the
 * shared LeftPaneStateViewModel. rowModifier draws both layers' backgrounds and rounds an end
 * corner based on SortKeyHolder.lastSpec, and ContactFields lays out the text. Swipe state is
 * remembered per row and passed to runSwipeEffects together with the record, view model and action
 * count.
 */
package contacts.ui

import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import app.compose3.LocalPlatformAPI
import app.contacts2.ContactActions
import app.contacts2.ContactHelpers
import app.encoders.rowFrame
import app.encoders.runSwipeEffects
import app.settings.DismissCallback
import app.sort.Position
import app.sort.SortKeyHolder
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable as swipe
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import kotlin.math.roundToInt

@Composable
internal fun ContactFields(
    modifier: Modifier,
    contactRecord: ContactRecord,
) {
    // Shows up to three values of the contact's search layout fields; the first one is emphasized.
    var oneField: String? = ""
    // Despite the names, oneField is the first line, firstField the second and secondField the
    // third.
    var firstField: String? = ""
    var secondField: String? = ""
    val fields = contactRecord.fieldsInSearchLayout
    val size = fields.size
    // Values are taken in the map's iteration order, so index 0, 1 and 2 become the first, second
    // and third lines. Missing positions stay as empty strings.
    val values = fields.values.toList()
    if (size > 0) oneField = values[0]
    if (size > 1) firstField = values[1]
    if (size > 2) secondField = values[2]

    var boxModifier = modifier

    // Without a second and third value, add top padding. If only the third value is present,
    // move it up to the second line.
    if (ContactHelpers.isNullOrEmpty(firstField) && ContactHelpers.isNullOrEmpty(secondField)) {
        // Only a one-line row gets this extra top padding. For example, values ["Ann"] give the
        // padded layout.
        boxModifier = modifier.padding(top = dimensionResource(R.dimen.spacing_small))
    } else {
        if (!ContactHelpers.isNullOrEmpty(secondField) && ContactHelpers.isNullOrEmpty(firstField)) {
            // For example, values ["Ann", "", "Sales"] end up showing "Ann" on the first line and
            // "Sales" on the second, with no third line.
            firstField = secondField
            secondField = ""
        }
    }

    // The column has a fixed width and a start inset. Its lines are spaced evenly and centered
    // vertically within the space the caller's weight gives it.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_lsmall),
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start,
        modifier = boxModifier
            .width(dimensionResource(R.dimen.max_content_width))
            .padding(start = dimensionResource(R.dimen.spacing_default))
    ) {
        Text(
            text = oneField ?: "",
            modifier = Modifier.testTag("first field"),
            style = TextStyle(
                color = colorResource(R.color.sf_color_on_surface),
                fontSize = dimensionResource(R.dimen.sf_font_size_big).value.sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        val fontSize = dimensionResource(R.dimen.sf_font_size_small).value.sp
        // A null weight leaves the font weight unset in the style, unlike the bold first line.
        val fontWeight: FontWeight? = null

        // The second line is always emitted, even when empty. Only the third line is conditional.
        Text(
            text = firstField ?: "",
            modifier = Modifier.testTag("second field"),
            style = TextStyle(
                color = colorResource(R.color.sf_color_on_surface_variant),
                fontSize = fontSize,
                fontWeight = fontWeight,
            ),
        )

        if (!ContactHelpers.isNullOrEmpty(secondField)) Text(
            text = secondField ?: "",
            modifier = Modifier.testTag("third field"),
            style = TextStyle(
                color = colorResource(R.color.sf_color_on_surface_variant),
                fontSize = fontSize,
                fontWeight = fontWeight,
            ),
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ContactRow(
    view: UVMView,
) {
    val firstSpec = SortKeyHolder.firstSpec.current
    // With no record in the composition local, a placeholder stencil is shown instead of the row,
    // and nothing else, including the divider, is drawn.
    if (firstSpec == null) {
        SalesforceRecordRowStencil()
        return
    }
    val platformAPI = LocalPlatformAPI.current

    // A null component list counts as 0. A count of exactly 1 is kept as the action count. Any
    // other count is replaced by the phone and email tally below.
    var firstActions = view.regions.components?.components?.size ?: 0

    // Unless the view has exactly one component, count the phone and email actions
    if (firstActions != 1) {
        val screenContext = LocalContext.current

        // Phone actions need telephony support
        firstActions = if (ContactActions.toFieldMap(firstSpec).isNotEmpty()) {
            // A null package manager counts the same as no telephony, giving 0.
            if (screenContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true) 1 else 0
        } else {
            0
        }

        val email = firstSpec.email
        if (!email.isNullOrEmpty()) {
            firstActions += 1
        }
    }

    val destruction = LocalDensity.current
    // The offsets are negative because the foreground slides toward negative x to uncover the back
    // row. At density 2.0, these are -308, -154 and -20 pixels.
    val height1 = -with(destruction) { 154.dp.toPx() }
    val height2 = -with(destruction) { 77.dp.toPx() }
    val height3 = -with(destruction) { 10.dp.toPx() }
    // Anchor 0 px is state 0 (closed) and the chosen negative offset is state 1 (open). For
    // example, two or more actions open the row by 154 dp, and zero actions by only 10 dp.
    val swipeMap = mapOf(
        0F to 0,
        when (firstActions) {
            0 -> height3
            1 -> height2
            else -> height1
        } to 1
    )

    // The cast throws if the context is not a ViewModelStoreOwner. Scoping to that owner means
    // every row gets the same view model instance.
    val vm: LeftPaneStateViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner)
    // The value is null until the LiveData emits, which keeps the row white.
    val async by vm.selectedContact.observeAsState()

    // The row is highlighted only when its record is the selected contact and the device counts as
    // a landscape tablet.
    val color = if (async?.recordId == firstSpec.recordId
        && ContactHelpers.isLandscapeTablet(platformAPI?.contextHolder)
    ) {
        R.color.sfdc_divider
    } else {
        R.color.sfdc_white
    }

    // Each row starts closed (state 0, offset 0) and keeps its own swipe position across
    // recompositions.
    val swipeState = rememberSwipeableState(0)
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0F)
            .width(dimensionResource(id = R.dimen.max_content_width))
            .testTag("contactRow"),
        contentAlignment = Alignment.CenterStart
    ) {
        runSwipeEffects(swipeState, firstSpec, vm, firstActions)

        // This back row is drawn first in the Box, so the foreground row paints over it. It
        // becomes visible only where the foreground is offset away. Its content is arranged toward
        // the end edge.
        Row(
            modifier = rowModifier(color)
                .then(
                    Modifier
                        .fillMaxWidth(1.0F)
                        .width(dimensionResource(id = R.dimen.max_content_width))
                        .rowFrame()
                ),
            horizontalArrangement = Arrangement.End
        ) {
            // The view's components form the action area behind the row.
            UVMMapper(view = view)
        }

        val contact = firstSpec
        // The order of modifiers matters here. The offset comes before the background, so the
        // background moves with the content. The padding comes after the background and clickable,
        // so the colored and clickable area includes the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .width(dimensionResource(id = R.dimen.max_content_width))
                .align(Alignment.CenterStart)
                .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                .then(rowModifier(color))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = {
                        ContactsActionsLambda(2, vm, contact)()
                    }
                )
                .swipe(
                    swipeState,
                    swipeMap,
                    Orientation.Horizontal,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) }
                )
                .padding(horizontal = dimensionResource(R.dimen.spacing_default))
                .rowFrame()
        ) {
            // Display avatar for initials
            InitialAvatar(modifier = Modifier.align(Alignment.CenterVertically), contactRecord = contact)

            // Display textual fields
            ContactFields(
                Modifier
                    .weight(1F)
                    .align(Alignment.CenterVertically),
                contactRecord = contact
            )

            // Records whose id isFailedRecordId reports on get an error-tinted info icon at the
            // row end, after the text column.
            if (ContactHelpers.isFailedRecordId(contact.recordId)) {
                Icon(
                    painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = dimensionResource(R.dimen.spacing_default))
                        .size(dimensionResource(R.dimen.spacing_small))
                        .testTag("edit icon"),
                    tint = colorResource(R.color.sf_color_error)
                )
            }
        }
    }

    // Every row except the one marked Position.Last is followed by a divider.
    if (SortKeyHolder.lastSpec.current != Position.Last) {
        // Add list item divider
        SalesforceDivider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.sf_baseline_small))
        )
    }
}

// Row background; the end corner is rounded at the top for the first row and at the bottom for the last row
@Composable
fun rowModifier(color: Int): Modifier {
    // The position comes from lastSpec, the same local that decides the divider. Positions other
    // than First and Last get a plain rectangle.
    val position = SortKeyHolder.lastSpec.current
    return when (position) {
        Position.First -> {
            Modifier.background(
                colorResource(color), RoundedCornerShape(
                    topEnd = dimensionResource(R.dimen.corner_highlighted_row)
                )
            )
        }

        Position.Last -> {
            Modifier.background(
                colorResource(color), RoundedCornerShape(
                    bottomEnd = dimensionResource(R.dimen.corner_highlighted_row)
                )
            )
        }

        else -> {
            Modifier.background(colorResource(color), RectangleShape)
        }
    }
}
