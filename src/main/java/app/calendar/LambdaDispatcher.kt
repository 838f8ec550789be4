/*
 * Bundles many two-argument callbacks into one class: caseId picks a private body, owner and
 * payload carry the values captured when the callback was built, and p1 and p2 are the values
 * supplied at call time. Three kinds of body recur. Cache-write completions pass a result-or-error
 * pair to a data source's static handler. View-model loaders post cached data and then decide
 * whether to load again. Compose bodies take the Composer in p1 and render owner and payload.
 * Every body casts its inputs, so owner, payload and the arguments must match the types its case
 * expects or a ClassCastException follows.
 */
package app.calendar

import app.collection.adapter.CollectionViewHolder
import app.collection.ui.CollectionItemMenuBuilder
import app.dispatch2.ReferenceCallbackAdapter
import android.view.View
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.lanmera.components.ScopeIconImage
import com.salesforce.android.lanmera.components.ScopeIcon
import com.salesforce.android.lanmera.data.ThemeInfo
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.event.viewmodel.EventSummaryViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.OrgSettings
import com.salesforce.nitro.data.model.RecentListContainer
import com.salesforce.report.models.NativeReport
import com.salesforce.report.viewmodel.ReportSummaryViewModel
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.BreakdownUIState
import com.salesforce.tesdk.following.MetricCardUIState
import com.salesforce.tesdk.runtime.EclairConfig
import app.galrinex.ActionComposable
import breakdown.ui.ActionSheets
import breakdown.ui.breakdownCard
import breakdown.ui.MetricInsights
import feedback.MetricCard
import favorites.FavoritesDataSource
import app.ui.EclairChart
import app.ui.ShowToast
import app.ui.ToastMessage
import app.ui.showErrorState
import app.search6.ThemeInfoHeader
import app.search6.QueryResults
import com.salesforce.android.lanmera.data.Suggestions
import app.recentrecord.RecentRecordDataSource
import app.listdata.RecentListviewSource
import app.report3.ReportSummaryData
import app.report3.ReportSummaryDataWrapper
import app.report3.ReportLoadSource
import report.data.ChangeReportParams as ReportRepository
import app.expiry.CacheExpiryPolicy
import app.lex.nav.LexStageLeftSource
import app.encoders.ChangedFlags
import app.log.AppLogger
import app.webview.invokeSelbedexCallback
import app.calendar.local.TaggedCallback
import app.navigation2.BackgroundTask
import app.cache.resolveOptional
import io.requery.reactivex.ReactiveEntityStore as LocalDatabase
import orgsettings.OrgSettingsSource
import report.event.EventSummaryDataWrapper
import report.event.CacheSource

