/*
 * Checks the stored function's arity at runtime on every call. A one-argument function gets the
 * service only and returns Unit. A two-argument saver gets the SaverScope and arguments.
 */
package app.lds

import androidx.compose.runtime.saveable.SaverScope
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

// Wraps either an LDS service callback or a list-saving function, chosen by the constructor used
class ServiceCallback private constructor(val function: Function<*>) : (Any?, Any?) -> Any? {
    /**
     * The two public constructors limit the stored function to these two shapes. Anything else
     * falls to the empty else branch.
     */
    constructor(function: (LdsService?) -> Unit) : this(function as Function<*>)

    constructor(function: (SaverScope, Any?) -> List<Any?>) : this(function as Function<*>)

    override fun invoke(service: Any?, arguments: Any?) = when (function) {
        is Function1<*, *> -> {
            (function as (LdsService?) -> Unit).invoke(service as LdsService?)
        }
        is Function2<*, *, *> -> {
            (function as (SaverScope, Any?) -> List<Any?>).invoke(
                    service as SaverScope, arguments
            ).let {
                items ->
                items.forEach { item ->
                    require(item == null || service.canBeSaved(item)) { "item can't be saved" }
                }
                // This runs only after every non-null item has passed canBeSaved. Otherwise
                // require throws IllegalArgumentException.
                ArrayList<Any?>(items)
            }.let {
                // An empty list is returned as null rather than as an empty list.
                if (it.isEmpty()) null else it
            }
        }
        else -> {}
    }
}
