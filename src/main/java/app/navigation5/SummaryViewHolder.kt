/*
 * Holds the inflated binding of one summary row for its adapter.
 */
package app.navigation5

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoTextBinding

class SummaryViewHolder(
    val binding: ImageTwoTextBinding
) : RecyclerView.ViewHolder(binding.root)
