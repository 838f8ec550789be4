/*
 * Shows the assets of one collection: a Compose view inside an inflated binding layout, backed by
 * a CollectionAssetsVM built from the fragment's arguments. The summary load is started in
 * onStart, and the view model's collection and event LiveData are handed to callback objects for
 * as long as the view exists. After view state is restored, a custom view is put into the host
 * activity's action bar.
 */
package com.salesforce.easdk.impl.ui.collection.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.collection.ui.CollectionAssetsCallback
import app.collection.ui.CollectionAssetsContent
import collection.ui.CollectionVMFactory
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.TcrmFragmentCollectionAssetsBinding
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVM

@StabilityInferred(parameters = 0)
class CollectionAssetsFragment : Fragment() {

    /**
     * The factory reads requireArguments(), so the fragment must be created with an arguments
     * Bundle, or the first access to viewModel throws IllegalStateException.
     */
    val viewModel: CollectionAssetsVM by viewModels { CollectionVMFactory(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = TcrmFragmentCollectionAssetsBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            setContent(CollectionAssetsContent(this@CollectionAssetsFragment, 0) as @Composable () -> Unit)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes started again, so loadSummary is called
        // again after the app returns from the background.
        viewModel.loadSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        viewModel.collectionLiveData.observe(viewLifecycleOwner) {
            CollectionAssetsCallback(this, 0).invoke(it)
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner) {
            CollectionAssetsCallback(this, 1).invoke(it)
        }
    }

    // Shows a custom header view in the host activity's action bar
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            @SuppressLint("InflateParams")
            val customView = layoutInflater.inflate(R.layout.no_internet_header, null)
            setCustomView(customView)
            // Without this flag the action bar does not display the custom view set above.
            setDisplayShowCustomEnabled(true)
        }
    }
}
