/*
 * Lazily produces view model creation extras by resolving the owner on each call and returning its
 * default extras only when it offers a default factory.
 */
package savedview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the owner's default view model creation extras, or empty extras. */
class ManageSavedViewCreationExtrasLambda(
    private val lazyOwner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The nullable cast lets a null owner reach the empty-extras branch instead of throwing.
        val owner = lazyOwner.value as ViewModelStoreOwner?
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
