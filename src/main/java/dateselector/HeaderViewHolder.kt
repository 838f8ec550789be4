/*
 * Holds the image-and-text binding used for the custom-range row.
 */
package dateselector

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBindingBase2

internal class HeaderViewHolder(val binding: ImageTextBindingBase2) :
    RecyclerView.ViewHolder(binding.getRoot())
