/*
 * Adapts function objects to RxJava's Function and Consumer and to the stream library's Predicate,
 * so one wrapper type can be passed wherever those interfaces are needed. The kind decides both
 * the type the delegate is cast to and how its result is cast. A kind paired with the wrong
 * delegate therefore fails with a ClassCastException when called.
 */
package app.nav

import app.assets.SwitchFunction1
import app.drafts2.NavMenuCallbacks
import app.nav.FetchAllItemsLambda as BaseDbHelper
import navigation4.NavigationResultHandler
import app.search.AllListsAction as ResultListMapper
import com.annimon.stream.function.Predicate
import com.salesforce.easdk.impl.room.CacheSourceSelector
import com.salesforce.nitro.data.model.NavItemsPage
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DelegateWrapper(val delegate: Any, val kind: Int) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            2 -> (delegate as SwitchFunction1).invoke(o)
            4, 5, 14 -> (delegate as NavMenuCallbacks).invoke(o)
            else -> (delegate as NavigationResultHandler).invoke(o)
        }
    }

    override fun apply(o: Any): Any? {
        val delegate = delegate
        when (kind) {
            // loadFromNetwork uses this kind with a kind-4 CacheErrorHandler, so a network error
            // becomes the cached page.
            0 -> return (delegate as CacheErrorHandler).invoke(o) as NavItemsPage
            1 -> {
                (delegate as NavMenuCallbacks).invoke(o)
                // The delegate's return value is discarded, and 0 is emitted instead.
                return 0
            }
            3 -> return (delegate as CacheSourceSelector).invoke(o!!) as ObservableSource<out Any?>
            8 -> return (delegate as NavMenuCallbacks).invoke(o) as List<*>
            9 -> return (delegate as ResultListMapper).invoke(o) as List<*>
            10, 11 -> return (delegate as BaseDbHelper).invoke(o) as List<*>
            15 -> return (delegate as NavMenuCallbacks).invoke(o) as List<*>
            else -> return (delegate as NavigationResultHandler).invoke(o) as List<*>
        }
    }

    override fun test(o: Any?): Boolean {
        when (kind) {
            6 -> return (delegate as SwitchFunction1).invoke(o) as Boolean
            else -> return (delegate as NavMenuCallbacks).invoke(o) as Boolean
        }
    }
}
