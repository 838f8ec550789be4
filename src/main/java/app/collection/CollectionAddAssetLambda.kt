/*
 * Function object with two behaviours chosen by kind. Kind 0 returns a delay in milliseconds for
 * the search query. Any other kind looks up the selected asset type for an id and returns the id
 * paired with that type, or null when the id has no selected type.
 */
package app.collection

import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVMImpl

class CollectionAddAssetLambda(private val viewModel: CollectionAddAssetVMImpl, private val kind: Int) : Function1<String, Any?> {
    override fun invoke(it: String): Any? {
        return when (kind) {
            0 -> {
                // The first query runs without delay, later ones are debounced
                if (viewModel.firstLoad) {
                    viewModel.firstLoad = false
                    0L
                } else 200L
            }
            else -> {
                val type = viewModel.selectedAssetTypes[it] ?: return null
                Pair(it, type)
            }
        }
    }
}
