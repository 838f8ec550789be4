/*
 * Supplies ViewModel CreationExtras by reading the lazy owner at call time: an owner with a
 * default factory gives its default extras, and any other owner gives CreationExtras.Empty.
 */
package app.ui.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = this.ownerLazy.value
        val owner2 = owner as? HasDefaultViewModelProviderFactory
        return if (owner2 != null) {
            owner2.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
