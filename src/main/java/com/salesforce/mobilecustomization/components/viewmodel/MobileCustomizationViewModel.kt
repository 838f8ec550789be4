/*
 * Implements DataProvider by passing each request to the wrapped provider on the shared companion
 * scope (IO by default). When a result comes back, it switches to the main thread, stores the
 * result in the matching LiveData and then calls the caller's completion. Because the LiveData is
 * set first, a completion that reads the exposed property sees the new value. getRecords is the
 * only call that updates no LiveData.
 */
package com.salesforce.mobilecustomization.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model wraps the data provider
 * Exposes values as LiveData
 *
 * @param dataProvider data provider to wrap
 *
 */
class MobileCustomizationViewModel (
    dataProvider: DataProvider
): CustomizationBaseViewModel(dataProvider), DataProvider {

    /**
     * Backing holders are written only from main-thread coroutines or from query's synchronous
     * reset, and are exposed below as read-only LiveData.
     */
    private val _recordRepresentation = MutableLiveData<Result<UIAPIRecord>>()
    /**
     * Unlike the others, this holds a plain ListRepresentation rather than a Result, so observers
     * cannot see failures directly.
     */
    private val _listRepresentation = MutableLiveData<ListRepresentation>()
    private val _objectRepresentation = MutableLiveData<Result<ObjectRepresentation>>()
    private val _queryRepresentation = MutableLiveData<Result<String>>()

    val recordRepresentation: LiveData<Result<UIAPIRecord>>
        get() = _recordRepresentation

    val listRepresentation: LiveData<ListRepresentation>
        get() = _listRepresentation

    val objectRepresentation: LiveData<Result<ObjectRepresentation>>
        get() = _objectRepresentation

    val queryRepresentation: LiveData<Result<String>>
        get() = _queryRepresentation

    override fun getRecord(objectType: String, recordId: String, fields: List<String>, transactionID: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<UIAPIRecord>) -> Unit) {
        dispatcher.launch {
            dataProvider.getRecord(objectType, recordId, fields, transactionID, cachePolicy, {
                CoroutineScope(Dispatchers.Main).launch {
                    _recordRepresentation.value = it
                    completion(it)
                }
            })
        }
    }

    /**
     * Only forwards the result to completion on the main thread and keeps no copy for observers.
     */
    override fun getRecords(objectType: String, recordIds: List<String>, fields: List<String>, transactionID: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<List<UIAPIRecord>>) -> Unit) {
        dispatcher.launch {
            dataProvider.getRecords(objectType, recordIds, fields, transactionID, cachePolicy, {
                CoroutineScope(Dispatchers.Main).launch {
                    completion(it)
                }
            })
        }
    }

    override fun getList(objectType: String, apiName: String, transactionID: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<ListRepresentation>) -> Unit) {
        dispatcher.launch {
            dataProvider.getList(objectType, apiName, transactionID, cachePolicy, {
                CoroutineScope(Dispatchers.Main).launch {
                    // On a failed fetch, observers get ListRepresentation.DEFAULT while completion
                    // still receives the original failure.
                    _listRepresentation.value = it.getOrDefault(ListRepresentation.DEFAULT)
                    completion(it)
                }
            })
        }
    }

    override fun getObjectInfo(objectType: String, transactionID: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<ObjectRepresentation>) -> Unit) {
        dispatcher.launch {
            dataProvider.getObjectInfo(objectType, transactionID, cachePolicy) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Both branches build a new Result for observers, keeping the failure's
                    // exception, while completion below gets the provider's original Result.
                    if (it.isFailure) {
                        _objectRepresentation.value = Result.failure(it.exceptionOrNull()!!)
                    } else {
                        _objectRepresentation.value = Result.success(it.getOrDefault(ObjectRepresentation.DEFAULT))
                    }
                    completion(it)
                }
            }
        }
    }

    override fun query(graphQL: DataProvider.QueryData, transactionID: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<String>) -> Unit) {
        // For NetworkOnly the previous value is cleared first, so observers see null until the
        // fresh response arrives. This write runs on the calling thread, which must be the main
        // thread because LiveData's value setter requires it.
        if (cachePolicy == DataProvider.CachePolicy2.NetworkOnly) {
            _queryRepresentation.value = null
        }
        dispatcher.launch {
            dataProvider.query(graphQL, transactionID, cachePolicy) {
                CoroutineScope(Dispatchers.Main).launch {
                    _queryRepresentation.value = it
                    completion(it)
                }
            }
        }
    }

    companion object {
        // Scope on which data provider requests are started
        var dispatcher: CoroutineScope = CoroutineScope(Dispatchers.IO)
    }
}
