// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch2

import app.settings.OpenTransitionScreenLambda
import callback.ValueCallback

/**
 * Adapts one of two callback types to an Observer. Each public constructor fixes the private type
 * code: 21 for OpenTransitionScreenLambda, 26 for ValueCallback. That code picks the cast used in
 * onChanged and getFunctionDelegate, and every observed value is passed straight to the wrapped
 * callback.
 */
class FunctionObserver private constructor(val type: Int, val function: Any) : Observer<Any?>, FunctionAdapter {
  constructor(function: OpenTransitionScreenLambda) : this(21, function)
  constructor(p0: ValueCallback) : this(26, p0)
  override fun onChanged(t: Any?) {
    when (type) {
      21 -> (function as OpenTransitionScreenLambda).invoke(t)
      26 -> (function as ValueCallback).invoke(t)
    }
  }
  /**
   * Equality follows the wrapped callback, not the wrapper, so two observers built around the same
   * callback compare equal and hash alike through functionDelegate.
   */
  override fun equals(other: Any?): Boolean {
    return when (type) {
      21 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      26 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }
  }
  override fun hashCode(): Int {
    return when (type) {
      21 -> functionDelegate.hashCode()
      26 -> functionDelegate.hashCode()
    }
  }
  override fun getFunctionDelegate(): Function<*> =
    when (type) {
      21 -> function as OpenTransitionScreenLambda
      26 -> function as ValueCallback
    }
}
