/*
 * Holds the single-text binding used for category heading rows.
 */
package dateselector

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

internal class CategoryViewHolder(val binding: SingleTextBinding) :
    RecyclerView.ViewHolder(binding.getRoot())
