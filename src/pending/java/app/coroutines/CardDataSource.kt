/*
 * Applies and later undoes thread state for a coroutine context's thread context elements. The
 * token returned by updateThreadContext2 must be passed to restoreThreadContext2 on the same
 * context; noThreadElements means nothing was applied.
 */
package app.coroutines

import app.collection.ui.CallbackDispatcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import plugin.DestinationRouter

object CardDataSource {
  @JvmField
  val noThreadElements: DestinationRouter = DestinationRouter("NO_THREAD_ELEMENTS", 1, false)
  @JvmField
  val countAll: CallbackDispatcher<Any?, CoroutineContext.Element> = CallbackDispatcher<Any?, CoroutineContext.Element>(6)
  @JvmField
  val findThreadElement: CallbackDispatcher<ThreadContextElement<*>?, CoroutineContext.Element> = CallbackDispatcher(7)
  @JvmField
  val updateState: CallbackDispatcher<ThreadContextState, CoroutineContext.Element> = CallbackDispatcher(8)

  // Restores the thread state returned by updateThreadContext2, elements in reverse order
  @Suppress("UNCHECKED_CAST")
  fun CoroutineContext.restoreThreadContext2(oldState: Any?) {
    if (oldState !== noThreadElements) {
      if (oldState is ThreadContextState) {
        // Index i pairs each element with the value saved for it in values[i].
        for (i in oldState.contextElements.size - 1 downTo 0) {
          oldState.contextElements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
      } else {
        // A non-state token comes from the single-element path at the end of updateThreadContext2;
        // the fold finds that element again so it can restore its value.
        val element = fold(null, findThreadElement) as ThreadContextElement<Any?>

        element.restoreThreadContext(this, oldState)
      }
    }
  }

  fun CoroutineContext.countThreadElements() =
    fold(0, countAll)!!

  @Suppress("UNCHECKED_CAST")
  fun CoroutineContext.updateThreadContext2(oldState: Any?): Any? {
    // A non-null oldState is used as the count or element, skipping the count fold; for example 0
    // returns noThreadElements and 2 builds a ThreadContextState.
    val countOrElement = oldState ?: countThreadElements()
    if (countOrElement === 0) return noThreadElements
    if (countOrElement is Int)
      return fold(ThreadContextState(countOrElement, this), updateState)
    return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
  }
}
