/*
 * Builds CreationExtras on each call from a lazily held ViewModelStoreOwner. An owner without
 * HasDefaultViewModelProviderFactory, or with null default extras, yields CreationExtras.Empty.
 */
package app.dashboard.async

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwnerAlt(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy, so the owner must be available by the time extras are
        // first requested.
        val owner = ownerLazy.value
        val ownerFactory = owner as? HasDefaultViewModelProviderFactory

        val defaultCreationExtras = ownerFactory?.defaultViewModelCreationExtras
        return defaultCreationExtras ?: CreationExtras.Empty
    }
}
