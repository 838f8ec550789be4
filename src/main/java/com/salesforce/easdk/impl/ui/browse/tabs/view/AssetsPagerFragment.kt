/*
 * Hosts a view pager of asset tabs with a floating button and an optional search view.
 * onViewCreated installs the pager adapter and page listener, replaces the adapter data on each
 * tabs update and moves the pager to each selection. The back-press callback starts disabled;
 * SearchCallbackAdapter enables it when search opens and disables it when search closes, so back
 * collapses search only while it is open. searchView is assigned from outside this class, and
 * every use of it is null-safe.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.assets.nav.AssetsPagerAdapter
import app.assets.nav.AssetsPagerPageListener
import app.runtime.FragmentViewBinding
import com.salesforce.easdk.R
import app.databinding.FabPagerBindingBase as TcrmFragmentAssetsPagerBinding
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVM

open class AssetsPagerFragment : Fragment(R.layout.tcrm_fragment_assets_pager) {

    val binding by FragmentViewBinding<TcrmFragmentAssetsPagerBinding>()

    internal val viewModelFactory: ViewModelProvider.Factory by lazy {
        // Reads the navigation arguments lazily, on the first view model access, after the
        // fragment has its arguments.
        assets.browse.AssetsPagerVMFactory(app.assets.nav.AssetsPagerFragmentArgs.fromBundle(requireArguments()))
    }

    val viewModel: AssetsPagerVM by viewModels { viewModelFactory }

    internal val pageChangeCallback = AssetsPagerPageListener(this)

    val searchCallback = SearchCallbackAdapter(this)

    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            searchView?.collapseSearchView()
        }
    }

    var searchViewOwner: ActionBarSearchViewOwner? = null
    var searchView: AssetsPagerSearchView? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context does not implement ActionBarSearchViewOwner, so owner
        // notifications are then skipped.
        searchViewOwner = context as? ActionBarSearchViewOwner
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = AssetsPagerAdapter(this)
        binding.pager.addOnPageChangeListener(pageChangeCallback)
        binding.fab.setOnClickListener {
            searchView?.collapseSearchView()
        }

        viewModel.tabs.observe(viewLifecycleOwner) {
            (binding.pager.adapter as? AssetsPagerAdapter)?.data = it
            // Notifies the adapter after every data replacement, so the pages are rebuilt each
            // time.
            binding.pager.adapter?.notifyDataSetChanged()
        }

        viewModel.selectionLiveData.observe(viewLifecycleOwner) { selection ->
            binding.pager.currentItem = selection
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
