/*
 * Builds view-model creation extras on demand, when invoked rather than when constructed, using
 * the owner's default extras if it has a default factory and empty extras otherwise.
 */
package addasset

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AddAssetExtrasLambda(
	private val ownerLazy: Lazy<*>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// Casting fails with ClassCastException if the lazy value is not a ViewModelStoreOwner.
		val owner = ownerLazy.value as ViewModelStoreOwner
		return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
	}
}
