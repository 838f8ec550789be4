/*
 * Wraps one callback object so it can be passed where RxJava or Groupie expects an interface:
 * apply, the one-argument accept, test and onItemClick each switch on kind to choose how target is
 * cast and invoked. The target has to match the cast for the kind chosen, or the call fails with
 * ClassCastException at that point. apply casts each result to the type its kind expects. The
 * one-argument accept and test run the target only for its side effect, and subscribe starts a
 * network request for mobile home items.
 */
package app.lex.nav

import android.view.View
import search.screens.ComposeScopeUpdater as CallbackAdapter
import app.cache.source.Flags
import app.di3.ComponentBootstrap
import app.dispatch.MultiLambda
import app.drafts2.LexNavLoader
import app.drafts2.NavMenuBuilder
import app.drafts2.NavMenuCallbacks
import app.drafts2.NavMenuLoader
import app.drafts2.StaticMenuLoader
import app.encoding2.ToStringHelper
import app.functions.ItemsFunction
import app.mobilehome2.DataSourceErrorHandler
import app.mobilehome2.NetworkDataWrapper
import app.nav.CacheErrorHandler as NavItemsPageSource
import app.nav.PublishAction
import app.nav.model.NavItemHolder
import app.nav.model.NavMenuItemEntry
import app.navigation.menu.LexAppRow
import app.navigation.menu.NavItemBase
import app.navigation4.NavSectionBuilder
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.reactive.SwitchingFunction1
import com.salesforce.easdk.impl.room.CacheSourceSelector
import com.salesforce.mobilehome.data.MobileHomeApiDataSource
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref

// Adapts the wrapped callback to the Rx and Groupie interfaces; [kind] selects which callback it is.
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : Function<Any, Any>, Consumer<Any>, OnItemClickListener, Predicate<Any>,
    ObservableOnSubscribe<Any>, BiConsumer<Any?, Any?> {

    /**
     * Any kind not listed here falls to the else branch and is treated as a PublishAction that
     * returns a NavItemsPage. The cast after each invoke checks the target's result, so a result
     * of another type throws here.
     */
    override fun apply(value: Any): Any = when (kind) {
        0 -> (target as LexAppResultHandler).invoke(value) as LexApp
        1 -> (target as AutoSourceFunction).invoke(value) as LexApp
        3 -> (target as ItemsFunction).invoke(value) as LexApp
        5 -> (target as (Any?) -> Any?).invoke(value) as List<*>
        6 -> (target as ItemsFunction).invoke(value) as List<*>
        7 -> (target as (Any?) -> Any?).invoke(value) as Unit
        8 -> (target as ItemsFunction).invoke(value) as Pair<*, *>
        9 -> (target as MultiLambda).invoke(value) as Unit
        18 -> (target as MultiLambda).invoke(value) as List<*>
        20 -> (target as NavItemsPageSource).invoke(value) as NavItemsPage
        22 -> (target as NavItemsPageSource).invoke(value) as CacheExpiryModel
        23 -> (target as CacheSourceSelector).invoke(value) as ObservableSource<*>
        24 -> (target as NavItemsPageSource).invoke(value) as NavItemsPage
        25 -> (target as NavItemsPageSource).invoke(value) as NavItemsPage
        28 -> (target as SwitchingFunction1).invoke(value) as Unit
        else -> (target as PublishAction).invoke(value) as NavItemsPage
    }

    /**
     * Kind 13 and every unlisted kind both call a NavMenuCallbacks target. Kinds 10 and 15 cast
     * the value first, so a value that is not a list or a throwable throws before the target runs.
     */
    override fun accept(value: Any) {
        when (kind) {
            2 -> (target as LexAppResultHandler).invoke(value)
            10 -> (target as NavSectionBuilder).invoke(value as List<*>)
            13 -> (target as NavMenuCallbacks).invoke(value)
            15 -> (target as DataSourceErrorHandler).invoke(value as Throwable?)
            19 -> (target as PublishAction).invoke(value)
            21 -> (target as PublishAction).invoke(value)
            else -> (target as NavMenuCallbacks).invoke(value)
        }
    }

    /**
     * Used only as a two-argument consumer; kind is ignored and the target must be a two-argument
     * function.
     */
    override fun accept(first: Any?, second: Any?) {
        (target as Function2<Any?, Any?, Any?>).invoke(first, second)
    }

    /**
     * Each branch acts only when the clicked item is a NavItemBase and ignores other items. It
     * posts the item's menu entry on the bus with a second argument of null, moretab or profile,
     * then stores the item as the loader's current item.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        when (kind) {
            4 -> {
                if (item is NavItemBase<*, *>) {
                    ComponentBootstrap.component.bus()
                        .post(NavItemHolder(item.item as NavMenuItem, null))
                    (target as NavMenuLoader).currentItem = item
                }
            }
            12 -> {
                if (item is NavItemBase<*, *> && item !is LexAppRow && view.isClickable) {
                    // Clicks are switched off while this one is handled and back on after 500 ms,
                    // so a second tap in that window fails the isClickable check and is dropped.
                    // LexAppRow items are never handled here.
                    view.isClickable = false
                    ComponentBootstrap.component.bus()
                        .post(NavMenuItemEntry(item.item as NavMenuItem, "moretab"))
                    (target as LexNavLoader).currentItem = item
                    view.postDelayed({ view.isClickable = true }, 500L)
                }
            }
            else -> {
                if (item is NavItemBase<*, *>) {
                    ComponentBootstrap.component.bus()
                        .post(NavItemHolder(item.item as NavMenuItem, "profile"))
                    (target as StaticMenuLoader).currentItem = item
                }
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The holder starts as an empty NetworkDataWrapper and is handed by reference to the
        // callback adapter below, so the adapter works with the same holder.
        val wrapper = Ref.ObjectRef<Any>()
        wrapper.element = NetworkDataWrapper(null, -1)
        val datasource = target as MobileHomeApiDataSource
        val coreApi = datasource.api
        val networkapi = coreApi.network
        // With no network API, or with the mobileHome flag off, the empty wrapper is emitted and
        // the stream completes at once, without any request.
        if (networkapi == null || !Flags.mobileHome.isEnabled()) {
            emitter.onNext(wrapper.element)
            emitter.onComplete()
            return
        }
        val apiRequest = NetworkRequest2(
            HttpMethod.GET,
            "services/data/v62.0/connect/mobile/home/items",
            headers = mutableMapOf("X-Chatter-Entity-Encoding" to "false"),
        )
        // The emitter is passed to the callback adapter, so on this path nothing is emitted by
        // this method itself.
        networkapi.perform(apiRequest, CallbackAdapter(datasource, wrapper, emitter, 7) as (app.http.NetworkResponse?, Throwable?) -> Unit)
    }

    /**
     * Both branches return true after calling the target, so as a filter this never drops an item
     * and only runs the target for each one.
     */
    override fun test(item: Any): Boolean = when (kind) {
        11 -> {
            (target as ItemsFunction).invoke(item)
            true
        }
        else -> {
            (target as DataSourceErrorHandler).invoke(item as Throwable?)
            true
        }
    }
}
