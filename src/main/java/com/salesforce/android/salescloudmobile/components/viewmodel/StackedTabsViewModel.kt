/*
 * Loads the tabs shown for one record into tabsState. loadTabsForRecord sets the record, starts
 * tracking and loads. setLoaded either starts tracking a reload or clears the record and the state
 * so it loads again. loadTabs checks a feature flag: when it is on, it asks the record home
 * service for tabs through a callback; when it is off, it sets a single local "recent" tab at
 * once.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import android.content.Context
import app.handlers.RecordNavigationCallback
import com.salesforce.android.salescloudmobile.R
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.recordhomeservice.RecordHomeService
import com.salesforce.recordhomeservice.StackedTabModel
import app.contacts.CacheTarget
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.renbevex.RenbeVexPlugin
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

public class StackedTabsViewModel(api: PlatformAPI) : InstrumentationComponentViewModel(api) {
    /**
     * Empty until loadTabsForRecord sets it; setLoaded(false) clears it again.
     */
    var recordId: String = ""

    val tabsState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

    /** The first load of [recordId]'s tabs: sets the record (nothing else set it) and loads. */
    fun loadTabsForRecord(recordId: String) {
        this.recordId = recordId
        startTracking(false)
        loadTabs()
    }

    /**
     * True starts tracking a reload; false forgets the loaded record, so the screen loads it again
     * (its error's retry).
     */
    fun setLoaded(loaded: Boolean) {
        if (loaded) {
            startTracking(true)
        } else {
            recordId = ""
            tabsState.value = LoadState.Empty
        }
    }

    fun loadTabs() {
        // A feature-flag service is required: if the provider or the service is null, the non-safe
        // cast fails.
        val ffService =
            api.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as FFSDKManager

        // With the flag on, the tabs come from the record home service instead of the local
        // fallback.
        if (ffService.value("isDynamicFormsOnMobileEnabled")) {
            // The safe cast yields null when the service is missing; the call below is then
            // skipped and tabsState keeps its previous value.
            val recordHomeService =
                api.serviceProvider?.getService(RenbeVexPlugin.RECORD_HOME_SERVICE) as? RecordHomeService
            // The callback receives the list of tab models for recordId.
            recordHomeService?.getStackedTabs(recordId, RecordNavigationCallback(this, 18) as (List<StackedTabModel>) -> Unit)
        } else {
            // With the flag off, no request is made: one tab named by a string resource is
            // published at once, marked as coming from the cache.
            val application: Context = api.contextHolder?.application as Context
            val recentTabName = application.getString(R.string.label_record_home_recent_tab)

            val recentTab = StackedTabModel(recentTabName)
            this.tabsState.value =
                LoadedResult(
                    data = listOf(recentTab),
                    origin = CacheTarget.CACHE
                )
        }
    }
}
