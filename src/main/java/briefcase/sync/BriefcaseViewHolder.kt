/*
 * Holds one briefcase card's binding, plus its adapter, for BriefcaseAdapter to fill.
 */
package briefcase.sync

import androidx.recyclerview.widget.RecyclerView
import offline.briefcase.databinding.BriefcaseCardBinding

class BriefcaseViewHolder(
    val adapter: BriefcaseAdapter,
    val binding: BriefcaseCardBinding,
) : RecyclerView.ViewHolder(binding.root)
