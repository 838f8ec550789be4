/*
 * Turns a lazily provided ViewModelStoreOwner into CreationExtras when invoked. It prefers the
 * owner's defaultViewModelCreationExtras and falls back to CreationExtras.Empty.
 */
package app.dashboard.async

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwnerCopy(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // The safe cast gives null for an owner that has no default factory, which routes the
        // result to Empty.
        val ownerFactory = owner as? HasDefaultViewModelProviderFactory

        val defaultCreationExtras = ownerFactory?.defaultViewModelCreationExtras
        return defaultCreationExtras ?: CreationExtras.Empty
    }
}
