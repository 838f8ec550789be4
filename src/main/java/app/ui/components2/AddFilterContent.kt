/*
 * Builds a form where the user picks a field, an operator allowed for that field's data kind and a
 * value, then hands back a FieldFilter. AddFilter keeps the field, operator, value and picklist
 * choice in remembered state, seeded from an existing filter when one is passed. operatorsForType
 * decides both which fields are offered and which operators each field gets. The value input
 * switches between a picklist dropdown, a date picker and a text box by data kind, and saving
 * converts the operator by ordinal into the FieldFilter's enum.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistValue
import app.ui.components.DropdownField
import app.ui.components.OptionItem
import app.ui.components.StyledButton
import app.ui.components.ButtonStyle
import theme.tokens.AppTheme
import filters.FilterOperator
import filters.FilterOperator2

@Composable
fun AddFilter(
    fields: List<FieldRepresentation>,
    picklistValues: PicklistRepresentation,
    filter: FieldFilter?,
    onFilterCreated: (FieldFilter) -> Unit,
) {
    // Fields whose data type yields no operators are dropped, so every offered field has at least
    // one operator. Sorting uses the raw label, before markup is stripped. With no keys, remember
    // computes this list on first composition only, so a different fields list passed later is not
    // picked up.
    val fieldOptionItems = remember {
        fields
            .filter { operatorsForType(it.dataType).isNotEmpty() }
            .sortedBy { it.label }
            .map { OptionItem(LabelFormatter.formatLabel(it.label), it) }
    }

    var selectedField by remember {
        // Starts from the edited filter's field, else the first offered field, else null when no
        // field qualifies.
        mutableStateOf(filter?.field ?: fieldOptionItems.firstOrNull()?.value as? FieldRepresentation)
    }

    var selectedOperator by remember {
        // Maps the stored operator across enums by ordinal, else takes the first operator for the
        // field's kind; for example, a new filter on a NUMBER field starts at Equals.
        mutableStateOf(filter?.operator?.let { FilterOperator2.entries[it.ordinal] } ?: operatorsForType(selectedField?.dataType).firstOrNull())
    }

    var value by remember {
        mutableStateOf(filter?.value ?: "")
    }

    // Stays null until the picklist branch resolves it from the current value.
    var selectedOptionItem by remember {
        mutableStateOf<OptionItem?>(null)
    }

    // Choosing a field resets the operator to that field's first operator and clears the value and
    // picklist choice, so input typed for one data kind never carries over to another.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.colors.spacing.medium)
            .padding(horizontal = AppTheme.colors.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.colors.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Field selection dropdown
        DropdownField(
            modifier = Modifier.locator("add_filter_select_field"),
            label = stringResource(
                id =
                app.ui.components2.R.string.componentsList_select_field
            ),
            options = fieldOptionItems,
            selectedOption = fieldOptionItems.find { it.value == selectedField },
            onOptionSelected = { option ->
                selectedField = option.value as? FieldRepresentation
                selectedOperator = operatorsForType(selectedField?.dataType).firstOrNull()
                value = ""
                selectedOptionItem = null
            }
        )
        // Rebuilt on each recomposition from the current field; each label is looked up through
        // the operator's composable getLabel.
        val operatorOptionItems = operatorsForType(selectedField?.dataType)
            .map { operator ->
                OptionItem(
                    label = operator.getLabel(currentComposer, 0),
                    value = operator
                )
            }
        // Operator selection dropdown
        DropdownField(
            modifier = Modifier.locator("add_filter_operator_field"),
            label = stringResource(
                id =
                app.ui.components2.R.string
                    .componentsList_select_field_operator
            ),
            options = operatorOptionItems,
            selectedOption = operatorOptionItems.find { it.value == selectedOperator },
            onOptionSelected = { option ->
                selectedOperator = option.value as? FilterOperator2
            }
        )

        // A null field gives a null subject and falls through to the text box.
        when (selectedField?.let { FieldDataKind.fromValue(it.dataType) }) {
            FieldDataKind.PICKLIST -> {
                // Picklist values are keyed by the field's apiName; when none are found no value
                // input is shown, and if the value is empty the save button stays disabled.
                val picklistValue =
                    picklistValues.picklistFieldValues[selectedField?.apiName]
                if (picklistValue != null) {
                    val picklistOptionItems = picklistValue.values.map {
                        OptionItem(
                            label = it.label,
                            value = it
                        )
                    }

                    // Assigned during composition: the current value string, such as one seeded
                    // from an edited filter, is matched against PicklistValue.value so the
                    // dropdown shows the stored choice. If nothing matches it stays null and the
                    // match is retried on later recompositions. Selecting an option stores the
                    // PicklistValue's value, not its label.
                    if (selectedOptionItem == null) {
                        selectedOptionItem =
                            picklistOptionItems.find { (it.value as PicklistValue).value == value }
                    }

                    DropdownField(
                        modifier = Modifier.locator(
                            "add_filter_value_dropdown"
                        ),
                        label = stringResource(
                            id =
                            app.ui.components2.R.string
                                .componentsList_select_field_value
                        ),
                        options = picklistOptionItems,
                        selectedOption = selectedOptionItem,
                        onOptionSelected = { option ->
                            selectedOptionItem = picklistOptionItems.find { it.value == option.value }
                            value = (option.value as PicklistValue).value
                        }
                    )
                }
            }
            FieldDataKind.DATE -> {
                // The date lives in value as the decimal text of a Long: a picked 86400000 becomes
                // "86400000", and clearing the picker gives "", which disables saving.
                renderDateField(
                    Modifier,
                    stringResource(
                        id =
                        app.ui.components2.R.string
                            .componentsList_select_field_value
                    ),
                    value.takeIf { it.isNotBlank() }?.toLong(),
                ) { newValue ->
                    value = newValue?.toString() ?: ""
                }
            }
            else -> {
                // Every other kind, including NUMBER, takes free text; nothing here checks that a
                // number was typed.
                TextFieldContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .locator("add_filter_value"),
                    label = stringResource(
                        id =
                        app.ui.components2.R.string
                            .componentsList_select_field_value
                    ),
                    value = value,
                    onValueChange = { value = it }
                )
            }
        }

        // Only non-emptiness is required of the value, so a value of spaces still enables saving.
        val validFilterStatus =
            selectedField != null && selectedOperator != null && value.isNotEmpty()

        // Save filter button
        StyledButton(
            modifier = Modifier
                .fillMaxWidth()
                .locator("add_filter_save")
                .padding(top = AppTheme.colors.spacing.small),
            style = ButtonStyle.BRAND,
            text = stringResource(
                id = app.ui.dialog.R.string.components_list_save
            ),
            enabled = validFilterStatus,
            onClick = {
                if (validFilterStatus) {
                    // Reached only when the flag captured in this composition is true, which is
                    // what the two non-null assertions depend on.
                    onFilterCreated(
                        FieldFilter(
                            selectedField!!,
                            // FieldFilter's operator enum lists the same operators in the same order.
                            FilterOperator.entries[selectedOperator!!.ordinal],
                            value,
                        )
                    )
                }
            }
        )
    }
}

/**
 * Kinds FieldDataKind does not map to one of these branches get an empty list, which hides their
 * fields from AddFilter. The first entry of each list is the default operator.
 */
