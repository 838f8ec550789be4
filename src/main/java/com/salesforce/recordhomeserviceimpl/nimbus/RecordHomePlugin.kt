package com.salesforce.recordhomeserviceimpl.nimbus

import app.bridge.NavigationHelper
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import coroutines.CoroutineLauncher
import com.salesforce.aura.LightningPackage
import com.salesforce.aura.RouteToLoadEvent
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.recordhomeservice.RecordHomeService
import com.salesforce.recordhomeservice.StackedTabModel
import com.salesforce.recordhomeserviceimpl.BatchProcessor
import org.json.JSONObject

@PluginOptions(name = "RecordHome")
class RecordHomePlugin : BindablePlugin, Service, RecordHomeService {

    override val pluginName: String = "RecordHome"

    override val boundMethods: List<MethodBinding> = listOf(MethodBinding(::reportStackedTab))

    companion object {
        @JvmField
        val IDENTIFIER = ServiceIdentifier(RecordHomeService::class.java.simpleName, 1)

        /* -- Non-Local Tab Processing -- */

        const val TAB_RECEIVER_INTERVAL = 100L
        const val TAB_RECEIVER_TIMEOUT = 2500L

        /**
         * The currently active BatchProcessor; tabs reported through [reportStackedTab] are
         * handed to it.
         */
        private var stackedTabProcessor: BatchProcessor? = null

        /** Hands the collected tabs on to the request's completion. */
        @JvmStatic
        fun handleRecords(tabs: List<*>, completion: (Any?) -> Any?): Any? = completion(tabs)
    }

    // ---- Service Implementation ----

    override fun configure(platformAPI: PlatformAPI) {
        // Nothing to configure.
    }

    // ---- Nimbus Implementation ----

    fun reportStackedTab(tab: StackedTabModel) {
        // With no pending request the reported tab is dropped silently.
        stackedTabProcessor?.apply {
            // Each tab is processed on the active processor's own scope, not on the caller's
            // thread.
            CoroutineLauncher.launch(scope) {
                processTab(tab)
            }
        }
    }

    // ---- RecordHomeService Implementation ----

    /**
     * Gets the stacked tabs corresponding to the given recordId.
     *
     * This routes to the record page so that its stacked tabs get reported back through
     * [reportStackedTab].
     *
     * @param recordId The record id of the component.
     * @param completion The callback that should receive the tabs with the corresponding recordId.
     */
    override fun getStackedTabs(recordId: String,
                                completion: (List<StackedTabModel>) -> Unit) {
        // -- Create Batch Processor --
        val batchProcessor = BatchProcessor { tabs -> completion(tabs) }
        // The wait is started before navigation so tabs reported during the page load are not
        // missed.
        batchProcessor.job = CoroutineLauncher.launch(batchProcessor.scope) {
            batchProcessor.awaitTabs()
        }
        // Only one processor is held at a time, so a later call replaces this one and tabs
        // reported after that go only to the newest request.
        stackedTabProcessor = batchProcessor

        // JSONObject.quote escapes and wraps recordId, so quotes or backslashes in it cannot break
        // the page reference JSON.
        val packageContext = LightningPackage.builder(
            JSONObject(
                "{\"type\":\"standard__recordPage\",\"attributes\":{\"recordId\":${JSONObject.quote(recordId)},\"actionName\":\"view\"}}"
            )
        )
            .setReplace(false)
            .setRedirect(false)
            .setResethistory(false)
            .build()

        // Loading the record page is what triggers the tab reports; completion is never called
        // directly here.
        BridgeRegistrar.component().cordovaController().loadUrl(
            RouteToLoadEvent(NavigationHelper.getPageReference(packageContext),
                false)
        )
    }
}
