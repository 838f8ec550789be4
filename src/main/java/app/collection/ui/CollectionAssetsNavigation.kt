/*
 * Supplies a no-argument action chosen by caseIndex: 0 creates a CollectionVMFactory from the
 * fragment's arguments, and any other index navigates to the add-to-collection action for the view
 * model's collectionId2.
 */
package app.collection.ui

import androidx.navigation.fragment.findNavController
import collection.ui.CollectionVMFactory
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment

class CollectionAssetsNavigation(
    private val fragment: CollectionAssetsFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> CollectionVMFactory(fragment.arguments)
        else -> {
            val collectionId = fragment.viewModel.collectionId2
            fragment.findNavController().navigate(ActionAddToCollection(collectionId))
            Unit
        }
    }
}
