/*
 * Holds one nested home asset row's binding with its section and callback source, and resolves the
 * created-by format string once per holder.
 */
package app.home.assets

import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeSection
import app.databinding.ImagePairBindingBase

class HomeAssetViewHolder(
    val binding: ImagePairBindingBase,
    val sectionName: HomeSection,
    val callback: CallbackGetter
) : RecyclerView.ViewHolder(binding.root) {
    // Format string for the "created by" line
    val createdBy by lazy { itemView.context.getString(R.string.home_asset_created_by) }
}
