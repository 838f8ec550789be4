/*
 * Holds the most recently imported contacts and the time of that import as observable state, and
 * restores both from the platform cache when the view model is built. saveImportedContacts writes
 * a new list and timestamp back under the same two cache keys, where the next instance will read
 * them. It does not change the in-memory state of the current instance.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import android.app.Application
import app.compose.lambdas2.MutableLongStateHolder
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecordMapSerializer
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import coroutines.CoroutineLauncher
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope

class ImportContactsViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    companion object {
        val scope = CoroutineScope(DispatcherHolder.dispatcher + CoroutineLauncher.newJob())
    }

    lateinit var contactsService: ContactsService

    /**
     * Requires the context holder to hold an Application; a null or different context makes the
     * cast throw during construction.
     */
    private val application = api.contextHolder?.context as Application
    val json = Json {
        prettyPrint = true
        isLenient = true
        encodeDefaults = true
    }
    val recentImports: MutableStateHolder<List<RecentImport>> =
        MutableStateFactory.create(emptyList())

    /**
     * Stays 0 when no contacts or no timestamp were found in the cache.
     */
    val lastImportTimestamp = MutableLongStateHolder(0L)

    init {
        // The timestamp is read only when a contacts entry exists. A missing timestamp entry gives
        // 0, and stored text that is not a whole number makes toLong throw.
        api.cache?.load("last_imported_contacts")?.let { contactsJson ->
            recentImports.value =
                UIAPIRecordMapSerializer.json.decodeFromString<List<RecentImport>>(String(contactsJson))
            (api.cache?.load("last_imported_timestamp")?.let {
                String(it).toLong()
            } ?: 0L).let {
                lastImportTimestamp.longValue = it
            }
        }
    }

    fun getRecentImports(): List<RecentImport> {
        return recentImports.value
    }

    fun saveImportedContacts(records: List<RecentImport>, timestamp: Long) {
        // Encoded with the same Json instance that the init block decodes with, so a saved list
        // reads back as List<RecentImport>.
        UIAPIRecordMapSerializer.json.encodeToString(records).also {
            api.cache?.save(it.toByteArray(), "last_imported_contacts")
        }
        api.cache?.save(timestamp.toString().toByteArray(), "last_imported_timestamp")
    }
}
