/*
 * Runs one plugin method call from JavaScript. The bound callable runs on the calling thread with
 * the stored arguments. The result, or any Throwable, is then handed to the plugin inside
 * v8Runtime.doWork so it can settle the promise through the result handler.
 */
package app.v8

import app.bridge2.PromiseHandle
import app.errors2.BoundMethod2
import k2v8.K2V8 as PromiseResultHandler
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.salesforce.j2v8inspector.extensions.doWork

internal class PluginInvocation(
  val plugin: JavascriptCallbackBridge,
  val pluginDescriptor: BoundMethod2,
  val arguments: ArrayList<Any?>,
  val v8Runtime: V8,
  val resultHandler: PromiseResultHandler,
  val bridgeContext: PromiseHandle,
  val resultArray: V8Array
) {
  fun dispatch() {
    try {
      plugin.logger.trace("{}::{}() dispatched.", plugin.pluginName, pluginDescriptor.methodName)
      // The argument list is spread into varargs in its stored order, which must match the
      // method's parameter order.
      val pluginResult = pluginDescriptor.callable.call(*arguments.toTypedArray())
      v8Runtime.doWork {
        plugin.handlePluginResults(pluginDescriptor, pluginResult, v8Runtime, resultHandler, bridgeContext)
      }
    } catch (e: Throwable) {
      v8Runtime.doWork {
        plugin.handlePluginException(pluginDescriptor, bridgeContext, resultArray, resultHandler, v8Runtime, e)
      }
    }
  }
}
