/*
 * Exposes a lazily resolved ViewModelStoreOwner's default extras as a function value, for use
 * where view models take an extras producer.
 */
package browse.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Provides the owner's default CreationExtras, or empty ones
 */
class PagerCreationExtras(val lazyOwner : Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The owner is resolved at the first invoke; an owner that is not a
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
