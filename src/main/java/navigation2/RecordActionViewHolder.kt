package navigation2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBaseBinding

/**
 * The view holder for RecordActionAdapter that holds the binding and the click callbacks
 */
class RecordActionViewHolder(
    val binding: IconTextBaseBinding,
    val onLinkClicked: PickerCallback,
    val onActionClicked: PickerCallback
) : RecyclerView.ViewHolder(binding.root)
