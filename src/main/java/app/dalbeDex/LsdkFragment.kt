/*
 * Hosts a hybrid view for one record or action and ties it to a navigation observability
 * transaction, a quick-action bar, a record title, a draft status banner and a draft error panel.
 * onCreate resolves the plugin from the registry, opens the transaction, installs an instrumented
 * fragment factory, adds the hybrid child fragment, creates activity-scoped view models and
 * registers an idle listener that closes the transaction. The later view callbacks choose one
 * path: view actions get the header and quick actions, and action names ending in ".edit" get the
 * draft error panel. The route callbacks set routeSucceeded, which the idle listener reports; a
 * failed route closes the transaction at once and opens a not-found page.
 */
package app.dalbeDex

import app.quickaction.ActionBarController
import app.quickaction.QuickActionHelper as LsdkActionBarHelper
import platform.PlatformApiImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.salesforce.brandingservice.BrandingService
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.nitro.data.model.DraftStatus
import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.lsdkplugin.ui.LsdkViewModel
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.navigation.Route
import com.salesforce.mobilehybridcontainer.runtime.RuntimeState
import com.salesforce.mobilehybridcontainer.ui.HybridFragmentDelegate
import com.salesforce.quickactionservice.models.PlatformAction
import app.dalbeDex.DraftStatusBanner as ViewContextHolder
import fragment.InstrumentedFragmentFactory
import app.hybrid.HybridViewFragment
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.PageReference2
import sdk.plugins.HomePageRoutes
import sdk.plugins.ServicePlugin
import sdk.plugins.get
import quickaction.QuickActionCachePolicy as CachePolicy2
import quickaction.LayoutType

class LsdkFragment : Fragment(), HybridFragmentDelegate {
    private var recordId: String? = null
    private var objectApiName: String? = null
    private var pluginHolder: ServicePlugin? = null
    private var transactionId: String? = null
    private var lsdkViewModel: LsdkViewModel? = null
    private var draftStatusViewModel: DraftStatusViewModel? = null
    /**
     * Starts false and is overwritten by the last route callback; the idle listener reads it
     * whenever the module goes idle, so it reports the most recent outcome.
     */
    private var routeSucceeded: Boolean = false

    /**
     * Internal so that loadQuickActions in QuickActionLoader.kt can refresh the bar from outside
     * this class.
     */
    internal val actionBarHelper = ActionBarController()
    private val draftStatusHelper = ViewContextHolder()
    private val editActionPanel = DraftErrorController()
    /**
     * Replaced both by the onResume fetch and by loadQuickActions, so it holds whichever platform
     * action arrived last.
     */
    internal var currentAction: PlatformAction = PlatformAction()
    internal val titleLiveData = MutableLiveData<String>()

    /**
     * Looks the plugin up in the registry again, which overwrites pluginHolder, so the log line
     * above still uses the previous holder.
     */
    private fun stopNavigationTransaction(wasSuccessful: Boolean) {
        pluginHolder?.api?.logger?.i("Route navigation $wasSuccessful")
        // Without a plugin id argument, the key falls back to the constant itself, so the lookup
        // uses "LsdkPlugin".
        val pluginInstanceId = arguments?.getString(ARG_PLUGIN_ID) ?: ARG_PLUGIN_ID
        pluginHolder = ServicePlugin.registry.get(pluginInstanceId)
        val platformApi = pluginHolder?.api as BetaPlatformAPI
        platformApi.serviceProvider?.getService(ServicePlugin.o11ySchemaServiceId)?.let { service ->
            val o11yService = service as O11yCustomSchemaService
            val schemaData = o11yService.statusSchema(wasSuccessful, "", "", false, false)
            val stopEvent =
                InstrumentationEvent2(
                    "Navigation",
                    mapOf("schemaData" to schemaData),
                    TelemetryEventType.PAGEVIEW
                )
            // The local copy lets the null check smart-cast, which the mutable property would not
            // allow.
            val transactionId = transactionId
            if (transactionId != null) {
                o11yService.stopTransaction(transactionId, stopEvent)
                // Clearing the id makes later calls no-ops, so a failed route followed by an idle
                // event stops the transaction only once.
                this.transactionId = null
            }
        }
    }

    override fun routeDidStart(route: Route, parentContainer: HybridContainer) {}

