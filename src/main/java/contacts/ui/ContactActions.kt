/*
 * Renders one contact action button (call, email, delete or another registered action) for the
 * current row and runs that action when it is tapped. ActionRow reads the action name and label
 * key from the UVMView, finds the action in ContactActionRegistry.actions, and renders nothing if
 * the action is unknown, no contact is current, or the action does not apply to this contact.
 * Touch and accessibility clicks both reach performAction. performAction logs an analytics click
 * and then dials, shows a number picker, opens mail, or hands the record id to the delete
 * callback.
 */
package contacts.ui

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LocalPlatformAPI
import app.contacts.ui.ExportListFragment
import app.contacts.ui.nullResultProvider as LocalContactsPlugin
import app.contacts2.ContactActions as ContactActionRegistry
import app.contacts2.ContactsAnalytics
import app.encoders.getStringParam
import app.runtime.ajax.NavigationRequest
import app.sort.SortKeyHolder.firstSpec as LocalCurrentRow
import app.strings.StringResolver
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView
import java.util.LinkedHashMap

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActionRow(view: UVMView) {
    val actionName = view.getStringParam("action", "")
    val context = LocalContext.current
    val labelKey = view.getStringParam("label", "")
    val labelStr = StringResolver.getString(context, labelKey)

    // Returning early from a composable emits no UI, so an action name that is not in the registry
    // leaves no button at all.
    val action = ContactActionRegistry.actions.find { it.name == actionName } ?: return

    val contact = LocalCurrentRow.current ?: return
    val onDelete = LocalOnRowDeleted.current

    // The map's size decides how a call is placed, and its values are appended to a tel: URI in
    // performAction.
    val fieldMap = ContactActionRegistry.toFieldMap(contact)

    // The call button needs a non-empty map and telephony hardware, and a null packageManager
    // counts as no telephony. The email button needs a non-empty email. Any other action, such as
    // delete, is always shown.
    val shouldShow = when (action.name) {
        "call" -> fieldMap.isNotEmpty() &&
                context.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true
        "email" -> !contact.email.isNullOrEmpty()
        else -> true
    }
    if (!shouldShow) return

    val platformAPI = LocalPlatformAPI.current
    // The cast fails if the provided value is null or not a String.
    val pluginName = LocalContactsPlugin.current as String
    // Resolves the view model scoped to the hosting activity.
    viewModel(
        LeftPaneStateViewModel::class.java,
        (context as ViewModelStoreOwner)
    )
    // This handler is used only by the clickable modifier below.
    val onClick = rowActionOnClick(
        action = action.name,
        contactRecord = contact,
        phoneMap = fieldMap,
        onDelete = onDelete
    )
    val interactionSource = remember { MutableInteractionSource() }
    // The remembered array holds the last measured width and height, so the pointer filter can see
    // the current bounds across recompositions. For example, in a 120x80 row, an ACTION_UP at
    // (130, 40) falls outside 0..120 and triggers nothing.
    val rowSize = remember { IntArray(2) }
    Row(
        modifier = Modifier
            .testTag("rowAction")
            .background(colorResource(action.backgroundColor), RectangleShape)
            .width(dimensionResource(R.dimen.contact_actions_size))
            .height(dimensionResource(R.dimen.export_contact_size))
            .onSizeChanged { rowSize[0] = it.width; rowSize[1] = it.height }
            .pointerInteropFilter { event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    event.x in 0f..rowSize[0].toFloat() && event.y in 0f..rowSize[1].toFloat()
                ) {
                    performAction(
                        context = context,
                        contact = contact,
                        action = action.name,
                        pluginName = pluginName,
                        platformAPI = platformAPI,
                        fieldMap = fieldMap,
                        onDelete = onDelete
                    )
                }
                // Returning true for every event, not only the qualifying ACTION_UP, claims the
                // whole gesture for this filter.
                true
            }
            .semantics(mergeDescendants = false) {
                // Accessibility clicks run the same performAction, and labelStr is the label they
                // announce.
                onClick(label = labelStr) {
                    performAction(
                        context = context,
                        contact = contact,
                        action = action.name,
                        pluginName = pluginName,
                        platformAPI = platformAPI,
                        fieldMap = fieldMap,
                        onDelete = onDelete
                    )
                    true
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            action.icon,
            contentDescription = labelStr,
            tint = Color.White
        )

        Spacer(Modifier.width(dimensionResource(R.dimen.slds_spacing_x_small)))

        // The dimension's Dp value is reused as an sp number, so a 10dp resource gives 10.sp text.
        Text(
            text = labelStr,
            style = TextStyle(
                color = Color.White,
                fontSize = dimensionResource(R.dimen.slds_font_size_text_x_small).value.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * Runs a row action by name. Unknown names only log the analytics event. For null platformAPI,
 * navigation or onDelete, the matching step is skipped without error.
 */
fun performAction(
    context: Context,
    contact: ContactRecord,
    action: String,
    pluginName: String,
    platformAPI: PlatformAPI?,
    fieldMap: LinkedHashMap<Int, String>,
    onDelete: ((String) -> Unit)?
) {
    // The event name is the action with a "swipe_" prefix, for example "swipe_call". It is logged
    // before the branch, so it is recorded even when no action follows.
    ContactsAnalytics.logClickEvent(contact.recordId, "swipe_$action")
    when (action) {
        "call" -> {
            // Exactly one entry dials directly. ActionRow shows call only with a non-empty map, so
            // from there the else branch means two or more entries.
            val callPhone = fieldMap.size == 1
            if (callPhone) {
                platformAPI?.navigation?.goto(
                    NavigationRequest(
                        Uri.parse("tel:" + fieldMap.values.first())
                    )
                )
            } else {
                // otherwise let the user pick a number
                if (context is FragmentActivity && platformAPI != null) {
                    // The picker needs a FragmentActivity context and a non-null platformAPI.
                    // Otherwise nothing happens. It receives the plugin name under the
                    // "ContactsPlugin" key.
                    val fragment = ExportListFragment().apply {
                        this.arguments = bundleOf(
                            "ContactsPlugin" to pluginName
                        )
                    }
                    fragment.show(context.supportFragmentManager, "SelectPhoneDialog")
                }
            }
        }
        "email" -> {
            // A null email ends the action here, after the analytics event has already been
            // logged.
            val email = contact.email ?: return
            platformAPI?.navigation?.goto(
                NavigationRequest(
                    Uri.parse("mailto:$email")
                )
            )
        }
        "delete" -> {
            // The delete callback receives the contact's record id.
            onDelete?.invoke(contact.recordId)
        }
    }
}
