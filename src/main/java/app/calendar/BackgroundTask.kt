/*
 * Runs one of several jobs chosen by an integer code, casting the untyped target and argument to
 * whatever that job expects. The jobs include building account rows and publishing them to a data
 * source, filtering list rows by typed text, replacing rows in requery entity stores, calling
 * remote favorites endpoints, mapping layout fields and loading nav items. The jobs share no
 * state: each reads only the three constructor values. A code paired with the wrong target or
 * argument fails with a ClassCastException at the first cast.
 */
package app.calendar

import com.salesforce.chatter.R
import android.net.Uri
import android.text.Editable
import app.cache.source.DataSource2
import app.calendar.UserParameters as UserAccountsRequest
import app.dashboard.async.FavoriteObservable
import app.data.source.AppsSource
import app.di3.ComponentHolder
import app.layout2.LayoutField
import app.layoutinfo.LayoutPresentationInfo
import app.listdata.RecentItem
import app.listdata.RecentItemBuilder
import app.log.AppLogger
import app.nav.NavItemsDataSource
import app.navigation.menu.PageAppRow
import app.outcome.CacheMode
import app.results.SourcedResult
import app.userauth.UserAccountData
import storage.DatabaseHolder as CacheRequest
import com.salesforce.appnavigation.ui.recyclers.NavItemSearchRecyclerView
import com.salesforce.aura.CookieSyncUtil
import com.salesforce.connect.Mapper
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.model.PageAppItem
import com.salesforce.nitro.data.model.RecentListContainer
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.nitro.data.model.UserRowType
import com.salesforce.nitro.interfaces.ListUnit
import com.salesforce.objecthome.ui.ObjectListRecyclerView
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import com.salesforce.salesforceremoteapi.MediaTypes
import identity.Identifier as FavoriteId
import app.dispatch2.MobileHomeTextItem as TitleHeaderItem
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import io.requery.BlockingEntityStore
import io.reactivex.Single
import listitems.AvatarItem
import app.navigation.menu.DividerItem
import listitems.ListRefreshTask
import listitems.RecentItemBinder
import app.search2.MruSearchManager as RecentItemsFilter
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import app.cache.source.DataSource as CachedRepository
import schedulers.MainThreadScheduler
import java.io.IOException
import java.text.ParseException
import java.util.concurrent.Callable
import java.util.logging.Level

/**
 * All three values are vals read afresh by each job, so calling call() twice repeats the whole
 * job, including any delete and insert.
 */
class BackgroundTask(val taskType: Int, val target: Any?, val argument: Any?) : Callable<Any?> {

