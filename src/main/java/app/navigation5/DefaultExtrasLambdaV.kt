/*
 * Produces ViewModel creation extras on demand from a lazily resolved ViewModelStoreOwner, as a
 * no-argument function returning CreationExtras.
 */
package app.navigation5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DefaultExtrasLambdaV(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner resolves only when extras are first requested.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory supply no extras.
            CreationExtras.Empty
        }
    }
}
