/*
 * Returns one view from the tile's binding. Index 0 gives the type view, 1 gives the label, and
 * any other index gives the description.
 */
package app.ui2

import com.salesforce.easdk.impl.ui.base.EAAssetTileView

@Suppress("MagicNumber")
internal class AssetTileFieldProvider(private val tileView: EAAssetTileView, private val index: Int) : () -> Any? {

    override operator fun invoke(): Any? =
        when (index) {
            0 -> tileView.binding.typeView

            1 -> tileView.binding.textViewAssetLabel

            else -> tileView.binding.descriptionView
        }

}
