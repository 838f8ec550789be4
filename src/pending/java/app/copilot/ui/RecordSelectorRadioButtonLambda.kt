/*
 * Draws one record row as a radio button whose custom content is built from the item, and reports
 * a click through onSelect. The radio is marked selected when the item's id equals
 * selectedRecordId, while isSelected is passed on separately. The click handler is remembered
 * across recompositions and rebuilt only when onSelect or item changes.
 */
package app.copilot.ui

import androidx.compose.foundation.text.selection.h_2
import androidx.compose.material3.j3_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import composition.ComposableLambdas
import copilot.ui.RecordSelectionHandler
import radiobutton.RadioButtonWithCustomContent

class RecordSelectorRadioButtonLambda(
    val item: RecordSelectorItemData,
    val selectedRecordId: String,
    val isSelected: Boolean,
    val onSelect: RecordSelectionHandler,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ComposeTestTags.locator(Modifier, "copilot_record_selector_item_radio_button")
            // For example, item.id "a1" with selectedRecordId "a1" gives true, and any other id
            // gives false.
            val hasSelectionValue = item.id == selectedRecordId
            val content = ComposableLambdas.composableLambda(
                -1376054567,
                h_2(item, isSelected, 1),
                composer,
            )
            composer.startReplaceGroup(-1673077155)
            // Recreate the click handler only when the handler or the item changed.
            val invalid = composer.changed(onSelect) or composer.changed(item)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on the first composition.
            if (invalid || remembered === Composer.Empty) {
                remembered = j3_2(15, onSelect, item)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            (@Composable { RadioButtonWithCustomContent(
                modifier,
                isSelected,
                showDivider = false,
                selected = hasSelectionValue,
                itemContent = content as @Composable ColumnScope.() -> Unit,
                onClick = onClick,
            ) } as (Composer, Int) -> Unit)(composer, 12779520)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = Content(composer, changed)
}
