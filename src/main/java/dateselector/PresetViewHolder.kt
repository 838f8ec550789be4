/*
 * Holds the image-and-text binding used for each selectable preset row.
 */
package dateselector

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBindingBase2

internal class PresetViewHolder(val binding: ImageTextBindingBase2) :
    RecyclerView.ViewHolder(binding.getRoot())
