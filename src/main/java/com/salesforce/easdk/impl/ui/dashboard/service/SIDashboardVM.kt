/*
 * Dashboard view model built on BaseDashboardVM that always reports fullscreen, through a constant
 * flag. It runs the base fullscreen change inside viewModelScope, so the work is tied to the view
 * model's lifetime. Reads of dashboardId come from query, while writes go to the base property.
 */
package com.salesforce.easdk.impl.ui.dashboard.service

import androidx.lifecycle.viewModelScope
import app.dashboard.async.DashboardFragmentArgs
import com.salesforce.easdk.impl.network.DashboardApi
import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM
import dashboard2.DashboardExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SIDashboardVM(dashboardArgs: DashboardFragmentArgs, dashboardApi: DashboardApi, savedViewEnabled: Boolean) : BaseDashboardVM(dashboardArgs, dashboardApi, savedViewEnabled) {
    /**
     * Always true, because enabled is a private constant; calls to setFullscreen do not change
     * what this returns.
     */
    override val isFullscreen: Boolean
        get() = enabled

    override fun setFullscreen(isFullscreen: Boolean) {
        // Applies the base behaviour from a coroutine; failures go to the VM's exception handler.
        viewModelScope.launch(DashboardExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            super.setFullscreen(isFullscreen)
        }
    }

    /**
     * The getter returns query, which starts as an empty string, and the setter stores into the
     * base class property.
     */
    override var dashboardId: String
        get() = query
        set(value) { super.dashboardId = value }

    internal var query: String = ""
    internal val dashboardApi2: DashboardApi = dashboardApi
    private val enabled = true
}
