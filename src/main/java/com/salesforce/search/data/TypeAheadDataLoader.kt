/*
 * Serves type-ahead suggestions for one search term as a Cursor delivered through a DataLoader
 * callback. setArguments stores the term, and load stores the callback and enqueues a combined
 * search. The search result reaches handleNavInfoLoaded, which turns the suggestions into rows. A
 * second source loads navigation menu sections, which are flattened into the static NAV_MAP keyed
 * by apiName, and each row looks up its entity type there to get a label. NAV_MAP is shared by
 * every loader instance, and all reads and rebuilds happen under its lock.
 */
package com.salesforce.search.data

import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.salesforce.core.interfaces.DataLoader
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.data.model.TypeAheadItem

import rx.Schedulers

import app.cache.source.DataSourceBuilder
import requests.RequestType

import di.AuraAppHolder

import app.log.AppLogger

import app.events.ItemListResult

import metadata.MetadataManagerFactory

import navigation4.NavigationDataSource

import com.annimon.stream.Stream

import result.list.EmptyRecordsResult

import app.outcome.CacheMode
import app.outcome.Outcome

import app.text2.StringHelper

import java.util.concurrent.TimeUnit

open class TypeAheadDataLoader : DataLoader<Cursor> {

    @JvmField
    @field:VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var callback: DataLoader.Callback<Cursor>? = null
    /**
     * Search source: only success is registered, and its cache age is tied to the delay between
     * searches.
     */
    private val combinedData = DataSourceBuilder().apply {
        requestType = RequestType.Automatic
        listenFor(EmptyRecordsResult())
        maxAgeMillis = CombinedSearchDataSource.delayBetweenSearches
        dataSource = CombinedSearchDataSource()
    }.build()

