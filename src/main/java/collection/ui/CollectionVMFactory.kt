/*
 * Builds the collection view models for a ViewModelProvider: create picks a branch by the
 * requested class, takes the repositories from their instance accessors, and reads constructor
 * arguments from the Bundle given to the factory. Whichever Args class the chosen branch parses
 * reads that same optional Bundle, so one factory instance is tied to the arguments of one screen.
 */
package collection.ui

import addasset.CollectionAddAssetDialogFragmentArgs
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collection.ui.CollectionAssetsFragmentArgs
import app.dispatch.CollectionEditorFragmentArgs
import app.ui.callbacks.SelectCollectionFragmentArgs
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVMImpl
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVM
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVMImpl
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardVM
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardVMImpl
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVM
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVMImpl
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVM
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVMImpl
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVM
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVM
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl

/**
 * Factory to help create instances of collection view models.
 */
internal class CollectionVMFactory(private val arguments: Bundle? = null) : ViewModelProvider.Factory {

    /**
     * Simple view model factory that handles collection view models.
     * @param <T>   the view model class type
     * @param modelClass    the class of view model to create
     * @return      the newly created view model instance
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A branch matches only when its interface is modelClass itself or a subtype of it, so
        // callers ask for the interface type; branches are tried top to bottom and the first match
        // wins, and anything unmatched reaches the else and throws IllegalArgumentException.
        val viewModel = when {
            // Needs no Bundle; the factory's arguments are not read in this branch.
            modelClass.isAssignableFrom(CollectionsVM::class.java) -> {
                val collectionRepo = CollectionRepo.instance
                val favoritesRepo = FavoritesRepo.instance
                CollectionsVMImpl(
                    collectionRepo = collectionRepo,
                    favoritesRepo = favoritesRepo
                )
            }
            modelClass.isAssignableFrom(CollectionAssetsVM::class.java) -> {
                // A null arguments becomes an empty Bundle, so fromBundle always receives a
                // bundle; how it treats missing keys depends on the Args class.
                val args = CollectionAssetsFragmentArgs.fromBundle(arguments ?: Bundle())
                val collectionRepo = CollectionRepo.instance
                val favoritesRepo = FavoritesRepo.instance
                CollectionAssetsVMImpl(
                    args = args,
                    collectionRepo = collectionRepo,
                    favoritesRepo = favoritesRepo
                )
            }
            modelClass.isAssignableFrom(CollectionEditorVM::class.java) -> {
                val args = CollectionEditorFragmentArgs.fromBundle(arguments ?: Bundle())
                val collectionRepo = CollectionRepo.instance
                CollectionEditorVMImpl(
                    args = args,
                    collectionRepo = collectionRepo
                )
            }
            modelClass.isAssignableFrom(SelectCollectionVM::class.java) -> {
                val args = SelectCollectionFragmentArgs.fromBundle(arguments ?: Bundle())
                val collectionRepo = CollectionRepo.instance
                SelectCollectionVMImpl(
                    args = args,
                    collectionRepo = collectionRepo
                )
            }
            modelClass.isAssignableFrom(CollectionAddAssetVM::class.java) -> {
                val args = CollectionAddAssetDialogFragmentArgs.fromBundle(arguments ?: Bundle())
                val collectionRepo = CollectionRepo.instance
                // This branch alone also takes an assets repository, fetched through getInstance()
                // instead of an instance property.
                val assetsRepo = WaveAssetsRepo.getInstance()
                CollectionAddAssetVMImpl(
                    args = args,
                    collectionRepo = collectionRepo,
                    waveAssetsRepo = assetsRepo
                )
            }
            // The card selection view model takes no arguments, so it can be built by a factory
            // created without a Bundle.
            modelClass.isAssignableFrom(CollectionCardSelectionVM::class.java) -> {
                val collectionRepo = CollectionRepo.instance
                CollectionCardSelectionVMImpl(collectionRepo = collectionRepo)
            }
            modelClass.isAssignableFrom(CollectionCardVM::class.java) -> {
                // Unlike the other branches there is no empty-Bundle fallback: a null arguments or
                // a missing "collectionId" string makes !! throw NullPointerException.
                val collectionId = arguments?.getString("collectionId")!!
                val collectionRepo = CollectionRepo.instance
                CollectionCardVMImpl(
                    collectionId = collectionId,
                    collectionRepo = collectionRepo
                )
            }
            else -> throw IllegalArgumentException("Unsupported view model class, $modelClass")
        }

        // The when yields whichever Impl the matched branch built; returning it as T relies on
        // that Impl implementing the interface the branch tested.
        return viewModel as T
    }

}
