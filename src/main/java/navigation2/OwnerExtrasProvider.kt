package navigation2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owner's default CreationExtras, or empty extras if it has none.
 */
class OwnerExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when extras are first requested, not when this provider is
        // built.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // The owner's default extras are used when it has them. Otherwise empty extras are
            // returned, so view model creation still gets a value.
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
