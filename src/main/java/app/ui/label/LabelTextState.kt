/*
 * Text-only label state: asString gives the raw text for a StringTextProvider and null for any
 * other provider, while asProvider always returns the provider unchanged.
 */
package app.ui.label

import androidx.compose.runtime.Composable
import app.compose.StringTextProvider
import com.salesforce.mobileui.core.designsystem.TextProvider
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

data class LabelTextState(
    val text: TextProvider,
) : LabelState {
    @Composable
    override fun asString(): String? = (text as? StringTextProvider)?.text

    override fun asProvider(): TextProvider = text
}
