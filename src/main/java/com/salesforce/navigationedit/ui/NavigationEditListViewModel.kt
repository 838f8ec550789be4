package com.salesforce.navigationedit.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di5.RestComponentProvider
import app.di8.ApiServiceHolder
import app.launch.NavItemsApi
import app.launch.ResponseMapper
import app.navedit.NavItemsResult
import app.navedit.NavigationEditCallback
import app.rx.ResponseConverters
import com.salesforce.nitro.service.rest.SalesforceApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The navigation editor's data: the app's navigation items as the phone shows them, loaded for
 * editing, and as the desktop shows them, loaded when a save is about to check their number.
 * Each load ends in [NavigationEditCallback], which posts the rows.
 */
class NavigationEditListViewModel(application: Application) : AndroidViewModel(application) {

    /** The app's items for editing (the phone's form factor). */
    val navigationUiModel = MutableLiveData<NavItemsResult>()

    /** The app's items in the desktop's form factor. */
    val desktopNavItems = MutableLiveData<NavItemsResult>()

    /** Disposed with the view model: the loads, and the saves that the screen adds. */
    val disposables = CompositeDisposable()

    private var appId: String? = null

    /** The desktop items, which a save checks against their limit; reading it loads them again. */
    val updateSource: LiveData<NavItemsResult>
        get() {
            appId?.let { load(it, "large", 2) }
            return desktopNavItems
        }

    fun appContext(): Context = getApplication()

    fun loadNavItems(repository: ApiServiceHolder, appId: String) {
        this.appId = appId
        load(appId, "small", 0)
    }

    /** Loads the app in [formFactor]; callback [kind] takes the app and kind + 1 the failure. */
    private fun load(appId: String, formFactor: String, kind: Int) {
        val rest = RestComponentProvider.getRestComponent().rest()
        val api = rest.getApi()
        if (api == null) {
            NavigationEditCallback(this, kind + 1).invoke(null)
            return
        }
        val call = api.getLexStageLeft(NavItemsApi.withDefaultHeaders(rest.headers), SalesforceApi.LATEST_PATH, appId, formFactor, true)
        disposables.add(
            ResponseConverters.executeAsync(call)
                .map { ResponseMapper(rest, 0).invoke(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ NavigationEditCallback(this, kind).invoke(it) }, { NavigationEditCallback(this, kind + 1).invoke(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