fun operatorsForType(dataType: String?): List<FilterOperator2> = when (FieldDataKind.fromValue(dataType)) {
    FieldDataKind.DATE -> listOf(
        FilterOperator2.Equals,
        FilterOperator2.NotEquals,
        FilterOperator2.EarlierThan,
        FilterOperator2.EarlierThanOrOn,
        FilterOperator2.LaterThan,
        FilterOperator2.LaterThanOrOn,
    )
    // Picklists share the text operators, so Contains or StartsWith is matched against the stored
    // picklist value.
    FieldDataKind.PICKLIST, FieldDataKind.TEXT, FieldDataKind.TEXTAREA -> listOf(
        FilterOperator2.Equals,
        FilterOperator2.NotEquals,
        FilterOperator2.Contains,
        FilterOperator2.NotContains,
        FilterOperator2.StartsWith,
        FilterOperator2.EndsWith,
    )
    FieldDataKind.NUMBER -> listOf(
        FilterOperator2.Equals,
        FilterOperator2.NotEquals,
        FilterOperator2.GreaterThan,
        FilterOperator2.GreaterThanOrEqual,
        FilterOperator2.LessThan,
        FilterOperator2.LessThanOrEqual,
    )
    else -> emptyList()
}

/** Field labels as the filter lists show them: with their markup stripped. */
private object LabelFormatter {
    /**
     * Only the displayed label is formatted; the option's value keeps the FieldRepresentation
     * itself.
     */
    fun formatLabel(label: String): String = label.stripHtml()
}
