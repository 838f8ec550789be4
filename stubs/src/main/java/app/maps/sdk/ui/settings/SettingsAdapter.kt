/*
 * Stand-in for the vendor maps SDK's SettingsAdapter, which no registry serves: one row per setting,
 * built in code: a switch for a toggle, the title and value for a value row, the title for an
 * action; a click runs the row's action.
 */
package app.maps.sdk.ui.settings

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maps.sdk.ui.ActionSettingItem
import app.maps.sdk.ui.SettingsRow
import app.maps.sdk.ui.ToggleSettingItem
import app.maps.sdk.ui.ValueSettingItem

class SettingsAdapter(private val items: List<SettingsRow>) :
  RecyclerView.Adapter<SettingsAdapter.RowHolder>() {

  class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
    val row = LinearLayout(parent.context)
    row.orientation = LinearLayout.VERTICAL
    row.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return RowHolder(row)
  }

  override fun onBindViewHolder(holder: RowHolder, position: Int) {
    val row = holder.row
    row.removeAllViews()
    row.setOnClickListener(null)
    when (val item = items[position]) {
      is ToggleSettingItem -> {
        val switch = Switch(row.context)
        switch.text = item.title
        switch.isChecked = item.checked
        switch.setOnCheckedChangeListener { _, isChecked ->
          item.checked = isChecked
          item.onToggle(isChecked)
        }
        row.addView(switch)
      }
      is ValueSettingItem -> {
        row.addView(TextView(row.context).apply { text = item.title })
        row.addView(TextView(row.context).apply { text = item.value })
        row.setOnClickListener { item.onClick() }
      }
      is ActionSettingItem -> {
        row.addView(TextView(row.context).apply { text = item.title })
        row.setOnClickListener { item.onClick() }
      }
    }
  }

  override fun getItemCount(): Int = items.size
}
