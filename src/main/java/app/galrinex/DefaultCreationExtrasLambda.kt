/*
 * Supplies CreationExtras lazily: the owner is resolved only when invoked, and its default extras
 * are returned if it offers them, otherwise the empty set.
 */
package app.galrinex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy owner, creating it on the first call.
        val value = owner.value

        return if (value is HasDefaultViewModelProviderFactory) {
            return value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
