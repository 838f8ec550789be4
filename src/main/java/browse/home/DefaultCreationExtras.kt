/*
 * Wraps a lazily supplied ViewModelStoreOwner as a no-argument function returning CreationExtras,
 * so it can be passed where an extras producer lambda is expected.
 */
package browse.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Provides the owner's default CreationExtras, or empty ones
 */
class DefaultCreationExtras(val lazyOwner : Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading lazyOwner.value initializes the Lazy on the first invoke, not at construction; the
     * as? cast returns Empty for owners without a default factory.
     */
    override fun invoke(): CreationExtras = (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
