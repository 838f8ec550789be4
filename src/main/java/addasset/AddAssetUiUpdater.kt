/*
 * Pushes observed values into the add-asset screen's views, with kind choosing which view each
 * instance updates.
 */
package addasset

import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

internal class AddAssetUiUpdater(
	private val fragment: CollectionAddAssetFragment,
	private val kind: Int
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				// Null counts as false, so the button stays disabled until a true value arrives.
				val isEnabled = value as Boolean? ?: false
				fragment.binding.button.isEnabled = isEnabled
			}
			1 -> {
				val filter = value as String? ?: ""
				val searchView = fragment.binding.searchView

				// The query is written only when it differs, with null counting as empty, so the
				// view is never reset to the text it already shows.
				if (filter != (searchView.query?.toString() ?: "")) {
					searchView.setQuery(filter, false)
				}
			}
			else -> {
				// true selects the second tab and false the first; null throws.
				when (value as Boolean?) {
					true -> fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(1), true)
					false -> fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(0), true)
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
	}
}
