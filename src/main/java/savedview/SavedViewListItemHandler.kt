/*
 * Turns row actions into view-model calls, or, for edit, opens ManageSavedViewFragment with the
 * item's id under the key "ID".
 */
package savedview

import android.os.Bundle
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewListItemCallback

class SavedViewListItemHandler(val fragment: SavedViewListFragment) : SavedViewListItemCallback {

    override fun onSelectAsset(item: SelectableSavedView) {
        fragment.viewModel.value.selectSavedViewAsset(item.id)
    }

    override fun onEditClicked(item: SelectableSavedView) {
        val bundle = Bundle().apply { putString("ID", item.id) }
        val fragmentManager = fragment.requireParentFragment().requireParentFragment().childFragmentManager
        // Showing only when no fragment holds the tag keeps repeated taps from stacking several
        // edit dialogs on the grandparent's child fragment manager.
        if (fragmentManager.findFragmentByTag("ManageSavedViewFragment") == null) {
            ManageSavedViewFragment().apply {
                arguments = bundle
            }.show(fragmentManager, "ManageSavedViewFragment")
        }
    }

    override fun onDeleteClicked(item: SelectableSavedView) {
        fragment.viewModel.value.deleteSavedView(item.id)
    }
}