    override fun runtimeStateDidChange(
        previousState: RuntimeState,
        newState: RuntimeState,
        parentContainer: HybridContainer
    ) {
    }

    override fun routeTo(
        route: Route?,
        parentContainer: HybridContainer,
        o11yContext: InstrumentationContext?,
        exceptionCause: String?
    ): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)

        val pluginInstanceId = arguments?.getString(ARG_PLUGIN_ID) ?: ARG_PLUGIN_ID
        pluginHolder = ServicePlugin.registry.get(pluginInstanceId)
        val platformApi = pluginHolder?.api
        // If the observability service is absent, transactionId stays null, the child context
        // below gets null, and stopNavigationTransaction never stops anything.
        platformApi?.serviceProvider?.getService(ServicePlugin.o11ySchemaServiceId)?.let { o11yService ->
            transactionId = (o11yService as O11yCustomSchemaService).startTransaction(
                InstrumentationEvent2("Navigation")
            )
        }

        // Set after the transaction starts because the child context is keyed by transactionId,
        // and before super.onCreate, which restores saved child fragments through this factory.
        childFragmentManager.fragmentFactory = InstrumentedFragmentFactory(
            this,
            pluginHolder?.childContextProvider?.getContext(transactionId)
        )

        // On recreation the child manager restores the existing HybridViewFragment, so committing
        // again here would add a second one.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                addToBackStack(null)
                // The hybrid child receives this fragment's whole arguments bundle, including the
                // record and action keys.
                replace<HybridViewFragment>(R.id.fragContainer, args = arguments)
            }
        }

        recordId = arguments?.getString(KEY_RECORD_ID)

        objectApiName = arguments?.getString(KEY_OBJECT_API_NAME)

        // Both view models stay null when the plugin has no api, and every later use goes through
        // ?. and skips them.
        if (platformApi != null) {
            // Scoped to the activity under fixed keys, so other fragments in the same activity
            // that ask for these keys get the same instances.
            lsdkViewModel = ViewModelProvider(
                requireActivity(),
                PlatformViewModelFactory(platformApi)
            )[KEY_LSDK_VIEW_MODEL, LsdkViewModel::class.java]

            draftStatusViewModel = ViewModelProvider(
                requireActivity(),
                PlatformViewModelFactory(platformApi)
            )[DRAFT_STATUS_KEY, DraftStatusViewModel::class.java]

            // The callback only installs the idle listener; the transaction closes later, when the
            // module reports idle, with the route outcome known by then.
            platformApi.serviceProvider
                ?.getService(ServicePlugin.lsdkServiceId)
                ?.let { service ->
                    (service as LSDKServiceRequesting).requestLsdkService(
                        pluginHolder?.childContextProvider
                    ) { lsdkService, _ ->
                        // Close the navigation transaction once the LSDK module reports idle
                        lsdkService?.webViewHost?.module?.idleListener =
                            { stopNavigationTransaction(routeSucceeded) }
                    }
                }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items added earlier, so the menu ends up holding only
        // lsdk_home_menu.
        menu.clear()
        inflater.inflate(R.menu.lsdk_home_menu, menu)

        // The safe cast yields null if the service is missing or of another type, and the home
        // icon then keeps its original drawable.
        val brandingService =
            pluginHolder?.api?.serviceProvider
                ?.getService(ServicePlugin.brandingServiceId) as? BrandingService

        // Override "Home" icon with a themed drawable
        menu.findItem(R.id.action_home)?.let { item ->
            val icon = item.icon
            if (icon != null && brandingService != null) {
                item.icon = brandingService.applyDrawableTint(requireActivity(), icon)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.layout_lsdk_home, container, false)
        // The view-action check wins, so an action that matches both gets only the header;
        // "Account.edit", for example, gets only the draft error panel.
        if (HomePageRoutes.isViewAction(arguments)) {
            setupHeader(inflater, root)
        } else if (arguments?.getString("actionName")?.endsWith(".edit") == true) {
            setupDraftError(root, inflater)
        }

        return root
    }

    private fun setupDraftError(
        root: View,
        inflater: LayoutInflater
    ) {
        editActionPanel.addPanel(inflater, root)
    }

    private fun setupHeader(
        inflater: LayoutInflater,
        root: View
    ) {
        val platformApi =
            pluginHolder?.api as BetaPlatformAPI

        // The action bar and the title need a record id, but the draft status banner below is set
        // up even when the id is missing.
        recordId?.let { recordId ->
            actionBarHelper.setup(
                inflater,
                root,
                requireContext(),
                LsdkActionBarHelper(
                    platformApi as PlatformApiImpl,
                    actionBarHelper,
                    childFragmentManager,
                    recordId
                )
            )

            // The record name loads into titleLiveData only when an object API name and the view
            // model both exist.
            objectApiName?.let { objectName ->
                lsdkViewModel?.let { viewModel ->
                    viewModel.loadRecordName(
                        recordId,
                        objectName,
                        transactionId,
                        titleLiveData
                    )
                }
            }
        }

        draftStatusHelper.setup(inflater, root, requireContext())
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // updates never reach a dead banner.
        draftStatusViewModel?.draftStatus?.observe(viewLifecycleOwner, ::onDraftStatusLoaded)
    }

    private fun onDraftStatusLoaded(statusList: List<DraftStatus>) {
        with(draftStatusHelper) {
            // The helper gets its own mutable copy, so the list held by the LiveData is not
            // modified.
            draftStatusList = statusList.toMutableList()
            updateDraftViews()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true even when the JSON does not parse, so the tap is consumed without any
            // navigation.
            R.id.action_home -> {
                val pageReference =
                    PageReference2.fromJson(HOME_REFERENCE)
                if (pageReference != null) {
                    pluginHolder?.api?.navigation?.goto(pageReference)
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Runs on every resume with cache-and-network policy, so returning to the screen refreshes
        // currentAction and the bar, in addition to the first load started in onViewCreated.
        if (HomePageRoutes.isViewAction(arguments)) {
            objectApiName?.let { objectName ->
                pluginHolder?.quickActionService?.fetchQuickActions(
                    objectName,
                    LayoutType.MasterLayout,
                    CachePolicy2.CacheAndNetwork
                ) { result ->
                    result.getOrNull()?.platformAction?.let { action ->
                        currentAction = action
                        actionBarHelper.updateQuickActions(action, objectName)
                    }
                }
            }
        }

        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val platformApi =
            pluginHolder?.api as BetaPlatformAPI

        if (HomePageRoutes.isViewAction(arguments)) {
            // The bar receives its view here before any quick actions are loaded into it.
            actionBarHelper.onViewCreated(view)

            objectApiName?.let { objectName ->
                pluginHolder?.quickActionService?.let { quickActionService ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        loadQuickActions(quickActionService, objectName, platformApi, this@LsdkFragment)
                    }
                }
            }
        } else if (arguments?.getString("actionName")?.endsWith(".edit") == true) {
            // The edit path expects a recordId argument; without one, the !! below throws when the
            // draft manager callback runs.
            val service = platformApi.serviceProvider?.getService(ServicePlugin.lsdkServiceId)
            (service as LSDKServiceRequesting).requestDraftManager { draftManager, _ ->
                draftManager?.getDraftQueue(
                    DraftErrorRenderer(
                        editActionPanel,
                        recordId!!
                    ),
                    IgnoreStringCallback
                )
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun routeDidFail(route: Route?, parentContainer: HybridContainer, error: Error?) {
        // A failed route closes the transaction at once, without waiting for the idle listener,
        // which then finds no open transaction.
        routeSucceeded = false
        stopNavigationTransaction(routeSucceeded)

        // Navigate to error page
        val pageReference = HomePageRoutes.pageReferenceFromAsset("lsdk_page_not_found.json")

        pluginHolder?.api?.navigation?.goto(pageReference, true)
    }

    override fun routeDidSucceed(route: Route, parentContainer: HybridContainer) {
        // Only records the outcome; the transaction stays open until the module reports idle.
        routeSucceeded = true
    }

    companion object {
        /**
         * Serves both as the argument key for the plugin id and as the fallback id when that
         * argument is missing.
         */
        const val ARG_PLUGIN_ID = "LsdkPlugin"
        const val KEY_RECORD_ID = "recordId"
        const val KEY_OBJECT_API_NAME = "objectApiName"
        const val KEY_LSDK_VIEW_MODEL = "lsdkViewModel"
        /**
         * Parsed by PageReference2.fromJson each time the home item is tapped.
         */
        const val HOME_REFERENCE = "{\"type\": \"native__homeNavigation\"}"
        const val DRAFT_STATUS_KEY = "draft_status"
    }
}
