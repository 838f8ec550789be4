/*
 * Stores every argument of a label call so that the call can be made again during recomposition,
 * with the Composer supplied at that time. The invoke method selects one of two label entry points
 * by kind and casts content to the type that entry point takes. Both branches receive the same
 * stored fields unchanged, so the two entry points differ only in how the content is typed. The
 * incoming changed argument is never read. All fields are read-only and set once at construction,
 * so every replay repeats the original call exactly.
 */
package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.text.TextLayoutResult
import app.compose.StringTextProvider
import app.theme.sf.ContentSlot
import app.ui.style.LabelSize
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

/**
 * Recomposition lambda for two label entry points, chosen by kind.
 */
class LabelContentComposable(
    val content: Any,
    val modifier: Modifier,
    val startFlags: Int,
    val endFlags: Int,
    val textStyle: ContentSlot,
    val textState: LabelSize,
    val iconColor: Long,
    val textColor: Long,
    val borderColor: Long,
    val horizontalArrangement: Arrangement.Horizontal,
    val layoutOwner: d_2,
    val wrapContent: Boolean,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val flags: Int,
    val extraFlags: Int,
    val trailingFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Kind 0 expects content to be a StringTextProvider, and any other kind expects a LabelState.
     * A mismatch throws ClassCastException on the cast.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only a kind of exactly 0 takes the text branch, and every other value, negative ones
        // included, goes to LabelWithDefaults. In both branches the flags are OR'd with 1, so
        // stored flags of 6 are passed on as 7, while 7 stays 7.
        if (kind == 0) {
            // Replays the text-based label with the stored flags, setting the lowest bit.
            LabelFromText(
                text = content as StringTextProvider,
                modifier = modifier,
                startFlags = startFlags,
                endFlags = endFlags,
                textStyle = textStyle,
                textState = textState,
                iconColor = iconColor,
                textColor = textColor,
                borderColor = borderColor,
                horizontalArrangement = horizontalArrangement,
                layoutOwner = layoutOwner,
                wrapContent = wrapContent,
                onTextLayout = onTextLayout,
                composer = composer,
                flags = flags or 1,
                extraFlags = extraFlags,
                trailingFlags = trailingFlags,
            )
        } else {
            // Replays the LabelState-based label with the same arguments and flag handling.
            LabelWithDefaults(
                labelState = content as LabelState,
                modifier = modifier,
                startFlags = startFlags,
                endFlags = endFlags,
                textStyle = textStyle,
                textState = textState,
                iconColor = iconColor,
                textColor = textColor,
                borderColor = borderColor,
                horizontalArrangement = horizontalArrangement,
                layoutOwner = layoutOwner,
                wrapContent = wrapContent,
                onTextLayout = onTextLayout,
                composer = composer,
                flags = flags or 1,
                extraFlags = extraFlags,
                trailingFlags = trailingFlags,
            )
        }
    }
}
