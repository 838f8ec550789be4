/*
 * Hosts a sample screen: a fixed list of navigation, network and application entries in a
 * RecyclerView, where each click goes to a handler chosen by the item's class. onCreate copies the
 * user, record, object-home and link strings from the arguments. onCreateView builds the titles
 * and list from them, wires the adapter, and creates the three handlers from api, the activity and
 * those strings. The api property must be assigned before onCreateView runs, because both it and
 * onResume read api. onDestroyView detaches the adapter and layout manager.
 */
package adapter

import actions.ActionType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.featurelist.PermissionState
import app.featurelist.FeatureListItem as PluginFeatureListItem
import com.bugsnag.android.x_2
import com.salesforce.android.plugin.sample.sdk.ui.navigation.FeatureItemClickHandler
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import presenter.ActivityConfigurableAppBinding
import progress.ClearButtonBinding
import sample.api.FeatureListItem
import sample.api.NetworkType

class SampleFragment : Fragment() {

    /**
     * These four strings stay null when the fragment has no arguments or a key is absent. The
     * title builders and FeatureItemClickHandler accept null or blank values.
     */
    var recordId: String? = null
    var userId: String? = null
    var objectHome: String? = null
    var link: String? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: ItemAdapter
    private lateinit var viewManager: LinearLayoutManager
    lateinit var progressBar: ProgressBar

    private var navigator: FeatureItemClickHandler? = null
    private var apiPresenter: ActivityConfigurableAppBinding? = null
    private var statusHandler: x_2? = null

    /**
     * Set from outside the fragment. Reading it before assignment, as onCreateView does on its
     * first line, throws UninitializedPropertyAccessException.
     */
    lateinit var api: PlatformAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside this block arguments is non-null, so requireArguments() cannot throw here. A
        // missing key yields null from getString.
        arguments?.let {
            userId = requireArguments().getString("ARGS_USER_ID")
            recordId = requireArguments().getString("ARGS_RECORD_ID")
            objectHome = requireArguments().getString("ARGS_OBJECT_HOME")
            link = requireArguments().getString("ARGS_LINK")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View

        api.logger?.i("onCreateView")
        viewManager = LinearLayoutManager(context)

        // A user id takes precedence over a record id. For example, with userId blank and recordId
        // "001x", the title is "Record (001x)".
        val recordTitle = {
            when {
                !userId.isNullOrBlank() -> "Record (User Profile)"
                !recordId.isNullOrBlank() ->  "Record (${recordId})"
                else -> "Record (No Information)"
            }
        }

        val objectHomeTitle = {
            if (objectHome.isNullOrBlank()) "Object Home (No Information)"
            else "Object Home (${objectHome})"
        }

        // The list order fixes each row's position. The adapter asks every element for its
        // viewType, so each entry must be a ListItem with a code that ItemAdapter knows.
        val list = listOf(
            SamplePluginFeatureListHeaderItem("Navigation"),
            NavigationItem(recordTitle(), ActionType.RECORD),
            NavigationItem(objectHomeTitle(), ActionType.OBJECT_HOME),
            NavigationItem("Link (User Profile)", ActionType.LINK),
            NavigationItem("Link Mailto", ActionType.LINK_MAIL),
            NavigationItem("Lightning (Not able to demonstrate)", ActionType.LIGHTNING),
            NavigationItem("Open App", ActionType.OPEN_APP),
            ViewTypeItem(),
            SamplePluginFeatureListHeaderItem("Network"),
            FeatureListItem("Versions", NetworkType.VERSIONS),
            FeatureListItem("User Info", NetworkType.USER_INFO),
            FeatureListItem("Create Account", NetworkType.CREATE_ACCOUNT),
            SamplePluginFeatureListHeaderItem("Application"),
            PluginFeatureListItem("Check Contacts Permission", PermissionState.HAS_PERMISSION),
            PluginFeatureListItem("Request Contacts Permission", PermissionState.REQUEST_PERMISSION),
            ViewTypeItem(),
        )
        // The adapter calls onClick through this method reference, passing the clicked element and
        // its bound position.
        viewAdapter = ItemAdapter(
            list,
            this@SampleFragment::onClick
        )

        view = inflater.inflate(R.layout.sample_fragment, container, false)

        recyclerView = view.findViewById<RecyclerView>(R.id.object_info_recycler_view).apply {
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size, so it can skip re-measuring itself.
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = viewManager
            adapter = viewAdapter
        }

        progressBar = view.findViewById(R.id.progress_bar_indeterminate)
        // The bar starts hidden; the same instance is handed to ClearButtonBinding below.
        progressBar.visibility = View.GONE

        // The id follows the same precedence as recordTitle: userId is passed unless it is null or
        // blank, otherwise recordId.
        navigator = FeatureItemClickHandler(
            activity,
            api,
            if(userId.isNullOrBlank()) recordId else userId,
            objectHome, link
        )

        val permissionInvalidator = ClearButtonBinding(
            progressBar,
            activity
        )

        apiPresenter = ActivityConfigurableAppBinding(
            api,
            permissionInvalidator
        )

        statusHandler = x_2(
            activity,
            api
        )

        return view
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the old RecyclerView drops its adapter and layout
        // manager here; the next onCreateView assigns new ones.
        recyclerView.layoutManager = null
        recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // uiRendering is nullable, and the toolbar update is skipped when it is null.
        api.uiRendering?.updateToolbarTitle("Sample Plugin SDK", true)
    }

    /**
     * Header rows and ViewTypeItem match no branch and do nothing. Before onCreateView has created
     * the handlers, the ?. calls also do nothing. FeatureListItem and PluginFeatureListItem are
     * different classes from different packages.
     */
    private fun onClick(item: ListItem, position: Int) {
        when (item) {
            is FeatureListItem -> apiPresenter?.handle(item)
            is NavigationItem -> navigator?.handle(item)
            is PluginFeatureListItem -> statusHandler?.handle(item)
        }
    }

    companion object {
    }
}
