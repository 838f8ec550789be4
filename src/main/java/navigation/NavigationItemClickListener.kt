/*
 * Turns taps on navigation and search list rows into navigation, either by pushing a fragment
 * directly or by posting a NavMenuItemEntry carrying a page reference on the event bus. The row's
 * type decides the path: list avatars, recent or typeahead results, object API names, draft
 * loaders and search terms. Search result taps also build an analytics payload from the row's
 * position and visible count. Every dependency is fetched from the component graph when the
 * listener is constructed, so that graph must already exist.
 */
package navigation

import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import events.eventBus
import app.listdata.NavConstants
import app.listdata.RecentItem
import app.listview4.ListViewFragment
import app.nav.model.NavMenuItemEntry
import app.objectinfo.ObjectInfoDataSource
import app.search.MobileHomeFragment as AllListsFragment
import app.search2.MruSearchManager
import app.text2.StringHelper
import android.view.View
import analytics.SearchAnalytics
import analytics2.AnalyticsTracker
import result.data.ListResult
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.nitro.data.model.NavMenuItem
import com.salesforce.nitro.data.model.ObjectInfo
import com.salesforce.nitro.interfaces.ListUnit
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import listitems.ApiNameItem
import listitems.AvatarItem
import listitems.LoadingItemBinder
import listitems.RecentItemBinder
import listitems.TermFormatItem
import org.json.JSONObject

class NavigationItemClickListener() : OnItemClickListener {

    /** The form its callers use; the argument (0 at every call) is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    /**
     * Resolved once per listener, so every post from onItemClick goes to the bus present at
     * construction time.
     */
    val eventBus = ComponentBootstrap.component.eventBus()

    val keyboard = ComponentHolder.getComponent().keyboard()
    val featureManager = ComponentHolder.getComponent().feature()
    /**
     * Supplies the object infos that decide below whether a list row can open the native list
     * view.
     */
    val objectInfoCache = DataSourceBuilder(true)
            .setRequestType(DataSource3.Cache)
            .listenFor(ListResult())
            .setDataSource(ObjectInfoDataSource().apply { setShouldPublish(false) })
            .build()

    companion object GlobalSearchNavigator {
        // Mutates the passed item in place into a global search entry, posts it on the component's
        // bus and records a performance event; a blank object_ makes it do nothing at all.
        fun navigateToGlobalSearch(nav: NavMenuItem, term: String, object_: String?) {
            if (StringHelper.isBlank(object_)) return

            nav.itemType = "globalSearch"
            nav.label = term
            nav.standardType = object_
            // The target is identified by the simple class name of MruSearchManager, not by a
            // fragment instance.
            nav.content = MruSearchManager::class.java.simpleName

            val entry = NavMenuItemEntry(nav, null)
            ComponentBootstrap.component.eventBus().post(entry)
            AnalyticsTracker.getInstance().trackEvent("GlobalSearch", "performance",
                    SearchAnalytics.getMruOrTypeAheadIsNeededToInitializeTag(true))
        }
    }

