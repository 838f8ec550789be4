/*
 * Wraps TextFieldImpl.TextField in a Column, with an optional label above it. All input state
 * stays with the caller through value and onValueChange; this function keeps only a remembered
 * interaction source and a remembered focus requester.
 */
package app.copilot.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A response's text input as its views call it: the label, when there is one, over the chat's
 * text field (TextFieldImpl), whose clear button runs onSubmit.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    label: String? = null,
    isEnabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    // labelSpacing is a plain Float, so it is turned into dp here. With no label the column has
    // one child, and the spacing has no effect.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.labelSpacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (label != null) {
            Text(text = label, style = ChatTypography.label)
        }
        // The arguments are passed by position, so their order must match
        // TextFieldImpl.TextField's parameters exactly. A single-line field gets a limit of 1
        // line; otherwise the limit is Int.MAX_VALUE, which in effect means no limit. remember
        // keeps the same interaction source and focus requester across recompositions.
        TextFieldImpl.TextField(
            value,
            onValueChange,
            onSubmit,
            Modifier,
            isEnabled,
            null,
            VisualTransformation.None,
            keyboardOptions,
            KeyboardActions.Default,
            singleLine,
            if (singleLine) 1 else Int.MAX_VALUE,
            remember { MutableInteractionSource() },
            remember { FocusRequester() },
            ChatTypography.body,
            currentComposer,
            0,
            0
        )
    }
}
