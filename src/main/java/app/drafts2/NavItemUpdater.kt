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
import io.reactivex.internal.operators.observable.N1_2
import io.reactivex.schedulers.Schedulers

class NavItemUpdater {

    fun refreshNavItem(
        item: NavMenuItem,
        adapter: GroupAdapter<*>
    ) {
        // Uses the application context, so the chain doesn't hold an activity.
        val context: Context = ComponentHolder.getComponent().app()

        val getNavItemUpdateBundle = mo.c_2(
            mo.b_2(ContextTask(context, 18), 2),
            DispatchingCallback(SearchResultsValueSerializer(26), 8),
            4
        )

        // Work runs on io and results are delivered on the main thread, where the adapter row is
        // updated.
        val lazyUpdateBundle = N1_2(2, getNavItemUpdateBundle, ChatterboxCallbacks(28), null)
            .b(AndroidSchedulers.mainThread())
            .g(Schedulers.io())

        // Fire-and-forget: nothing keeps the subscription, so it can't be cancelled from here.
        mo.c_2(lazyUpdateBundle, DispatchingCallback(AdapterCallbacks(13, context, item, adapter), 9), 4)
            .c()
    }
}
