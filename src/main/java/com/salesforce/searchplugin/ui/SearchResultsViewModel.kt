/*
 * Runs scoped and paged searches for a plugin screen and reports their outcome through LiveData.
 * loadResults and fetchResults each build an observable and take only its first value on the io
 * scheduler. Success goes to SearchResponseHandler and failure to SearchErrorHandler, and both get
 * this view model and the plugin's PlatformAPI. Every subscription is added to disposables, which
 * onCleared clears.
 */
package com.salesforce.searchplugin.ui

import com.salesforce.chatter.R
import app.cache.source.DataSourceException

import app.input.LoadState
import app.input.SearchErrorHandler
import app.input.SearchResponseHandler
import app.input.SearchResultEvent

import com.salesforce.chatter.search.SearchLanguageUtils

import app.plugin.base.PluginBase

import schedulers.AppSchedulers

import android.app.Application
import android.os.Bundle

import search.ScopedSearchAskOnSubscribe as n_2
import androidx.lifecycle.MutableLiveData
import app.input.SearchScopedResult

import reactive.Observable2

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.service.rest.SalesforceApi
import com.salesforce.pluginsdkhelper.PluginViewModel

import disposables.DisposableSet

import io.reactivex.disposables.Disposable

import java.util.Locale


import app.listeners.ErrorConsumer

import search.SearchAskDataSource
import search.SearchAskParameters

class SearchResultsViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

    companion object {
        const val INITIAL_STATE = 0
    }

    val uiState = MutableLiveData<SearchResultEvent>()

    private val disposables = DisposableSet()

    val pendingRequests = MutableLiveData<MutableList<SearchAskParameters>>()

    /**
     * Scoped knowledge search results, posted by the search response and error handlers.
     */
    val scopedKbsResultsLiveData = MutableLiveData<SearchScopedResult>()

    /**
     * The results list's saved scroll state ("KBSListState"), set when the list pauses and read back
     * when it resumes.
     */
    val listStateLiveData = MutableLiveData<Bundle>()

    /**
     * Reading this before the first fetchResults call throws UninitializedPropertyAccessException.
     */
    lateinit var results: MutableLiveData<MutableList<SearchAskDataSource>>

    /**
     * A DataSourceException whose errorCode is INVALID_QUERY_LENGTH gets the formatted
     * minimum-length text. Any other throwable, including one that is not a DataSourceException,
     * gets the generic text.
     */
    fun getErrorMessage(throwable: Throwable): String {
        val exception = throwable as? DataSourceException
        if (exception?.errorCode != null && exception.errorCode == "INVALID_QUERY_LENGTH") {
            val format = getApplication<Application>().getString(R.string.search_results_view_model_text_2)
            // The minimum query length depends on the device language
            val language = Locale.getDefault().language
            // For example, a device language listed in shortScriptLanguages gives a minimum of 1,
            // and any other language gives 2.
            return String.format(format, if (SearchLanguageUtils.shortScriptLanguages.contains(language)) 1 else 2)
        }
        return getApplication<Application>().getString(R.string.search_results_view_model_text)
    }

    fun fetchResults(
        data: SearchAskDataSource,
        parameters: SearchAskParameters,
        apiName: String
    ) {

        // Each call replaces the LiveData instance, so observers of an earlier instance see
        // nothing from this search.
        results = MutableLiveData()

        val restClient = RestComponentHolder.component.rest()
        // A null query is searched as an empty string.
        val searchString = parameters.query ?: ""
        // Throws on the calling thread, before anything is subscribed, when the rest client
        // returns no API.
        val salesforceApi: SalesforceApi = restClient.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch Scoped Search results")
        val searchObservable = Observable2.create(
            n_2(salesforceApi, restClient, searchString, apiName, parameters.offset)
        )
        val platformApi: PlatformAPI = plugin.api
        // firstOrError keeps only the first emission, and an empty source fails with
        // NoSuchElementException. onErrorReturn turns failures into a value from
        // SearchErrorHandler, so subscribe is given no error callback.
        val disposable: Disposable = searchObservable
            .firstOrError()
            .subscribeOn(AppSchedulers.io)
            .doOnSuccess(ErrorConsumer(
                SearchResponseHandler(this, platformApi, 1),
                9
            ))
            .onErrorReturn(SearchErrorHandler(this, platformApi, 1))
            .subscribe()
        disposables.add(disposable)
    }

    fun loadResults(
        data: SearchAskDataSource,
        parameters: SearchAskParameters
    ) {
        // Offset 0 is the first page, so only a fresh search posts LOADING and later pages leave
        // uiState unchanged.
        if (parameters.offset == 0) {
            uiState.postValue(SearchResultEvent(null, LoadState.LOADING, "", null))
        }

        // The observable comes from data here, while fetchResults builds its own scoped-search
        // source.
        val searchObservable = data.fromNetwork(parameters)
        val platformApi: PlatformAPI = plugin.api
        val disposable: Disposable = searchObservable
            .firstOrError()
            .subscribeOn(AppSchedulers.io)
            .doOnSuccess(ErrorConsumer(
                SearchResponseHandler(this, platformApi, 0),
                8
            ))
            .onErrorReturn(SearchErrorHandler(this, platformApi, 0))
            .subscribe()
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Clears the subscriptions added by fetchResults and loadResults when the view model is
        // destroyed.
        disposables.clear()
    }

}
