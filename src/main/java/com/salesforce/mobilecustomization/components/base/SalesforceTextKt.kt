/*
 * Wraps the Material 3 Text so callers pass only the text, an optional modifier and a style that
 * defaults to an empty TextStyle.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun SalesforceText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyle()
) {
    Text(
        text = text,
        modifier = modifier,
        style = style
    )
}
