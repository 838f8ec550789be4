package app.v8

import com.eclipsesource.v8.V8Function

internal class V8FunctionCloser(private val function: V8Function?, private val index: Int) :
  () -> Unit {
  override fun invoke() {
    // Failures while closing the function are ignored
    try {
      // Any Throwable from closing is swallowed, so invoking this never throws, and a null
      // function makes it a no-op.
      function?.close()
    } catch (e: Throwable) {
    }
  }
}
