// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.collection.ui

import app.coroutines.ThreadContextState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

class CallbackDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // This fold step turns true once any element is a CopyableThreadContextElement; once
            // it is true, later elements are not checked.
            1 -> {
                val hasCopyable = first as Boolean
                val element = second as CoroutineContext.Element?
                hasCopyable || element is CopyableThreadContextElement<*>
            }
            2 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // When folding one context into another, copyable elements are added as their
                // copyForChild() copies and all other elements are added as they are.
                if (element is CopyableThreadContextElement<*>) {
                    context.plus(element.copyForChild())
                } else {
                    context.plus(element)
                }
            }
            // Counts every element whatever its type: folding three elements from 0 gives 3.
            5 -> {
                val count = first as Int
                second as CoroutineContext.Element?
                count + 1
            }
            // Counts thread-context elements: folding from 0, the first one becomes the result
            // itself, the second makes it 2 because a non-Int result counts as 1, and the third
            // makes it 3; other elements leave the result unchanged.
            6 -> {
                val element = second as CoroutineContext.Element?
                var result = first
                if (element is ThreadContextElement<*>) {
                    // A count of 0 is replaced by the element itself
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            // Keeps the first ThreadContextElement seen; later ones are ignored once one is found.
            7 -> {
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element?
                found ?: (element as? ThreadContextElement<*>)
            }
            8 -> {
                val state = first as ThreadContextState
                val element = second as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    // updateThreadContext installs the element on this thread and returns the
                    // previous value. That value is stored at index size and the element at the
                    // same index, then size grows by one, so each old value stays lined up with
                    // its element.
                    val oldValue = threadElement.updateThreadContext(state.context)
                    val index = state.size
                    state.values[index] = oldValue
                    state.size = 1 + index
                    state.contextElements[index] = threadElement
                }
                state
            }
            // The coroutine library's context toString fold: elements joined with ", ".
            11 -> if ((first as String).isEmpty()) (second as CoroutineContext.Element).toString() else "$first, $second"
            // CoroutineContext.plus's fold step, which is plus itself for one element.
            12 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            // ...
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.search6.AgentCardComposables
import app.ui.ResultStates

class CallbackDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            14 -> {
                val composer = first as Composer
                second as Int
                // The incoming changed int is only cast and never used; each of these kinds calls
                // its composable with ChangedFlags.update(1) instead.
                AgentCardComposables.content(composer, ChangedFlags.update(1))
                Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                AgentCardComposables.placeholder(composer, ChangedFlags.update(1))
                Unit
            }
            20 -> {
                val composer = first as Composer
                second as Int
                ResultStates.render(composer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}
