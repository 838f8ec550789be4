package app.ui.label

import com.salesforce.mobileui.core.designsystem.TextProvider
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

/**
 * Label state holding only text, exposed unchanged as the provider.
 */
data class LabelTextState(
    val text: TextProvider,
) : LabelState {
    override fun asProvider(): TextProvider = text
}
