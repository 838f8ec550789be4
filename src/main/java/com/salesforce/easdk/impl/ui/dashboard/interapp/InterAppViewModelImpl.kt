/*
 * Implements the inter-app view model: loadDashboard records the dashboard's id and publishes the
 * dashboard through dashboardState, while launchDashboard posts a one-shot launch request unless
 * the id matches the last one loaded. The events flow gives each new collector the current title,
 * then relays what is emitted on actionFlow.
 */
package com.salesforce.easdk.impl.ui.dashboard.interapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import app.assets.selection.InterAppItemMapper
import app.assets.selection.SelectableAsset
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import forms.OneShot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class InterAppViewModelImpl(
    override val isInAppNavigationEnabled: Boolean,
    internal val waveAssetsRepo: WaveAssetsRepo
) : InterAppViewModel() {

    override val dashboardState: MutableLiveData<Dashboard> = MutableLiveData()
    override val launchEvent: MutableLiveData<OneShot<DashboardLaunchData>> = MutableLiveData()
    /**
     * A var, so the title can change after construction; events reads it at each subscription.
     */
    override var title: String = ""
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    internal val actionFlow = MutableSharedFlow<String>()
    /**
     * Each collector first receives the title; actionFlow has no replay, so strings emitted while
     * nobody collects are lost.
     */
    override val events: SharedFlow<String> = actionFlow.onSubscription {
        emit(title)
    }

    // Id of the dashboard currently shown; launching it again is ignored.
    var pendingDashboardId = ""

    override fun launchDashboard(toDashboardId: String) {
        if (toDashboardId == pendingDashboardId) return
        launchEvent.postValue(OneShot(DashboardLaunchData(toDashboardId, "Dashboard")))
    }

    /** The picker's rows: each asset of a page, selected where it is the dashboard shown. */
    internal fun toSelectableAssets(page: PagingData<HomeListItem>): PagingData<SelectableAsset> =
        page.map { InterAppItemMapper(it, this).map() }

    override fun loadDashboard(dashboard: Dashboard) {
        // Set before the coroutine starts, so a launchDashboard call made right afterwards already
        // treats this id as current.
        pendingDashboardId = dashboard.id
        viewModelScope.launch {
            dashboardState.postValue(dashboard)
        }
    }
}
