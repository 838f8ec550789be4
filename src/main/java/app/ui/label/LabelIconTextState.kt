/*
 * Label state that pairs a text provider with an icon style and exposes the text as a plain string
 * only when the provider is a StringTextProvider.
 */
package app.ui.label

import app.icons.UtilityIcon
import app.ui.style.LabelStyle
import androidx.compose.runtime.Composable
import app.compose.StringTextProvider
import com.salesforce.mobileui.core.designsystem.TextProvider
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

data class LabelIconTextState(
    val text: TextProvider,
    val iconState: LabelStyle,
) : LabelState {
    /**
     * Wraps a bare UtilityIcon in a LabelStyle, so callers need not build the style themselves.
     */
    constructor(text: TextProvider, sldsIcon: UtilityIcon) : this(text, LabelStyle(sldsIcon))

    @Composable
    override fun asString(): String? = (text as? StringTextProvider)?.text

    override fun asProvider(): TextProvider = text
}
