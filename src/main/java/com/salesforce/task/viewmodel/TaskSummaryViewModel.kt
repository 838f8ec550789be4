/*
 * Loads a user's tasks through TaskDataSource on a background scheduler and publishes the first
 * emitted value through injected LiveData. The fields are injected in init, and loadTasks uses
 * both of them. The subscription is kept in the injected disposable set.
 */
package com.salesforce.task.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.briefcase.TaskDataSource
import app.briefcase.TaskParameters
import app.plugin.base.PluginBase
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposables.DisposableSet
import javax.inject.Inject
import injection.TaskSummaryDaggerHolder
import scheduling.Schedulers

class TaskSummaryViewModel(
    application: Application,
    plugin: PluginBase
) : PluginViewModel(application, plugin) {
    @Inject lateinit var compositeDisposable: DisposableSet
    @Inject lateinit var mutableTaskData: MutableLiveData<Any>

    init {
        // If the holder has no component, the lateinit fields stay unset and loadTasks throws on
        // first access.
        TaskSummaryDaggerHolder.INSTANCE.component?.inject(this)
    }

    fun loadTasks(userId: String, expirationString: String, clearCache: Boolean) {
        val dataSource = TaskDataSource(plugin.api)
        // Cached data stays valid for one hour unless a refresh is forced
        val cacheExpiration = if (clearCache) 0L else 3600000L
        val parameters = TaskParameters(userId, expirationString)

        // Only the first emission is taken. Errors are printed, not posted, so observers see no
        // change on failure.
        compositeDisposable.add(
        dataSource.automatic(cacheExpiration, parameters).subscribeOn(Schedulers.background)
            .doOnSubscribe { disposable -> println("Subscribed to auto upsert with $disposable") }
            .firstOrError().subscribe({
                // postValue is used because this callback runs off the main thread.
                mutableTaskData.postValue(it)
            }, { error -> println("Failed to load tasks: $error") }))
    }
}
