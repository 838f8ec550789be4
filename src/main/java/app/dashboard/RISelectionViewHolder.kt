/*
 * Holds one selection cell's binding and the dispatch function passed in as onClick.
 */
package app.dashboard

import app.dispatch.DispatchFunction
import app.databinding.ImageTextBaseBinding

class RISelectionViewHolder(
    val binding: ImageTextBaseBinding,
    val onClick: DispatchFunction
) : DashboardViewHolder(binding.root)
