package app.bridge2

import com.eclipsesource.v8.V8Array
import java.io.Closeable
import kotlin.jvm.internal.Lambda

/**
 * Completes a pending callback of [runtime] by the id in parameter 0. Variant 0 passes
 * parameter 1 as the result and releases it; any other variant passes it as the error.
 */
class PendingCallbackInvoker(val runtime: V8NimbusRuntime, val variant: Int) : Lambda<Unit>(1), (V8Array) -> Unit {
  /**
   * Removing by id means each callback runs at most once, and unknown ids are ignored.
   */
  override fun invoke(parameters: V8Array) {
    when (variant) {
      0 -> {
        // The result is read before the lookup so it is closed even when no callback matches.
        val result = parameters.get(1)
        val callback = runtime.callbacksById.remove(parameters.getString(0))
        if (callback != null) {
          callback.invoke(null, result)
        }
        (result as Closeable?)?.close()
      }
      else -> {
        val callback = runtime.callbacksById.remove(parameters.getString(0))
        if (callback != null) {
          callback.invoke(parameters.getString(1), null)
        }
      }
    }
  }
}
