/*
 * Decoration box for the search input: renders SearchTextField from the current query state,
 * putting the supplied inner text field in the trailing slot and a TypeaheadContent in the leading
 * slot.
 */
package app.search6

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue as SearchState

class SearchFieldDecorator(
    val placeholder: String,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val onClear: () -> Unit,
    val query: MutableState<SearchState>,
    val label: String,
    val onQueryChange: (SearchState) -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Reading query.value here makes this recompose when the query changes; TypeaheadContent
        // gets the same state and onQueryChange, so both slots share one query.
        SearchTextField(
            textFieldValue = query.value,
            placeholder = placeholder,
            focusable = enabled,
            interactionSource = interactionSource,
            onClearClick = onClear,
            trailingIcon = innerTextField,
            leadingIcon = {
                TypeaheadContent(
                    enabled = enabled,
                    label = label,
                    onQueryChange = onQueryChange,
                    q = query
                )
            }
        )
    }
}
