package app.renbevex.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.SelectionMap
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * One record of a pick list: its box and its name; a tap on the row or the box picks or unpicks
 * it. A divider separates it from the next record, none follows the last.
 */
@Composable
fun RecordSelectionItem(record: UIAPIRecord, records: List<UIAPIRecord>, selection: SelectionMap) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { selection.toggle(record.id) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = selection.isSelected(record.id), onCheckedChange = { selection.toggle(record.id) })
        Text(text = record.getDisplayValue("Name").orEmpty())
    }
    if (record != records.last()) {
        HorizontalDivider()
    }
}