/** Two-argument callbacks; [caseId] selects the body, [owner] and [payload] are the captured values. */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val caseId: Int,
    val owner: Any?,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used.
    constructor(owner: Any?, payload: Any?, flags: Int, caseId: Int) : this(caseId, owner, payload)

    /**
     * Ids without a branch here, including 11, 13, 15, 16, 20 and 24, all run invoke24.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0  -> invoke0(p1, p2)
        1  -> invoke1(p1, p2)
        2  -> invoke2(p1, p2)
        3  -> invoke3(p1, p2)
        4  -> invoke4(p1, p2)
        5  -> invoke5(p1, p2)
        6  -> invoke6(p1, p2)
        7  -> invoke7(p1, p2)
        8  -> invoke8(p1, p2)
        9  -> invoke9(p1, p2)
        10 -> invoke10(p1, p2)
        12 -> invoke12(p1, p2)
        14 -> invoke14(p1, p2)
        17 -> invoke17(p1, p2)
        18 -> invoke18(p1, p2)
        19 -> invoke19(p1, p2)
        21 -> invoke21(p1, p2)
        22 -> invoke22(p1, p2)
        23 -> invoke23(p1, p2)
        else -> invoke24(p1, p2)
    }

    /**
     * p1 is the number of rows written and p2 the error; either may be null, and both go to
     * UserDataSource.onCacheWritten together with the list that was written.
     */
    private fun invoke0(p1: Any?, p2: Any?): Any? {
        val outer = owner as UserDataSource
        val group = payload as List<Any?>
        val (rows: Int?, error: Throwable?) = p1 as Int? to p2 as Throwable?
        return UserDataSource.onCacheWritten(outer, group, rows, error)
    }

    /**
     * Shows the overflow menu for one collection item, anchored on the clicked view passed as p1.
     */
    private fun invoke1(p1: Any?, p2: Any?): Any? {
        val view = p1 as View
        val item = p2 as CollectionItem
        val viewHolder = owner as CollectionViewHolder
        val collection = payload as Collection
        // The favorite state decides which favorite action the menu offers: an item already marked
        // favorite gets only the remove-favorite callback and onAdd stays null, otherwise the
        // reverse.
        val isFav = viewHolder.favoritesRepo.isFavorite(item.id)
        val onRemove = ReferenceCallbackAdapter(viewHolder.callback, 6)
        val onSeeFiles = ReferenceCallbackAdapter(viewHolder.callback, 7)
        val onAdd = if (!isFav) ReferenceCallbackAdapter(viewHolder.callback, 8) else null
        val onRemoveFav = if (isFav) ReferenceCallbackAdapter(viewHolder.callback, 9) else null

        // The remove and see-files callbacks are passed whatever the favorite state.
        val builder = CollectionItemMenuBuilder(collection, item, onRemove, onSeeFiles, onAdd, onRemoveFav)
        val popupHelper = builder.createPopupMenu(view)
        popupHelper.show()
        return Unit
    }

    /**
     * Pairs the cached settings or the error with the settings captured at creation and hands them
     * to OrgSettingsSource.onCacheComplete.
     */
    private fun invoke2(p1: Any?, p2: Any?): Any? {
        val outer = owner as OrgSettingsSource
        val group = payload as OrgSettings
        val (settings: OrgSettings?, error: Throwable?) = p1 as OrgSettings? to p2 as Throwable?
        return OrgSettingsSource.onCacheComplete(outer, group, settings, error)
    }

    /**
     * Result of a selbedex call from the web bridge; owner is the WebView and payload the
     * callback name passed on to the bridge.
     */
    private fun invoke3(p1: Any?, p2: Any?): Any? {
        // p1 is passed on without a cast; p2, the text part of the result, may be null.
        val (value: Any?, text: String?) = p1 to p2 as String?
        return invokeSelbedexCallback(owner as WebView, payload as String, value, text)
    }

    /**
     * Same completion shape as invoke0: the written list from payload plus the result and error go
     * to the source's static handler.
     */
    private fun invoke4(p1: Any?, p2: Any?): Any? {
        val outer = owner as RecentRecordDataSource
        val group = payload as List<*>
        val (items: Iterable<*>?, error: Throwable?) = p1 as Iterable<*>? to p2 as Throwable?
        return RecentRecordDataSource.onCacheWritten(outer, group, items, error)
    }

    /**
     * The container captured in payload is passed along with the one read and the error, either of
     * which may be null.
     */
    private fun invoke5(p1: Any?, p2: Any?): Any? {
        val outer = owner as RecentListviewSource
        val group = payload as RecentListContainer
        val (container: RecentListContainer?, error: Throwable?) = p1 as RecentListContainer? to p2 as Throwable?
        return RecentListviewSource.onCacheComplete(outer, group, container, error)
    }

    /**
     * The cached list, when present, is posted with CacheSource.CACHE so the screen can show it
     * before the load below finishes.
     */
    private fun invoke6(p1: Any?, p2: Any?): Any? {
        val (events: List<*>?, error: Throwable?) = p1 as List<*>? to p2 as Throwable?
        val vm = owner as EventSummaryViewModel
        val userId = payload as String
        if (events != null) {
            vm.stateLiveData.postValue(EventSummaryDataWrapper(events, CacheSource.CACHE))
        }
        // Runs whether the cache read returned events, nothing or an error, so an empty or failed
        // read still starts a load for the user id in payload.
        vm.loadEvents(userId, false)
        return Unit
    }

    /**
     * Cached report is shown first; the network fetch then runs when the cache entry for this
     * report has expired or the cache read failed.
     */
    private fun invoke7(p1: Any?, p2: Any?): Any? {
        val (report: NativeReport?, error: Throwable?) = p1 as NativeReport? to p2 as Throwable?
        val vm = owner as ReportSummaryViewModel
        val reportId = payload as String
        if (report != null) {
            vm.summary.postValue(ReportSummaryDataWrapper(ReportSummaryData(report), ReportLoadSource.CACHE))
        }
        val repository = vm.repository
        // Trace: a non-null error gives true at once; with no error, a missing expiry policy gives
        // true through the elvis fallback; otherwise the policy's isExpired answer for the
        // report's cache key decides, so a fresh entry read without error skips the network call.
        val shouldFetch = error != null || (repository.lazyClient.value as CacheExpiryPolicy?)
            ?.isExpired(ReportRepository.cacheKey(reportId)) ?: true
        if (shouldFetch) {
            vm.fetchReportFromNetwork(reportId)
        }
        return Unit
    }

    /**
     * Compose body: the caller passes the Composer as p1 and p2 is ignored; the modifier comes
     * from owner and the action item from payload.
     */
    private fun invoke8(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        val item = payload as ActionComposable
        ActionSheets.renderActionItem(owner as Modifier, item, composer, changed)
        return Unit
    }

    /**
     * Renders the breakdown card for the basic info in owner and the state in payload, invoking
     * the composable directly with the caller's Composer.
     */
    private fun invoke9(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { breakdownCard(owner as BasicInfo, payload as BreakdownUIState) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * Same pattern as invoke9, with the insights in owner and their callback in payload.
     */
    private fun invoke10(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { MetricInsights(owner as GalriNex.Insights, payload as Function1<Any?, Unit>) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * A favorites cache-write completion, handled like invoke4.
     */
    private fun invoke12(p1: Any?, p2: Any?): Any? {
        val outer = owner as FavoritesDataSource
        val group = payload as List<*>
        val (items: Iterable<*>?, error: Throwable?) = p1 as Iterable<*>? to p2 as Throwable?
        return FavoritesDataSource.onCacheWritten(outer, group, items, error)
    }

    private fun invoke14(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { MetricCard(owner as MetricCardUIState, payload as Function1<Any?, Unit>) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * owner is the chart's modifier and payload its configuration.
     */
    private fun invoke17(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { EclairChart(owner as Modifier, payload as EclairConfig) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    private fun invoke18(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { ShowToast(owner as ToastMessage, payload as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * Like invoke18, payload is a zero-argument callback passed unchanged to the composable.
     */
    private fun invoke19(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { showErrorState(owner as Throwable, payload as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * Caches a fetched app locally: nothing is written when p1 is null or no database resolves,
     * and any error is logged on its own, so both paths can run on one call.
     */
    private fun invoke21(p1: Any?, p2: Any?): Any? {
        val (app: LexApp?, error: Throwable?) = p1 as LexApp? to p2 as Throwable?
        if (app != null) {
            val source = owner as LexStageLeftSource
            // resolveOptional() may hold no value; the write is then skipped without logging.
            val dataStore = RestComponentHolder.resolveOptional().value
            if (dataStore != null) {
                val database = dataStore as LocalDatabase<Any>
                val cachedApp: LexApp = payload as LexApp
                // fromCallable defers the BackgroundTask until subscription and subscribeOn moves
                // that work to the IO scheduler; doOnComplete runs the TaggedCallback only after
                // the callable returns without error.
                io.reactivex.Observable.fromCallable(BackgroundTask(7, database, source, cachedApp))
                    .doOnComplete(TaggedCallback(22, source, cachedApp, database))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
            }
        }
        error?.let {
            AppLogger.logWarningWithCause("Failed to cache", it)
        }
        return Unit
    }

    /**
     * Renders the theme info header for owner, passing the learningHref string from payload
     * through unchanged.
     */
    private fun invoke22(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        val learningHref = payload as String
        ThemeInfoHeader.showThemeInfo(owner as ThemeInfo, learningHref, composer, changed)
        return Unit
    }

    private fun invoke23(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { ScopeIconImage(owner as Modifier, payload as ScopeIcon.AllSourcesIcon) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }

    /**
     * Also serves every unmatched caseId, so owner must be a loaded suggestions result and payload
     * a string or the casts fail.
     */
    private fun invoke24(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        (@Composable { QueryResults(owner as LoadResult.Loaded<Suggestions>, payload as String) } as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }
}
