/*
 * Hosts the add-asset screen as a frameless dialog that slides up, and puts one
 * CollectionAddAssetFragment in its container, built from the dialog's navigation arguments. The
 * style is set before the dialog is built, the animation is set on its window, and the child is
 * added once the view exists.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.view

import addasset.CollectionAddAssetDialogFragmentArgs
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R

class CollectionAddAssetDialogFragment : DialogFragment(R.layout.tcrm_fragment_dialog_collection_add_asset) {

	private val navArgs: CollectionAddAssetDialogFragmentArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CollectionAddAssetDialogTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		super.onCreateDialog(savedInstanceState)
			.apply {
				window?.attributes?.windowAnimations = R.style.Animation_SlideUp
			}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val fragment = childFragmentManager.findFragmentById(R.id.container)

		// After recreation, the child fragment manager has already restored the child, so a new
		// one is added only when the container holds none, and a second copy is never stacked.
		if (fragment !is CollectionAddAssetFragment) {
			childFragmentManager.commit {
				add(
					R.id.container,
					CollectionAddAssetFragment.newInstance(navArgs)
				)
			}
		}
	}
}
