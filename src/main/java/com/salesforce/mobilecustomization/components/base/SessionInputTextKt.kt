package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.LiveData
import app.resources2.StringIds

/**
 * The session's input row: a text field whose text goes to [onUserInput] on send, and is then
 * cleared. It shows while [inputVisibility]'s value is not false and takes input while
 * [enableInput]'s value is not false; a null lambda or value counts as true.
 */
@Composable
fun SalesforceAISessionInputText(
    onUserInput: (String) -> Unit,
    enableInput: (() -> LiveData<Boolean>?)?,
    inputVisibility: (() -> LiveData<Boolean>?)?,
) {
    val visible = inputVisibility?.invoke()?.observeAsState()?.value ?: true
    if (!visible) return
    val enabled = enableInput?.invoke()?.observeAsState()?.value ?: true
    var text by remember { mutableStateOf("") }
    TextField(
        value = text,
        onValueChange = { text = it },
        modifier = Modifier.testTag("sessionInput").fillMaxWidth(),
        enabled = enabled,
        placeholder = { Text(stringResource(StringIds.einstein_session_input_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = {
            onUserInput(text)
            text = ""
        })
    )
}
