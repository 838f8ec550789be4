/*
 * Supplies CreationExtras on demand from a lazily resolved ViewModelStoreOwner. It returns the
 * owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package app.dashboard.async

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwner(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved here, on the first invoke, rather than when this object is
        // built.
        val owner = ownerLazy.value
        val ownerFactory = owner as? HasDefaultViewModelProviderFactory

        val defaultCreationExtras = ownerFactory?.defaultViewModelCreationExtras
        return defaultCreationExtras ?: CreationExtras.Empty
    }
}
