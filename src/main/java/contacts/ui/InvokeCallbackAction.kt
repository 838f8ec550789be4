/*
 * Adapts a zero-argument callback held in a reference to an index-taking handler; the argument
 * must be a Number, but it doesn't change what runs.
 */
package contacts.ui

import kotlin.jvm.internal.Ref

class InvokeCallbackAction(
    private val callbackRef: Ref.ObjectRef<*>
) : (Any?) -> Unit {

    override fun invoke(indexObj: Any?) {
        val index = indexObj as Number
        index.toInt()
        val callback = callbackRef.element as kotlin.jvm.functions.Function0<Unit>
        callback.invoke()
    }
}
