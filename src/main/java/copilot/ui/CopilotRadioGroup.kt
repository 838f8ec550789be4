/*
 * Builds radio groups from view descriptions and draws them with ChoiceGroup. RadioGroupFromItems
 * accepts a "value" list either of plain JSON primitives or of entries holding a "data" map, while
 * RadioGroupFromData accepts only the map form. Both decode the entries once, preselect the first
 * enabled item and hand everything to RadioGroupContent. The selected id lives in each caller's
 * remembered state and changes only through the onValueChange callback, which RadioGroupContent
 * forwards from ChoiceGroup.
 */
package copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.copilot.ui.ChatColors
import app.copilot.ui.LabelText
import app.copilot.ui.Spacing
import app.encoders.eval
import radiobutton.RadioButtonItemState
import radiobutton.ChoiceGroup
import app.compose.StringTextProvider
import com.salesforce.android.agentforcesdkimpl.components.CopilotRadioGroupData
import com.salesforce.android.agentforcesdkimpl.components.CopilotRadioItemData
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

object CopilotRadioGroup {

    @Composable
    fun RadioGroupFromItems(view: UVMView) {
        // Parsed once inside remember, so later changes to the view's properties do not rebuild
        // the items.
        val data = remember {
            val listOfPrimitivesId = ReferenceDisplayMode.UsesTitle
            val properties = view.properties
            // Non-primitive entries are dropped, so a list mixing primitives and maps keeps only
            // the primitives; a missing or non-list value gives an empty list and falls through to
            // the map form.
            val primitives = (properties["value"] as? List<*>)?.mapNotNull { it as? JsonPrimitive } ?: emptyList()
            val groupData = if (primitives.isNotEmpty()) {
                // Plain primitives: each one is both the item's label and, depending on the mode, its value
                val groupLabel = (properties["label"] as? JsonPrimitive)?.content
                // The group label is null unless "label" is a JSON primitive; a null label later
                // yields an empty title.
                CopilotRadioGroupData(
                    groupLabel,
                    primitives.mapIndexed { index, primitive ->
                        val value = when (listOfPrimitivesId) {
                            // For ["Red", "Blue"], UsesTitle builds items from ("Red", "Red") and
                            // ("Blue", "Blue"); UsesIndex would pass "0" and "1" as the first
                            // argument instead.
                            ReferenceDisplayMode.UsesTitle -> primitive.content
                            ReferenceDisplayMode.UsesIndex -> index.toString()
                        }
                        CopilotRadioItemData(value, primitive.content)
                    }
                )
            } else {
                // Each entry's "data" map is re-encoded to JSON and decoded as
                // CopilotRadioItemData; entries without a data map or with an empty one are
                // skipped, and a missing list yields no items.
                CopilotRadioGroupData(
                    view.eval("label", ""),
                    (properties["value"] as? List<Map<*, *>>)
                        ?.map { item -> item["data"] as? LinkedHashMap<*, *> ?: emptyMap<Any?, Any?>() }
                        ?.filter { it.isNotEmpty() }
                        ?.map { itemData ->
                            Json.decodeFromString(
                                CopilotRadioItemData.serializer(),
                                Json.encodeToString(itemData as LinkedHashMap<String, JsonPrimitive>)
                            )
                        }
                        ?: emptyList()
                )
            }
            mutableStateOf(groupData)
        }
        // Preselects the id of the first item that is not disabled, or an empty string when every
        // item is disabled or there are none.
        val selectedValue = remember { mutableStateOf(data.value.items.firstOrNull { !it.isDisabled }?.id ?: "") }

        val label = data.value.label
        val title = label ?: ""
        RadioGroupContent(
            title = title,
            items = data.value.items,
            selectedValue = selectedValue.value,
            onValueChange = { newValue -> selectedValue.value = newValue }
        )
    }

    @Composable
    fun RadioGroupFromData(view: UVMView) {
        // Uses the same item decoding as the map form above, but the label always comes from eval
        // with an empty default.
        val title = remember { view.eval("label", "") }
        val data = remember {
            mutableStateOf(
                (view.properties["value"] as? List<Map<*, *>>)
                    ?.map { item -> item["data"] as? LinkedHashMap<*, *> ?: emptyMap<Any?, Any?>() }
                    ?.filter { it.isNotEmpty() }
                    ?.map { itemData ->
                        Json.decodeFromString(
                            CopilotRadioItemData.serializer(),
                            Json.encodeToString(itemData as LinkedHashMap<String, JsonPrimitive>)
                        )
                    }
                    ?: emptyList()
            )
        }
        val selectedValue = remember { mutableStateOf(data.value.firstOrNull { !it.isDisabled }?.id ?: "") }

        RadioGroupContent(
            title = title,
            items = data.value,
            selectedValue = selectedValue.value,
            onValueChange = { newValue -> selectedValue.value = newValue }
        )
    }

    /** The compiled form its callers use (composer and changed flags last); hands on to [RadioGroupContent]. */
    @JvmName("RadioGroupContentCompiled")
    fun RadioGroupContent(
        title: String,
        items: List<CopilotRadioItemData>,
        selectedValue: String,
        onValueChange: (String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        (@Composable { RadioGroupContent(title, items, selectedValue, onValueChange) } as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Draws the group on a white background with small padding, shows the label only when it is
     * not empty, and maps each item to a RadioButtonItemState carrying its id and title with no
     * subtitle; the current selection is passed to ChoiceGroup as its text.
     */
    @Composable
    fun RadioGroupContent(
        title: String,
        items: List<CopilotRadioItemData>,
        selectedValue: String,
        onValueChange: (String) -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(R.dimen.slds_spacing_small)),
        ) {

            if (title.isNotEmpty()) LabelText(label = title, modifier = Modifier.padding(bottom = Spacing.gap))

            val radioItems = items.map { RadioButtonItemState(
                id = it.id,
                titleTextProvider = StringTextProvider(it.title),
                subTitleTextProvider = null,
            ) }

            val colors = RadioButtonDefaults.colors(
                selectedColor = ChatColors.radioSelected,
                unselectedColor = ChatColors.radioUnselected,
            )

            // The handler is remembered, so ChoiceGroup receives the same lambda on each
            // recomposition; it passes the picked id on to onValueChange.
            ChoiceGroup(
                text = selectedValue,
                items = ArrayList(radioItems),
                colors = colors,
                function = remember { { value: String? -> onValueChange(value!!) } }
            )
        }
    }

}
