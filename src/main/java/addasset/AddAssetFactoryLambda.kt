/*
 * Wraps several zero-argument suppliers in one class, with kind choosing what each instance
 * returns.
 */
package addasset

import androidx.lifecycle.ViewModelStoreOwner
import collection.home.card.CardProviderLambda
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetDialogFragment
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

internal class AddAssetFactoryLambda(
	private val owner: Any,
	private val kind: Int
) : () -> Any? {
	/**
	 * 0 returns the dialog fragment's arguments and throws if they are absent; 1 returns the
	 * fragment itself; 2 and any other value invoke the wrapped lambda and cast its result to a
	 * ViewModelStoreOwner.
	 */
	override fun invoke(): Any? = when (kind) {
		0 -> (owner as CollectionAddAssetDialogFragment).arguments
			?: throw IllegalStateException("Fragment $owner has null arguments")
		1 -> owner as CollectionAddAssetFragment
		2 -> (owner as AddAssetFactoryLambda)() as ViewModelStoreOwner
		else -> (owner as CardProviderLambda)() as ViewModelStoreOwner
	}
}
