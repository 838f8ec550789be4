/*
 * Shows one object type's records through a JSON layout read from a local source, and sets up view
 * models and a toolbar action around it. onCreateView gets an ObjectListsViewModel keyed by the
 * objectApiName argument, starts a load only if it holds no value yet, and then gets an
 * activity-scoped ImportContactsViewModel. After that, the base class creates the view. Each
 * resume launches AddToolbarActionTask, and each pause removes actionMenuItem, so the toolbar
 * button is present only while the fragment is resumed.
 */
package app.renbevex.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import app.status.ToolbarMenuHelper
import kotlinx.coroutines.launch
import layoutsource.DataSource2

/**
 * Fragment that displays object records in a list view.
 */
class ObjectListFragment : BaseSalesScreenFragment() {

    /**
     * Get the layout file of the JSON layout that defines the fragment's components.
     */
    override fun getLayout(): RenbeVexLayout {
        return RenbeVexLayout(
            layoutFile = "sales_cloud_list_view.json",
            layoutSource = DataSource2.LOCAL
        )
    }

    /**
     * Written by AddToolbarActionTask and read by onPause; it stays null until the objects have
     * loaded.
     */
    var actionMenuItem: MenuItem? = null
    /**
     * Assigned in onCreateView only when the objectApiName argument is present.
     */
    lateinit var objectListService: ObjectListsViewModel
    lateinit var contactsViewModel: ImportContactsViewModel
    val pendingRecords = MutableLiveData<Any>()

    /** The screen's title, which the navigation hands to the screen's config. */
    val titleLiveData = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get arguments
        val objectApiName = arguments?.getString("objectApiName")

        // Get ViewModel
        if (objectApiName != null) {
            val objectListViewModelFactory = ViewModelProvider(
                this,
                PlatformViewModelFactory(platformApi)
            )
            // The key from viewNameFor(objectApiName) gives each object type its own ViewModel
            // instance in this fragment's store.
            objectListService = objectListViewModelFactory.get(
                ObjectListsViewModel.viewNameFor(objectApiName),
                ObjectListsViewModel::class.java
            )

            // Load the objects when the view model has no data yet.
            if (objectListService.objectsState.value.valueOrNull() == null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    LoadObjectListTask(this@ObjectListFragment, objectApiName).invoke();
                }
            }

        }

        PlatformViewModelFactory(
            platformApi
        ).let {
            // Using the activity's ViewModelStore with a fixed key lets fragments in that activity
            // share one ImportContactsViewModel.
            val importViewProvider = ViewModelProvider(
                requireActivity().viewModelStore,
                it
            )
            contactsViewModel = importViewProvider.get(
                "ImportContactsViewModel",
                ImportContactsViewModel::class.java
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        val toolbar: Toolbar? = requireActivity().findViewById(R.id.salesforce_toolbar)
        ToolbarMenuHelper.removeMenuItem(toolbar!!, actionMenuItem)
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            AddToolbarActionTask(this@ObjectListFragment).invoke()
        }
    }
}
