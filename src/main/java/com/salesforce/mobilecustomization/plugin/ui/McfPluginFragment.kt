/*
 * Shows a page described by data loaded through a screen view model, in one Compose view that
 * switches between a loading stencil, the mapped page and an error screen as the load state
 * changes. onCreateView reads the arguments, looks up the plugin and its services, creates the
 * view models, and observes the page data and the instrumentation events. On every change of the
 * page data the old composition is dropped and new content is set. The first result that is not
 * loading ends the observability transaction. Pull-to-refresh and the error screen's retry both go
 * through refreshUVM, and toasts are sent as JSON page references through platform navigation.
 */
package com.salesforce.mobilecustomization.plugin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.EmptyState
import com.salesforce.mobilecustomization.components.base.SalesforceEmptyScreen
import com.salesforce.mobilecustomization.components.base.SalesforcePageStencil
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalComponentEvent
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.components.MCFPullRefresh
import com.salesforce.mobilecustomization.framework.components.viewmodel.LoadState
import com.salesforce.mobilecustomization.framework.components.viewmodel.MCFScreenViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.UemViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.UVMData as UvmData
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getChildViewCount
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.mobilecustomization.plugin.components.OfflineRecordsCardStencil
import com.salesforce.uemservice.UEMService
import app.databinding2.ComposeFragmentBinding
import metrics.InstrumentationEventSource as InstrumentationEvent2
import pluginlocals.LocalPluginId
import navigation.PageReference2
import app.network4.NetworkUtils
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.resources4.MobileCustomizationPlugin
import app.resources4.StringIds
import app.strings.StringResolver
import app.encoders.getStringOrDefault

class McfPluginFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ComposeFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: MCFScreenViewModel
    private lateinit var viewModelStoreOwner: ViewModelStoreOwner
    /**
     * Comes from the arguments or from refreshUVM, and is null when neither supplied one, in which
     * case no transaction is stopped and no events are logged from the observers.
     */
    private var transactionId: String? = null
    /**
     * Guards stopTransaction so it runs once per transaction, even when the page data is emitted
     * several times.
     */
    private var transactionStopped = false

    @VisibleForTesting
    val titleLiveData = MutableLiveData<String>()

    /**
     * The single %s takes a whole toast JSON object, such as a formatted offlineToast or
     * errorToast.
     */
    val toastPageReference = """
                {
                    "type": "native__displayToast",
                    "toast": %s
                }
            """

    /**
     * The message is placed inside a JSON string as is, so any quotes or backslashes in it are not
     * escaped.
     */
    val offlineToast = """
        {
            "title": "Info!",
            "message": "%s",
            "variant": "info"
        }
    """.trimIndent()

    val errorToast = """
        {
            "title": "Error!",
            "message": "%s",
            "variant": "error"
        }
    """.trimIndent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each missing argument falls back to a literal string equal to its key name.
        val source = arguments?.getString("source") ?: "source"
        val id = arguments?.getString("id") ?: "id"
        val state = arguments?.getString("state") ?: "state"
        val pluginName = arguments?.getString("MobileCustomizationPlugin") ?: "MobileCustomizationPlugin"
        transactionId = arguments?.getString("transactionId")

        // The non-null assertion throws if no plugin is registered under pluginName.
        val plugin = MobileCustomizationPlugin.pluginLocator.getPlugin(pluginName)!! as MobileCustomizationPlugin
        val api = plugin.api as BetaPlatformAPI
        val uemService = api.serviceProvider?.getService(MobileCustomizationPlugin.UEMSERVICE_ID) as UEMService
        val o11yCustomSchemaService = api.serviceProvider?.getService(MobileCustomizationPlugin.O11YCUSTOMSCHEMA_ID) as O11yCustomSchemaService

        // The activity, not this fragment, is later provided as LocalViewModelStoreOwner, so view
        // models requested by the page's composables are scoped to the activity.
        viewModelStoreOwner = activity as ComponentActivity
        val uemViewModelFactory = UemViewModelFactory(source, id, state, uemService)
        // Scoped to this fragment and built by the factory from source, id, state and the UEM
        // service.
        viewModel = ViewModelProvider(this, uemViewModelFactory)[MCFScreenViewModel::class.java]
        // Creates or fetches the activity-scoped SwipeableRowViewModel under a fixed key; the
        // returned instance is not used here.
        ViewModelProvider(requireActivity()).get("SwipeableRowViewModel", SwipeableRowViewModel::class.java)

        _binding = ComposeFragmentBinding.inflate(inflater, container, false)
        val composeRoot = binding.composeView
        // The composition is disposed when the view tree's lifecycle is destroyed.
        composeRoot.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        viewModel.uvmView.observe(viewLifecycleOwner) {
            // Dropping the old composition first means each state starts from fresh composable
            // state rather than recomposing the previous screen.
            composeRoot.disposeComposition()
            when (it.status) {
                LoadState.Complete -> {
                    setContentWithUvm(it, composeRoot, api, pluginName)
                }
                LoadState.Loading -> {
                    setContentWithStencil(id, composeRoot)
                }
                else -> {
                    // Any status other than Complete or Loading shows the error screen, whose
                    // action retries through refreshUVM.
                    setContentWithError(composeRoot) { refreshUVM(api, o11yCustomSchemaService) }
                }
            }

            // For example, Loading then Complete stops the transaction once, at Complete; a later
            // Complete does nothing until refreshUVM clears transactionStopped.
            transactionId?.let { txnId ->
                if (!transactionStopped && it.status != LoadState.Loading) {
                    transactionStopped = true
                    o11yCustomSchemaService.stopTransaction(
                        txnId,
                        getO11yEvent(id, it).toInstrumentationEvent(
                            o11yCustomSchemaService,
                            "MCFPage"
                        ),
                    )
                }
            }

        }
        // Component download events are logged under the current transaction and are dropped when
        // there is no transaction or the event is null.
        viewModel.o11yEvent.observe(viewLifecycleOwner) {
            transactionId?.let { transactionId ->
                it?.toInstrumentationEvent(
                    o11yCustomSchemaService,
                    "ComponentResourceDownload"
                )?.let { it1 ->
                    o11yCustomSchemaService.logEvent(
                        it1,
                        transactionId
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clears the view model's refreshed flag when the view goes away.
        viewModel.resetRefreshed()
    }

    /**
     * numberOfItems counts child views of type "mcf/container" and is 0 when no view was loaded;
     * isSuccess holds only for Complete.
     */
    private fun getO11yEvent(appId: String, result: UvmData): InstrumentationEvent2 =
        InstrumentationEvent2(
            dataType = "page",
            type = appId,
            numberOfItems =
            result.uvmView?.getChildViewCount("mcf/container") ?: 0,
            isSuccess = result.status == LoadState.Complete,
            isForcedRefresh = result.refreshed,
            errorMessage = result.error?.message.orEmpty(),
        )

    private fun setContentWithUvm(
        data: UvmData,
        composeRoot: ComposeView,
        api: BetaPlatformAPI,
        pluginUUID: String
    ) {
        // Throws if a Complete result carries no view.
        val uvmView = requireNotNull(data.uvmView)
        titleLiveData.value = StringResolver.getString(requireContext(), uvmView.getStringOrDefault("title", ""))
        // Any property value is turned into a string before parsing, so only "true" in any letter
        // case enables the gesture, and a missing property defaults to true; for example, "yes"
        // disables it.
        val pullToRefresh =
            uvmView.properties.getOrDefault("pullToRefresh", true).toString().toBoolean()

        val dataProvider =
            api.serviceProvider?.getService(MobileCustomizationPlugin.DATAPROVIDER_ID) as DataProvider
        val viewProvider =
            api.serviceProvider?.getService(MobileCustomizationPlugin.VIEWPROVIDERSERVICE_ID) as ViewProviderService
        val o11yCustomSchemaService =
            api.serviceProvider?.getService(MobileCustomizationPlugin.O11YCUSTOMSCHEMA_ID) as O11yCustomSchemaService
        // Handed to the page's components through LocalComponentEvent; it logs under whatever
        // transactionId holds when it runs.
        val o11yLogEvent: (InstrumentationEvent2) -> Unit = {
            o11yCustomSchemaService.logEvent(
                it.toInstrumentationEvent(
                    o11yCustomSchemaService,
                    "ComponentLoad"
                ),
                transactionId
            )
        }
        // A Complete result that also has an error still renders the page, and an error toast is
        // shown on top of it.
        if (data.error != null) {
            showToast(api, errorToast.format(context?.getString(StringIds.mcf_refresh_error)))
        }
        composeRoot.setContent {
            MCFPullRefresh(
                ptrEnabled = pullToRefresh,
                callback = { refreshUVM(api, o11yCustomSchemaService) }) {
                // These locals are visible to every composable that UVMMapper builds for the page.
                CompositionLocalProvider(
                    LocalDataProvider provides dataProvider,
                    LocalDataRefresh provides data.refreshed,
                    LocalViewModelStoreOwner provides viewModelStoreOwner,
                    LocalViewProvider provides viewProvider,
                    LocalPluginId provides pluginUUID,
                    LocalComponentEvent provides o11yLogEvent
                ) {
                    UVMMapper(view = uvmView)
                }
            }
        }
    }

    private fun setContentWithStencil(appId: String, composeRoot: ComposeView) {
        composeRoot.setContent {
            SalesforcePageStencil {
                // Only the page with this id gets the extra offline records card stencil inside
                // the page stencil.
                if (appId == "landing_page.json") {
                    OfflineRecordsCardStencil()
                }
            }
        }
    }

    private fun setContentWithError(composeRoot: ComposeView, callback: () -> Unit) {
        composeRoot.setContent {
            // The error text takes the app name as its format argument.
            SalesforceEmptyScreen(
                type = EmptyState.ERROR,
                message = String.format(
                    getString(StringIds.mcf_uem_error_text),
                    getString(StringIds.s1_app_name)
                ),
                actionLabel = getString(StringIds.mcf_uem_error_try_again), callback = callback
            )
        }
    }

    @VisibleForTesting
    fun refreshUVM(api: PlatformAPI, o11yService: O11yCustomSchemaService) {
        // Throws if the platform API has no context holder.
        val context = requireNotNull(api.contextHolder).context
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            showToast(
                api,
                offlineToast.format(context.getString(StringIds.mcf_refresh_offline))
            )
            // When offline, no load is started and only the refreshed flag is cleared.
            viewModel.resetRefreshed()
        } else {
            // Writing the new id back into the arguments lets a later onCreateView pick up this
            // transaction.
            transactionId = o11yService.startTransaction(InstrumentationEvent("MCFPage"))
            arguments?.putString("transactionId", transactionId)
            // Reset so that the next non-loading result stops this new transaction.
            transactionStopped = false
            viewModel.getUVM(refresh = true)
        }
    }

    @VisibleForTesting
    fun showToast(api: PlatformAPI, toastString: String) {
        // If the page reference cannot be created from the JSON, no toast is shown.
        PageReference2.create(
            toastPageReference.format(toastString)
        )?.let { api.navigation?.goto(it) }
    }
}
