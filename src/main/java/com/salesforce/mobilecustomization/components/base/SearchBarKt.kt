/*
 * Builds a single-line search field whose text lives in saved state, with an optional suggestions
 * area below it. The field is handed as a content lambda to rowDecoration, so the caller decides
 * what wraps it; the search icon, hint, clear button and focus request all run inside that
 * content. Each edit and each clear updates the saved text first and then calls onValueChanged
 * with the new value. Below the row, searchContents is composed when the bar is not read-only, and
 * it can read the current term through LocalSearchTerm once the text is not blank.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.R
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalSearchTerm

/**
 * A SearchBar component with a customizable row decoration, search input, and suggestions area.
 *
 * @param modifier The modifier to be applied to the search input.
 * @param readOnly Whether the search input is read-only. Defaults to `false`.
 * @param searchHint Placeholder text shown in the input when empty.
 * @param onValueChanged Called when input text changes.
 * @param rowDecoration Composable wrapping the search input, which it receives as content.
 * @param searchContents Suggestion content below the search input, shown when not read-only.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SalesforceSearchBar(
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    searchHint: String = "",
    onValueChanged: (String) -> Unit = {},
    rowDecoration: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
    searchContents: @Composable () -> Unit = { Column {} }
) {
    // Used only by the keyboard Search action to drop focus, which ends editing without notifying
    // the caller of a submit.
    val focusManager = LocalFocusManager.current
    // Nullable, so showing the keyboard on touch quietly does nothing when no controller is
    // available.
    val keyboard = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the typed term across configuration changes, so the field and the
    // suggestions both come back with the same text.
    var text by rememberSaveable { mutableStateOf("") }
    // Remembered so the same requester stays attached to the field's modifier across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    // The decoration must invoke its content for the field and the focus effect to appear at all;
    // the default just calls it directly.
    rowDecoration {
        // The caller's modifier comes first in the chain, so the locator, clip, background and
        // sizing below are applied after it.
        BasicTextField(
            value = text,
            onValueChange = { it: String ->
                text = it
                onValueChanged(text)
            },
            modifier = modifier
                .locator("search_field")
                // Touching the field shows the software keyboard
                .motionEventSpy { keyboard?.show() }
                .focusRequester(focusRequester)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.mcf_card_radius)))
                .background(colorResource(R.color.mcf_color_search_background))
                .padding(dimensionResource(R.dimen.slds_spacing_x_small))
                .height(dimensionResource(R.dimen.slds_font_size_x_large))
                .fillMaxWidth(),
            enabled = !readOnly,
            readOnly = readOnly,
            textStyle =
                TextStyle(
                    color = Color.Black,
                    fontSize = dimensionResource(R.dimen.slds_font_size_small).value.sp,
                ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.mcf_color_search_cursor)),
            decorationBox = { innerTextField ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.mcf_spacing_6dp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Leading search icon, sized separately from the field's own fixed height.
                    Icon(
                        painter = painterResource(id = R.drawable.mcf_search),
                        contentDescription = stringResource(id = R.string.mcf_search_leading_icon),
                        modifier = Modifier.size(dimensionResource(R.dimen.mcf_search_icon_size)),
                    )
                    // weight(1f) lets the text area take the width left over after the leading
                    // icon and the optional clear icon.
                    Box(modifier = Modifier.weight(1f)) {
                        // The hint sits in the same Box beneath the editable text and disappears
                        // as soon as one character is typed.
                        if (text.isEmpty()) {
                            Text(
                                text = searchHint,
                                color = colorResource(R.color.mcf_color_search_icon),
                                fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp,
                            )
                        }
                        // Always composed, even when the hint is showing, so the cursor stays in
                        // place over the placeholder.
                        innerTextField() // The actual editable text field is drawn by this
                    }
                    // The clear icon is shown only while there is text, so a cleared field shows
                    // the hint again.
                    if (text.isNotEmpty()) {
                        Icon(
                            painter = painterResource(id = R.drawable.mcf_clear_search),
                            contentDescription = stringResource(id = R.string.mcf_search_trailing_icon),
                            modifier =
                            Modifier.locator("clear_search")
                                .size(dimensionResource(R.dimen.slds_square_icon_small))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false),
                                ) {
                                    // Setting the saved state to empty also hides this icon and
                                    // shows the hint on the next recomposition.
                                    text = ""
                                    // Callers receive "" on clear, just as they would if the user
                                    // had deleted every character by hand.
                                    onValueChanged(text)
                                },
                            tint = colorResource(R.color.mcf_color_search_clear),
                        )
                    }
                }
            },
        )

        // Keyed on Unit, so focus is requested once when this content first enters composition,
        // not on each recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // In read-only mode the spacer and the suggestions are left out entirely, leaving only the
    // decorated field.
    if (!readOnly) {
        Spacer(Modifier.height(dimensionResource(R.dimen.slds_spacing_medium)))
        // isBlank treats whitespace-only text as empty: for "   " nothing is provided, while for "
        // acme" the untrimmed " acme" is provided.
        if (text.isBlank()) {
            // Here searchContents sees whatever LocalSearchTerm value an enclosing provider set,
            // or the local's default.
            searchContents()
        } else {
            // Scoping the term to this call lets suggestion composables read the current text
            // without it being passed as a parameter.
            CompositionLocalProvider(LocalSearchTerm provides text) { searchContents() }
        }
    }
}

@IgnoreForGeneratedCodeCoverage
@Preview
@Composable
fun SearchPreview() {
    // Renders the bar with a hint and an empty suggestions column for the IDE preview.
    SalesforceSearchBar(
        searchHint = "Search Records...",
        searchContents = {
            Column {
            }
        }
    )
}