    // Runs the task selected by taskType on target and argument
    override fun call(): Any? {
        // Codes 2, 3, 5, 11 to 14, 20 and above, and negative values all fall through to
        // loadNavItems, so an unlisted code runs that job instead of failing.
        when (this.taskType) {
            0 -> return queryCurrentUser()
            1 -> return searchAppViews()
            4 -> return unlessPresent()
            6 -> return upsertAllListContainer()
            7 -> return addItemsToAllListContainerDb()
            8 -> return addItemsToMobileHomeRecentListDb()
            9 -> return defaultValue()
            10 -> return defaultMapper()
            15 -> return getFavoriteId()
            16 -> return favoriteItem()
            17 -> return mapFields()
            18 -> return updateUserData()
            19 -> return updateAppPageItems()
            else -> return loadNavItems()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun queryCurrentUser(): Any {
        // Every signed-in account is turned into a row, and accounts whose row cannot be built are
        // skipped rather than aborting the whole list.
        val users = ComponentHolder.getComponent().user().userAccounts
        val results = ArrayList<UserRowItem>()
        val currentUsers = ArrayList<UserRowItem>()
        for (user in users) {
            // getCurrentUserRow returns null on any failure, so a broken account only drops its
            // own row.
            val row = getCurrentUserRow(user) ?: continue
            // A null argument is allowed and only affects the currentUsers collection below.
            val request = argument as UserAccountsRequest?
            try {
                // Rows without a user id are also collected when a request is given
                if (request != null && row.userId == null) {
                    currentUsers.add(row)
                }
                results.add(row)
            } catch (e: Throwable) {
                AppLogger.logWarning("Could not retrieve info for ${user.userId}")
            }
        }

        // Generics are erased, so this cast checks only that target is a DataSource2, not its
        // element type.
        val targetDataSource = target as DataSource2<List<UserRowItem>>
        // The cache is written before the result is published, so a subscriber that rereads the
        // cache on publish sees the new rows.
        targetDataSource.toCache(results)

        targetDataSource.publish(SourcedResult(CacheMode.Network, results))

        // The same list instance that was cached and published is returned.
        return results
    }


    private fun getCurrentUserRow(user: UserAccountData): UserRowItem? {
        return try {
            val row = UserRowItem()
            val userId = user.userId

            val instanceUrl = user.instanceServer

            // A missing user id throws here, the catch below turns that into null, and the caller
            // then skips the account.
            row.userId = userId!!
            row.orgId = user.orgId
            row.name = user.displayName ?: user.username
            row.instanceUrl = instanceUrl

            row.communityId = user.communityId
            row.communityUrl = user.communityUrl
            // Only the host and port part of the instance URL is kept as the subtitle; the path
            // and scheme are dropped.
            row.subtitle = Uri.parse(instanceUrl).authority

            // The lightning domain is lowercased when present; a null domain leaves the field
            // null.
            row.lightningUrl = CookieSyncUtil.getLightningDomain(user)?.lowercase()
            row.type = UserRowType.USER
            row.imageUrl = user.photoUrl

            row
        } catch (e: Throwable) {
            AppLogger.logWarning("Could not retrieve info for ${user.userId}")
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun searchAppViews(): List<Any> {
        val items = ArrayList<Any>()

        // Each PageAppItem becomes one display row, in list order.
        for (pageApp in target as List<PageAppItem>) {
            items.add(PageAppRow(pageApp))
        }

        // An empty result is replaced by the search view's context helper, so the returned list is
        // never empty.
        if (items.isEmpty()) {
            val searchView = argument as NavItemSearchRecyclerView
            val searchTerm = searchView.searchTerm
            // apply mutates the shared helper in place, setting its term to the current search
            // text before it is shown.
            val contextHelper = searchView.contextHelper.apply { term = searchTerm }
            items.add(contextHelper)
        }

        return items
    }

    private fun unlessPresent(): Any? {
        // Delegates directly, using target as the request and argument as the repository whose
        // cached expiry is queried.
        return CachedRepository.queryCachedExpiry(target as CacheRequest, argument as CachedRepository)
    }

    @Suppress("UNCHECKED_CAST")
    private fun upsertAllListContainer() {
        val entityStore = target as BlockingEntityStore<AllListContainer>
        val container = argument as AllListContainer
        // get().value() runs the delete synchronously, so every container with this sobjectType is
        // gone before the new one is inserted, which replaces the stored container for that type.
        entityStore.delete(AllListContainer::class.java)
            .where(AllListContainer.SOBJECT_TYPE.eq(container.sobjectType)).get().value()
        entityStore.insert(container)
    }

    private fun addItemsToAllListContainerDb(): List<AvatarItem> {
        val displayedAppContainers = mutableListOf<AvatarItem>()

        // A null target yields an empty list.
        val appContainer = target as List<*>?
        if (appContainer != null) {
            // Elements that are not AvatarItem are dropped silently.
            val containersFilteredByNitro = appContainer.filterIsInstance<AvatarItem>()

            // Matching is a case-sensitive substring test on the ListUnit label; a null label
            // never matches. For example, a label of "All Accounts" matches the typed text "Acc"
            // but not "acc".
            val selectedAppContainers = containersFilteredByNitro.filter { (it.unit as ListUnit).label?.contains(argument as Editable) ?: false }
            selectedAppContainers.forEach {

                displayedAppContainers.add(it)
            }
        }
        return displayedAppContainers
    }

    @Suppress("UNCHECKED_CAST")
    private fun addItemsToMobileHomeRecentListDb() {
        val mobileHomeRecentListView = target as RecentItemsFilter
        // The previous results are cleared before rebuilding; the source rows come from results,
        // which is a separate list.
        mobileHomeRecentListView.mruResults.clear()

        // Create a list of preexisting recent list RecentItemBinders
        val displayedItems = mutableListOf<RecentItemBinder>()
        val filteredItems = mobileHomeRecentListView.results.filterIsInstance<RecentItemBinder>()
        // A title match adds the row to both displayedItems and mruResults; a row that matches
        // only on its subtitle goes to mruResults alone.
        filteredItems.filter { it.item.title != null }.forEach {
            // contains is case-sensitive and uses the current term.
            if (it.item.title?.contains(mobileHomeRecentListView.term) as Boolean) {
                val item = RecentItemBinder(it.item, mobileHomeRecentListView.term, mobileHomeRecentListView)
                displayedItems.add(item)
                mobileHomeRecentListView.mruResults.add(item)
            }  else {
                if (it.item.subtitle != null) {
                    if (it.item.subtitle?.contains(mobileHomeRecentListView.term) as Boolean) {
                        mobileHomeRecentListView.mruResults.add(RecentItemBinder(it.item, mobileHomeRecentListView.term, mobileHomeRecentListView))
                    }
                }
            }
        }

        // Filter typeaheads to be unique vs recents and create new RecentItemBinders
        val resultsList = argument as List<TypeAheadItem>
        // A type-ahead is kept only if no title-matched recent row has the same record id; rows
        // matched only by subtitle are not used for this dedup.
        val resultsToDisplay = resultsList.filter { typeAheadItem -> displayedItems.all { typeAheadItem.id != it.item.recordId } }

        // Convert typeaheads to RecentItemBinders and add them to the filter results
        resultsToDisplay.map {
            // isExternal, avatarUrl and draftStatus keep the builder's defaults, because
            // type-aheads do not supply them.
            val builder = RecentItemBuilder().apply {
                title = it.title
                subtitle = it.secondaryFieldsValue
                entity = it.type
                recordId = it.id
            }
            val recentItemRow = RecentItem(builder.title, builder.subtitle, builder.isExternal,
                builder.avatarUrl, builder.entity, builder.recordId, builder.draftStatus)
            val searchTerm = mobileHomeRecentListView.term
            val newTypeItem = RecentItemBinder(recentItemRow, searchTerm, mobileHomeRecentListView)
            mobileHomeRecentListView.mruResults.add(newTypeItem)
        }
    }

    private fun defaultValue() {
        val recyclerView = target as ObjectListRecyclerView
        // A single list icon is built from a dimension and a color resource, then shared by every
        // AvatarItem created below.
        val listDrawable =
            IconDrawables.getDrawable(recyclerView.context, UtilityIcon.UtilityList,
                recyclerView.resources.getDimensionPixelSize(R.dimen.background_task_size), recyclerView.context.getColor(R.color.background_task_color))


        // The refresh task runs on the main-thread scheduler, and its disposable is tied to the
        // recycler view's composite so it can be disposed along with the view.
        val favObsFromCall = FavoriteObservable
            .fromCallable(ListRefreshTask(recyclerView, 0))
            .subscribeOn(MainThreadScheduler.get())
            .subscribe()
        recyclerView.compositeDisposable.add(favObsFromCall)

        val container = argument as RecentListContainer
        // An empty container leaves the existing items untouched; only a non-empty one clears and
        // rebuilds them.
        if (container.listviews.isNotEmpty()) {
            recyclerView.items.clear()

            container.listviews.forEach { rl ->
                recyclerView.items.add(AvatarItem(rl, listDrawable, recyclerView.apiName))
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun defaultMapper() {
        val recyclerView = argument as ObjectListRecyclerView
        // The MRU collection is rebuilt from scratch on each run.
        recyclerView.mruCollection.clear()

        for (recentItem in target as ArrayList<RecentItem>) {
            val section = recentItem.section
            val title = recentItem.title
            // Rows that only carry a section become dividers
            if (section != null && title == null && recentItem.subtitle == null) {
                recyclerView.mruCollection.add(DividerItem())
                continue
            }
            // Rows whose title equals this string resource are dropped; a null title with a
            // subtitle still passes, because null never equals the string.
            if (title != recyclerView.context.getString(R.string.background_task_text)) {
                recyclerView.mruCollection.add(RecentItemBinder(recentItem, null, null))
            }
        }

        // The header shows only when at least one row or divider exists.
        if (recyclerView.mruCollection.isNotEmpty()) {
            recyclerView.mruSection.setHeader(TitleHeaderItem(recyclerView.objectLabel, 1))
        } else {
            recyclerView.mruSection.removeHeader()
        }
        recyclerView.mruSection.update(recyclerView.mruCollection)
        // toMutableList gives the search helper its own copy, so later clears of mruCollection do
        // not empty its results.
        recyclerView.searchHelper.results = recyclerView.mruCollection.toMutableList()
    }

    @Throws(IOException::class)
    private fun getFavoriteId(): Boolean {
        val client = target as ConnectRemoteClient
        // The argument's string form is appended to the path, and only the success flag of the
        // DELETE is returned.
        return client.deleteResource("ui-api/favorites/" + (argument as FavoriteId), true).isSuccess()
    }

    @Throws(JSONException::class, IOException::class, ParseException::class)
    private fun favoriteItem(): Any? {
        val client = target as ConnectRemoteClient
        val usage = JSONObject()
        val favoriteId = argument as String
        // The PATCH body is an empty JSON object.
        val favoriteUsageResult = client.patch("v41.0", "ui-api/favorites/$favoriteId/usage", RequestBody.create(
            MediaTypes.JSON, usage.toString()), true)
        if (favoriteUsageResult.isSuccess()) {
            val responseObject = favoriteUsageResult.asJSONObject()
            // A successful response with no JSON body yields null instead of a parsed item.
            return if (responseObject != null)
                Mapper.parseRecentItem(responseObject)
            else
                null
        } else {
            // A failure is logged at SEVERE and then thrown, so callers see an IOException rather
            // than a null.
            client.logger.logp(
                Level.SEVERE,
                client.logTag,
                "markFavoriteUsage",
                "PATCH was unsuccessful: " + favoriteUsageResult.asString()
            )
            throw IOException("Mark Favorite network request failed")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapFields(): LinkedHashMap<String, List<LayoutPresentationInfo>> {
        val layoutInfoSingle = target as Single<*>
        val layoutFields = argument as LinkedHashMap<String, List<LayoutPresentationInfo>>
        // blockingGet blocks the calling thread until the Single emits, and rethrows its error.
        val layouts = layoutInfoSingle.blockingGet() as Map<String, List<LayoutField>>

        // Each key from the layouts replaces that key in the argument map; keys the layouts lack
        // stay as they were, and existing keys keep their insertion position.
        for ((key, value) in layouts) {
            val layoutPresentationInfoList = value.map {
                LayoutPresentationInfo(it.name, it.field, it.format, it.label)
            }.toMutableList()

            layoutFields[key] = layoutPresentationInfoList
        }

        // The argument map itself is returned after being mutated.
        return layoutFields
    }
    @Suppress("UNCHECKED_CAST")
    private fun updateUserData() {
        val entityStore = target as BlockingEntityStore<App>
        // Every App row is deleted, then the given collection is inserted, so the store ends up
        // holding exactly these apps.
        entityStore.delete(App::class.java).get().value()

        entityStore.insert(argument as Iterable<App>)
    }
    @Suppress("UNCHECKED_CAST")
    private fun updateAppPageItems() {
        val entityStore = target as BlockingEntityStore<NavItemsPage>
        val page = argument as NavItemsPage
        // The row for this page key is deleted synchronously before the insert, so each page value
        // maps to the latest NavItemsPage.
        entityStore.delete(NavItemsPage::class.java)
            .where(NavItemsPage.PAGE.eq(page.page)).get().value()
        entityStore.insert(page)
    }

    private fun loadNavItems(): Any? {
        // The result of this cast is unused; it only makes the job throw when target is not a
        // NavItemsDataSource.
        target as NavItemsDataSource
        return NavItemsDataSource.load(argument as AppsSource)
    }
}
