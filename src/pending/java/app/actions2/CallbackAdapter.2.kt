// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.actions2

import app.dispatch.RestComponentHolderFunction

class CallbackAdapter(val callback: Any?, val step: Int) : Function<Any?,Any?>,
    BiConsumer<Any?,Any?>, io.requery.util.function.Function<Any,Any?>, Consumer<Any?> {
    override fun apply(o: Any): Any? {
        return when (step) {
            1 -> (callback as RestComponentHolderFunction).invoke(o)
        }
    }
}
