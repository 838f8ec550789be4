// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.listview3

import com.salesforce.listviews.ui.ListViewEventViewModel
import com.salesforce.nitro.data.model.ListViewUi
import app.data.source.AppsSourceErrorHandler

/**
 * Each interface method switches on kind and casts target to the type that kind expects, so a
 * mismatched target fails with ClassCastException.
 */
class CallbackAdapter(private val target: Any, private val kind: Int) : Consumer<Any>, Function<Any, Any?>, BiConsumer<Any, Any>, Predicate<Any>, io.requery.util.function.Function<Any, Any?> {
    override fun accept(t: Any) {
        when (kind) {
            // Kinds 5, 8, 15 and 17 all pass the item to the same error handler.
            5, 8, 15, 17 -> (target as AppsSourceErrorHandler)(t)
        }
    }
    override fun apply(data: Any): Any? {
        when(kind) {
            7-> return (target as AppsSourceErrorHandler)(data)
            // Kind 2 publishes a failure event to the view model, then returns a new ListViewUi as
            // its result.
            2 -> {
                (target as ListViewEventViewModel).events.onNext(ListViewResult2(null, Outcome.FAILURE))
                return ListViewUi()
            }
        }
    }
}
