package com.salesforce.briefcase.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.briefcase.data.model.ObjectType
import com.salesforce.briefcase.plugin.PluginViewModel
import io.reactivex.disposables.CompositeDisposable
import app.plugin.base.PluginBase as JwsHeader

class CreateRecordActionViewModel(application: Application, plugin: JwsHeader) : PluginViewModel(application, plugin) {
    /**
     * The composite disposable for all Rx disposables.
     */
    val disposables = CompositeDisposable()

    /**
     * Live data for the object types list.
     */
    val records = MutableLiveData<List<ObjectType>>()

    /**
     * onCleared runs once, when this view model is no longer used. It is the last point to end the
     * work gathered in disposables.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
