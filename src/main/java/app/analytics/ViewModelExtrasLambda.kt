/*
 * Supplies CreationExtras for view model creation from an owner that is resolved only when
 * invoked. The owner's default creation extras are used when it provides a default factory.
 */
package app.analytics

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value initialises the lazy owner on the first invoke, so the owner must be
        // obtainable by then.
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = owner.let {
            it as? HasDefaultViewModelProviderFactory
        }
        val defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory
            ?.defaultViewModelCreationExtras
        // Owners that don't implement HasDefaultViewModelProviderFactory, or that return null
        // extras, get CreationExtras.Empty.
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
