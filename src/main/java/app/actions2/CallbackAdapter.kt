/*
 * Adapts one untyped callback to RxJava's Function, BiConsumer and Consumer and to requery's
 * Function, so a single class can be passed wherever any of these is expected. The step number
 * decides which type the callback is cast to before it is invoked. If the callback's real type
 * does not match that step, the cast throws ClassCastException at run time. Single-argument accept
 * and apply both branch on step, but two-argument accept always treats the callback as a
 * CacheResultCallback.
 */
package app.actions2

import app.data.transform.ResponseTransform
import app.dispatch.DispatchLambda
import app.launch.ResponseMapper
import app.listdata.AllListSourceHandler
import app.actions2.SwitchFunction as LayoutSwitchFunction
import com.salesforce.nitro.data.model.UserInfo
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore

class CallbackAdapter(val callback: Any?, val step: Int) : Function<Any?,Any?>,
    BiConsumer<Any?,Any?>, io.requery.util.function.Function<Any,Any?>, Consumer<Any?> {
    override fun accept(o: Any?) {
        when (step) {
            // Step 18 is used as a doOnError consumer, so the callback's return value is
            // discarded.
            18 -> (callback as EventFetchStep).invoke(
                o
            )
            else -> {
                (callback as (Any?) -> Any?).invoke(o)
            }
        }
    }

    /**
     * Ignores step. Only a CacheResultCallback may be passed when the adapter is used as a
     * BiConsumer, for example as a transaction subscriber.
     */
    override fun accept(o: Any?, o1: Any?) {
        (callback as CacheResultCallback).invoke(
            o,
            o1
        )
    }

    override fun apply(o: Any): Any? {
        // Any step not listed below, such as 16 or 26, is cast to ResponseTransform.
        return when (step) {
            0 -> (callback as EventFetchStep).invoke(o)
            2 -> (callback as EventFetchStep).invoke(o)
            3 -> (callback as LayoutSwitchFunction).invoke(o)
            4 -> (callback as EventFetchStep).invoke(o)
            5 -> (callback as EventFetchStep).invoke(o)
            6 -> (callback as EventFetchStep).invoke(o)
            7 -> (callback as EventFetchStep).invoke(o)
            10 -> (callback as LayoutFetchStep).invoke(o)
            11 -> (callback as DispatchLambda).invoke(o)
            12 -> (callback as EventFetchStep).invoke(o)
            13 -> (callback as EventFetchStep).invoke(o)
            14 -> (callback as EventFetchStep).invoke(o)
            // Here the callback is the UserInfo to store and o is the store that runs the
            // transaction. Every UserInfo row is deleted before the upsert, so the table ends up
            // holding just this user.
            15 -> {
                (o as BlockingEntityStore<Any>).delete(UserInfo::class.java).get().value()
                o.upsert(callback as UserInfo)
            }
            17 -> (callback as EventFetchStep).invoke(o)
            20 -> (callback as EventFetchStep).invoke(o)
            22 -> (callback as EventFetchStep).invoke(o)
            // Steps 23 and 24 need a retrofit Response as input. Any other input type throws.
            23 -> (callback as ResponseMapper).invoke(o as retrofit2.Response<*>)
            24 -> (callback as ResponseMapper).invoke(o as retrofit2.Response<*>)
            25 -> (callback as ResponseTransform).invoke(o)
            27 -> (callback as ResponseTransform).invoke(o)
            28 -> (callback as (Any?) -> Any?).invoke(o)
            else -> (callback as ResponseTransform).invoke(o)
        }
    }

}
