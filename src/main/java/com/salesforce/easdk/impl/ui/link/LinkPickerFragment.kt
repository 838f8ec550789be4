/*
 * Shows the links held in LinksStore and lets the user pick one. When the view is created, an
 * empty store sends the user straight back up. Otherwise the list is hidden behind a progress bar
 * while a LinkLoaderTask runs with this fragment as its listener. onLinksLoaded then swaps the two
 * views and attaches a WaveLinkAdapter. Destroying the view cancels the task, and destroying the
 * fragment outside a configuration change empties the store.
 */
package com.salesforce.easdk.impl.ui.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.WaveLink
import com.salesforce.easdk.impl.ui.links.LinksStore

/**
 * Fragment that loads links asynchronously with [LinkLoaderTask] and lists them.
 */
internal class LinkPickerFragment : Fragment(), LinkLoaderTask.LinkLoaderTaskListener {

    /**
     * Kept so onDestroyView can cancel it; it stays null when the store was empty and no load
     * started.
     */
    private var linkLoaderTask: LinkLoaderTask? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_link_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the home item used for up
        // navigation.
        setHasOptionsMenu(true)

        val context = view.context
        // Set a resource based progress bar animation
        requireView().findViewById<ProgressBar>(R.id.progressBar)
                .indeterminateDrawable = context.getDrawable(R.drawable.wave_progress_animation)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLinkPicker).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLinkPicker).layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)

        // Load links
        val links = LinksStore.links
        // An empty store leaves nothing to pick, so the picker leaves at once instead of starting
        // a load that would show an empty list.
        if (links.isEmpty()) {
            val navController = NavHostFragment.findNavController(this)
            navController.navigateUp()
        } else {
            // Do not show the RecyclerView until the WaveLinks have loaded
            requireView().findViewById<RecyclerView>(R.id.recyclerViewLinkPicker).visibility = View.GONE
            // Show a loading animation while we wait
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            linkLoaderTask = LinkLoaderTask(links, this)
            linkLoaderTask!!.execute()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onLinksLoaded calls requireView, which throws once the view is gone, so a running load
        // is cancelled together with the view.
        linkLoaderTask?.cancel(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During rotation the store is kept so the recreated fragment can load the same links
        // again; the `!= true` test also clears the store when there is no activity.
        if (activity?.isChangingConfigurations != true) {
            LinksStore.links = emptyList()
            LinksStore.selectedLink = null
        }
    }

    override fun onLinksLoaded(waveLinks: List<WaveLink>) {
        // Show the RecyclerView now that the WaveLinks have loaded
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLinkPicker).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        // Passes childFragmentManager so the adapter can work with fragments nested under this
        // one.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLinkPicker).adapter = WaveLinkAdapter(waveLinks, childFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns navigateUp's result, so the item counts as handled only when navigation
            // actually happened.
            android.R.id.home -> {
                val navController = NavHostFragment.findNavController(this)
                navController.navigateUp()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
