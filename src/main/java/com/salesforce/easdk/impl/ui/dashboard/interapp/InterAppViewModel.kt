/*
 * Abstract contract for a view model that shows one dashboard and can request another:
 * dashboardState and loadingState hold screen state, launchEvent carries one-shot launch requests,
 * and events streams strings.
 */
package com.salesforce.easdk.impl.ui.dashboard.interapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import forms.OneShot
import kotlinx.coroutines.flow.SharedFlow

abstract class InterAppViewModel() : ViewModel() {

    abstract val dashboardState: MutableLiveData<Dashboard>
    abstract val launchEvent: MutableLiveData<OneShot<DashboardLaunchData>>
    abstract val title: String
    abstract val loadingState: MutableLiveData<Boolean>
    abstract val isInAppNavigationEnabled: Boolean
    abstract val events: SharedFlow<String>

    abstract fun launchDashboard(toDashboardId: String)
    abstract fun loadDashboard(dashboard: Dashboard)
}
