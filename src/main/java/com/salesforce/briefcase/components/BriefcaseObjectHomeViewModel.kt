package com.salesforce.briefcase.components

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.briefcase2.BriefcasePlugin
import briefcase.ui.ObjectHomeLoader
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * State of an object's briefcase home, shared under the "briefcase_records-<object type>" key:
 * the object's primed offline records, when they were last loaded, and the object's theme.
 */
class BriefcaseObjectHomeViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    /** The primed records of the object, as the last load read them from the offline store. */
    val items = MutableLiveData<List<OfflineRecord>>()

    /** The loaded records, as the object home's menu watches them. */
    val records: LiveData<List<OfflineRecord>> get() = items

    /** When the records were last loaded (ms); 0 before the first load. */
    val counter = MutableLiveData(0L)

    /** The object's label and colour, once its object info has loaded. */
    val theme = ObjectHomeTheme()

    val scope: CoroutineScope get() = viewModelScope

    val dataProvider: DataProvider by lazy {
        api.serviceProvider?.getService(BriefcasePlugin.dataProviderServiceId) as DataProvider
    }

    /** The application, which the theme reads its default colour from. */
    fun getApplication(): Context = requireNotNull(api.contextHolder).application

    /** Reads the object's primed records and loads its object info. */
    fun loadRecords(objectType: String) {
        ObjectHomeLoader(this, objectType).load()
    }
}

/** The theme of an object's home: the object's info and its colour. */
class ObjectHomeTheme {

    val objectInfo = MutableLiveData<ObjectRepresentation>()

    /** The object's theme colour, or the default colour when it has none or it can't be read. */
    val color = MutableLiveData<Int>()

    fun onDidLoadObjectInfo(context: Context, info: ObjectRepresentation) {
        objectInfo.postValue(info)
        val themeColor = info.themeInfo.color
        color.postValue(
            runCatching { Color.parseColor(if (themeColor.startsWith("#")) themeColor else "#$themeColor") }
                .getOrElse { context.getColor(com.salesforce.briefcase.R.color.colorBlue) }
        )
    }
}
