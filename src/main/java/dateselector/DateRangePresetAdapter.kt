/*
 * Feeds a RecyclerView with date presets, category headings and a custom-range row.
 * getItemViewType sorts each item into one of three row kinds, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back to that kind and fills it. The
 * selectable rows share selectedIndex, set through attemptSelection, to decide which row is drawn
 * as chosen.
 */
package dateselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.calendar.local.DispatchFunction
import app.databinding.ImageTextBindingBase2
import app.databinding.SingleTextBinding
import app.dispatch.ClickHandler
import app.dispatch2.DispatchLambda
import app.filter.date.StandardDateFilterDuration
import app.filter.date.StandardDateFilterDurationGroup
import app.navigation5.DateRangePresetAction
import app.ui.callbacks.LambdaSwitch2
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRangePreset
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRangePresetCategory
import com.salesforce.easdk.impl.ui.date.PresetListItem

internal class DateRangePresetAdapter(
    val onDateSelection: LambdaSwitch2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind reads this list, but assigning a new list does not notify the adapter, so the
     * caller has to refresh the view after changing it.
     */
    var items: List<PresetListItem> = emptyList()

    /**
     * The highlighted adapter position. At -1 no position matches, so no row is highlighted.
     */
    private var selectedIndex = -1

    /** Highlights the item at [index]; -1 highlights none. */
    fun attemptSelection(index: Int) {
        selectedIndex = index
        // A full refresh rebinds every row. Moving the selection from 1 to 3 therefore clears the
        // old highlight as well as drawing the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // These codes must agree with onCreateViewHolder and with the casts in onBindViewHolder: 0
        // gives a HeaderViewHolder, 1 a CategoryViewHolder and 2 a PresetViewHolder.
        return when {
            item is EmptyPresetListItem -> 0
            item is JSRuntimeDateRangePresetCategory ||
                    item is StandardDateFilterDurationGroup -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // An item of view type 2 that is neither a JSRuntimeDateRangePreset nor a
        // StandardDateFilterDuration matches no branch, so its row is left unbound.
        when {
            item is JSRuntimeDateRangePresetCategory -> {
                (holder as CategoryViewHolder).apply {
                    binding.label.setText(item.label)
                }
            }
            item is StandardDateFilterDurationGroup -> {
                (holder as CategoryViewHolder).apply {
                    binding.label.setText(item.label)
                }
            }
            item is JSRuntimeDateRangePreset -> {
                (holder as PresetViewHolder).apply {
                    // A row counts as selected only when its position equals selectedIndex. A
                    // selected row gets blue text and a visible icon. Other rows get black text,
                    // and their icon is removed from the layout.
                    val isFocused = position == selectedIndex
                    // The row's position is captured when the row is bound, so it matches items
                    // only while the list is rebound after each change.
                    val listener = ClickHandler(
                        DateRangePresetAction(position, 2, this@DateRangePresetAdapter), 24
                    )
                    binding.text.setText(item.label)
                    binding.text.setTextColor(
                        itemView.context.getColor(if (isFocused) R.color.selected_blue else android.R.color.black)
                    )
                    binding.icon.visibility = if (isFocused) View.VISIBLE else View.GONE
                    itemView.setOnClickListener(listener)
                }
            }
            item is StandardDateFilterDuration -> {
                (holder as PresetViewHolder).apply {
                    val isFocused = position == selectedIndex
                    // Duration rows pass the item itself into the click action, not its position.
                    val listener = ClickHandler(DispatchFunction(6, this@DateRangePresetAdapter, item), 23)
                    binding.text.setText(item.label)
                    binding.text.setTextColor(
                        itemView.context.getColor(if (isFocused) R.color.selected_blue else android.R.color.black)
                    )
                    binding.icon.visibility = if (isFocused) View.VISIBLE else View.GONE
                    itemView.setOnClickListener(listener)
                }
            }
            item is EmptyPresetListItem -> {
                (holder as HeaderViewHolder).apply {
                    val isFocused = position == selectedIndex
                    val listener = ClickHandler(
                        DispatchLambda(this@DateRangePresetAdapter, 24), 22
                    )
                    // The custom-range row has no label of its own; its text always comes from a
                    // string resource.
                    binding.text.setText(itemView.context.getText(R.string.relative_date_custom_range))
                    binding.text.setTextColor(
                        itemView.context.getColor(if (isFocused) R.color.selected_blue else android.R.color.black)
                    )
                    binding.icon.visibility = if (isFocused) View.VISIBLE else View.GONE
                    itemView.setOnClickListener(listener)
                }
            }
        }
    }

    /**
     * Rows are inflated without being attached to the parent, because RecyclerView attaches them
     * itself. Header and preset rows both use the image_text layout, and category rows use
     * single_text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val inflater = LayoutInflater.from(parent.context)
            val rootIndex = ImageTextBindingBase2.ROOT_INDEX
            HeaderViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.image_text, parent, false, null) as ImageTextBindingBase2
            )
        }
        1 -> {
            val inflater = LayoutInflater.from(parent.context)
            val rootIndex = 0
            CategoryViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.single_text, parent, false, null) as SingleTextBinding
            )
        }
        2 -> {
            val inflater = LayoutInflater.from(parent.context)
            val rootIndex = ImageTextBindingBase2.ROOT_INDEX
            PresetViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.image_text, parent, false, null) as ImageTextBindingBase2
            )
        }
        else -> error("Not supported view type: $viewType")
    }
}