    /**
     * Branches that open a fragment or delegate return early; the rest fill nMenuItem and fall
     * through to the shared post at the end, and unknown row types only hide the keyboard.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        keyboard.hideKeyboard(view)
        val nMenuItem = NavMenuItem()
        when (item) {
            is AvatarItem -> {
                val associatedUnit = item.unit as ListUnit
                 // Builds a standard object list page reference: the row label is the object API
                 // name and the unit id is the filter name.
                 nMenuItem.pageReference = String.format(
                        "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}",
                        item.label,
                        associatedUnit.id
                )
                if (featureManager.isNativeListsEnabled()) {
                    // Reads only from cache and blocks the click thread; a null list or a null
                    // entry throws on the unwrapping below.
                    val objectInfos = objectInfoCache.fetchBlockingOfType(DataSource3.Cache) as List<ObjectInfo?>?
                    var nativeLists = false
                    for (objectInfo: ObjectInfo? in objectInfos!!) {
                        if (item.label == objectInfo!!.apiName) {
                            nativeLists = true
                            break
                        }
                    }
                    // A label matching a cached object's API name opens the native list view and
                    // skips the page reference entry; otherwise the list page reference is posted.
                    if (nativeLists) {
                        val listView = ListViewFragment.Factory2.newInstance(associatedUnit.id, item.label)
                        eventBus.post(EventTabStackPushFragment.builderFor(listView).build())
                        return
                    }
                }
            }
            is RecentItemBinder -> {
                val searchResultRow: RecentItem = item.mru
                // Object names in ENTITY_TYPES open that object's home page; any other row opens
                // its record view page.
                if(NavConstants.ENTITY_TYPES.contains(searchResultRow.objectApiName)) {
                    nMenuItem.pageReference = String.format(
                        "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"home\"},\"state\":{},\"type\":\"standard__objectPage\"}",
                        searchResultRow.objectApiName
                    )
                } else {
                    nMenuItem.pageReference = String.format(
                        "{\"attributes\":{\"recordId\":\"%s\",\"objectApiName\":\"%s\",\"actionName\":\"view\"},\"state\":{},\"type\":\"standard__recordPage\"}",
                        searchResultRow.recordId,
                        searchResultRow.objectApiName
                    )
                }
                // Analytics are sent only when the row carries a non-blank highlight term.
                val term: String? = item.highlight
                if (!StringHelper.isBlank(term)) {
                    val apiName = searchResultRow.objectApiName.toString()
                    var visibleItem: Int? = null
                    item.callback?.let {
                        // With a callback search term of one character or less the count is one
                        // past the last visible position, e.g. last position 4 gives 5; longer
                        // terms use the position itself.
                        visibleItem = if (it.term.length > 1) {
                            it.layoutManager.findLastVisibleItemPosition()
                        } else {
                            it.layoutManager.findLastVisibleItemPosition() + 1
                        }
                    }
                    var lastPosition: Int? = item.lastPosition
                    // A highlight of at most two characters is tagged as a recent item click, a
                    // longer one as a typeahead click; the same threshold picks the count key
                    // below.
                    val json: JSONObject = if (term!!.length <= 2) {
                        SearchAnalytics.tagClick("scoped-search-input-mobile",
                                "scoped-search-mru-item", "search-mru-item-clicked", null)
                    } else {
                        SearchAnalytics.tagClick("scoped-search-input-mobile",
                                "scoped-search-mru-item", "typeahead-item-clicked", null)
                    }
                    // This is the nested object held inside json, so the puts below change the
                    // payload that is tracked.
                    val json2: JSONObject = json.getJSONObject("context")
                    if ((term!!.toString()).length > 2) {
                        json2.put("typeAheadVisibleCount", visibleItem)
                    } else {
                        json2.put("mruVisibleCount", visibleItem)
                    }
                    // Position may be null, and recordId is added only when the row has one.
                    json2.put("position", lastPosition)
                    searchResultRow.recordId?.let {
                        json2.put("recordId", searchResultRow.recordId)
                    }
                    json2.put("searchArea", "forceSearch:mruMobileItem")
                    AnalyticsTracker.getInstance().trackInteraction("user", json,
                            SearchAnalytics.getMruOrTypeAheadTag(apiName, "native:scopedSearch"),
                            SearchAnalytics.getSearchTag("isScopedSearch"), "click")
                }
            }
            is ApiNameItem -> {
                // Logs an all lists page view, then opens the all lists screen for this API name
                // without posting a navigation entry.
                val apiName: String = item.apiName
                val json = AnalyticsTracker.getInstance()
                val context: JSONObject = SearchAnalytics.getPageViewTag()
                SearchAnalytics.getMruOrTypeAheadTag(apiName, "force:filterList")
                SearchAnalytics.tagClick("alllists", "alllists-item", "All Lists", null)
                json.trackEvent("allLists", "pageview", context)
                val allLists = AllListsFragment.newInstance(apiName)
                val event = EventTabStackPushFragment.builderFor(
                    allLists
                ).build()
                eventBus.post(event)
                return
            }
            is LoadingItemBinder -> {
                // Posts an entry with no page reference, so the item type alone selects the drafts
                // screen.
                nMenuItem.itemType = "OfflineDrafts"
            }
            is TermFormatItem -> {
                val term: String = item.term
                // A blank API name makes the call return without posting anything.
                GlobalSearchNavigator.navigateToGlobalSearch(nMenuItem, term, item.apiName)
                return
            }
            else -> return
        }
        val entry = NavMenuItemEntry(nMenuItem, null)
        eventBus.post(entry)
    }
}
