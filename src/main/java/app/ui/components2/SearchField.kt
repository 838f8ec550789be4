/*
 * Renders a single-line search box that keeps its own text, shows a hint until something is typed,
 * adds a border while focused, and reports text changes to the caller through an effect. Typing
 * updates the local value, which recomposes the field and restarts the effect that forwards the
 * text. Focus changes flip the flag that drives the border. A hardware Enter only hides the soft
 * keyboard, while the keyboard's search action clears focus.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.compose.locator
import theme.tokens.AppTheme

@Composable
fun SearchField(modifier: Modifier, searchHint: String, state: MutableState<String>?, onValueChange: (String) -> Unit) {
    // The text lives only in this composable and is lost if it leaves composition.
    var value by remember { mutableStateOf("") }
    var focused by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Rebuilt only when the hint changes; the description is the typed text, or the hint when
    // nothing has been typed.
    val searchSemantics: SemanticsPropertyReceiver.() -> Unit = remember(searchHint) {
        {
            contentDescription = value.ifEmpty { searchHint }
        }
    }
    // The clip comes before the border and background so both follow the rounded shape;
    // onFocusChanged sets the focused flag that decides whether the border is added.
    BasicTextField(
        value = value,
        onValueChange = { value = it },
        modifier = modifier
            .locator("search_field")
            .onPreviewKeyEvent { event ->
                if (event.key == Key.Enter) {
                    // Returning true consumes every Enter event, so a hardware Enter never reaches
                    // the text field and does not fire the search action.
                    keyboardController?.hide()
                    true
                } else {
                    false
                }
            }
            .clip(AppTheme.shapes.rounded)
            .withBackgroundShape(focused) { border(1.dp, Color.Gray) }
            .semantics(mergeDescendants = false, properties = searchSemantics)
            .background(AppTheme.colors.fieldBackground, RectangleShape)
            .padding(start = AppTheme.dimens.sizes.searchFieldInset)
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused },
        textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.secondaryText),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box {
                // Hint is shown while nothing has been typed
                if (value.isEmpty()) {
                    Text(
                        text = searchHint,
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.body,
                    )
                }
                // Drawn after the hint so the typed text and cursor sit above it in the Box.
                innerTextField()
            }
        },
    )
    // Restarts whenever the text changes, including on first composition, so the caller gets the
    // initial text as well as every edit.
    LaunchedEffect(value) {
        onValueChange(value)
    }
}
