/*
 * Routes calls from many single-method callback interfaces to one stored target. These include
 * RxJava Consumer, BiConsumer, Function and Predicate, requery Function, popup-menu clicks and
 * swipe refresh. Each method casts target to the type that kind selects and delegates to it,
 * sometimes adding work such as database writes or a visibility check. The caller must pair each
 * kind with a target of the matching type, and several methods ignore kind entirely.
 */
package app.listeners

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.room.L_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collection.ui.CallbackDispatcher
import app.input.SearchResponseHandler
import app.launch.ResponseMapper
import app.layoutinfo.NonEmptyFilter
import app.navitems.NavItemsErrorLogger
import app.events2.Placeholder
import app.runtime.JSContext
import app.settings.DismissCallback
import app.ui.handlers.DispatchFunction
import app.ui2.AnchoredMenu
import app.ui2.RefreshableListFragment
import app.visibility.VisibilityScheduler
import browse.home.HomeListFragment
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView
import com.salesforce.easdk.impl.util.ConsumerCompat
import com.salesforce.nitro.data.model.ActivityTimelineCache
import com.salesforce.nitro.data.model.ListViewUi
import com.salesforce.timeline.model.ActivityTimelineModel
import contacts.ui.ContactItemClickLambda
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.requery.BlockingEntityStore

/**
 * Shared adapter for several callback interfaces; [kind] selects what [target] is and how it is called.
 */
class ErrorConsumer(    @JvmField val target: Any,
    @JvmField val kind: Int) : PopupMenu.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, JSContextFunction,
    Consumer<Any>,
    Predicate<Any>,
    BiConsumer<Any?, Any?>,
    Function<Any, Any>,
    io.requery.util.function.Function<Any, Any>,
    SFXToaster.SFXToastAction, ConsumerCompat<Any> {

    /**
     * Kinds not listed fall through to the target as a one-argument function; a kind paired with the wrong target type
     * fails with ClassCastException.
     */
    override fun accept(p0: Any) {
        // Kinds 4 and 5 expect a Throwable, 8 and 9 expect a SearchAskResponse, and 12 and 14 pass
        // any value through.
        when (kind) {
            4, 5 -> {
                (target as NavItemsErrorLogger).invoke(p0 as Throwable)
            }
            8, 9 -> {
                (target as SearchResponseHandler).invoke(p0 as com.salesforce.nitro.data.model.SearchAskResponse)
            }
            12, 14 -> {
                (target as DispatchFunction).invoke(p0)
            }
            // Kind 20 forwards the view's current size; for example, a 300 by 200 view becomes
            // onViewLayout(300, 200).
            20 -> {
                val view = p0 as View
                val widget = target as BoxWidgetView
                val i = view.width
                val j = view.height
                widget.actionsListener.onViewLayout(i, j)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
        }
    }

    override fun accept(p0: Any?, p1: Any?) {
        // Both branches are the same, so every kind casts target to CallbackDispatcher and passes
        // both values unchanged.
        when (kind) {
            10, 23 -> {
                (target as CallbackDispatcher).invoke(p0, p1)
            }
            else -> {
                (target as CallbackDispatcher).invoke(p0, p1)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any {
        // The result is whatever the target or store returns, cast to the type the kind expects; a
        // result of another type throws ClassCastException.
        return when (kind) {
            11 -> {
                ((target as DispatchFunction).invoke(p0) as ActivityTimelineModel)
            }
            13 -> {
                ((target as L_2).invoke(p0) as ActivityTimelineModel)
            }
            // Kind 15 replaces the stored timeline cache for target's parent id: rows with that
            // PARENT_ID are deleted, then target is upserted.
            15 -> {
                val store = p0 as BlockingEntityStore<Any>
                val cacheClass = ActivityTimelineCache::class.java
                val deletion = store.delete(cacheClass)
                val condition =
                    ActivityTimelineCache.PARENT_ID.eq((target as ActivityTimelineCache).parentId)
                val result = deletion.where(condition).get()
                // Calling value() runs the delete, which must finish before the upsert so that the
                // fresh row is not removed along with the old ones.
                result.value()
                val cache = target as ActivityTimelineCache
                return store.upsert(cache)
            }
            16 -> {
                ((target as ResponseMapper).invoke(p0 as retrofit2.Response<*>) as ActivityTimelineModel)
            }
            21 -> {
                ((target as DispatchFunction).invoke(p0) as ListViewUi)
            }
            // Kind 22 has no where clause, so every ListViewUi row is deleted before target is
            // upserted.
            22 -> {
                val store = p0 as BlockingEntityStore<Any>
                val listViewClass = ListViewUi::class.java
                val deletion = store.delete(listViewClass)
                val result = deletion.get()
                result.value()
                val listView = target as ListViewUi
                return store.upsert(listView)
            }
            // Kinds 25 to 27 call target as a plain function and require a List back.
            25, 26, 27 -> {
                ((target as (Any?) -> Any?).invoke(p0) as List<*>)
            }
            else -> {
                (target as NonEmptyFilter).invoke(p0 as Map<String, List<String>>) as Map<*, *>
            }
        }
    }

    /**
     * Ignores both context and kind; nothing runs when pendingRunnable is null.
     */
    override fun execute(context: JSContext) {
        (target as VisibilityScheduler).pendingRunnable?.run()
    }

    override fun onClick() {
        // Kind 18 runs a contact-item click; every other kind treats target as a DismissCallback.
        when (kind) {
            18 -> {
                (target as ContactItemClickLambda).invoke()
            }
            else -> {
                (target as DismissCallback).invoke()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Only the item id reaches the menu, and its Boolean goes back to PopupMenu as whether the
        // click was handled.
        return (target as AnchoredMenu).onMenuItemClick(itemId)
    }

    override fun onRefresh() {
        when (kind) {
            2 -> {
                (target as RefreshableListFragment).run {
                    val progressBar = this.progressBar
                    // Kind 2 starts a refresh only when there is no progress bar or it is not
                    // visible, so no second refresh begins while one is shown.
                    if (progressBar == null || progressBar.visibility != View.VISIBLE) {
                        this.onPullToRefresh()
                    }
                }
            }

            else -> {
                // The other kinds post the placeholder event before asking the home list to
                // reload.
                EaSdkManager.eventBus.post(Placeholder.instance)
                (target as HomeListFragment).homeListViewModel.reload(true)
            }
        }
    }

    override fun test(p0: Any): Boolean {
        (target as DispatchFunction).invoke(p0)
        // Always true, so as a filter every item passes; kind is ignored, and the target call runs
        // only for its effect.
        return true
    }
}
