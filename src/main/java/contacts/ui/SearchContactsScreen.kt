/*
 * Builds the contacts search row around a disabled text field that acts as a search box. Tapping
 * or focusing the field selects a "SearchList" listview in the left-pane view model. The add
 * button's visibility follows the activity view model's importData live data, which is observed so
 * that the row recomposes when the value changes. Tapping the add icon fires action 29 through
 * ActionLambda with the hosting context and the component id from the composition local. Both view
 * models are taken from the hosting context as a ViewModelStoreOwner, so they are the same
 * instances other screens on that owner use.
 */
package contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.R
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringOrDefault
import app.strings.StringResolver as LabelResolver
import app.contacts.ui.nullResultProvider as LocalComponentId
import copilot.ui.ActionLambda

/**
 * A read-only search bar that opens the search list when tapped, plus an add-contact button once
 * an import has started.
 */
@Composable
fun SearchContactsContent(view: UVMView) {
    // Read during composition so the add icon's click handler, which is not composable, can still
    // pass the component id.
    val componentId = LocalComponentId.current
    val context = LocalContext.current
    // The view's "text" param is a label key, resolved here into the placeholder hint.
    val hintText = LabelResolver.getString(context, view.getStringOrDefault("text", ""))

    // Both lookups cast the hosting context to ViewModelStoreOwner and throw if it is not one.
    val viewModel: ContactsActivityViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner)
    val leftPaneStateViewModel: LeftPaneStateViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner)

    // Only an exact true counts, so null before the first emission hides the add button just as
    // false does.
    val importStarted = viewModel.importData.observeAsState().value == true

    val focusRequester = FocusRequester()
    // This is the listview selected on tap or focus, and its label comes from an Android string
    // resource rather than the label resolver.
    val contactList = ContactListview("SearchList", context.getString(R.string.ec_callable_mobile_and_email))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field always shows an empty value and drops edits through IgnoreStringLambda; with
        // enabled set to false it takes no typing and serves only as a tap target.
        TextField(
            value = "",
            onValueChange = IgnoreStringLambda.instance,
            modifier = Modifier
                .weight(1.0f, true)
                .height(dimensionResource(R.dimen.search_contacts_size))
                .clickable { leftPaneStateViewModel.selectListview(contactList) }
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Gaining focus selects the same listview as a click does, and losing
                        // focus does nothing.
                        leftPaneStateViewModel.selectListview(contactList)
                    }
                },
            enabled = false,
            placeholder = { Text(hintText) },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(dimensionResource(R.dimen.slds_spacing_x_small)),
            colors = TextFieldDefaults.colors(
                disabledContainerColor = colorResource(R.color.search_contacts_disabled_container_color),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                disabledLeadingIconColor = colorResource(R.color.view_description_tint),
                disabledPlaceholderColor = colorResource(R.color.search_contacts_disabled_placeholder_color)
            )
        )

        // The spacer and the add icon are composed only after an import has started.
        if (importStarted) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_square_icon_xx_small_content)))
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = LabelResolver.getString(LocalContext.current, "\$ec_add_contact"),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.slds_square_icon_medium_boundary_alt))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple()
                    ) {
                        // Each tap builds and invokes a new ActionLambda with action code 29, the
                        // hosting context and the captured component id.
                        ActionLambda(29, context, componentId)()
                    },
                tint = colorResource(R.color.contacts_screens_color_3)
            )
        }
    }
}
