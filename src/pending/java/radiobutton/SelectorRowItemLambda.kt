package radiobutton

import util.StringUtils
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import app.theme.sf.ContentSlot
import app.ui.actions.ViewMoreAction
import k1.AlignmentPresets
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2

/**
 * Lambda representing the body of a [RadioButtonWithLabel] for item selector rows.
 * @param selected Whether or not this radio button is selected.
 * @param readOnly Whether the radio button is read-only.
 * @param colors The colors used for the radio button.
 * @param item The [RadioButtonItemState] for this radio button.
 * @param checkedState State whose value is used as the stroke width and is updated by [ViewMoreAction].
 * @param titleColor The color of the title.
 * @param titleContent The composable content for the title.
 * @param subtitleColor The color of the subtitle.
 * @param subtitleContent The composable content for the subtitle.
 * @param density The density passed to [ViewMoreAction].
 * @param spacing The value passed to [ViewMoreAction].
 */
internal class SelectorRowItemLambda(
    val selected: Boolean,
    val readOnly: Boolean,
    val colors: RadioButtonColors,
    val item: RadioButtonItemState,
    val checkedState: MutableState<AlignmentPresets>,
    val titleColor: Long,
    val titleContent: ContentSlot,
    val subtitleColor: Long,
    val subtitleContent: ContentSlot,
    val density: Density,
    val spacing: Float,
) {
    /**
     * Enabled is always true here. The label is the item id plus a suffix, so id "wifi" gives
     * "wifi_radio_button_toggle". The stroke width is read from checkedState during composition,
     * so when ViewMoreAction updates that state, this row recomposes with the new value.
     */
    @Composable
    operator fun RowScope.invoke() = RadioButtonWithLabel(
        selected = selected,
        enabled = true,
        readOnly = readOnly,
        colors = colors,
        label = StringUtils.concat(item.id, "_radio_button_toggle"),
        strokeWidth = checkedState.value.value,
        content = {
            n5_2.a(
                null,
                item.titleTextProvider,
                titleColor,
                titleContent,
                item.subTitleTextProvider,
                subtitleColor,
                subtitleContent,
                remember(checkedState, density, spacing) {
                    // The action is remembered under checkedState, density and spacing. A new
                    // instance is built only when one of these changes, not on every
                    // recomposition.
                    ViewMoreAction(density, spacing, checkedState, 1)
                }
            )
        }
    )
}
