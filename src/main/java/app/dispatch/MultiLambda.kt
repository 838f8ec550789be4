/*
 * Packs many small callbacks into one function object. The constructor stores a case index and up
 * to three captured values, and each call to invoke runs the branch chosen by that index. That
 * branch casts the captured values and the single argument to the types it expects. The branches
 * cover route registration, REST calls, empty-state and list updates, user info loading,
 * landing-page layout editing, draft menu labels and a cache fallback. A branch that mutates a
 * captured object (a list, a state holder, a menu item) changes it for whoever passed it in, and a
 * capture of the wrong type fails at the first cast.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.room.b_2
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.internal.mlkit_vision_barcode.U5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i8_2
import com.salesforce.mobilehome.data.MobileHomeCacheDataSource
import com.salesforce.mobilehome.data.MobileHomeDataMapper
import com.salesforce.mobilehome.data.MobileHomeDataSource
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.nitro.data.model.DraftStatus
import com.salesforce.nitro.data.model.MobileHomeCardInfo
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.nitro.data.model.UserInfo
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.nitro.service.rest.SalesforceApi
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.UVMComponents
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMRoot
import com.salesforce.uemservice.models.UVMView
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2
import app.calendar.ItemMapper
import app.launch.NavItemsApi
import app.launch.ResponseMapper
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import app.search.ui.SearchResultItem
import app.search.ui.KbsResultsFragment
import app.search2.MruSearchManager
import app.search2.AppLabelProvider
import app.search6.SuggestionListScope as ItemList
import app.telemetry.O11yInstrumentation
import app.cache.source.DataSourceException
import app.di5.RestComponentProvider
import app.actions2.CalendarEventRepository
import app.actions2.EventFetchStep
import app.actions2.CallbackAdapter
import app.layoutinfo.ObjectPresentationInfo
import app.uvm.UvmResponse
import app.runtime.ajax.Observable2
import app.search.ObjectListFragment
import app.compose.lambdas4.ComposableLambda as ComposableContent
import events.ToggleEmptyEvent
import kotlin.jvm.internal.Ref
import listitems.TermFormatItem
import report.ui.ReportSummaryRepresentation2
import search.screens.SearchRouteContent
import uem.UemServiceImpl
import analytics2.Analytics
import analytics.SearchAnalytics

/**
 * caseIndex selects the branch in invoke; first, second and third mean something different in each
 * branch and may be unused.
 */
class MultiLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * Side-effect branches return Unit, while branches 2, 5 and 6 and the fallback return values;
     * any index without its own branch, such as 8 or 11, reaches the fallback and treats p1 as a
     * Throwable.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        1 -> {
            val navGraphBuilder = p1 as NavGraphBuilder

            // Both route contents get the same owner, instrumentation and service captures and
            // differ only in their leading 0 or 1.
            val lambda1 = SearchRouteContent(0, first as ViewModelStoreOwner, second as O11yInstrumentation, third as UEMService)
            i8_2.a(
                navGraphBuilder,
                "zeroState?searchTerm={searchTerm}",
                listOf(
                    navArgument("searchTerm", ItemMapper(1) as NavArgumentBuilder.() -> Unit)
                ),
                ComposableContent(lambda1, 1462181527, true),
                4
            )
            val lambda2 = SearchRouteContent(1, first as ViewModelStoreOwner, second as O11yInstrumentation, third as UEMService)
            i8_2.a(
                navGraphBuilder,
                "fullResults?searchTerm={searchTerm}",
                listOf(
                    navArgument("searchTerm", ItemMapper(2) as NavArgumentBuilder.() -> Unit)
                ),
                ComposableContent(lambda2, 554329358, true),
                4
            )
            Unit
        }
        2 -> {
            val provider = second as SalesforceApiProvider
            // Default headers are added on top of the provider's own headers before the call, and
            // the category id comes from third.
            val headers = NavItemsApi.withDefaultHeaders(provider.headers)
            val api = first as SalesforceApi
            val categoryId = third as String
            ResponseConverters.executeAsync(U5_2.b(api, headers, categoryId, 24))
        }
        3 -> {
            val fragment = first as ObjectListFragment
            // p1 wins; if it is null, second is used with every underscore removed, and if both
            // are null the text is empty, so a null p1 with second "my_term" gives "myterm".
            val text = (p1 as String?) ?: (second as String?)?.replace("_", "") ?: ""
            val showEmptyState = third as ToggleEmptyEvent
            val string = fragment.requireContext().getString(R.string.search_empty_map_results)
            // The text fills the format placeholder of the resource string before it is shown with
            // the empties from the event.
            val formatted = String.format(string, text)
            fragment.showEmptyState(showEmptyState.empties, formatted)
            Unit
        }
        4 -> {
            val recentRecords = first as List<NativeRecentRecord>?
            val data = p1 as Map<String, ObjectPresentationInfo?>
            var filtered = ArrayList<NativeRecentRecord>()
            if (recentRecords != null) {
                // Keeps only records whose id maps to a non-null entry in p1; a null record list
                // leaves filtered empty, so no record changes.
                filtered = recentRecords.filterTo(filtered, { data[it.id] != null }) as ArrayList<NativeRecentRecord>
            }
            for (records in filtered as Iterable<NativeRecentRecord>) {
                // The !! holds because the filter above kept only ids mapped to non-null values.
                val objectDatamap = data[records.id]!!
                // Instance-level info wins over type-level; if both are null every field below
                // becomes null except parsedTitle, which keeps its old value.
                val objectDataInfo = objectDatamap.instancePresentationInfo ?: objectDatamap.typePresentationInfo
                records.listViewType = objectDataInfo?.apiName
                records.color = objectDataInfo?.color
                records.iconUrl = objectDataInfo?.largeIconUrl
                records.objectLabel = objectDataInfo?.label
                records.objectLabelPlural = objectDataInfo?.labelPlural
                records.parsedTitle = (objectDataInfo?.name ?: records.parsedTitle) as String?
            }
            (second as () -> Unit).invoke()
            Unit
        }
        5 -> {
            val userInfo = p1 as UserInfo
            // A null or empty locale triggers a fresh fetch with the org id in first and the user
            // id in second; otherwise the given user info is returned as is.
            if (userInfo.locale.isNullOrEmpty()) {
                val provider = RestComponentProvider.getRestComponent().rest()
                val orgId = first as String
                val userId = second as String
                val api = provider.getApi()
                    ?: throw DataSourceException("Rest client is not available, could not fetch compact layout fields")
                val observable = ResponseConverters.executeAsync(api.getUserInfo(provider.headers, orgId, userId))
                    .map(CallbackAdapter(ResponseMapper(provider, 2), 23))
                // blockingFirst makes this branch return the user info itself, after both mapping
                // steps, rather than an observable.
                observable.map(CallbackAdapter(EventFetchStep(third as CalendarEventRepository, 7), 7)).blockingFirst()
            } else {
                Observable2.just(userInfo).blockingFirst()
            }
        }
        6 -> {
            // Built from the Context in p1 and the two captured strings, then stored in the state
            // from third so its readers see it, and its view is returned; a null view makes the
            // cast fail.
            val representation = ReportSummaryRepresentation2(p1 as Context, first as String, second as String)
            val state = third as MutableState<ReportSummaryRepresentation2?>
            state.value = representation
            state.value?.view() as View
        }
        7 -> {
            val manager = second as MruSearchManager
            val mruItem = TermFormatItem(manager.term, manager.objectLabel, manager.apiName)
            (first as m_2).n(mruItem)
            // third is cleared and refilled in place, so the caller's list ends up holding exactly
            // the manager's MRU results.
            val expanded = third as MutableList<Any?>
            expanded.clear()
            expanded.addAll(manager.mruResults)
            (first as m_2).o(expanded)
            // One TypeAheadSearch event is tracked under performance each time this branch runs.
            Analytics.get().track("TypeAheadSearch", SearchAnalytics.track(false), null, null, "performance")
            Unit
        }
        9 -> {
            val result = p1 as Result<UvmResponse>
            // A failure goes straight to the callback in first; a success is rewritten only for
            // landing_page.json and passed through unchanged for any other file name.
            if (result.isFailure) {
                (first as (Any?) -> Unit).invoke(result)
            } else {
                val fileName = second as String
                if (fileName == "landing_page.json") {
                    val response = result.getOrThrow()
                    val uemServiceImpl = third as UemServiceImpl
                    val uvmResponse = response as UvmResponse
                    val root = uvmResponse.root
                    // The landing page gets the drafts and briefcase views in front of its first container's components.
                    val firstComponent = root.view.regions.components?.components?.firstOrNull()
                        ?: UVMView("mcf/container", "", emptyMap<String, Any>(), UVMRegions(null))
                    val componentList = firstComponent.regions.components?.components?.toMutableList()
                        ?: ArrayList<UVMView>()
                    // Inserting briefcase and then drafts at index 0 puts drafts first; original
                    // components [A, B] become [drafts, briefcase, A, B].
                    componentList.add(0, uemServiceImpl.briefcaseView)
                    componentList.add(0, uemServiceImpl.draftsView)
                    val updatedComponents = UVMComponents("components", componentList)
                    val updatedView = firstComponent.copy(regions = UVMRegions(updatedComponents))
                    // The new root region holds only this one updated component, so any later
                    // top-level components of the root are not carried over.
                    val updatedRegionComponents = UVMComponents("components", listOf(updatedView))
                    val updatedRegions = UVMRegions(updatedRegionComponents)
                    val updatedDefinition = root.view.copy(regions = updatedRegions)
                    // target, apiName and id are copied unchanged from the old root.
                    val updatedRoot = UVMRoot(updatedDefinition, root.target, root.apiName, root.id)
                    (first as (Any?) -> Unit).invoke(Result.success(uvmResponse.copy(root = updatedRoot)))
                } else {
                    (first as (Any?) -> Unit).invoke(result)
                }
                Unit
            }
        }
        10 -> {
            (first as KbsResultsFragment).onRecordClicked(second as SearchResultItem, third as SearchAskResponse)
            Unit
        }
        12 -> {
            val itemList = p1 as ItemList
            // The three captured strings are appended in order, paired with 1, 2 and 3.
            itemList.getItems().add(b_2(first as String, 1))
            itemList.getItems().add(b_2(second as String, 2))
            itemList.getItems().add(b_2(third as String, 3))
            Unit
        }
        13 -> {
            // p1 pairs a draft count with a draft status.
            val status = p1 as Pair<Int, DraftStatus>
            val count = status.first
            val draftStatus = status.second
            val context = first as Context
            val menuItem = second as NavMenuItem
            val label: String
            // A positive count, say 3, is formatted into the drafts label and chooses icon and
            // text by status; zero or a negative count restores the plain tab title and clears the
            // icon.
            if (count > 0) {
                val labelTemplate = context.getString(R.string.bs_typeahead_drafts_label)
                label = String.format(labelTemplate, count)
                // IRRECONCILABLE shows the failed-to-save title, ERROR the saving title, and every
                // other status the saved title.
                when (draftStatus) {
                    DraftStatus.IRRECONCILABLE -> {
                        menuItem.iconUrl = "2131231319"
                        menuItem.content = context.getString(R.string.draft_save_status_failed_to_save_title)
                    }
                    DraftStatus.ERROR -> {
                        menuItem.iconUrl = "2131231318"
                        menuItem.content = context.getString(R.string.draft_save_status_saving_title)
                    }
                    else -> {
                        menuItem.iconUrl = "2131231320"
                        menuItem.content = context.getString(R.string.draft_save_status_saved_title)
                    }
                }
                menuItem.contentUrl = "0"
            } else {
                label = context.getString(R.string.draft_and_results_menu_tab_title)
                menuItem.contentUrl = "8"
                menuItem.iconUrl = null
            }
            menuItem.label = label
            (third as e_2).notifyDataSetChanged()
            // The UPDATE_DRAFT_LABEL flag is set to false once the label has been rewritten.
            AppLabelProvider.prefs().edit().putBoolean("UPDATE_DRAFT_LABEL", false).apply()
            Unit
        }
        else -> {
            val throwable = p1 as Throwable
            val cache = first as MobileHomeCacheDataSource
            val logger = cache.logger
            val maybeUpdated: List<MobileHomeDataInfo>
            // A JsonMappingException means the cached bytes did not match the expected model, so
            // they are reparsed as card info and migrated; any other error is logged and the
            // default items are returned without writing the cache.
            if (throwable is JsonMappingException) {
                logger?.w("Failed to parse mobile home cache. Migrating to new data model.")
                MobileHomeDataMapper()
                // second wraps the raw cached bytes; null bytes give an empty list.
                val json = (second as Ref.ObjectRef<ByteArray?>).element
                val mapper = third as ObjectMapper
                maybeUpdated = if (json != null) {
                    try {
                        // The bytes are read into a tree first, and that tree is then read back as
                        // tokens into the card list.
                        val reader = mapper.treeAsTokens(mapper.readTree(json))
                        val cardInfoList = mapper.readValue(reader, object : TypeReference<List<MobileHomeCardInfo>>() {})
                        val result = ArrayList<MobileHomeDataInfo>()
                        for (info in cardInfoList) {
                            val dataInfo = MobileHomeDataMapper.createDataInfo(info)
                            // Cards that createDataInfo maps to null are dropped, so three cards
                            // with one unmappable yield two entries.
                            if (dataInfo != null) {
                                result.add(dataInfo)
                            }
                        }
                        result.toMutableList()
                    } catch (exception: JsonMappingException) {
                        ArrayList()
                    }
                } else {
                    ArrayList()
                }
                // The migrated list replaces the cache contents so later reads use the current
                // model.
                cache.writeCardsToCache(maybeUpdated)
            } else {
                logger?.e("MobileHomeDataSourceCache fromCache failed.", throwable)
                maybeUpdated = MobileHomeDataSource.items
            }
            // The migrated list or the default items become the result of invoke.
            maybeUpdated
        }
    }
}
