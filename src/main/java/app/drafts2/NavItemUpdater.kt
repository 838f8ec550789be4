/*
 * Reloads the data behind one navigation menu item and applies it to the adapter that shows it.
 * The load comes from a context-based task run on an IO thread, and any error is replaced with a
 * fallback value. The result is then handed to the adapter callback on the main thread.
 */
package app.drafts2

import android.content.Context
import app.cache.source.PrimedResultsTask as ContextTask
import app.dispatch.MultiLambda as AdapterCallbacks
import app.functions.ItemsFunction as SearchResultsValueSerializer
import app.di3.ComponentHolder
import app.lex.nav.DispatchingCallback
import com.salesforce.chatterbox.lib.MultiPurposeFunction as ChatterboxCallbacks
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.GroupAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NavItemUpdater {

    fun refreshNavItem(
        item: NavMenuItem,
        adapter: GroupAdapter<*>
    ) {
        val context: Context = ComponentHolder.getComponent().app()

        val getNavItemUpdateBundle = io.reactivex.Single.fromCallable(ContextTask(context, 18))
            .map(DispatchingCallback(SearchResultsValueSerializer(26), 8))

        // onErrorReturn keeps the chain alive on failure, so the adapter step still runs with the
        // fallback value.
        val lazyUpdateBundle = getNavItemUpdateBundle.onErrorReturn(ChatterboxCallbacks(28) as io.reactivex.functions.Function<Throwable, Any>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        lazyUpdateBundle.map(DispatchingCallback(AdapterCallbacks(13, context, item, adapter), 9))
            .subscribe()
    }
}
