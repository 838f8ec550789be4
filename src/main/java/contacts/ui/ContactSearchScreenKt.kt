/*
 * Builds a contact search screen: a single-line text field bound to a search view model, followed
 * by the view's own template. Every edit of the field updates local text state and immediately
 * calls search with the full text, and the clear button resets both to empty. On first composition
 * the search row is asked for focus, its focus listener then asks the software keyboard to show,
 * and taps on the column ask it to hide again. The field's starting text is taken once from the
 * view model's current search term, so the earlier query is restored when the screen is shown
 * again.
 */
package contacts.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import design.R
import platform.LocalPlatformAPI
import app.encoders.UVMViewParams.getStringParam
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun ContactSearchScreen(view: UVMView) {
    // The bare Modifier is the starting point for the column, the row and the text field modifiers
    // alike.
    val modifier = Modifier
    // The view model is obtained through viewModel with only the class, unlike the import view model
    // in the lists screen, which passes an explicit owner.
    val viewModel: ContactSearchViewModel = viewModel(ContactSearchViewModel::class.java)
    // The keyboard controller can be null, so every show and hide call below goes through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The search row is tied to this requester, and the effect at the end of the column uses it to
    // request focus.
    val focusRequester = FocusRequester()

    // Placeholder text for the field comes from the view's "searchHint" parameter.
    val searchHintParam = getStringParam(view, "searchHint", "")
    val platformAPI: PlatformAPI = LocalPlatformAPI.current

    // remember has no keys, so the view model's search term is read only when this state is first
    // created; later changes to that term do not overwrite what the user has typed.
    var searchQuery by remember {
        val initialQuery = viewModel.searchTermData.value ?: ""
        mutableStateOf(TextFieldValue(initialQuery))
    }

    // Tapping outside the search field hides the keyboard
    val onTap: (Offset) -> Unit = { keyboardController?.hide() }

    // Main search screen layout
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small)),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }
    ) {
        // Focus arriving at the search row, including the request made when the screen first
        // appears, brings up the keyboard.
        val onFocusChange: (FocusState) -> Unit = { focusState ->
            if (focusState.isFocused) {
                keyboardController?.show()
            }
        }

        // Search bar row
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small)),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChange)
                .padding(
                    start = dimensionResource(R.dimen.slds_card_spacing_medium),
                    end = dimensionResource(R.dimen.slds_card_spacing_medium)
                )
        ) {
            // Taken here so the search keyboard action can clear focus from the field when the
            // user submits.
            val focusManager = LocalFocusManager.current
            // There is no delay between keystrokes and searches: typing "Jo" calls search with "J"
            // and then with "Jo", and deleting back to nothing calls it with an empty string.
            TextField(
                value = searchQuery,
                onValueChange = { textFieldValue: TextFieldValue ->
                    searchQuery = textFieldValue.copy()
                    viewModel.search(searchQuery.text)
                },
                modifier = modifier
                    .height(dimensionResource(R.dimen.search_contacts_size))
                    .fillMaxWidth()
                    .onKeyEvent { event ->
                        // Enter is consumed so it does not reach the field
                        event.key == Key.Enter
                    },
                textStyle = TextStyle(
                    color = colorResource(R.color.mcf_color_text_default),
                    fontSize = dimensionResource(R.dimen.slds_font_size_small).value.sp
                ),
                placeholder = { Text(text = searchHintParam) },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchQuery.text.isNotEmpty()) {
                        // The clear button appears only while there is text; it empties the field
                        // and sends an empty search to the view model, the same as deleting every
                        // character by hand.
                        IconButton(onClick = {
                            searchQuery = TextFieldValue("")
                            viewModel.search("")
                        }) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(dimensionResource(R.dimen.slds_spacing_x_small)),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = colorResource(R.color.mcf_color_search_background),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    leadingIconColor = colorResource(R.color.mcf_color_search_icon),
                    trailingIconColor = colorResource(R.color.mcf_color_search_icon)
                )
            )
        }

        // Keyed on Unit, this runs once when the column enters composition, so focus is requested
        // a single time rather than on every recomposition; nothing needs undoing on disposal.
        DisposableEffect(Unit) {
            focusRequester.requestFocus()
            onDispose { }
        }

        // The view's template is drawn below the search bar inside the same column.
        UVMMapper(view = view)
    }
}
