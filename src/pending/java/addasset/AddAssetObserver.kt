/*
 * Applies view-model updates to the add-asset screen: kind 0 handles state changes and success,
 * and any other kind shows one-shot errors in a snackbar.
 */
package addasset

import com.salesforce.chatter.R
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment
import com.salesforce.easdk.impl.ui.collection.addasset.vm.AddAssetResult
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM
import app.collection.ui.CollectionErrorMessages
import forms.OneShot

internal class AddAssetObserver(
	private val fragment: CollectionAddAssetFragment,
	private val kind: Int
) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> {
				val state = value as CollectionAddAssetVM.State
				// Backdrop and indicator are visible only while the state is App, and hidden for
				// every other state.
				fragment.binding.progressBackdrop.visibility = if (state == CollectionAddAssetVM.State.App) View.VISIBLE else View.GONE
				fragment.binding.progressIndicator.visibility = if (state == CollectionAddAssetVM.State.App) View.VISIBLE else View.GONE
				// On a result, a toast confirms the add and the screen closes; the isRemoving
				// check skips this when the fragment is already leaving.
				if (state is AddAssetResult && !fragment.isRemoving) {
					Toast.makeText(fragment.context, R.string.add_asset_text, Toast.LENGTH_SHORT).show()
					fragment.activity?.onBackPressed()
				}
			}
			else -> {
				// The error is taken from the one-shot; a null at any step below ends the handling
				// with no message shown.
				val oneShot = value as OneShot<*>? ?: return
				val error = oneShot.take() as Throwable? ?: return
				val context = fragment.context ?: return
				val message = CollectionErrorMessages(context).getErrorMessage(error) ?: return
				val view = fragment.view ?: return
				// Any earlier snackbar is dismissed first so only one shows; -1 is
				// Snackbar.LENGTH_SHORT.
				fragment.snackbar?.dismiss()
				fragment.snackbar = com.google.android.material.snackbar.Snackbar.make(view, message, -1).also { it.show() }
			}
		}
	}
}
