/*
 * Holds the single-text binding used to draw header rows.
 */
package app.dashboard

import app.databinding.SingleTextBaseBinding

class RISelectionAppViewHolder(val binding: SingleTextBaseBinding) : DashboardViewHolder(binding.root)
