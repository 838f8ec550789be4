/*
 * Wraps one target object with an integer kind so that a single instance can stand in for an
 * RxJava Consumer, Function or BiConsumer, an annimon Predicate, or a requery Function. Each
 * interface method picks the target's type from kind, casts target to it and forwards its
 * arguments. Kind and target must therefore agree when the object is built. A mismatched pair only
 * fails when the method is called, with a ClassCastException.
 */
package app.listview3

import app.lex.nav.AutoSourceFunction
import app.lex.nav.LexAppResultHandler
import app.ui.callbacks.LambdaSwitch2
import app.collection.ui.CallbackDispatcher
import com.annimon.stream.function.Predicate
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.LexApp
import app.calendar.LambdaDispatcher
import app.assets.SwitchFunction1
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore
import app.functions.ItemsFunction as LexAppPredicate
import app.reactive.SwitchingFunction1
import app.data.source.AppListTransform

class CallbackAdapter(private val target: Any, private val kind: Int) : Consumer<Any>, Function<Any, Any?>, BiConsumer<Any?, Any?>, Predicate<Any>, io.requery.util.function.Function<Any, Any?> {

    override fun test(value: Any): Boolean {
        // Unlike the other methods, test ignores kind: it always treats target as a
        // SwitchFunction1 and requires a Boolean result.
        return (target as SwitchFunction1)(value) as Boolean
    }

    override fun accept(t1: Any?, t2: Any?) {
        when (kind) {
            3, 24 -> (target as LambdaDispatcher)(t1, t2)
            4 -> (target as LambdaSwitch2)(t1, t2)
            else -> (target as CallbackDispatcher)(t1, t2)
        }
    }

    override fun accept(t: Any) {
        when (kind) {
            0, 1 -> (target as SwitchFunction1)(t)
            9, 11, 12 -> (target as LexAppPredicate)(t)
            10 -> (target as SwitchingFunction1)(t)
            else -> (target as LexAppResultHandler)(t)
        }
    }

    override fun apply(data: Any): Any? {
        when(kind) {
            // Kinds 6 and 19 also require data to be a mutable list of App.
            6, 19 -> return (target as AppListTransform)(data as MutableList<App>)
            14, 16, 18, 20 -> return (target as LexAppPredicate)(data)
            21 -> return (target as SwitchingFunction1)(data)
            25 -> return (target as LexAppPredicate)(data)
            23 -> {
                val store = data as BlockingEntityStore<Any>
                // For kind 23, data is the entity store and target is the LexApp. Every row with
                // the same appId is deleted first, so the insert below replaces rather than adds
                // to earlier rows for that app.
                store.delete(LexApp::class.java).where(LexApp.APP_ID.eq((target as LexApp).appId)).get().value()
                return store.insert(target as LexApp)
            }
            26 ->
                return (target as LexAppResultHandler)(data) as LexApp
            27 -> return (target as AutoSourceFunction)(data)
        }
        // Any kind not listed above lands here, and its result must be Unit.
        return (target as LexAppResultHandler)(data) as Unit
    }
}