    /**
     * Navigation source with a 30-minute timeout, whose callbacks are registered on the io
     * scheduler.
     */
    private val stageLeftData = DataSourceBuilder().apply {
        requestType = RequestType.Automatic
        listenFor(ItemListResult())
        dataSource = NavigationDataSource()
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    private var searchTerm: String? = null

    init {
        combinedData.register(success = { outcome -> onNavInfoLoaded(this, outcome as Outcome) })
        stageLeftData.register(this, Schedulers.io, { outcome -> onNavInfoUpdated(this, outcome as Outcome) }, { outcome -> onNavInfoFailed(outcome as Outcome) })
        // Requests navigation data at construction so NAV_MAP can be filled before the first
        // search result arrives.
        stageLeftData.enqueueEmpty()
    }

    override fun load(callback: DataLoader.Callback<Cursor>?): Cursor? {
        this.callback = callback
        makeRequest()
        // Always null, because the cursor arrives later through callback.onCompleted.
        return null
    }

    private fun flattenNavItems(list: List<NavMenuSection>?) {
        synchronized(NAV_MAP) {
        // The map is built at most once until handleNavInfoUpdated clears it; when no list is
        // given, the navigation sections are fetched synchronously, blocking the calling thread.
        if (NAV_MAP.isNotEmpty()) {
            return
        }

        val map = mutableMapOf<String, BaseNavMenuItem>()

        (list ?: stageLeftData.fetchBlocking() as List<NavMenuSection>).forEach { section ->
            val navItems = Stream.of(section.items).filter { hasApiName(it) }
            // walk the filtered stream's underlying iterator
            val iterator = navItems.iterator()
            while (iterator.hasNext()) {
                addNavItem(map, iterator.next() as BaseNavMenuItem)
            }
        }

        // The map is filled locally and copied in at the end, and for duplicate apiNames the last
        // item wins.
        NAV_MAP.putAll(map)
        }
    }

    private fun handleNavInfoLoaded(outcome: Outcome) {
        flattenNavItems(null)
        callback!!.onCompleted(toCursor(outcome.data as List<TypeAheadItem>))
    }

    private fun handleNavInfoUpdated(outcome: Outcome) {
        if (outcome.result == CacheMode.Network) {
            synchronized(NAV_MAP) {
                // Only network results replace the map. Clearing it first is needed because
                // flattenNavItems returns early on a non-empty map, and the JVM lock is reentrant,
                // so the nested synchronized block is allowed.
                NAV_MAP.clear()
                flattenNavItems(outcome.data as List<NavMenuSection>)
            }
        }
    }

    private fun makeRequest() {
        callback?.onLoading()
        val currentUser = AuraAppHolder.component().user().currentUserAccount
        val communitiesEnabled = AuraAppHolder.component().org().isCommunitiesEnabled()
        // a blank community id falls back to the all-zero id
        val communityId = when {
            !communitiesEnabled ->
                null
            StringHelper.isBlank(currentUser?.communityId) ->
                "000000000000000"
            else ->
                currentUser?.communityId
        }
        // A null term is sent as an empty string, and communityId is null when communities are
        // off.
        combinedData.enqueueRequest(CombinedSearchParameters(MetadataManagerFactory.create(currentUser, null), communityId, searchTerm ?: ""))
    }

    override fun finish() {
        combinedData.unregister(combinedData)
        stageLeftData.unregister(this)
    }

    override fun setArguments(bundle: Bundle) {
        searchTerm = bundle.getString("searchTerm", "")
    }

    fun setCallback(callback: DataLoader.Callback<Cursor>?) {
        this.callback = callback
    }

    fun toCursor(list: List<TypeAheadItem>): Cursor {
        val cursor = MatrixCursor(projection())

        val rows = Stream.of(list)
        val iterator = rows.iterator()
        // Rows are built under the lock so that a concurrent rebuild cannot empty NAV_MAP halfway
        // through the list.
        synchronized(NAV_MAP) {
            while (iterator.hasNext()) {
                addCursorRow(cursor, iterator.next() as TypeAheadItem)
            }
        }

        return cursor
    }

    companion object {
        private val NAV_MAP = mutableMapOf<String, BaseNavMenuItem>()
        private const val SECONDARY_FIELD = "%1\$s · %2\$s"

        @JvmStatic
        fun onNavInfoLoaded(loader: TypeAheadDataLoader, outcome: Outcome) {
            loader.handleNavInfoLoaded(outcome)
        }

        @JvmStatic
        fun hasApiName(item: BaseNavMenuItem): Boolean {
            return !StringHelper.isBlank(item.apiName)
        }

        @JvmStatic
        fun onNavInfoUpdated(loader: TypeAheadDataLoader, outcome: Outcome) {
            loader.handleNavInfoUpdated(outcome)
        }

        @JvmStatic
        fun onNavInfoFailed(outcome: Outcome) {
            AppLogger.logWarning("Failed to get nav info for type ahead " + outcome.data)
        }

        private fun addNavItem(map: MutableMap<String, BaseNavMenuItem>, item: BaseNavMenuItem) {
            if (!StringHelper.isBlank(item.apiName)) {
                map[item.apiName!!] = item
            }
        }

        /**
         * Fills the columns in projection() order. The entity label from NAV_MAP is joined with
         * the secondary value, so Contact and Boston give "Contact · Boston". If either is blank,
         * the label alone is used, and it is empty when the type is not in NAV_MAP.
         */
        private fun addCursorRow(cursor: MatrixCursor, item: TypeAheadItem) {
            val info = NAV_MAP[item.type]
            val secondaryField = item.secondaryFieldsValue
            var prefix: String? = ""
            if (info != null) {
                prefix = info.label
            }
            val combinedSecondaryField = if (StringHelper.isBlank(secondaryField) || StringHelper.isBlank(prefix)) {
                prefix
            } else String.format(SECONDARY_FIELD, prefix, secondaryField)
            // Falls back from name to title, casenumber and subject, and finally to an empty
            // string with a logged warning.
            val displayName = item.name
                    ?: item.title ?: (item.casenumber ?: item.subject ?: run {
                        AppLogger.logWarning("Could not determine display name for " + item.type)
                        ""
                    })
            val row = arrayOf<Any?>(item.type, combinedSecondaryField, displayName, item.id, "", item.url ?: "")
            cursor.addRow(row)
        }

        @JvmStatic
        fun projection(): Array<String> {
            return arrayOf(
                    "entityName",
                    "entityLabelSingular",
                    "Name",
                    "Id",
                    "photoUrl",
                    "url"
            )
        }
    }
}
