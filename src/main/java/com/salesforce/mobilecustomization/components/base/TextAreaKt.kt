/*
 * Provides a fixed-height, full-width text area that keeps its own text and reports every edit to
 * the caller. The text lives in saveable state, so it survives recreation and starts empty. On
 * entering composition, the field asks for focus once, and any touch inside it asks the keyboard
 * controller to show the keyboard. The hint is passed as the field's placeholder.
 */
package com.salesforce.mobilecustomization.components.base

import android.view.MotionEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import resources.R

/**
 * The opt-in covers motionEventSpy and LocalSoftwareKeyboardController, which this code uses from
 * the experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SalesforceTextArea(
    modifier: Modifier = Modifier,
    hintText: String = "",
    onTextChanged: (String)-> Unit
) {
    // TextAreaStateInitializer builds a fresh mutableStateOf(""), so the field starts empty and
    // only later edits are restored after recreation.
    var text by rememberSaveable(init = TextAreaStateInitializer)

    // The requester is remembered so that the same instance is attached through the modifier and
    // used by the effect below. LaunchedEffect(Unit) runs once per entry into composition, not on
    // each recomposition, so focus is requested only on the first appearance.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The controller is read from the composition local at composition time, and it may be null.
    val keyboardController = LocalSoftwareKeyboardController.current

    // This handler shows the keyboard; the controller may be null, in which case
    // nothing happens.
    val showKeyboard:(MotionEvent) -> Unit = {
        keyboardController?.show()
    }

    // Each edit first updates the local state and then passes the same string to onTextChanged.
    // The field's value is this local state, so the caller only observes edits and cannot set the
    // text. Font sizes reuse the dimension's numeric value as sp, so a 14dp resource gives 14sp
    // text.
    TextField(
        value = text,
        onValueChange = {
            text = it
            onTextChanged(it)
        },
        modifier = modifier.testTag("textfield")
            // Every touch event inside the field shows the software keyboard.
            .motionEventSpy(showKeyboard)
            .focusRequester(focusRequester)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.slds_spacing_x_small)))
            .border(
                dimensionResource(id = R.dimen.slds_border_width_thin),
                colorResource(id = R.color.mcf_textarea_color),
                RoundedCornerShape(dimensionResource(id = R.dimen.slds_spacing_x_small))
            )
            .height(dimensionResource(id = R.dimen.mcf_spacing_96dp))
            .fillMaxWidth(1f),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.slds_spacing_x_small)),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = dimensionResource(id = R.dimen.slds_font_size_text_medium).value.sp
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(id = R.color.mcf_color_text_default),
            backgroundColor = Color.White,
            cursorColor = colorResource(id = R.color.mcf_color_search_cursor),
            focusedIndicatorColor = Color.Transparent
        ),
        placeholder = {
            Text(
                text = hintText,
                fontSize = dimensionResource(id = R.dimen.slds_font_size_text_medium).value.sp,
                style = TextStyle(color = colorResource(id = R.color.mcf_color_text_event_complete))
            )
        }
    )
}
