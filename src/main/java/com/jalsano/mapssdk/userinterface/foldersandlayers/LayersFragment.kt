/*
 * Shows the list of folders and map layers inside LayersTopActivity. onCreate takes the API and
 * map manager from the SDK component and gets activity-scoped view models, so they outlive this
 * fragment and are shared with the host activity. onCreateView hides the list behind a progress
 * bar and starts the folder load. onViewCreated observes the folders LiveData and rebuilds the
 * adapter on each emission, adding the layers currently on the map. onCreate must run before the
 * view callbacks, because they read the lateinit fields it sets.
 */
package com.jalsano.mapssdk.userinterface.foldersandlayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.platform.extension.api.core.client.MapsApi
import com.jalsano.mapssdk.R
import com.jalsano.mapssdk.SdkManager
import com.jalsano.mapssdk.application.MamoViewModel
import com.jalsano.mapssdk.di.SdkComponent
import com.jalsano.mapssdk.mapping.MapManager
import com.jalsano.mapssdk.userinterface.ViewModelFactory
import com.jalsano.mapssdk.userinterface.adapters.FoldersFragmentListAdapter
import com.jalsano.mapssdk.userinterface.items.FolderItem
import com.jalsano.mapssdk.userinterface.items.LayerListItem
import com.jalsano.mapssdk.userinterface.items.SectionListItem
import com.jalsano.mapssdk.userinterface.layers.ItemClickHandler
import com.jalsano.mapssdk.userinterface.layers.LoadingRunnable
import io.reactivex.rxjava3.functions.Action

/**
 * A fragment representing a list of Items.
 */
class LayersFragment : Fragment() {
  /**
   * Scoped to the host activity; its folders and errors LiveData drive this screen.
   */
  lateinit var viewModel: LayersViewModel
  lateinit var mamoViewModel: MamoViewModel
  lateinit var recyclerView: RecyclerView
  lateinit var viewAdapter: RecyclerView.Adapter<*>
  lateinit var api: MapsApi
  lateinit var mapManager: MapManager
  lateinit var progressBar: ProgressBar

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val sdkComponent = SdkManager.componentProvider.get() as SdkComponent
    api = sdkComponent.apiProvider.get()
    mapManager = sdkComponent.mapManagerProvider.get()
    api.logger!!.i("LayersFragment::onCreate")
    // Both providers use the activity as owner, so a recreated fragment gets the same view model
    // instances instead of new ones.
    run {
      val owner = requireActivity()
      val VMFactory = ViewModelFactory(mapManager, requireContext())
      val newViewModelProvider = ViewModelProvider(owner, VMFactory)
      val viewModelClass = LayersViewModel::class.java
      viewModel = newViewModelProvider[viewModelClass]
    }
    run {
      val owner = requireActivity()
      val VMFactory = ViewModelFactory(mapManager, requireContext())
      val newViewModelProvider = ViewModelProvider(owner, VMFactory)
      val viewModelClass = MamoViewModel::class.java
      mamoViewModel = newViewModelProvider[viewModelClass]
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    api.logger!!.i("LayersFragment::onCreateView")
    val view = inflater.inflate(R.layout.fragment_layers, container, false)

    // find the recycler view
    recyclerView = view.findViewById(R.id.my_recycler_view)
    // In this fragment, only setLoadingState(false) in the folders observer leaves this loading
    // state, so a failed load shows just the error toast.
    progressBar = view.findViewById(R.id.progress_bar)

    // hide the recycler view while loading folders/layers
    recyclerView.visibility = View.GONE

    // show the progress bar
    progressBar.visibility = View.VISIBLE

    // start loading folders/layers data
    viewModel.getFolders()
      .subscribe(NoOpAction)

    // we also need to keep track of errors
    viewModel.errors.observe(viewLifecycleOwner, Observer<Throwable> { error ->
      Toast.makeText(context, "Error: ${error.message}", Toast.LENGTH_LONG).show()
    })

    return view
  }

  /**
   * Completion needs no handling, because results reach the fragment only through the folders and
   * errors LiveData.
   */
  private object NoOpAction : Action {
    override fun run() {}
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The host is cast directly, so this fragment only works inside LayersTopActivity; any other
    // host throws ClassCastException.
    val supportActionBar = (activity as LayersTopActivity).supportActionBar
    supportActionBar?.title = "Layers"

    // A null list is ignored. Otherwise the adapter gets the folders, followed by an "On the map"
    // header and one item per layer when any layers are on the map. For example, 3 folders and 2
    // layers give 6 rows, and 3 folders with no layers give 3 rows and no header.
    viewModel.folders.observe(viewLifecycleOwner, object : Observer<List<FolderItem>?> {
      override fun onChanged(folders: List<FolderItem>?) {
        folders?.let {
          val newList = mutableListOf<FolderItem>()
          newList.addAll(it)
          val layerItems = viewModel.mapManager.layers.values.map {
            with(it.layer) {
              LayerListItem(id, name, type, url, group)
            }
          }
          val layersOnTheMap = mutableListOf<FolderItem>()
          if (layerItems.isNotEmpty()) {
            layersOnTheMap.add(SectionListItem("On the map", "section"))
            layersOnTheMap.addAll(layerItems)
          }
          newList.addAll(layersOnTheMap)
          viewAdapter = FoldersFragmentListAdapter(newList, requireContext(), viewModel, null)
          recyclerView.adapter = viewAdapter
          val adapter: FoldersFragmentListAdapter = (viewAdapter as FoldersFragmentListAdapter)
          // The handler is attached in the same main-thread callback that sets the adapter, so it
          // is in place before a row can be tapped.
          adapter.clickHandler = ItemClickHandler(this)

          setLoadingState(false)
        }
      }
    })

    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(false)
  }

  /**
   * runOnUiThread runs the LoadingRunnable at once when called on the main thread, and otherwise
   * posts it there.
   */
  private fun setLoadingState(loading: Boolean) {
    requireActivity().runOnUiThread(LoadingRunnable(this, loading))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
