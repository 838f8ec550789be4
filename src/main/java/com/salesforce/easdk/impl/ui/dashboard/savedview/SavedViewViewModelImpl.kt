/*
 * Keeps one dashboard's saved views in savedViewsState and makes create, edit and delete calls
 * through DashboardApi. openDashboard must come first: it stores the dashboard id that every later
 * call uses and loads the list. Each item's selection flag is recomputed whenever the selection
 * changes or the list is refetched, and any failed call posts one localized error message.
 */
package com.salesforce.easdk.impl.ui.dashboard.savedview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.network.DashboardApi
import forms.OneShot
import kotlinx.coroutines.launch
import savedview.EmptySavedViewDraft
import savedview.SavedViewWrapper
import savedview.SelectableSavedView

internal class SavedViewViewModelImpl(internal val dashboardApi: DashboardApi) : SavedViewViewModel() {
    override val messages = MutableLiveData<OneShot<String>>()
    override val navigationEvents = MutableLiveData<OneShot<SavedViewWrapper>>()

    /**
     * Starts empty rather than null; savedViews is this same object.
     */
    internal val savedViewsState = MutableLiveData<List<SelectableSavedView>>(emptyList())
    override val savedViews: MutableLiveData<List<SelectableSavedView>> = savedViewsState

    internal var dashboardId = ""
    internal var selectedSavedViewId: String? = null

    override fun createSavedView(label: String, pageId: String, state: String, isDefaultView: Boolean) {
        viewModelScope.launch {
            try {
                dashboardApi.createSavedView(dashboardId, label, isDefaultView, pageId, state)
                // Refetches the whole list so the new view appears with its selection flag
                // computed.
                refreshSavedViews()
            } catch (e: Exception) {
                // A failure in either the API call or the refetch lands here.
                showDeleteError()
            }
        }
    }

    override fun deleteSavedView(savedViewId: String) {
        viewModelScope.launch {
            try {
                dashboardApi.deleteSavedView(dashboardId, savedViewId)
                // Removes the item locally instead of refetching the list.
                removeSavedViewItem(savedViewId)
            } catch (e: Exception) {
                showDeleteError()
            }
        }
    }

    override fun updateSavedView(savedViewId: String, label: String, pageId: String, isDefaultView: Boolean, state: String) {
        viewModelScope.launch {
            try {
                dashboardApi.editSavedView(dashboardId, savedViewId, label, isDefaultView, pageId, state)
                refreshSavedViews()
            } catch (e: Exception) {
                showDeleteError()
            }
        }
    }

    override fun openDashboard(dashboard: Dashboard, savedView: SavedView?) {
        dashboardId = dashboard.id
        // Set before the fetch so the mapped list marks the chosen view; a null savedView clears
        // the selection.
        setSelectedSavedViewId(savedView?.id)
        viewModelScope.launch {
            try {
                val views = dashboardApi.getSavedViews(dashboardId)
                // For example, with selectedSavedViewId "b" and views "a" and "b", only "b" gets
                // isSelected true.
                savedViewsState.postValue(views.savedViews.map { SelectableSavedView(it.label, it.id, it.id == selectedSavedViewId, it.isInitial) })
            } catch (e: Exception) {
                showDeleteError()
            }
        }
    }

    private suspend fun refreshSavedViews() {
        val views = dashboardApi.getSavedViews(dashboardId)
        savedViewsState.postValue(views.savedViews.map { SelectableSavedView(it.label, it.id, it.id == selectedSavedViewId, it.isInitial) })
    }

    fun setSelectedSavedViewId(savedViewId: String?) {
        selectedSavedViewId = savedViewId
        val currentList = savedViewsState.value
        if(currentList != null) {
            val newList = currentList.map { current ->
                current.copy(isSelected = current.id == savedViewId)
            }
            savedViewsState.postValue(newList)
        }
    }

    override fun isSelected(savedViewId: String): Boolean {
        // With nothing selected the stored id is null, so this is false for every id.
        return selectedSavedViewId == savedViewId
    }

    override fun selectSavedViewAsset(savedViewId: String) {
        viewModelScope.launch {
            setSelectedSavedViewId(savedViewId)
        }
    }

    internal fun removeSavedViewItem(savedViewId: String) {
        // Assigns value directly, which LiveData accepts only on the main thread; deleteSavedView
        // calls this inside viewModelScope, which dispatches there.
        savedViewsState.value = savedViewsState.value.orEmpty().filterNot { it.id == savedViewId }
        if (selectedSavedViewId == savedViewId) {
            // Deleting the selected view emits a navigation event carrying
            // EmptySavedViewDraft.INSTANCE.
            navigationEvents.value = OneShot(EmptySavedViewDraft.INSTANCE)
        }
    }

    internal fun showDeleteError() {
        // The settings menu label fills the error text's format argument.
        val savedviewSettings = EaSdkManager.context.getString(R.string.easdk_menu_item_saved_view_settings)
        messages.postValue(OneShot(EaSdkManager.context.getString(R.string.easdk_tablet_saved_view_option_error_text, savedviewSettings)))
    }
}
