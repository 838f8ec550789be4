/*
 * Reacts to nav item search results. Mode 0 posts a refresh event on the bus and, for a non-null
 * app list, computes item groups off the main thread, then feeds them on the main thread into a
 * new handler in mode 1 for the same view. Mode 1 hands those groups to the view's item group.
 * Both modes return Unit.
 */
package app.navigation2

import app.calendar.BackgroundTask as CallableTask
import app.layoutinfo.CallbackAdapter
import app.calendar.ItemMapper
import app.di3.ComponentBootstrap
import app.events.NavItemSearchRefreshEvent
import app.outcome.Outcome

import com.salesforce.appnavigation.ui.recyclers.NavItemSearchRecyclerView
import com.salesforce.nitro.data.model.App
import com.xwray.groupie.Group

import reactive.Observable2
import reactive.android.MainThreadScheduler
import reactive.schedulers.Schedulers

internal class NavItemSearchEventHandler(val view: NavItemSearchRecyclerView, val mode: Int) :
    Function1<Any?, Any?> {

    override fun invoke(res: Any?): Any? {
        when (mode) {
            0 -> {
                val res = res as Outcome
                ComponentBootstrap.component.bus().post(NavItemSearchRefreshEvent(res))
                (res.data as List<App>?)?.let {
                    // Errors are passed to a CallbackAdapter through doOnError, and each emitted
                    // value reaches the view only through the mode 1 handler in doOnNext.
                    Observable2.fromCallable(CallableTask(1, it, view))
                        .doOnError(CallbackAdapter(ItemMapper(27), 28))
                        .subscribeOn(Schedulers.background)
                        .observeOn(MainThreadScheduler.mainThread())
                        .doOnNext(
                            CallbackAdapter(NavItemSearchEventHandler(view, 1), 29)
                        ).subscribe()
                }
            }
            else -> {
                val newItemList = res as List<Group>
                view.itemGroup.o(newItemList)
                // When the context helper is the only group in the new list, notifyChanged is also
                // called on it; this happens in that single case only.
                if (newItemList.size == 1 && newItemList.contains(view.contextHelper)) {
                    view.contextHelper.notifyChanged()
                }
            }
        }
        return Unit
    }
}
