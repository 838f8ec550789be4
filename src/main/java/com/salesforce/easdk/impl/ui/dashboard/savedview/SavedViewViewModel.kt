/*
 * Abstract contract for a saved-view list: create, update and delete saved views, open a dashboard
 * to load its views, and track one selected view. Results reach observers through savedViews, with
 * text messages and navigation targets delivered as OneShot values.
 */
package com.salesforce.easdk.impl.ui.dashboard.savedview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.SavedView
import forms.OneShot
import savedview.SavedViewWrapper
import savedview.SelectableSavedView

abstract class SavedViewViewModel() : ViewModel() {
    abstract fun createSavedView(newSavedViewLabelMessage: String, pageId: String, state: String, isDefaultView: Boolean)

    abstract fun deleteSavedView(editedSavedView: String)

    abstract fun updateSavedView(menuItemSavedViewId: String, savedViewLabel: String, pageId: String, isDefaultView: Boolean, state: String)

    abstract val messages: MutableLiveData<OneShot<String>>

    abstract val navigationEvents: MutableLiveData<OneShot<SavedViewWrapper>>

    abstract fun openDashboard(dashboard: Dashboard, savedView: SavedView?)

    abstract val savedViews: MutableLiveData<List<SelectableSavedView>>

    /**
     * Answers from the stored selected id, not from the loaded list.
     */
    abstract fun isSelected(savedViewId: String): Boolean

    abstract fun selectSavedViewAsset(id: String)
}
