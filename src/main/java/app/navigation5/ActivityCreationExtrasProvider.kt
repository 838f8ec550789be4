/*
 * Supplies creation extras for building a view model: the lazy owner is first resolved when
 * invoked, and an owner without a default factory yields CreationExtras.Empty.
 */
package app.navigation5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ActivityCreationExtrasProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
